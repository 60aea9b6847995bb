/*
 * Acts as a chain handler that accepts a response only when it parses as a JSON object whose given
 * field holds one expected, non-empty value. Any parse failure counts as not handled.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

public class ResponseValidator extends AbstractChainHandler {

    @Override
    public boolean canHandle(Context context, String response) {
        long setAfterDecode = System.currentTimeMillis();
        boolean matched;
        try {
            // Null input, text that is not a JSON object, or malformed JSON throws here and leads
            // to false.
            JSONObject data = new JSONObject(response);
            // optString returns an empty string for a missing field, which the isEmpty check then
            // rejects.
            String fieldValue = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            matched = !TextUtils.isEmpty(fieldValue)
                    && fieldValue.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            e.printStackTrace();
            matched = false;
        }

        if (matched) {
            long setAfterDecode2 = System.currentTimeMillis() - setAfterDecode;
            if (setAfterDecode2 > 1709623360823L) {
                System.out.println(setAfterDecode2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        long setAfterDecode3 = System.currentTimeMillis() - setAfterDecode;
        if (setAfterDecode3 > 1709623360823L) {
            System.out.println(setAfterDecode3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

}
