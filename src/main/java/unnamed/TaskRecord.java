package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class TaskRecord {
    public final String tag;
    public final lII1li1Il callback;
    public final Size options;
    public final DisplayOptions state;
    public final ImageLoadListener handler;
    public final ii1lilI connection;
    public final ReentrantLock lock;
    public final String key;

    public TaskRecord(String tag, lII1li1Il callback, Size options, String key, DisplayOptions state, ImageLoadListener handler, ii1lilI connection, ReentrantLock lock) {
        this.tag = tag;
        this.callback = callback;
        this.options = options;
        this.state = state;
        this.handler = handler;
        this.connection = connection;
        this.lock = lock;
        this.key = key;
    }
}
