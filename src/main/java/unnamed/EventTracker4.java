package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 事件批量上报：事件先缓存，flush 时整批交给上报方；上报失败的批次重新排队，下次一起发送
 */
public final class EventTracker4 {

    private final JsonCallback uploader;
    private JSONArray pending = new JSONArray();

    public EventTracker4(JsonCallback uploader) {
        this.uploader = uploader;
    }

    public synchronized void logEvent(String name, JSONObject data) {
        try {
            pending.put(new JSONObject().put("event", name).put("data", data));
        } catch (Exception ignored) {
        }
    }

    /** 把一批未送达的事件放回队列 */
    public synchronized void enqueue(JSONObject batch) {
        JSONArray events = batch == null ? null : batch.optJSONArray("events");
        for (int i = 0; events != null && i < events.length(); i++) {
            pending.put(events.opt(i));
        }
    }

    public void flush() {
        JSONArray events;
        synchronized (this) {
            if (pending.length() == 0) {
                return;
            }
            events = pending;
            pending = new JSONArray();
        }
        try {
            uploader.onResult(new JSONObject().put("events", events));
        } catch (Exception ignored) {
        }
    }
}
