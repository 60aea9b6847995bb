/*
 * Opens a settings screen chosen by Build.MANUFACTURER. Each matched manufacturer string maps
 * either to an explicit component or to an action. Any other maker gets an action plus a URI
 * carrying this app's package name. A toast follows a successful start; if anything throws, a
 * fallback intent with its own decoded action is started instead.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

/**
 * 根据手机厂商打开对应的设置页面，失败时打开通用设置页面
 */
public class BrandSettingsLauncher {

    public static void openPermissionSettings(Context context) {
        Intent mIntent = new Intent();
        try {
            // Added first because the method accepts any Context, not only an Activity.
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName cn;

            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + getManufacturer());
            // Exact, case-sensitive equals against decoded names, and the first match wins. Each
            // branch sets cn, where null means the intent resolves by its action instead of a
            // component.
            if (getManufacturer().equals(StringDecoder.decode(new byte[]{},new byte[]{}))){
                cn = new ComponentName(StringDecoder.decode(new byte[]{},new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }else
            if (getManufacturer().equals(StringDecoder.decode(new byte[]{},new byte[]{}))){
                mIntent.setAction(StringDecoder.decode(new byte[]{},new byte[]{}));
                cn = null;
            } else if (getManufacturer().equals(StringDecoder.decode(new byte[]{},new byte[]{}))){
                cn = ComponentName.unflattenFromString(StringDecoder.decode(new byte[]{},new byte[]{}));
            } else if (getManufacturer().equals(StringDecoder.decode(new byte[]{},new byte[]{}))){
                cn = ComponentName.unflattenFromString(StringDecoder.decode(new byte[]{},new byte[]{}));
            } else if (getManufacturer().equals(StringDecoder.decode(new byte[]{},new byte[]{}))){
                cn = ComponentName.unflattenFromString(StringDecoder.decode(new byte[]{},new byte[]{}));
            } else if (getManufacturer().equals(StringDecoder.decode(new byte[]{},new byte[]{}))){
                cn = ComponentName.unflattenFromString(StringDecoder.decode(new byte[]{},new byte[]{}));
            } else if (getManufacturer().equals(StringDecoder.decode(new byte[]{},new byte[]{}))){
                cn = ComponentName.unflattenFromString(StringDecoder.decode(new byte[]{},new byte[]{}));
            } else if (getManufacturer().equals(StringDecoder.decode(new byte[]{},new byte[]{}))){
                cn = new ComponentName(StringDecoder.decode(new byte[]{},new byte[]{}),
                        StringDecoder.decode(new byte[]{},new byte[]{}));
            }else{
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                mIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Default branch: a decoded action plus a URI built from a decoded scheme and this
                // app's package name, so the screen targets this app.
                mIntent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName(), null));
                cn = null;
            }
            // Applied after every branch, so a null cn clears any component and leaves resolution
            // to the action, if one was set.
            mIntent.setComponent(cn);
            context.startActivity(mIntent);
            // Shown only after startActivity returns without throwing.
            ToastUtils2.showToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            // A failure, such as no activity handling the component or action, logs the message
            // and starts the fallback intent. An exception thrown here is not caught and reaches
            // the caller.
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getLocalizedMessage());
            context.startActivity(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{})).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

        }
    }

    /** 获取设备厂商 如Xiaomi */
    public static String getManufacturer() {
        // Returned unchanged, so the comparisons above depend on the exact case the device
        // reports.
        String MANUFACTURER = android.os.Build.MANUFACTURER;
        return MANUFACTURER;
    }
}
