/*
 * Handles app download callbacks from TTAppDownloadListener, and only onInstalled produces output:
 * it joins its two strings around a decoded separator and logs them at error level through
 * AppLogger. The other five callbacks ignore their arguments and only run the timing check that
 * all six methods share.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

//广告下载进度监听
public class AppDownloadTimingListener implements TTAppDownloadListener {

    @Override
    public void onInstalled(String s, String s1) {
        // Builds the message as first argument, separator, second argument, and
        // StringBuilder.append writes a null argument as the text null.
        long startTime = System.currentTimeMillis();
        StringBuilder message = new StringBuilder();
        message.append(s);
        message.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        message.append(s1);
        // Sent to AppLogger.logError with a decoded tag as the first argument.
        AppLogger.logError(StringCodec.decode(new byte[]{}, new byte[]{}), message.toString());
        // The duration covers only the lines above; a line with it is printed to standard output
        // only when it exceeds the constant.
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360342L) {
            StringBuilder builder = new StringBuilder();
            builder.append(duration);
            builder.append(StringCodec.decode(new byte[]{}, new byte[]{}));
            System.out.println(builder.toString());
        }
    }

    @Override
    public void onDownloadActive(long l, long l1, String s, String s1) {
        // The end time is read right after the start, so the measured span holds no work, and the
        // byte counts and names passed in are never read.
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360342L) {
            StringBuilder builder = new StringBuilder();
            builder.append(duration);
            builder.append(StringCodec.decode(new byte[]{}, new byte[]{}));
            System.out.println(builder.toString());
        }
    }

    @Override
    public void onDownloadFailed(long l, long l1, String s, String s1) {
        // Failure details are neither read nor logged; only the timing check runs.
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360342L) {
            StringBuilder builder = new StringBuilder();
            builder.append(duration);
            builder.append(StringCodec.decode(new byte[]{}, new byte[]{}));
            System.out.println(builder.toString());
        }
    }

    @Override
    public void onDownloadFinished(long l, String s, String s1) {
        // The finished callback does nothing beyond the timing check.
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360342L) {
            StringBuilder builder = new StringBuilder();
            builder.append(duration);
            builder.append(StringCodec.decode(new byte[]{}, new byte[]{}));
            System.out.println(builder.toString());
        }
    }

    @Override
    public void onDownloadPaused(long l, long l1, String s, String s1) {
        // The paused callback does nothing beyond the timing check.
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360342L) {
            StringBuilder builder = new StringBuilder();
            builder.append(duration);
            builder.append(StringCodec.decode(new byte[]{}, new byte[]{}));
            System.out.println(builder.toString());
        }
    }

    @Override
    public void onIdle() {
        // The idle callback does nothing beyond the timing check.
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360342L) {
            StringBuilder builder = new StringBuilder();
            builder.append(duration);
            builder.append(StringCodec.decode(new byte[]{}, new byte[]{}));
            System.out.println(builder.toString());
        }
    }
}
