/*
 * Stream helpers: copyStream copies input to output in fixed-size chunks and asks an optional
 * listener after each chunk whether to go on. closeQuietly and drainAndClose release streams
 * without throwing. Neither copy overload closes the streams it is given; they stay the caller's
 * to close.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 流的工具方法
 */
public final class StreamUtils {
    /**
     * Default chunk size, 32 KB, used by the three-argument copyStream and by drainAndClose.
     */
    public static final int BUFFER_SIZE = 32768;
    /**
     * Assumed total when available() reports nothing, so the percentage in isCopyCancelled never
     * divides by zero.
     */
    public static final int DEFAULT_AVAILABLE_BYTES = 512000;
    /**
     * Beyond this percentage of the estimated total, a false from the listener no longer cancels
     * the copy.
     */
    public static final int PROGRESS_PERCENT_THRESHOLD = 75;

    /**
     * 静态方法，无法实例化
     */
    private StreamUtils() {
    }

    /**
     * 将输入输出流拷贝
     *
     * @param inputStream      输入流
     * @param outputStream     输出流
     * @param progressListener 进度回调，返回 false 且进度未达阈值时取消拷贝
     * @param bufferSize       缓存空间
     * @return 拷贝成功返回true
     * @throws IOException 读写失败
     */
    public static boolean copyStream(InputStream inputStream, OutputStream outputStream, CopyProgressListener progressListener, int bufferSize) throws IOException {
        // available() only estimates the bytes readable without blocking, so the progress given to
        // the listener can go past 100%.
        int totalBytes = inputStream.available();
        if (totalBytes <= 0) totalBytes = DEFAULT_AVAILABLE_BYTES;
        int copiedBytes = 0;
        int readBytes;
        byte[] buffer = new byte[bufferSize];
        // The listener is asked once at 0 bytes, which lets it cancel before anything is written.
        if (isCopyCancelled(progressListener, copiedBytes, totalBytes)) {
            return false;
        }
        while ((readBytes = inputStream.read(buffer, 0, bufferSize)) != -1) {
            outputStream.write(buffer, 0, readBytes);
            copiedBytes += readBytes;
            if (isCopyCancelled(progressListener, copiedBytes, totalBytes)) {
                // Returns without flushing; bytes already written stay in the output.
                return false;
            }
        }
        outputStream.flush();

        return true;
    }

    /**
     * 将输入输出流拷贝，默认缓存空间
     *
     * @param inputStream      输入流
     * @param outputStream     输出流
     * @param progressListener 进度回调，返回 false 且进度未达阈值时取消拷贝
     * @return 拷贝成功返回true
     * @throws IOException 读写失败
     */
    public static boolean copyStream(InputStream inputStream, OutputStream outputStream, CopyProgressListener progressListener) throws IOException {
        return copyStream(inputStream, outputStream, progressListener, BUFFER_SIZE);
    }

    /**
     * 关闭资源
     *
     * @param closeable 流或者Connection等资源
     */
    public static void closeQuietly(Closeable closeable) {
        // Any Exception thrown by close is swallowed, not only IOException.
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Cancels only when the listener returns false and the integer percentage is below 75; e.g.
     * 300000 of 512000 bytes gives 58 and cancels, while 400000 gives 78 and the copy goes on.
     */
    private static boolean isCopyCancelled(CopyProgressListener progressListener, int copiedBytes, int totalBytes) {
        return progressListener != null && !progressListener.onBytesCopied(copiedBytes, totalBytes) &&
                (copiedBytes * 100) / totalBytes < PROGRESS_PERCENT_THRESHOLD;
    }

    /**
     * 读完输入流中剩余的数据，然后关闭它。
     */
    public static void drainAndClose(InputStream inputStream) {
        try {
            byte[] buf = new byte[BUFFER_SIZE];
            while (true) {
                if (!(inputStream.read(buf, 0, BUFFER_SIZE) != -1)) break;
            }
        } catch (IOException ignored) {
        } finally {
            // Closes the stream even when a read throws IOException.
            closeQuietly(inputStream);
        }
    }

    public interface CopyProgressListener {
        boolean onBytesCopied(int transferredBytes, int totalBytes);
    }
}
