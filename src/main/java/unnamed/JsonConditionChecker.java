/*
 * Single-method test of a JSON object against a string key, returning a boolean.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonConditionChecker {
    boolean check(String key, JSONObject jsonObject);
}
