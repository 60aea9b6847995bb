/*
 * Reads a push message's JSON extra and, when its action field matches one expected value and it
 * carries a data object, copies many fields of that object into an explicit Intent and starts
 * YGSdkWebActivity in a new task. canHandle reports whether the launch happened. Any parse or
 * launch failure is caught and printed, and the method then returns false. It also times its own
 * run and prints the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.talratra.guang.pack.activity.YGSdkWebActivity;

import org.json.JSONObject;

/**
 * @des web页跳转
 */
public class WebLaunchHandler extends AbstractChainHandler {

    /**
     * Returns true only when startActivity returns normally. Text that does not parse as a JSON
     * object, a wrong or missing action, or a missing data object all yield false.
     */
    @Override
    public boolean canHandle(Context context, String messageExtra) {
        // Start time for the elapsed-time check after the try block.
        long start = System.currentTimeMillis();
        boolean handled = false;

        try {
            JSONObject jsonObject = new JSONObject(messageExtra);
            // optString gives an empty string for a missing key, and optJSONObject gives null for
            // a missing or non-object value, so neither call throws here.
            String action = jsonObject.optString(StringCodec.decode(new byte[]{}, new byte[]{}));
            JSONObject jsonData = jsonObject.optJSONObject(StringCodec.decode(new byte[]{}, new byte[]{}));
            // The isEmpty guard treats a missing action as no match before the string comparison.
            if (!TextUtils.isEmpty(action) && action.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                if(jsonData!=null){

                    // optInt falls back to 0 when the key is absent or not numeric.
                    int type = jsonData.optInt(StringCodec.decode(new byte[]{}, new byte[]{}));

                    // Each extra is copied on its own, and the boolean reads pass explicit
                    // defaults of true or false, so an absent key gives that default instead of
                    // failing.
                    Intent intent = new Intent();
                    intent.putExtra(StringCodec.decode(new byte[]{}, new byte[]{}), type);
                    intent.putExtra(StringCodec.decode(new byte[]{}, new byte[]{}), jsonData.optString(StringCodec.decode(new byte[]{}, new byte[]{})));
                    // The url is read once and reused for several extras below.
                    String url = jsonData.optString(StringCodec.decode(new byte[]{}, new byte[]{}));
                    intent.putExtra(StringCodec.decode(new byte[]{}, new byte[]{}), url);
                    intent.putExtra(StringCodec.decode(new byte[]{}, new byte[]{}), jsonData.optBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), true));
                    intent.putExtra(StringCodec.decode(new byte[]{}, new byte[]{}), jsonData.optBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), false));
                    intent.putExtra(StringCodec.decode(new byte[]{}, new byte[]{}), jsonData.optBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), false));
                    intent.putExtra(StringCodec.decode(new byte[]{}, new byte[]{}), jsonData.optString(StringCodec.decode(new byte[]{}, new byte[]{})));
                    intent.putExtra(StringCodec.decode(new byte[]{}, new byte[]{}), jsonData.optBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), false));
                    intent.putExtra(StringCodec.decode(new byte[]{}, new byte[]{}), jsonData.optBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), false));
                    intent.putExtra(StringCodec.decode(new byte[]{}, new byte[]{}), jsonData.optBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), false));
                    intent.putExtra(StringCodec.decode(new byte[]{}, new byte[]{}), jsonData.optBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), true));
                    intent.putExtra(StringCodec.decode(new byte[]{}, new byte[]{}), jsonData.optString(StringCodec.decode(new byte[]{}, new byte[]{})));
                    intent.putExtra(StringCodec.decode(new byte[]{}, new byte[]{}), jsonData.optBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), false));
                    intent.putExtra(StringCodec.decode(new byte[]{}, new byte[]{}), jsonData.optString(StringCodec.decode(new byte[]{}, new byte[]{})));
                    intent.putExtra(StringCodec.decode(new byte[]{}, new byte[]{}), jsonData.optString(StringCodec.decode(new byte[]{}, new byte[]{})));
                    intent.putExtra(StringCodec.decode(new byte[]{}, new byte[]{}), jsonData.optString(StringCodec.decode(new byte[]{}, new byte[]{})));
                    intent.putExtra(StringCodec.decode(new byte[]{}, new byte[]{}), jsonData.optString(StringCodec.decode(new byte[]{}, new byte[]{})));

                    intent.putExtra(StringCodec.decode(new byte[]{}, new byte[]{}), jsonData.optString(StringCodec.decode(new byte[]{}, new byte[]{})));
                    intent.putExtra(StringCodec.decode(new byte[]{}, new byte[]{}), jsonData.optBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), true));
                    intent.putExtra(StringCodec.decode(new byte[]{}, new byte[]{}), jsonData.optBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), true));

                    String content = jsonData.optString(StringCodec.decode(new byte[]{}, new byte[]{}));
                    String title = jsonData.optString(StringCodec.decode(new byte[]{}, new byte[]{}));

                    intent.putExtra(StringCodec.decode(new byte[]{}, new byte[]{}), content);
                    intent.putExtra(StringCodec.decode(new byte[]{}, new byte[]{}), title);
                    intent.putExtra(StringCodec.decode(new byte[]{}, new byte[]{}), url);
                    // Without NEW_TASK, starting an activity from a non-Activity context throws.
                    // setFlags replaces any flags set earlier.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // Without an explicit default, optBoolean yields false for a missing key.
                    intent.putExtra(StringCodec.decode(new byte[]{}, new byte[]{}), jsonData.optBoolean(StringCodec.decode(new byte[]{}, new byte[]{})));

                    PushMessageUtils.putJsonExtra(intent,jsonData);

                    PushMessageUtils.putExtras(intent, StringCodec.decode(new byte[]{}, new byte[]{}), url);
                    // The explicit class makes this intent target only the SDK web activity.
                    intent.setClass(context, YGSdkWebActivity.class);
                    context.startActivity(intent);
                    // This is set only after a successful start, so an exception from
                    // startActivity leaves the result false.
                    handled = true;

                }
            }
        } catch (Exception e) {
            // The exception is printed and not rethrown, so the caller sees only the false result.
            e.printStackTrace();
        }

        // Elapsed milliseconds are compared with the constant below, and the message prints only
        // when the elapsed time exceeds it.
        long end = System.currentTimeMillis();
        if (end - start > 1709623360823L) {
            System.out.println((end - start) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return handled;
    }
}
