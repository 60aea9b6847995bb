package unnamed;

/**
 * 调度开关：暂停逐档加载、配置需刷新
 */
public class UpdateScheduler2 {
    public static volatile boolean needsRefresh;
    public static volatile boolean paused;
}
