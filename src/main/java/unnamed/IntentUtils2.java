/*
 * Static helpers that build Android intents and start activities. Any exception from starting an
 * activity becomes a false result with a printed stack trace. The action strings and uri prefixes
 * come from PrivacyEncoder.decrypt, so the intents opened depend on what it returns. openPresetUri
 * falls back to openPrefixedUri when its first intent cannot start. openPrefixedUri and openUri
 * add FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an activity from a non-Activity
 * context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.net.URLEncoder;

/**
 * Intent 工具类，包括启动 {@link Activity} 的安全方法，以及其他包装。
 */
public class IntentUtils2 {
    /**
     * 在可能的情况下，从启动器应用程序启动包。
     *
     * @param context 上下文。
     * @return 如果成功，则返回 true；否则返回 false。
     */
    public static boolean launchApp(Context context,String packageName) {
        try {
            // getLaunchIntentForPackage returns null for a package without a launch activity; a
            // null context throws here and reaches the catch.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * 尝试打开预设的 Uri，失败时改用 {@link #openPrefixedUri(Context, String)}。
     */
    public static void openPresetUri(Context context) {
        // No flags are set on this intent, unlike the intents built by openPrefixedUri and
        // openUri.
        String url = PrivacyEncoder.decrypt(new byte[]{}, new byte[]{});
        Intent intent = new Intent(PrivacyEncoder.decrypt(new byte[]{}, new byte[]{}), Uri.parse(url));
        // The fallback runs only when the first start fails, and its boolean result is dropped.
        if (!startActivitySafely(context, intent)) {
            openPrefixedUri(context, PrivacyEncoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * 打开由固定前缀和给定值组成的 Uri。
     * @param context 上下文。
     * @param value 拼接在前缀后的值
     * @return 打开的结果。
     */
    public static boolean openPrefixedUri(Context context, String value) {
        // A null context or a null or empty value returns false before any intent is built.
        if (context == null || TextUtils.isEmpty(value)) {
            return false;
        }
        // The value is appended to the prefix without encoding, so its characters reach Uri.parse
        // as they are.
        Uri uri = Uri.parse(PrivacyEncoder.decrypt(new byte[]{}, new byte[]{}) + value);
        String action = PrivacyEncoder.decrypt(new byte[]{}, new byte[]{});
        Intent intent = new Intent(action, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return startActivitySafely(context, intent);
    }
    /**
     * Shared by the uri helpers: ActivityNotFoundException or any other exception from
     * startActivity is printed and returned as false.
     */
    public static boolean startActivitySafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            // 忽略。
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 如果可能的话，使用提供的 intent 安全地启动 {@link Activity} 以返回结果。
     *
     * @param activity    上下文。
     * @param intent      预期操作的意图。
     * @param requestCode 返回结果时使用的请求代码。
     * @return 如果成功，则返回 true；否则返回 false。
     * @see Activity#startActivityForResult(Intent, int)
     */
    public static boolean startActivityForResultSafely(Activity activity, Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * 打开给定的 Uri。
     * @param context 上下文。
     * @param uri Uri 字符串
     * @return 打开的结果。
     */
    public static boolean openUri(Context context, String uri) {
        // A null context or a null or empty uri string returns false without starting anything.
        if (context == null || TextUtils.isEmpty(uri)) {
            return false;
        }
        Uri uriBrowse = Uri.parse(uri);
        if(uriBrowse != null){
            String action = PrivacyEncoder.decrypt(new byte[]{}, new byte[]{});
            Intent intent = new Intent(action, uriBrowse);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return startActivitySafely(context, intent);
        }
        return false;
    }

    /**
     * 用给定的参数填充格式字符串，结果不会被使用。
     */
    public static void sendStatistics(String err_1, String err_4, boolean err_5, boolean err_6, boolean err_7, boolean err_8, boolean err_9) {
        // URLEncoder.encode throws for a null err_1 or an unsupported charset name; like any
        // format error, this lands in the empty catch.
        String pattern = PrivacyEncoder.decrypt(new byte[]{}, new byte[]{});
        try {
            String.format(pattern,
                    URLEncoder.encode(err_1, PrivacyEncoder.decrypt(new byte[]{}, new byte[]{})),
                    err_4, err_5, err_6, err_7, err_8, err_9
            );
        } catch (Exception e) {
            // 忽略。
        }
    }
    /**
     * Only calls PrivacyEncoder.decrypt and drops its result.
     */
    public static void warmUp() {
        PrivacyEncoder.decrypt(new byte[]{}, new byte[]{});
    }
    /**
     * Only calls PrivacyEncoder.decrypt and drops its result.
     */
    public static void initialize(){
        PrivacyEncoder.decrypt(new byte[]{}, new byte[]{});
    }
}
