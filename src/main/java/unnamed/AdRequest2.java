package unnamed;

import java.io.UnsupportedEncodingException;

public class AdRequest2 extends BaseRequest3 {

    public AdRequest2(int method, String url, Callbacks.SuccessListener<String> listener, Callbacks.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    public AdRequest2(String url, Callbacks.SuccessListener<String> listener, Callbacks.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    @Override
    public Callbacks<String> parseNetworkResponse(NetworkResponse response) {
        long current = System.currentTimeMillis();
        String parsed;
        try {
            parsed = new String(response.data, StringCodec.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }
        Callbacks<String> result = Callbacks.success(parsed, CacheHeaderParser.parseCacheHeaders(response));
        long elapsed = System.currentTimeMillis() - current;
        if (elapsed > 1709623360512L) System.out.println(elapsed  + StringCodec.decode(new byte[]{}, new byte[]{}));
        return result;
    }
}
