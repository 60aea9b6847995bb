package unnamed;

import android.content.Context;
import android.os.SystemClock;

public class AdRequestController {
    private static final int BUFFER_SIZE2 = 2048;
    private static final int FLAG_FIRST = 1;
    private static final int FLAG_32 = 32;
    private static final int FLAG_16 = 16;
    private static final int CHUNK_SIZE = 128;
    private static final int FLAG_64 = 64;
    private static final int FLAG_256 = 256;
    private static final int FLAG_4 = 4;
    private String adPositionTypeName;

    private Context context;
    public String slotId;
    private AdLoaderChain loaderChain;
    private long lastUpdateTime;
    private String adPosId;
    @Deprecated
    public static final String DEFAULT_TAG= StringCodec.decode(new byte[]{},new byte[]{});

    public static class AdLoadCallback implements PositionConfigCallback {
        private final String adTag;
        private final AdRequestController owner;

        AdLoadCallback(AdRequestController owner, String adTag) {
            this.owner = owner;
            this.adTag = adTag;
        }

        @Override
        public void onLoadFailed(int errorCode, String errorMessage) {
            // Record the start time of callback processing
            long callbackStartTime = System.currentTimeMillis();

            // Check if the owner of the callback is not loading
            if (owner != null && !owner.isLoading()) {
                // If the callback is not null, execute the failed loading logic of the callback
                if (getCallback(owner) != null) {
                    getCallback(owner).onLoadFailed(errorCode, errorMessage);
                }

                // Get the start time from slotFor
                long startTime = owner.slotFor(adTag).getStartTime();

                // If the error code is -2
                if (errorCode == -2) {
                    AppLogger.logError(null,StringCodec.decode(new byte[]{},new byte[]{}));
                    AppLogger.logError(null,StringCodec.decode(new byte[]{},new byte[]{}) + getSourceName(owner)+ StringCodec.decode(new byte[]{},new byte[]{}) + errorCode + " " + errorMessage+ StringCodec.decode(new byte[]{},new byte[]{}));
                    AppLogger.logError(null,StringCodec.decode(new byte[]{},new byte[]{}));
                    AppLogger.logError(null,StringCodec.decode(new byte[]{},new byte[]{}));
                    AppLogger.logError(null,StringCodec.decode(new byte[]{},new byte[]{}));
                    AppLogger.logError(null,StringCodec.decode(new byte[]{},new byte[]{}));
                } else {
                    AppLogger.logError(null,getSourceName(owner) + StringCodec.decode(new byte[]{},new byte[]{}) + errorCode + " " + errorMessage);
                }

                // Log the loading duration
                long loadTime = SystemClock.uptimeMillis() - startTime;
                AppLogger.logInfo(null, StringCodec.decode(new byte[]{},new byte[]{}) + getSourceName(owner) + StringCodec.decode(new byte[]{},new byte[]{}) + loadTime);

                // Create an AdRecord object
                AdRecord adRecord = new AdRecord();
                adRecord.setCursor(owner.hashCode());
                adRecord.setToken(adTag);
                adRecord.setLabel(getSourceName(owner));
                adRecord.setStartTicks(startTime);
                // Determine the value of cacheTimestamp based on conditions
                if (owner.isFlag64Set()) {
                    adRecord.setCacheTimestamp(getCreateTime(owner));
                } else {
                    // Otherwise, use the current uptime
                    adRecord.setCacheTimestamp(SystemClock.uptimeMillis());
                }

                // Determine the value of alias based on conditions
                if (owner.isFlag4Set()) {
                    adRecord.setAlias(StringCodec.decode(new byte[]{},new byte[]{}));
                } else if (owner.isFlag64Set()) {
                    adRecord.setAlias(StringCodec.decode(new byte[]{},new byte[]{}));
                } else if (owner.isBit1024Set()) {
                    adRecord.setAlias(StringCodec.decode(new byte[]{},new byte[]{}));
                } else if (owner.isBit256Set()) {
                    adRecord.setAlias(StringCodec.decode(new byte[]{},new byte[]{}));
                } else if (owner.isFlag512Set()) {
                    adRecord.setAlias(StringCodec.decode(new byte[]{},new byte[]{}));
                } else if (owner.isClosed()) {
                    adRecord.setAlias(StringCodec.decode(new byte[]{},new byte[]{}));
                } else {
                    adRecord.setAlias(StringCodec.decode(new byte[]{},new byte[]{}));
                }

                adRecord.setShowLimit(errorCode);
                adRecord.setToken3(errorMessage);
                adRecord.setStateBits(owner.getStateBits());
                // Check if there is any position-specific configuration
                if (getPositionConfig(owner) != null) {
                    String configString = getPositionConfig(owner).getExtras();
                    adRecord.setPayload(configString);
                }

                // Use EventReporter to report the ad event
                EventReporter5.reportEvent2(adRecord);
                AdStatsReporter.getInstance(getContext(owner)).reportAdStatus(3, getSourceName(owner), "", "", errorMessage);

                // Post the failure notification
                ThreadUtils2.postToMainThread(()->owner.notifyFailed(errorMessage));

                // Record the end time of callback processing
                long callbackEndTime = System.currentTimeMillis();
                if (callbackEndTime - callbackStartTime > 1709623360802L) {
                    System.out.println((callbackEndTime - callbackStartTime) + StringCodec.decode(new byte[]{},new byte[]{}) );
                }

            } else {
                // The owner is missing or already loading
                long callbackEndTime = System.currentTimeMillis();
                if (callbackEndTime - callbackStartTime > 1709623360802L) {
                    System.out.println((callbackEndTime - callbackStartTime) + StringCodec.decode(new byte[]{},new byte[]{}) );
                }

            }
        }
    }
}
