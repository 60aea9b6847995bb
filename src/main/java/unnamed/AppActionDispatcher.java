/*
 * Shows the ad SDK's open-or-install app dialog and turns its result and the later button press
 * into ApkTypeCallback calls plus a stats event. showOpenOrInstallDialog stores the SDK's return
 * value in the static dialogChoice. The button listener sends status 1 through dispatchAction to
 * onApkTypeError, and any other status through dispatchSilently to onApkTypeLoaded. Both paths
 * pick INSTALL when dialogChoice is 1 and OPEN otherwise, and both report through reportAppState.
 */
package unnamed;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.talratra.guang.adsource.gdtsource.apk.GdtApkType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 应用操作分发
 */
public class AppActionDispatcher {
    /**
     * Static, so every caller shares it; it stays -100 until the first dialog. Only 1 selects
     * INSTALL; every other value selects OPEN.
     */
    private static int dialogChoice = -100;

    /**
     * Reached via dispatchAction and reports with clickSelf 0. For example, dialogChoice 2 gives
     * onApkTypeError(OPEN) and reportAppState(2, 0).
     */
    private static void dispatchInstallOrOpen(ApkTypeCallback callback) {
        long startTime = System.currentTimeMillis();
        if (dialogChoice == 1) {
            callback.onApkTypeError(GdtApkType.Type.INSTALL);
            reportAppState(1, 0);
        } else {
            callback.onApkTypeError(GdtApkType.Type.OPEN);
            reportAppState(2, 0);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360416L) {
            System.out.println(elapsed + StringsGlobalKt.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void dispatchSilently(ApkTypeCallback callback) {
        long startTime = System.currentTimeMillis();
        dispatchInstallOrOpenSilent(callback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360416L) {
            System.out.println(elapsed + StringsGlobalKt.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void dispatchAction(ApkTypeCallback callback) {
        long startTime = System.currentTimeMillis();
        dispatchInstallOrOpen(callback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360416L) {
            System.out.println(elapsed + StringsGlobalKt.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reached via dispatchSilently and reports with clickSelf 1. For example, dialogChoice 1 gives
     * onApkTypeLoaded(INSTALL) and reportAppState(1, 1).
     */
    private static void dispatchInstallOrOpenSilent(ApkTypeCallback callback) {
        long startTime = System.currentTimeMillis();
        if (dialogChoice == 1) {
            callback.onApkTypeLoaded(GdtApkType.Type.INSTALL);
            reportAppState(1, 1);
        } else {
            callback.onApkTypeLoaded(GdtApkType.Type.OPEN);
            reportAppState(2, 1);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360416L) {
            System.out.println(elapsed + StringsGlobalKt.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void showOpenOrInstallDialog(ApkTypeCallback callback) {
        long startTime = System.currentTimeMillis();
        // dialogChoice is assigned only after this call returns, so a listener call that arrives
        // earlier would use the previous value.
        int showDialogResult = GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(new GDTAppDialogClickListener() {
            @Override
            public void onButtonClick(int status) {
                long callbackStartTime = System.currentTimeMillis();
                if (status == 1) {
                    dispatchAction(callback);
                } else {
                    dispatchSilently(callback);
                }
                long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
                if (callbackElapsed > 1709623360416L) {
                    System.out.println(callbackElapsed + StringsGlobalKt.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        // Results 1 and 2 are only reported, with clickSelf -100. A result of 0 also tells the
        // callback NO_APP at once. Any other value neither reports nor calls back.
        dialogChoice = showDialogResult;
        if (showDialogResult == 1) {
            reportAppState(1, -100);
        } else if (showDialogResult == 2) {
            reportAppState(2, -100);
        } else if (showDialogResult == 0) {
            callback.onApkTypeLoaded(GdtApkType.Type.NO_APP);
            reportAppState(0, -100);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360416L) {
            System.out.println(elapsed + StringsGlobalKt.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends one stats event holding the app type and clickSelf: -100 on the dialog result, 0 for a
     * status-1 click, 1 for other clicks. A JSONException skips the report and only prints the
     * trace.
     */
    private static void reportAppState(int apkType, int clickSelf) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject object = new JSONObject();
            object.put(StringsGlobalKt.decode(new byte[]{}, new byte[]{}), apkType);
            object.put(StringsGlobalKt.decode(new byte[]{}, new byte[]{}), clickSelf);
            AdStatsReporter.getInstance(AppCore.getApplication()).reportEvent(StringsGlobalKt.decode(new byte[]{}, new byte[]{}), object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360416L) {
            System.out.println(elapsed + StringsGlobalKt.decode(new byte[]{}, new byte[]{}));
        }
    }
}
