/*
 * Adapts an AssetFileDescriptor into ijkplayer's IMediaDataSource by reading the whole asset into
 * memory. getSize fills the byte array on its first call, and readAt copies from that array, so
 * getSize must run before any read. close releases the descriptor and drops the buffer. open
 * builds a source from a content Uri and returns null when the file cannot be found.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

public class AssetMediaDataSource implements IMediaDataSource {

    private AssetFileDescriptor descriptor;
    private byte[] fileBytes;

    public AssetMediaDataSource(AssetFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public void close() throws IOException {
        if (descriptor != null) {
            descriptor.close();
        }
        descriptor = null;
        fileBytes = null;
    }

    @Override
    public long getSize() throws IOException {
        // The size reported comes from the descriptor, not from the loaded bytes, so it can be
        // UNKNOWN_LENGTH (-1) even after the array is filled.
        long length = descriptor.getLength();
        if (fileBytes == null) {
            fileBytes = readStream(descriptor.createInputStream());
        }
        return length;

    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) {
        // A position at or past the end returns -1, which signals end of stream.
        if (position >= fileBytes.length) {
            return -1;
        }
        // Example: with 100 bytes loaded, position 90 and size 16, size is clamped to 10. A read
        // that stays inside the data keeps its size.
        if (position + size >= fileBytes.length) {
            size = (int) (fileBytes.length - position);
            if (size > buffer.length) {
                size = buffer.length;
            }
        }
        System.arraycopy(fileBytes, (int) position, buffer, offset, size);
        return size;
    }

    /**
     * 读取字节
     *
     * @param inputStream 输入流
     * @return 字节数组
     */
    private byte[] readStream(InputStream inputStream) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        // Copies 1024-byte chunks until read returns -1, so the whole stream is held in memory.
        while ((len = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, len);
        }

        return outputStream.toByteArray();
    }

    public static AssetMediaDataSource open(Context context, Uri uri) {
        try {
            AssetFileDescriptor descriptor = context.getContentResolver().openAssetFileDescriptor(uri, "");
            return new AssetMediaDataSource(descriptor);
        } catch (FileNotFoundException e) {
            // On a missing file the stack trace is printed and null is returned, so callers must
            // check for null.
            e.printStackTrace();
        }
        return null;
    }
}
