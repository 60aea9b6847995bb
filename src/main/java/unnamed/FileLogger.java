/*
 * Uploads a report through LogUploader and, in debug mode, keeps a local text copy of what the
 * upload callback receives. sendReport passes device details and the debug flag to
 * LogUploader.upload. Its callback joins description, address and message with newlines. It writes
 * them to the Downloads collection on Android 10 (Q) and later, or to a file under external
 * storage on older versions. Each write starts a new file named with currentTimeMillis and begins
 * with a marker and the current Date. All exceptions are dropped, so a failed write leaves no
 * trace. One shared instance comes from a lazily loaded holder class.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.FileUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Map;

public class FileLogger {

    private static final int BUFFER_SIZE = 512 * 1024;

    /**
     * A null entry writes nothing at all. The writer is flushed but not closed, so closing the
     * stream is left to the caller.
     */
    private void writeEntry(OutputStream outputStream, String logEntry) throws IOException {
        if (logEntry == null) return;

        String lineSeparator = System.getProperty(
                ConstantXor.decode(new byte[]{}, new byte[]{}));
        // Falls back to a bare newline when the looked-up system property is missing.
        if (lineSeparator == null) {
            lineSeparator = "\n"; // 换行符
        }

        // The charset name is looked up at runtime; an unknown name throws
        // UnsupportedEncodingException, which the caller's catch absorbs.
        OutputStreamWriter writer = new OutputStreamWriter(
                outputStream, ConstantXor.decode(new byte[]{}, new byte[]{}));

        writer.write(ConstantXor.decode(new byte[]{}, new byte[]{}));
        writer.write(new Date().toString());
        writer.write(lineSeparator);

        // 写入日志内容
        writer.write(logEntry);

        writer.flush();
    }

    // 使用静态内部类的方式来延迟初始化 Singleton 实例
    private static class SingletonHolder {
        private static final FileLogger INSTANCE = new FileLogger();

        private SingletonHolder() {
        }

        public static FileLogger getInstance() {
            return INSTANCE;
        }
    }

    // get 单例
    public static FileLogger getInstance() {
        return SingletonHolder.getInstance();
    }

    // 保存到文件（外部存储）
    private void writeToExternalStorage(final String msg) {
        try {
            // The path is the external storage root, then Constants5.valueHotelTwo, then a fixed
            // folder, then a file name around the current millis. This gives each call its own
            // file unless two calls land in the same millisecond, where append mode keeps both.
            String allFileName = String.valueOf(Environment.getExternalStorageDirectory())
                    + File.separator + Constants5.valueHotelTwo
                    + File.separator + ConstantXor.decode(new byte[]{}, new byte[]{})
                    + File.separator + ConstantXor.decode(new byte[]{}, new byte[]{})
                    + System.currentTimeMillis() + ConstantXor.decode(new byte[]{}, new byte[]{});

            File allFile = new File(allFileName);
            // The boolean result is ignored; if the file still cannot be created, the
            // FileOutputStream constructor throws and the catch below swallows it.
            FileUtils.createOrExistsFile(allFile);
            FileOutputStream mLogOut = new FileOutputStream(allFile, true);
            String message;
            // The first argument is treated as a regular expression, not literal text.
            message = msg.replaceAll(ConstantXor.decode(new byte[]{}, new byte[]{}), "\n");

            writeEntry(mLogOut, message);
            mLogOut.flush();
            mLogOut.close();
        } catch (Exception e) {
        }
    }

    // 保存到文件（Download）
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void writeToDownloads(final String content) {
        // This is a relative path inside Downloads, handed to MediaStoreHelper together with the
        // display name.
        String folderPath = Environment.DIRECTORY_DOWNLOADS + File.separator + Constants5.valueHotelTwo
                + File.separator + ConstantXor.decode(new byte[]{}, new byte[]{});
        String displayName = ConstantXor.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + ConstantXor.decode(new byte[]{}, new byte[]{});

        try {
            ContentResolver mResolver;
            Uri uri = MediaStoreHelper.getOrInsertDownload(displayName,
                    displayName, folderPath,
                    ConstantXor.decode(new byte[]{}, new byte[]{})
            );

            // When no entry can be found or inserted, the content is silently not written.
            if (uri != null) {
                OutputStreamWriter writer;
                mResolver = AppUtils4.getApplication().getContentResolver();
                // The output is buffered and always UTF-8. The finally block closes it even when a
                // write fails, releasing the content-resolver stream.
                writer = new OutputStreamWriter(
                    new BufferedOutputStream(mResolver.openOutputStream(uri)),
                    StandardCharsets.UTF_8);

                try {
                    writer.write(ConstantXor.decode(new byte[]{}, new byte[]{}));
                    writer.write(new Date().toString());
                    writer.write("\n");
                    writer.write(content);
                    writer.flush();
                } catch (IOException ignored) {
                } finally {
                    try {
                        writer.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Subject, message and reason are forwarded unchanged along with the operator name and
     * Build.MODEL.
     */
    public void sendReport(String subject, String message, String reason) {
        LogUploader.upload(
            AppUtils4.getApplication(),
            subject,
            DeviceInfo2.getOperatorName(AppUtils4.getApplication()),
            Build.MODEL,
            message,
            reason,
            DebugConfig.isDebugEnabled(),
            new LogUploader.Callback() {
                @Override
                public Map<String, String> onUpload(int code, String desc, String address, String message) {
                    // Only debug builds keep a local copy; the callback returns null in every
                    // case.
                    if (DebugConfig.isDebugEnabled()) {
                        String content = desc + "\n" + address + "\n" + message + "\n";
                        // SDK_INT 29 (Q) or higher writes through the content resolver; anything
                        // lower writes a file directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            FileLogger.logToDownloads(FileLogger.this, content);
                        } else {
                            FileLogger.logToExternal(FileLogger.this, content);
                        }
                    }
                    return null;
                }
            }
        );
    }

    /**
     * Static entry points that run the private writers on the given instance; the upload callback
     * calls them with its enclosing FileLogger.
     */
    public static void logToExternal(FileLogger instance, String content) {
        instance.writeToExternalStorage(content);
    }

    public static void logToDownloads(FileLogger instance, String content) {
        instance.writeToDownloads(content);
    }
}
