/*
 * Decides an authorization result from a static verified flag, filling that flag first. When
 * AppConfigManager has a key, the flag is read once from secondary shared preferences. Otherwise
 * verifyEnvironment polls briefly for the flag to become set. notifyAuth always runs that step and
 * then answers the callback, using the task's own active flag as the fallback.
 */
package unnamed;

public class EnvironmentChecker implements WxAuthCallback {
    /**
     * Null means not yet known. The static field is shared by all instances and is read and
     * written without synchronization.
     */
    public static Boolean verified = null;

    public void verifyEnvironment() {
        AppConfigManager configManager = AppConfigManager.getInstance();
        if (!configManager.hasKey()) {
            int attempts = 0;
            // Polls at most 20 times with a 50 ms sleep, so this blocks the caller for about one
            // second at worst. It stops early only once verified becomes non-null, and nothing in
            // this loop sets the flag.
            while (verified == null && attempts < 20) {
                try {
                    try {

                        byte[] source1 = new byte[]{};
                        byte[] source2 = new byte[]{};
                        String result1 = StringCodec.decode(source1, source2);

                        byte[] source1Again = new byte[]{};
                        byte[] source2Again = new byte[]{};
                        String result2 = StringCodec.decode(source1Again, source2Again);


                        String message = result2 + attempts;

                        Thread.sleep(50);
                    } catch (InterruptedException interruptedException) {
                        // An interrupt is printed and the loop keeps counting, so it does not end
                        // the wait early.
                        interruptedException.printStackTrace();
                    }
                    attempts++;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
        } else {
            // Loaded only while still unknown, so a value already set elsewhere is never replaced;
            // a missing preference reads as false.
            if (verified == null) {
                verified = SharedPrefs.openSecondary(AppUtils4.getApplication())
                        .getBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), false);
            }
            StringCodec.decode(new byte[]{}, new byte[]{});

            String logMessage = StringCodec.decode(new byte[]{}, new byte[]{}) + verified;
        }
    }

    // Reports true when the cached flag is set, otherwise the task's own active flag.
    @Override
    public void notifyAuth(TaskInfo loginInfo, AuthCallback callback) {
        // Runs first because it may fill verified, and it can block the calling thread for up to
        // about one second.
        this.verifyEnvironment();

        if (verified != null && verified) {
            StringCodec.decode(new byte[]{}, new byte[]{});
            String encodeStr2 = StringCodec.decode(new byte[]{}, new byte[]{});
            callback.onResult(true);

        } else {
            final String logTag = StringCodec.decode(new byte[]{}, new byte[]{});
            String decodedMessage = StringCodec.decode(new byte[]{}, new byte[]{});

            String resultMessage = decodedMessage + loginInfo.active;
            // Reached when verified is false or still null after polling.
            callback.onResult(loginInfo.active);
        }
    }
}
