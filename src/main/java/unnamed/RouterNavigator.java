/*
 * Wraps ARouter navigation by URI, with or without transition animations, and turns any exception
 * thrown while building or navigating into a toast posted to the main thread. When no route
 * matches, the callback's onLost reports the URI as a SensorsData analytics event, but only
 * outside debug builds. It also fetches Fragments by route path and opens a fixed route with name
 * and open-type extras.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class RouterNavigator {

    public static void navigate(String url, final Context context) {
        DebugConfig.isDebug();
        // Null or empty URLs return at once, with no lookup and no toast.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            ARouter.getInstance()
                    .build(Uri.parse(url))
                    .navigation(context, new NavCallback() {
                        // NavCallback requires onArrival, but nothing is done on success; onLost
                        // forwards to the lost-route tracker after the base handling.
                        @Override
                        public void onArrival(Postcard postcard) {

                        }

                        @Override
                        public void onLost(Postcard postcard) {
                            super.onLost(postcard);
                            RouterNavigator.onNavigationLost(postcard);
                        }
                    });
        } catch (final Exception e) {
            // The toast goes through MainThreadHelper so it shows on the main thread whatever
            // thread called navigate. Debug builds show the raw exception message, other builds a
            // fixed text.
            e.printStackTrace();
            if (DebugConfig.isDebug()) {
                MainThreadHelper.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils2.showToast(context, e.getMessage());
                    }
                });
            } else {
                MainThreadHelper.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils2.showToast(context, NumobDataProtector.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    /**
     * 带动画的路由跳转
     */
    public static void navigateWithTransition(String url, final Activity activity, int enterAnim, int exitAnim) {
        DebugConfig.isDebug();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            ARouter.getInstance()
                    .build(Uri.parse(url))
                    .withTransition(enterAnim, exitAnim)
                    .navigation(activity, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {

                        }

                        @Override
                        public void onLost(Postcard postcard) {
                            super.onLost(postcard);
                            RouterNavigator.onNavigationLost(postcard);
                        }
                    });
        } catch (final Exception e) {
            e.printStackTrace();
            // Uses the application context for the toast, so the posted runnable holds no
            // reference to the activity.
            final Context appContext = activity.getApplicationContext();
            if (DebugConfig.isDebug()) {
                MainThreadHelper.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils2.showToast(appContext, e.getMessage());
                    }
                });
            } else {
                MainThreadHelper.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils2.showToast(appContext, NumobDataProtector.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    public static void onNavigationLost(Postcard postcard) {
        trackLostNavigation(postcard);
    }

    public static Fragment getFragment(String path) {
        // Returns whatever ARouter builds for the path, cast to Fragment; a route whose target is
        // not a Fragment throws ClassCastException here.
        return (Fragment) ARouter.getInstance().build(path).navigation();
    }

    private static void trackLostNavigation(Postcard postcard) {
        Uri uri = postcard.getUri();
        // Debug builds and postcards without a URI are not tracked.
        if (!DebugConfig.isDebug() && uri != null) {
            try {
                JSONObject properties = new JSONObject();
                properties.put(NumobDataProtector.decode(new byte[]{}, new byte[]{}), uri.toString());
                properties.put(NumobDataProtector.decode(new byte[]{}, new byte[]{}), NumobDataProtector.decode(new byte[]{}, new byte[]{}));
                // The properties carry the URI and a fixed marker value; a JSONException is
                // printed and not rethrown, so navigation carries on.
                SensorsDataAPI.sharedInstance().track(NumobDataProtector.decode(new byte[]{}, new byte[]{}), properties);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 普通路由跳转
     */
    public static void navigateWithArgs(String name, String openType){
        // Navigates without a context or callback, so unlike the URL methods no toast is shown and
        // lost routes are not tracked.
        ARouter.getInstance()
                .build(NumobDataProtector.decode(new byte[]{}, new byte[]{}))
                .withString(NumobDataProtector.decode(new byte[]{}, new byte[]{}),openType)
                .withBoolean(NumobDataProtector.decode(new byte[]{}, new byte[]{}),true)
                .withString(NumobDataProtector.decode(new byte[]{}, new byte[]{}),name)
                .navigation();
    }
}
