/*
 * Sends the app's requests to a single server: fetchJson requests data and hands back a nested
 * JSON object, and reportEvent posts a small JSON event. Both build their URL through
 * encryptWithBaseUrl, which passes the device status, the base from getBaseUrl and the request
 * path to DeviceInfoUtil.buildSign. Callers reach one shared instance through getInstance, which
 * is created when SingletonHolder is first initialised.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class ServerApi extends BaseRequestHandler {


    /**
     * Passes the context held by AppEnv to the base handler, so AppEnv must be set up before the
     * first instance is created.
     */
    public ServerApi() {
        super(AppEnv.getContext());
    }

    /**
     * Delegates to SingletonHolder, so the instance is built on the first call only.
     */
    public static ServerApi getInstance() {
        long localStartMillis = System.currentTimeMillis();
        ServerApi localInstance = SingletonHolder.getInstance();
        long localElapsedMillis = System.currentTimeMillis() - localStartMillis;
        if(localElapsedMillis > 1709623360918L) System.out.println((localElapsedMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return localInstance;
    }

    public void fetchJson(String url, Callbacks.SuccessListener<JSONObject> listener, final Callbacks.ErrorListener errorListener) {
        long offset = System.currentTimeMillis();
        // Falls back to the default id when the primary id is null or empty.
        final String e = TextUtils.isEmpty(AppEnv.getPrimaryId()) ? AppEnv.getDefaultId() : AppEnv.getPrimaryId();
        // The query is built from fixed parts, the configured key and the chosen id. The url
        // argument is appended only when it is non-empty, and the whole string is then signed into
        // the final URL.
        String m = StringDecoder.decode(new byte[]{}, new byte[]{}) + AppEnv.getConfig().getKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + e;
        if (!TextUtils.isEmpty(url)) {
            m += StringDecoder.decode(new byte[]{}, new byte[]{}) + url;
        }
        JsonRequestBuilder.create(AppEnv.getContext()).setUrl(encryptWithBaseUrl(m)).setSuccessListener((s) -> {
            long _offset = System.currentTimeMillis();
            try {
                // Success requires a named child object in the response. A missing child and
                // unparsable text both end in the error callback below.
                JSONObject data = new JSONObject(s).optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (data != null) {
                    listener.onSuccess(data);
                    long _paused = System.currentTimeMillis() - _offset;
                    if(_paused > 1709623360918L) System.out.println((_paused) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
            } catch (JSONException e1) {
                // falls through to the error callback
            }
            // Reached when parsing failed or the child object was absent; the caller receives a
            // VolleyError instead of the JSON exception.
            errorListener.onError(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
            long _paused = System.currentTimeMillis() - _offset;
            if(_paused > 1709623360918L) System.out.println((_paused) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }).setErrorListener((volleyError) -> {
            long _offset = System.currentTimeMillis();
            // Network errors are passed to the caller unchanged.
            errorListener.onError(volleyError);
            long _paused = System.currentTimeMillis() - _offset;
            if(_paused > 1709623360918L) System.out.println((_paused) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }).build().enqueue();
        long paused = System.currentTimeMillis() - offset;
        if(paused > 1709623360918L) System.out.println((paused) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void reportEvent(String name, String extra, String value) {
        long offset = System.currentTimeMillis();
        // Reporting can be switched off in config, and then nothing is sent.
        if (AppEnv.getConfig().isReportDisabled()) {
            long paused = System.currentTimeMillis() - offset;
            if(paused > 1709623360918L) System.out.println((paused) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        final String npolar = encryptWithBaseUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject json = new JSONObject();
            // The body always holds the name and the value, and holds extra only when it is
            // non-empty.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
            if (!TextUtils.isEmpty(extra)) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
            }
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            // Sent as a POST (Volley method 1) to the signed URL. The results are only logged, and
            // the caller gets no callback.
            createNetworkClient().setUrl(npolar).setBody(json).setSuccessListener((res) -> {
                long _offset = System.currentTimeMillis();
                DebugLog.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long _paused = System.currentTimeMillis() - _offset;
                if(_paused > 1709623360918L) System.out.println((_paused) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }).setErrorListener((err) -> {
                long _offset = System.currentTimeMillis();
                DebugLog.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + err.getMessage());
                long _paused = System.currentTimeMillis() - _offset;
                if(_paused > 1709623360918L) System.out.println((_paused) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }).setMethod(1).build().enqueue();
        } catch (Exception e) {
            // Failures while building or queuing the request are printed and swallowed, so this
            // part never throws to the caller.
            e.printStackTrace();
        }
        long paused = System.currentTimeMillis() - offset;
        if(paused > 1709623360918L) System.out.println((paused) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public String encryptWithBaseUrl(String url) {
        long offset = System.currentTimeMillis();
        final String n = DeviceInfoUtil.buildSign(DeviceInfoUtil.getStatusDesc(), getBaseUrl(), url);
        long paused = System.currentTimeMillis() - offset;
        if(paused > 1709623360918L) System.out.println((paused) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return n;
    }

    @Override
    public String getBaseUrl() {
        long offset = System.currentTimeMillis();
        final String s = StringDecoder.decode(new byte[]{}, new byte[]{});
        long paused = System.currentTimeMillis() - offset;
        if(paused > 1709623360918L) System.out.println((paused) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return s;
    }

    /**
     * Holder idiom: the JVM creates INSTANCE when this class is first initialised, which happens
     * once and is thread-safe without locking.
     */
    public static class SingletonHolder {
        private static final ServerApi INSTANCE = new ServerApi();

        private SingletonHolder() {
        }

        public static ServerApi getInstance() {
            long localStartMillis = System.currentTimeMillis();
            ServerApi localInstance = INSTANCE;
            long localElapsedMillis = System.currentTimeMillis() - localStartMillis;
            if(localElapsedMillis > 1709623360918L) System.out.println((localElapsedMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return localInstance;
        }
    }

}
