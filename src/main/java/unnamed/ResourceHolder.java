package unnamed;

/**
 * 调度器之间的观察者消息：key 区分消息，handler 为发出消息的调度器，scale 为价格
 */
public class ResourceHolder {
    public final String key;
    public AbstractAdDispatcher handler;
    public double scale;

    public ResourceHolder(String key) {
        this.key = key;
    }
}
