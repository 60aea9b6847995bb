package unnamed;

import android.net.Uri;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/** volley's JsonObjectRequest as the SDK's JSON requests extend it, plus the URL it was built with. */
public class BaseJsonRequest extends JsonObjectRequest {

    public BaseJsonRequest(int method, String url, JSONObject jsonRequest,
                           Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
    }

    public BaseJsonRequest(String url, JSONObject jsonRequest,
                           Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(url, jsonRequest, listener, errorListener);
    }

    /** The URL as given to the constructor (getUrl may be overridden to build another one). */
    public String getOriginUrl() {
        return super.getUrl();
    }

    /** The path part of the URL given to the constructor. */
    public String getPath() {
        return Uri.parse(getOriginUrl()).getPath();
    }
}
