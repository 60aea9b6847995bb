/*
 * Holds lazily built Volley request queues as static singletons behind synchronized getters.
 * createQueue builds each queue from an OkHttp-backed network and a disk cache under the context's
 * cache directory, and starts it before returning it. Each getter fixes its thread count from the
 * processor count when it first builds its queue.
 */
package unnamed;

import com.android.volley.ExecutorDelivery;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;

import java.io.File;

import okhttp3.OkHttpClient;

public class VolleyManager {

    private static RequestQueue contextQueue = null;
    private static RequestQueue applicationQueue = null;
    private static RequestQueue sharedQueue = null;

    /**
     * 私有构造函数，禁止实例化
     */
    private VolleyManager() {
    }

    /**
     * 获得基于传入Context对应的{@link RequestQueue}
     * 
     * @param context 见 {@link Context}
     */
    public static synchronized RequestQueue getContextQueue(Context context) {
        // There are at least 6 threads even on small devices: with 4 cores, max(6, 3) gives 6, and
        // with 12 cores it gives 11.
        int processor = Runtime.getRuntime().availableProcessors();
        // The context matters only on the first call; later calls return the first queue whatever
        // context they pass.
        if (contextQueue == null) {
            contextQueue = createQueue(context, Math.max(6, processor - 1));
        }
        return contextQueue;
    }

    /**
     * 获得基于{@link Application} 对应的 {@link RequestQueue}
     */
    public static synchronized RequestQueue getApplicationQueue() {
        int processor = Runtime.getRuntime().availableProcessors();
        if (applicationQueue == null) {
            Application application = AppUtils4.getApplication();
            // The count is clamped to 1..4 threads: 2 cores give 1, 4 cores give 3, and 8 cores
            // give 4.
            applicationQueue = createQueue(application, Math.max(1, Math.min(4, processor - 1)));
        }
        return applicationQueue;
    }

    /**
     * Unlike the getters, this builds a new, started queue on every call, each with its own
     * OkHttpClient.
     */
    public static RequestQueue createQueue(Context context, int threadCount) {
        File cacheDir = new File(context.getCacheDir(), StringCodec.decode(new byte[]{}, new byte[]{}));
        OkHttpClient client = new OkHttpClient.Builder().build();
        BasicNetwork network = new BasicNetwork(new OkHttpStack(client));
        RequestQueue rq = new RequestQueue(new DiskBasedCache(cacheDir),
                network, threadCount, new ExecutorDelivery(AsyncTask.SERIAL_EXECUTOR));
        rq.start();
        return rq;
    }
}
