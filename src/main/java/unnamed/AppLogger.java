/*
 * Routes tagged messages to Android's Log at verbose, debug, info, warn and error levels, gated by
 * a static enabled flag and LogFilter. Each level method asks isLoggable about the caller's raw
 * tag, builds the final tag with buildTag, returns early on a null message, and then writes. The
 * verbose, debug and info paths split long text into 4000-character pieces. printInfo and
 * logErrorAndSave can also append the line to a file under the package directory, the trace
 * methods emit several lines around one message, and the short methods at the end only forward to
 * these. Nothing is written until setEnabled(true) has been called, because enabled starts false.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import java.io.PrintStream;

public class AppLogger {
    /**
     * Matches the 4000 literal that the chunking loops use as their piece size; the loops use the
     * literal, not this field.
     */
    public static final int MAX_CHUNK_LENGTH = 4000;
    /**
     * The loops compare their counter with 4 using <=, so they log up to five full pieces, one
     * more than this value.
     */
    public static final int MAX_CHUNK_COUNT = 4;
    /**
     * buildTag tests tags against this with startsWith to decide whether to return a tag
     * unchanged.
     */
    private static final String TAG_PREFIX = StringCodec.decode(new byte[]{}, new byte[]{});
    /**
     * Starts false, so isLoggable rejects every tag until setEnabled(true) runs; one value is
     * shared by every caller of the static methods.
     */
    private static boolean enabled = false;

    /**
     * Writes five info lines under one tag, with the caller's text appended only to the third.
     * Each line goes through logInfo and so through isLoggable and buildTag separately, and none
     * of them is saved to file.
     */
    public static void logInfoTrace(String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = str;
        logInfo(tag, StringCodec.decode(new byte[]{}, new byte[]{}));
        logInfo(tag, StringCodec.decode(new byte[]{}, new byte[]{}));
        logInfo(tag, StringCodec.decode(new byte[]{}, new byte[]{}) + str2);
        logInfo(tag, StringCodec.decode(new byte[]{}, new byte[]{}));
        logInfo(tag, StringCodec.decode(new byte[]{}, new byte[]{}));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1709623360536L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Adds the prefix to the tag unless it already starts with it.
    private static String buildTag(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        // TextUtils.isEmpty is true for both null and empty tags, so neither reaches the
        // startsWith check below and a fixed decoded tag is returned instead.
        if (TextUtils.isEmpty(str)) {
            String decode = StringCodec.decode(new byte[]{}, new byte[]{});
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1709623360536L) {
                PrintStream printStream = System.out;
                printStream.println(currentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return decode;
        } else if (str.startsWith(TAG_PREFIX)) {
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1709623360536L) {
                PrintStream printStream2 = System.out;
                printStream2.println(currentTimeMillis3 + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        } else {
            String decode2 = StringCodec.decode(new byte[]{}, new byte[]{}) + str;
            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis4 > 1709623360536L) {
                PrintStream printStream3 = System.out;
                printStream3.println(currentTimeMillis4 + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return decode2;
        }
    }

    /**
     * Passes the message and throwable to Log.d whole; unlike the other debug methods it does not
     * split long messages. A null message returns early, so in that case the throwable is not
     * logged either.
     */
    public static void logDebugWithStack(String str, String str2, Throwable th) {
        long currentTimeMillis = System.currentTimeMillis();
        if (isLoggable(str)) {
            String buildTag = buildTag(str);
            if (str2 == null) {
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1709623360536L) {
                    PrintStream printStream = System.out;
                    printStream.println(currentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
            Log.d(buildTag, str2, th);
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1709623360536L) {
            PrintStream printStream2 = System.out;
            printStream2.println(currentTimeMillis3 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true only when enabled is set and LogFilter's own isLoggable returns false for the
     * tag. The check uses the caller's tag before buildTag changes it, and LogFilter is not
     * consulted at all while logging is disabled.
     */
    private static boolean isLoggable(String str) {
        boolean z;
        long currentTimeMillis = System.currentTimeMillis();
        if (enabled) {
            z = !LogFilter.getInstance().isLoggable(str);
        } else {
            z = false;
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1709623360536L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Same path as logDebugChunked, except that the loop allows up to nine full pieces, with i
     * running from 0 to 8.
     */
    public static void logDebugLarge(String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str3 = str;
        if (isLoggable(str3)) {
            String buildTag = buildTag(str3);
            if (str2 == null) {
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1709623360536L) {
                    PrintStream printStream = System.out;
                    printStream.println(currentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
            if (str2.length() > 4000) {
                int i = 0;
                // Example: a 40,000-character message gives nine 4000-character pieces from the
                // loop, then the last 4000 characters in the final call. At 45,000 characters the
                // loop stops after nine pieces, so the final call gets 9000 characters in one
                // entry.
                while (str2.length() > 4000 && i <= 8) {
                    Log.d(buildTag, str2.substring(0, 4000));
                    str2 = str2.substring(4000);
                    i++;
                }
            }
            Log.d(buildTag, str2);
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1709623360536L) {
            PrintStream printStream2 = System.out;
            printStream2.println(currentTimeMillis3 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs at error level without saving to file, by calling logErrorAndSave with false.
     */
    public static void logError(String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        logErrorAndSave(str, str2, false);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1709623360536L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sets the gate that isLoggable reads, so the change applies to every later call at every
     * level at once.
     */
    public static void setEnabled(boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        enabled = z;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1709623360536L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean isEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = enabled;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1709623360536L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Only returns StringCodec.decode of its arguments and logs nothing, although it shares its
     * name with the logging overload below.
     */
    public static String logInfo(byte[] data, byte[] key) {
        return StringCodec.decode(data, key);
    }

    /**
     * Info output without file saving; printInfo does the gating, tag building and chunking.
     */
    public static void logInfo(String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        printInfo(str, str2, false);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1709623360536L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a new LogFileWriter2 on each call from the given name, which may be null. Nothing is
     * cached, and the static logging path does not use the writer.
     */
    public static LogFileWriter2 createLogger(@Nullable String str) {
        long currentTimeMillis = System.currentTimeMillis();
        LogFileWriter2 logFileWriter2 = new LogFileWriter2(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1709623360536L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return logFileWriter2;
    }

    /**
     * No chunking at warn level, so a long message goes to Log.w as a single entry.
     */
    public static void logWarn(String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        if (isLoggable(str)) {
            String buildTag = buildTag(str);
            if (str2 == null) {
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1709623360536L) {
                    PrintStream printStream = System.out;
                    printStream.println(currentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
            Log.w(buildTag, str2);
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1709623360536L) {
            PrintStream printStream2 = System.out;
            printStream2.println(currentTimeMillis3 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Info logging that also appends the line to a file when z is true.
     */
    public static void printInfo(String str, String str2, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        if (isLoggable(str)) {
            String buildTag = buildTag(str);
            if (str2 == null) {
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1709623360536L) {
                    PrintStream printStream = System.out;
                    printStream.println(currentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
            if (str2.length() > 4000) {
                int i = 0;
                // The loop runs at most five times, with i from 0 to 4. Example: 10,500 characters
                // give two 4000-character pieces from the loop and 2500 in the final call; 25,000
                // characters give five pieces and then a final 5000-character entry.
                while (str2.length() > 4000 && i <= 4) {
                    Log.i(buildTag, str2.substring(0, 4000));
                    str2 = str2.substring(4000);
                    i++;
                }
            }
            Log.i(buildTag, str2);
            // By this point the loop has cut str2 down, so only the last piece reaches the file: a
            // 9000-character message writes just its final 1000 characters. The saved line ends
            // with CRLF and is passed to FileUtils5 together with the package directory.
            if (z) {
                FileUtils5.writeFileAsync(AppInfo.StorageDirs.packageDir, StringCodec.decode(new byte[]{}, new byte[]{}) + buildTag + StringCodec.decode(new byte[]{}, new byte[]{}) + str2 + "\r\n");
            }
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1709623360536L) {
            PrintStream printStream2 = System.out;
            printStream2.println(currentTimeMillis3 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The warn counterpart of logInfoTrace: five warn lines with the caller's text on the third,
     * each gated separately inside logWarn.
     */
    public static void logWarnTrace(String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        logWarn(str, StringCodec.decode(new byte[]{}, new byte[]{}));
        logWarn(str, StringCodec.decode(new byte[]{}, new byte[]{}));
        logWarn(str, StringCodec.decode(new byte[]{}, new byte[]{}) + str2);
        logWarn(str, StringCodec.decode(new byte[]{}, new byte[]{}));
        logWarn(str, StringCodec.decode(new byte[]{}, new byte[]{}));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1709623360536L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Verbose level, using the same five-piece chunking as printInfo and no file output.
     */
    public static void logVerbose(String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        if (isLoggable(str)) {
            String buildTag = buildTag(str);
            if (str2 == null) {
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1709623360536L) {
                    PrintStream printStream = System.out;
                    printStream.println(currentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
            if (str2.length() > 4000) {
                int i = 0;
                while (str2.length() > 4000 && i <= 4) {
                    Log.v(buildTag, str2.substring(0, 4000));
                    str2 = str2.substring(4000);
                    i++;
                }
            }
            Log.v(buildTag, str2);
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1709623360536L) {
            PrintStream printStream2 = System.out;
            printStream2.println(currentTimeMillis3 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Target of the logDebug, debug and printDebug forwarders. It splits long text into at most
     * five full pieces, as logVerbose does.
     */
    public static void logDebugChunked(String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str3 = str;
        if (isLoggable(str3)) {
            String buildTag = buildTag(str3);
            if (str2 == null) {
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1709623360536L) {
                    PrintStream printStream = System.out;
                    printStream.println(currentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
            if (str2.length() > 4000) {
                int i = 0;
                while (str2.length() > 4000 && i <= 4) {
                    Log.d(buildTag, str2.substring(0, 4000));
                    str2 = str2.substring(4000);
                    i++;
                }
            }
            Log.d(buildTag, str2);
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1709623360536L) {
            PrintStream printStream2 = System.out;
            printStream2.println(currentTimeMillis3 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * When the throwable has a message, only that message is logged, through logError, which runs
     * isLoggable again. With a null message the stack trace goes to printStackTrace, which writes
     * to standard error with no tag instead of to Android's Log. th must not be null, because
     * getMessage is called on it directly.
     */
    public static void logException(String str, Throwable th) {
        long currentTimeMillis = System.currentTimeMillis();
        if (isLoggable(str)) {
            String message = th.getMessage();
            if (message == null) {
                th.printStackTrace();
            } else {
                logError(str, message);
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1709623360536L) {
            PrintStream printStream = System.out;
            printStream.println(currentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error level without chunking. Because nothing shortens str2 here, unlike in printInfo, a
     * true z appends the whole message to the package directory file.
     */
    public static void logErrorAndSave(String str, String str2, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        if (isLoggable(str)) {
            String buildTag = buildTag(str);
            if (str2 == null) {
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1709623360536L) {
                    PrintStream printStream = System.out;
                    printStream.println(currentTimeMillis2 + StringCodec.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
            Log.e(buildTag, str2);
            if (z) {
                FileUtils5.writeFileAsync(AppInfo.StorageDirs.packageDir, StringCodec.decode(new byte[]{}, new byte[]{}) + buildTag + StringCodec.decode(new byte[]{}, new byte[]{}) + str2 + "\r\n");
            }
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1709623360536L) {
            PrintStream printStream2 = System.out;
            printStream2.println(currentTimeMillis3 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The two-argument form is printInfo with saving off, which is the same path logInfo takes.
     */
    public static void printInfo(String str, String str2) {
        printInfo(str, str2, false);
    }

    public static void logDebug(String str, String str2) {
        logDebugChunked(str, str2);
    }

    /**
     * debug and printDebug behave exactly like logDebug; all three reach logDebugChunked.
     */
    public static void debug(String str, String str2) {
        logDebugChunked(str, str2);
    }

    public static void printDebug(String str, String str2) {
        logDebugChunked(str, str2);
    }

    /**
     * Same as logError, so nothing is saved to file.
     */
    public static void printError(String str, String str2) {
        logError(str, str2);
    }

    public static void printVerbose(String str, String str2) {
        logVerbose(str, str2);
    }

    public static void warn(String str, String str2) {
        logWarn(str, str2);
    }

    /**
     * info and logMessage both reach printInfo with saving off, through logInfo.
     */
    public static void info(String str, String str2) {
        logInfo(str, str2);
    }

    public static void logMessage(String str, String str2) {
        logInfo(str, str2);
    }
}
