/*
 * Appends timestamped log lines to one file under the Downloads directory on a background thread.
 * log checks DebugConfig.isLogEnabled and hands off to writeLog. writeLog queues each write on one
 * lazily created single-thread executor, so writes run one at a time in submission order. Below
 * Android Q the file is written directly by path. On Q and later a MediaStore Uri from
 * MediaStoreHelper is rewritten: existing content is copied back, then the new line is added.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LogFileWriter {

    /**
     * Built once when the class initializes, around the current millisecond time, so every write
     * from this loaded class goes to the same file.
     */
    private final static String fileName = StringCodec.decode(new byte[]{}, new byte[]{})
            + System.currentTimeMillis() + StringCodec.decode(new byte[]{}, new byte[]{});
    /**
     * Relative directory handed to MediaStoreHelper on Q and later; the pre-Q branch builds its
     * own absolute path from the storage root instead.
     */
    private final static String filePath = Environment.DIRECTORY_DOWNLOADS + File.separator + Constants5.valueHotelTwo + File.separator
            + StringCodec.decode(new byte[]{}, new byte[]{});
    /**
     * 536,870,912 bytes; the int product stays below Integer.MAX_VALUE, so no overflow before
     * widening to long.
     */
    public static final long MAX_FILE_SIZE = 512 * 1024 * 1024;// 最大文件大小
    /**
     * Chars per read in the Q+ copy loop; the char array is allocated anew for every write.
     */
    private final static int BUFFER_SIZE = 512 * 1024;
    private static ExecutorService executor;

    /**
     * Returns -1 for anything that is not a regular file, so the size-limit comparison in writeLog
     * is false for it.
     */
    private static long fileSizeOf(File file) {
        if (!FileUtils.isFile(file)) {
            return -1;
        }
        return file.length();
    }

    private static String getCurrentTime() {
        long timeStamp = System.currentTimeMillis();
        // A value with fewer than 13 digits is taken as seconds, e.g. 1,700,000,000 becomes
        // 1,700,000,000,000 ms; a normal currentTimeMillis value passes unchanged.
        if (String.valueOf(timeStamp).length() < 13) {
            timeStamp = timeStamp * 1000;
        }
        String date = new SimpleDateFormat(StringCodec.decode(new byte[]{}, new byte[]{})).format(new Date(timeStamp));
        return date;
    }

    public static void log(String tag, String log) {
        if (DebugConfig.isLogEnabled()) {
            writeLog(StringCodec.decode(new byte[]{}, new byte[]{}), tag, log);
        }

    }

    private static void writeLog(String level, String tag, String log) {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        // Running on the single executor thread keeps appends from different callers from
        // interleaving within the file.
        executor.execute(() -> {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                File file = new File(Environment.getExternalStorageDirectory() + File.separator +
                        Environment.DIRECTORY_DOWNLOADS + File.separator + Constants5.valueHotelTwo + File.separator +
                        fileName);
                if (file.exists()) {
                    long size = fileSizeOf(file);
                    // Deleting an oversized file makes the append below start a fresh file holding
                    // only the new line.
                    if (size > MAX_FILE_SIZE) {
                        FileUtils.delete(file);
                    }
                }
                // Arguments go to the decoded format in the order time, level, tag, message; the
                // Q+ branch uses the same order.
                FileIOUtils.writeFileFromString(file, String.format(StringCodec.decode(new byte[]{}, new byte[]{}),
                        getCurrentTime(), level, tag, log), true);
            } else {
                Uri uri = MediaStoreHelper.getOrInsertDownload(fileName, fileName, filePath,
                        StringCodec.decode(new byte[]{}, new byte[]{}));
                // With no Uri the line is dropped without any error.
                if (uri != null) {
                    ContentResolver contentResolver = AppUtils4.getApplication().getContentResolver();
                    InputStreamReader reader = null;
                    OutputStreamWriter writer = null;
                    try {
                        InputStream inputStream = contentResolver.openInputStream(uri);
                        // existing content is copied over only while it is below the size limit
                        if (inputStream != null) {
                            long size = inputStream.available();
                            if (size < MAX_FILE_SIZE) {
                                reader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // "rw" keeps what the reader still copies back; "wt" empties a file over the size limit ("w" may or may not)
                        writer = new OutputStreamWriter(new BufferedOutputStream(contentResolver.openOutputStream(uri, reader != null ? "rw" : "wt")), StandardCharsets.UTF_8);
                    } catch (Exception e) {

                    }
                    String newLog = String.format(StringCodec.decode(new byte[]{}, new byte[]{}),
                            getCurrentTime(), level, tag, log);
                    // A null writer means openOutputStream failed, so nothing is written for this
                    // line.
                    if (writer != null) {
                        try {
                            char[] buf = new char[BUFFER_SIZE];
                            int len = 0;
                            // Old content is read in chunks and written back from offset 0, then
                            // the new line follows, so the file ends as old content plus one line.
                            if (reader != null) {
                                while ((len = reader.read(buf)) != -1) {
                                    writer.write(buf, 0, len);
                                }
                            }
                            writer.write(newLog);
                        } catch (IOException e) {

                        } finally {
                            // Closing the writer flushes the BufferedOutputStream; until then the
                            // copied data and the new line may sit only in the buffer.
                            try {
                                writer.close();
                            } catch (IOException e) {

                            }
                            if (reader != null) {
                                try {
                                    reader.close();
                                } catch (IOException e) {

                                }
                            }
                        }
                    }
                }
            }
        });
    }
}
