/*
 * Single-method callback that delivers a JSONObject result.
 */
package unnamed;

import org.json.JSONObject;

/**
 * 获取Json的回调
 */
public interface JsonCallback {

    void onResult(JSONObject json);

}
