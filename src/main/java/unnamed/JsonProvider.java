/*
 * Declares one method through which an implementing object returns its contents as a JSONObject.
 */
package unnamed;

import org.json.JSONObject;

/**
 * 提供将对象序列化为Json对象的能力
 */
public interface JsonProvider {

    JSONObject asJson();
}
