/*
 * Volley string request that only changes how the body becomes text: the bytes are decoded with a
 * named charset, or with the platform default if that charset is unsupported, and the text is
 * returned as a success carrying cache data parsed from the response headers.
 */
package unnamed;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.NetworkResponse;

import java.io.UnsupportedEncodingException;

public class AdRequest2 extends StringRequest {

    public AdRequest2(int method, String url, Callbacks.SuccessListener<String> listener, Callbacks.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    public AdRequest2(String url, Callbacks.SuccessListener<String> listener, Callbacks.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        long current = System.currentTimeMillis();
        String parsed;
        try {
            // The second String constructor argument is a charset name, and a name the runtime
            // does not support throws here and drops to the default-charset decode below.
            parsed = new String(response.data, StringCodec.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }
        Response<String> result = Callbacks.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
        long elapsed = System.currentTimeMillis() - current;
        if (elapsed > 1709623360512L) System.out.println(elapsed  + StringCodec.decode(new byte[]{}, new byte[]{}));
        return result;
    }
}
