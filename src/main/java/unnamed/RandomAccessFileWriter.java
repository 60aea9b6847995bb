/*
 * Implements the FileDownloader output stream over a RandomAccessFile, sending writes through a
 * BufferedOutputStream on the same file descriptor. seek and setLength act on the RandomAccessFile
 * directly, while write only fills the buffer, so the shared descriptor position moves only when
 * the buffer flushes. Factory gives the conflict helper a new writer for each file.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public class RandomAccessFileWriter implements com.liulishuo.filedownloader.stream.FileDownloadOutputStream {
    private final RandomAccessFile file;
    private final BufferedOutputStream output;
    private final FileDescriptor fileDescriptor;

    public RandomAccessFileWriter(File file) throws IOException {
        this.file = new RandomAccessFile(file, "");
        fileDescriptor = this.file.getFD();
        output = new BufferedOutputStream(new FileOutputStream(this.file.getFD()));
    }

    @Override
    public void close() throws IOException {
        // The buffer closes first so its pending bytes reach the file before the descriptor is
        // closed.
        output.close();
        file.close();
    }

    @Override
    public void flushAndSync() throws IOException {
        output.flush();
        // Flushing must come first: only bytes already handed to the descriptor can be forced to
        // storage by sync.
        fileDescriptor.sync();
    }

    @Override
    public void seek(long position) throws IOException {
        file.seek(position);
    }

    @Override
    public void setLength(long length) throws IOException {
        file.setLength(length);
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        output.write(buffer, offset, length);
    }

    public static class Factory implements DownloadConflictHelper.FileResolver {
        @Override
        public com.liulishuo.filedownloader.stream.FileDownloadOutputStream resolve(File file) throws IOException {
            return new RandomAccessFileWriter(file);
        }

        @Override
        public boolean isEnabled() {
            return true;
        }
    }
}
