package unnamed;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 事件暂存：记录的事件先排队，flush 时（应用退到后台）按顺序交给事件出口 {@link InstanceProvider}
 */
public final class EventDatabase implements EventReporter4 {

    private final Context context;
    private final List<Object[]> pending = new ArrayList<>();

    public EventDatabase(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public synchronized void logEvent(String eventName, JSONObject extra) {
        pending.add(new Object[]{eventName, extra});
    }

    @Override
    public void flush() {
        List<Object[]> batch;
        synchronized (this) {
            batch = new ArrayList<>(pending);
            pending.clear();
        }
        AdInterstitialLoader sink = InstanceProvider.get();
        for (Object[] event : batch) {
            sink.dispatch(context, (String) event[0], (JSONObject) event[1]);
        }
    }
}
