/*
 * Wraps another JsonConditionChecker and answers false when no checker was given.
 */
package unnamed;

import org.json.JSONObject;

public class NullSafeConditionChecker implements JsonConditionChecker {
    private final JsonConditionChecker delegate;

    public NullSafeConditionChecker(JsonConditionChecker checker) {
        this.delegate = checker;
    }

    @Override
    public boolean check(String fieldName, JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        // Short-circuit && means a null delegate is never called; otherwise its answer is passed
        // through unchanged.
        boolean result = delegate != null && delegate.check(fieldName, jsonObject);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623361067L) {
            System.out.println(duration + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }
}
