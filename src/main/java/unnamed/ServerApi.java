package unnamed;

import android.text.TextUtils;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class ServerApi extends BaseApi {


    public ServerApi() {
        super(AppEnv.getContext());
    }

    public static ServerApi getInstance() {
        long localStartMillis = System.currentTimeMillis();
        ServerApi localInstance = SingletonHolder.getInstance();
        long localElapsedMillis = System.currentTimeMillis() - localStartMillis;
        if(localElapsedMillis > 1709623360918L) System.out.println((localElapsedMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return localInstance;
    }

    public void fetchJson(String url, Callbacks.ResultListener<JSONObject> listener, final Callbacks.FailureListener errorListener) {
        long offset = System.currentTimeMillis();
        final String e = TextUtils.isEmpty(AppEnv.getPrimaryId()) ? AppEnv.getDefaultId() : AppEnv.getPrimaryId();
        String m = StringDecoder.decode(new byte[]{}, new byte[]{}) + AppEnv.getConfig().getKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + e;
        if (!TextUtils.isEmpty(url)) {
            m += StringDecoder.decode(new byte[]{}, new byte[]{}) + url;
        }
        ((ApiRequest) ApiRequest.builder(AppEnv.getContext()).url(encryptWithBaseUrl(m)).onSuccess((s) -> {
            long _offset = System.currentTimeMillis();
            try {
                JSONObject data = new JSONObject(s).optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (data != null) {
                    listener.onResult(data);
                    long _paused = System.currentTimeMillis() - _offset;
                    if(_paused > 1709623360918L) System.out.println((_paused) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
            } catch (JSONException e1) {
                // falls through to the error callback
            }
            errorListener.onFailure(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
            long _paused = System.currentTimeMillis() - _offset;
            if(_paused > 1709623360918L) System.out.println((_paused) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }).onError((volleyError) -> {
            long _offset = System.currentTimeMillis();
            errorListener.onFailure(volleyError);
            long _paused = System.currentTimeMillis() - _offset;
            if(_paused > 1709623360918L) System.out.println((_paused) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }).build()).enqueue();
        long paused = System.currentTimeMillis() - offset;
        if(paused > 1709623360918L) System.out.println((paused) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void reportEvent(String name, String extra, String value) {
        long offset = System.currentTimeMillis();
        if (AppEnv.getConfig().isReportDisabled()) {
            long paused = System.currentTimeMillis() - offset;
            if(paused > 1709623360918L) System.out.println((paused) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        final String npolar = encryptWithBaseUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
            if (!TextUtils.isEmpty(extra)) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
            }
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            createNetworkClient().encryptPayload(npolar).body(json).onResponse((res) -> {
                long _offset = System.currentTimeMillis();
                DebugLog.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long _paused = System.currentTimeMillis() - _offset;
                if(_paused > 1709623360918L) System.out.println((_paused) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }).onErrorResponse((err) -> {
                long _offset = System.currentTimeMillis();
                DebugLog.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + err.getMessage());
                long _paused = System.currentTimeMillis() - _offset;
                if(_paused > 1709623360918L) System.out.println((_paused) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }).retryCount(1).create().send();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long paused = System.currentTimeMillis() - offset;
        if(paused > 1709623360918L) System.out.println((paused) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public String encryptWithBaseUrl(String url) {
        long offset = System.currentTimeMillis();
        final String n = SignUtil.buildSign(SignUtil.getStatusDesc(), getBaseUrl(), url);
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
