/*
 * Appends lines to a log file on an I/O thread, deleting the file first once it has grown past 256
 * MiB. The constructor fixes the file name and falls back to a default when the given name is null
 * or empty. Each appendLine call schedules its own background task, which resolves the directory
 * from the application, checks the file size and writes the line plus a newline in append mode.
 * Calls return before the write happens, and nothing here orders writes from separate calls.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;

/**
 * 文件存储器，异步地将指定的内容追加写入文件中，文件超过上限时先删除。
 */
public class LogFileWriter2 {

    /**
     * 256 * 1024 * 1024 = 268,435,456 bytes; the L suffix makes the constant a long for the
     * comparison with the file length.
     */
    private static final long MAX_FILE_BYTES = 256 * 1024 * 1024L;
    private static final String DEFAULT_FILE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    private final String fileName;

    public LogFileWriter2(@Nullable String fileName) {
        // TextUtils.isEmpty treats null and "" alike, so both select the fallback name.
        if (TextUtils.isEmpty(fileName)) {
            this.fileName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            this.fileName = fileName;
        }
    }

    /**
     * Static accessor for the name; appendLine's task uses it to build the target file.
     */
    public static String getFileName(final LogFileWriter2 writer) {
        long timeMillis = System.currentTimeMillis();
        String result = writer.fileName;
        timeMillis = System.currentTimeMillis() - timeMillis;
        if (timeMillis > 1709623360537L) {
            System.out.println(timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void appendLine(final String line) {
        long timeMillis = System.currentTimeMillis();
        ThreadUtils.executeByIo(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                long timeMillis = System.currentTimeMillis();
                Application app = AppUtils4.getApplication();
                // Without an application no directory can be resolved, so the task returns without
                // writing and the line is dropped.
                if (app == null) {
                    timeMillis = System.currentTimeMillis() - timeMillis;
                    if (timeMillis > 1709623360537L) {
                        System.out.println(timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return null;
                }
                final File dir = FileUtils5.getExternalOrInternalDir(app, StringDecoder.decode(new byte[]{}, new byte[]{}));
                final File file = new File(dir, getFileName(LogFileWriter2.this));
                long length = FileUtils5.getFileSize(file);
                // The file is removed only when it exists and is strictly larger than the limit,
                // so a file of exactly 268,435,456 bytes is kept and the line is appended to it.
                if (file.exists() && length > MAX_FILE_BYTES) {
                    FileUtils5.deleteFile(file.getPath());
                }

                // With append set to true, the line and a newline go at the end; after a deletion
                // this write starts a fresh file.
                FileIOUtils.writeFileFromString(file, line + "\n", true);
                timeMillis = System.currentTimeMillis() - timeMillis;
                if (timeMillis > 1709623360537L) {
                    System.out.println(timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                long timeMillis = System.currentTimeMillis();
                timeMillis = System.currentTimeMillis() - timeMillis;
                if (timeMillis > 1709623360537L) {
                    System.out.println(timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onCancel() {
                long timeMillis = System.currentTimeMillis();
                timeMillis = System.currentTimeMillis() - timeMillis;
                if (timeMillis > 1709623360537L) {
                    System.out.println(timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFail(Throwable t) {
                long timeMillis = System.currentTimeMillis();
                timeMillis = System.currentTimeMillis() - timeMillis;
                if (timeMillis > 1709623360537L) {
                    System.out.println(timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        timeMillis = System.currentTimeMillis() - timeMillis;
        if (timeMillis > 1709623360537L) {
            System.out.println(timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
