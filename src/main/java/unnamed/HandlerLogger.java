/*
 * Sends log lines through an Android Handler, so the file writing happens on that handler's Looper
 * thread instead of the caller's. log puts the level in the message's what and the text in its
 * obj, and ignores the tag. FileLogHandler reads obj back as a String and appends it to a numbered
 * CSV file in its directory, moving to a new file once the newest one is full.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class HandlerLogger implements LogPrinter {

    @NonNull private final Handler handler;

    public HandlerLogger(@NonNull Handler handler) {
        this.handler = LogWriter.requireNonNull(handler);
    }

    @Override
    public void log(int level, @Nullable String tag, @NonNull String msg) {
        LogWriter.requireNonNull(msg);
        // obtainMessage takes a pooled Message; the level becomes what and msg becomes obj, which
        // handleMessage reads back.
        Message message = handler.obtainMessage(level, msg);
        handler.sendMessage(message);
    }


    public static class FileLogHandler extends Handler {
        @NonNull private final String logDirectory;
        /**
         * Size in bytes at which the newest file counts as full; it is checked only before a
         * write, so a file can grow past it.
         */
        private final int maxFileBytes;

        public FileLogHandler(@NonNull Looper looper, @NonNull String logDirectory, int maxFileBytes) {
            super(LogWriter.requireNonNull(looper));
            this.logDirectory = LogWriter.requireNonNull(logDirectory);
            this.maxFileBytes = maxFileBytes;
        }

        private void writeLine(@NonNull FileWriter fw, @NonNull String line) throws IOException {
            LogWriter.requireNonNull(fw);
            LogWriter.requireNonNull(line);
            // Appends the text as given, with no separator added, so any line break must already
            // be in the message.
            fw.append(line);
        }

        /**
         * Picks the file to append to. It walks logs_0.csv, logs_1.csv and onward until the first
         * index with no file, keeping the last existing one. If that file has reached
         * maxFileBytes, the new index is used; otherwise writing continues in it. With no files at
         * all, the result is logs_0.csv. For example, with a limit of 1000 and logs_0 and logs_1
         * present, a 500-byte logs_1 is returned, while a 1000-byte one gives logs_2.
         */
        private File nextLogFile(@NonNull String logDirectory, @NonNull String name) {
            LogWriter.requireNonNull(logDirectory);
            LogWriter.requireNonNull(name);
            File dir = new File(logDirectory);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File into = null;
            for (int i = 0;; ++i) {
                File file = new File(dir, String.format("%s_%s.csv", name, i));
                if (!file.exists()) {
                    if (into != null) {
                        if (into.length() >= maxFileBytes) {
                            into = file;
                        }
                    } else {
                        into = file;
                    }
                    break;
                }
                into = file;
            }

            return into;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // The cast relies on obj being a String, which log always puts there.
            String line = (String) msg.obj;
            File file = nextLogFile(logDirectory, "logs");
            FileWriter writer = null;
            try {
                // Append mode keeps earlier lines, and the file is created if it is absent.
                writer = new FileWriter(file, true);
                writeLine(writer, line);
                writer.flush();
                writer.close();
            } catch (IOException ex) {
                // On a write failure the writer is closed if it was opened, and the line is lost
                // because the exception is not passed on.
                if (writer != null) {
                    try {
                        writer.flush();
                        writer.close();
                    } catch (IOException ignore) {
                    }
                }
            }
        }
    }
}
