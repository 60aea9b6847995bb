package unnamed;

// The name some callers use for the single background thread of TaskExecutor3.
public class BackgroundExecutor {

    public static TaskExecutor3 getInstance() {
        return TaskExecutor3.getInstance();
    }
}
