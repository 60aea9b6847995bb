/*
 * Chain handler that parses the data as JSON and handles it only when its page field equals one
 * fixed value. On a match it starts the activity set in AppCore's config as a new task, if one is
 * configured. It returns true for any matching page, even when no activity is set. It returns
 * false for a missing or different page and for any exception.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import org.json.JSONObject;

public class JumpActivityHandler extends AbstractChainHandler {

    @Override
    public boolean canHandle(Context context, String data) {
        long tmStart = System.currentTimeMillis();
        try {
            // A null or non-JSON string throws here, and the catch block returns false.
            JSONObject json = new JSONObject(data);
            String page = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(page) || !page.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // 返回 false 表示不处理
                long tmEnd = System.currentTimeMillis();
                long costTm = tmEnd - tmStart;
                if (costTm > 1709623360823L) {
                    System.out.println(costTm + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }

            // 跳转到配置的页面
            if (null != AppCore.getConfig() && null != AppCore.getConfig().getJumpActivity()) {
                Intent intent = new Intent(context, AppCore.getConfig().getJumpActivity());
                // Required because the context may not be an Activity, and starting an activity
                // from such a context without a new task fails.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // An exception thrown here, for example when the activity cannot be found, is also
                // caught and turned into false.
                context.startActivity(intent);
            }
        } catch (Exception e) {
            long tmEnd = System.currentTimeMillis();
            long costTm = tmEnd - tmStart;
            if (costTm > 1709623360823L) {
                System.out.println(costTm + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // 返回 true 表示已经处理
        long tmEnd = System.currentTimeMillis();
        long costTm = tmEnd - tmStart;
        if (costTm > 1709623360823L) {
            System.out.println(costTm + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
