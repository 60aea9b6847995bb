/*
 * Loads content lists by channel through ContentSdk and keeps the InfoLoader from each successful
 * load, one per channel. loadInfo builds request parameters with a fixed timeout and page size and
 * attaches a listener. On success the listener records the loader and then passes the list to the
 * caller's callback; on error the callback gets null. Both steps are posted through
 * MainThread2.runOnMainThread. A loader is therefore only available from getLoader after a load
 * for that channel has succeeded.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talratra.guang.content.base.info.InfoData;
import com.talratra.guang.content.base.info.InfoListener;
import com.talratra.guang.content.base.info.InfoLoader;
import com.talratra.guang.content.base.info.InfoParams;
import com.talratra.guang.content.core.ContentSdk;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public class InfoLoaderRegistry {

    /**
     * A plain HashMap, written only from the listener's posted tasks; a later success for the same
     * channel replaces the earlier loader.
     */
    private final Map<String, InfoLoader> loaders = new HashMap<>();

    /**
     * Static accessor so the anonymous listener can reach the private map of the enclosing
     * registry.
     */
    public static Map getLoaders(InfoLoaderRegistry registry) {
        return registry.loaders;
    }

    public static InfoLoaderRegistry getInstance() {
        return Holder.getInstance();
    }

    /**
     * An unknown channel yields null, so callers must load that channel first.
     */
    public InfoLoader getLoader(String channel) {
        if (!loaders.containsKey(channel)) {
            return null;
        }
        return loaders.get(channel);
    }

    public void loadInfo(final @Nullable Context context, final InfoRequest request, final @Nullable Function1<? super List<InfoData>, Unit> callback) {
        InfoParams.Builder builder = InfoParams.newBuilder(request.channel);
        builder.baiduSubChannelId(request.subChannelId);
        // Timeout of 5000 and page size of 20 are fixed for every request; InfoRequest only
        // supplies the channel and sub-channel ids.
        builder.requestTimeout(5000);
        builder.pageSize(20);
        final InfoParams params = builder.listener(new InfoListener() {

            // The loader is stored before the callback runs, so the callback can already fetch it
            // through getLoader.
            private void storeLoader(final InfoRequest request, final InfoLoader loader, final Function1 callback, final List list) {
                InfoLoaderRegistry.getLoaders(InfoLoaderRegistry.this).put(request.channel, loader);
                if (callback != null) {
                    callback.invoke(list);
                }
            }

            @Override
            public void lliiliI1l(@NonNull InfoLoader loader, @androidx.annotation.Nullable List<InfoData> list) {
                MainThread2.runOnMainThread(() -> storeLoader(request, loader, callback, list));
            }


            @Override
            public void ii1l1(String errMsg) {
                MainThread2.runOnMainThread(() -> {
                    if (callback != null) {
                        callback.invoke(null);
                    }
                });
            }

        }).build();
        // The load runs asynchronously; loadInfo returns before either listener method is called.
        ContentSdk.api().load(context, params);
    }

    /**
     * The instance is created when Holder is first loaded, which the JVM does once and
     * thread-safely on the first getInstance call.
     */
    public static class Holder {

        private static final InfoLoaderRegistry INSTANCE = new InfoLoaderRegistry();

        private Holder() {
        }

        public static InfoLoaderRegistry getInstance() {
            return INSTANCE;
        }
    }

}
