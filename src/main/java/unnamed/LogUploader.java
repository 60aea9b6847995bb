package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.net.URL;
import java.util.Map;
import java.util.Properties;

// Uploads the app's start-up log report (FileLogger.sendReport) to the log server, the host setting (DebugConfig.getHost)
public final class LogUploader {
    static final String LOG_PATH = "/log/upload";

    public interface Callback {
        Map<String, String> onUpload(int code, String desc, String address, String message);
    }

    private LogUploader() {
    }

    public static void upload(Context context, String channel, String deviceId, String model, String appVersion,
                              String sdkVersion, boolean debug, Callback callback) {
        final String desc = channel + " " + appVersion + " " + sdkVersion + (debug ? " debug" : "");
        final String message = deviceId + " " + model;
        final String host = DebugConfig.getHost();
        if (TextUtils.isEmpty(host)) {
            callback.onUpload(-1, desc, null, message);
            return;
        }
        ThreadUtils2.runImmediately(() -> {
            Properties report = new Properties();
            report.put("channel", String.valueOf(channel));
            report.put("deviceId", String.valueOf(deviceId));
            report.put("model", String.valueOf(model));
            report.put("appVersion", String.valueOf(appVersion));
            report.put("sdkVersion", String.valueOf(sdkVersion));
            int code;
            try {
                ReportPoster.post(report, new URL(host + LOG_PATH));
                code = 200;
            } catch (Exception e) {
                code = 500;
            }
            callback.onUpload(code, desc, host + LOG_PATH, message);
        });
    }
}
