package unnamed;

// The name some callers use for AppLogger.
public class LogUtils extends AppLogger {
}
