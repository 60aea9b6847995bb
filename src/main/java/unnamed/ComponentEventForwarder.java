/*
 * Passes JSON events on to ComponentManager's event service, but only when the type is in
 * allowedEvents; any other type is dropped without notice.
 */
package unnamed;

import android.content.Context;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class ComponentEventForwarder implements AdInterstitialLoader {

    private static final List<String> allowedEvents = Arrays.asList(new String[]{});

    @Override
    public void dispatch(Context context, String type, JSONObject content) {
        if (allowedEvents.contains(type)) {
            ComponentManager.Companion.getInstance().getEventService()
                    .onEvent(type, content);
        }
    }
}
