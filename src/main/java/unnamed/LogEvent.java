package unnamed;

// The name some callers use for AppLogger.
public class LogEvent extends AppLogger {
}
