package unnamed;

// The name some ad callers use for AppLogger.
public class AdLogger extends AppLogger {

    public static void printLoadInfo(String tag, String msg, boolean saveToFile) {
        printInfo(tag, msg, saveToFile);
    }
}
