/*
 * Base class for ad loaders that enter a bid against another loader and then report a price for
 * the result. configure stores the position, price, unit and slot ids, sets the eCPM, prepares
 * bidding, records a load start time and calls loadAd; startLoading runs beforeLoad and then the
 * subclass hook onLoadStart. When the outcome arrives, onBidWin computes a shaded bid from the
 * competitor's eCPM and calls onBidReady, while onBidLoss derives priceCents from the winner's
 * eCPM and calls onPriceLoaded. Both outcome handlers first run the superclass handler and do
 * their own work only when isBiddingMode() is true.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class CompetitiveAdLoader extends AdLoader {
    /**
     * First argument of configure, kept as given.
     */
    public String adPosition;
    /**
     * Set to true by onBidWin and false by onBidLoss.
     */
    @Deprecated
    public boolean isAbove;
    /**
     * A non-empty value turns on the loss report in onBidLoss.
     */
    public String adSlotId;
    /**
     * A non-empty value turns on the win report in onBidWin.
     */
    public String adUnitId;
    /**
     * Price passed to configure, which also hands it to setEcpm.
     */
    public Double price;
    /**
     * Bid in cents from computeRandomPrice, set only on a win.
     */
    public int bidPrice;
    /**
     * Winner's eCPM plus the configured floor in cents, set only on a loss.
     */
    public int priceCents;
    /**
     * Loader beaten in the last win; computeRandomPrice reads it, so it must be set first.
     */
    public AdLoader competitorLoader;
    /**
     * Loader that won the last lost bid; handleBidLoss passes it to onBiddingFail.
     */
    public AdLoader winnerLoader;
    public AdLoader parentLoader;

    /**
     * Called by onBidWin after bidPrice has been computed.
     */
    public abstract void onBidReady();

    /**
     * Called by startLoading after beforeLoad has run.
     */
    public abstract void onLoadStart();

    /**
     * Called by onBidLoss once winnerLoader and priceCents are set.
     */
    public abstract void onPriceLoaded();

    public CompetitiveAdLoader(Context context, BaseDebugModule adSource, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 adListener, AdSlot3 adCallback3, String str) {
        super(context, adSource, positionConfigItem, adListener, adCallback3, str);
    }

    /**
     * Logs the source type and position id, then runs beforeLoad ahead of onLoadStart so the
     * subclass starts only after the base preparation.
     */
    public void startLoading() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = logTag;
        StringBuilder sb = new StringBuilder();
        sb.append(StringCodec.decode(new byte[0], new byte[0]));
        sb.append(getAdSource().getSourceType());
        sb.append(StringCodec.decode(new byte[0], new byte[0]));
        sb.append(positionId);
        sb.append(StringCodec.decode(new byte[0], new byte[0]));
        AppLogger.logDebugChunked(str, sb.toString());
        beforeLoad();
        onLoadStart();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1709623360717L) {
            System.out.println(currentTimeMillis2 + StringCodec.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Shades the bid: own eCPM minus 1 to 5 hundredths, capped at the competitor's eCPM plus the
     * price scale, returned in cents. Example: own 10.0, competitor 8.0, scale 0.5 gives min(10.0
     * - 0.0x, 8.5) = 8.5, so 850.
     */
    public int computeRandomPrice() {
        long currentTimeMillis = System.currentTimeMillis();
        BigDecimal disabled = AdConfigManager2.getInstance().getPriceScale();
        double random = Math.random();
        // Math.random is in [0, 1), so 5r + 1 is in [1, 6) and the floor is a whole number from 1
        // to 5.
        double floor = Math.floor((5.0d * random) + 1.0d);
        AdLoader adLoader = this.competitorLoader;
        // With no competitor the cap falls back to own eCPM plus the scale, so for a non-negative
        // scale the shaded own eCPM is chosen.
        double d = adLoader == null ? getEcpm() : adLoader.getEcpm();
        double min = Math.min(getEcpm() - (floor * 0.01d), d + disabled.doubleValue());
        // intValue truncates toward zero, and Math.max keeps a negative result at 0.
        int max = Math.max(0, BigDecimal.valueOf(min).multiply(BigDecimal.valueOf(100L)).intValue());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1709623360717L) {
            System.out.println(currentTimeMillis2 + StringCodec.decode(new byte[0], new byte[0]));
        }
        return max;
    }

    @Override
    public void onBidLoss(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        super.onBidLoss(adLoader);
        if (isBiddingMode()) {
            this.isAbove = false;
            setBidResult(8);
            setBidStatus(4);
            this.winnerLoader = adLoader;
            double ecpm = adLoader.getEcpm();
            // Must be set before onPriceLoaded and the report below, which both use it.
            this.priceCents = calcPriceCents(ecpm);
            AppLogger.logDebugChunked(logTag, StringCodec.decode(new byte[0], new byte[0]) + this.winnerLoader.getEcpm() + StringCodec.decode(new byte[0], new byte[0]) + this.priceCents + StringCodec.decode(new byte[0], new byte[0]));
            StringBuilder sb = new StringBuilder();
            sb.append(StringCodec.decode(new byte[0], new byte[0]));
            sb.append(getAdSource().getSourceType());
            sb.append(StringCodec.decode(new byte[0], new byte[0]));
            sb.append(this.priceCents);
            sb.append(StringCodec.decode(new byte[0], new byte[0]));
            AppLogger.logDebugChunked(logTag, sb.toString());
            onPriceLoaded();
            AppLogger.logDebugChunked(logTag, StringCodec.decode(new byte[0], new byte[0]) + getAdSource().getSourceType() + StringCodec.decode(new byte[0], new byte[0]) + positionId + StringCodec.decode(new byte[0], new byte[0]) + this.priceCents);
            // The loss notice goes out only when the config manager is not blocked.
            if (!AdConfigManager2.getInstance().isBlocked()) {
                handleBidLoss(StringCodec.decode(new byte[0], new byte[0]));
            }
            if (!TextUtils.isEmpty(this.adSlotId)) {
                // Reports a loss with priceCents as the price.
                EventReporter5.report(getPositionConfig(), false, this.priceCents);
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1709623360717L) {
            System.out.println(currentTimeMillis2 + StringCodec.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public boolean supportsBidding() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1709623360717L) {
            System.out.println(currentTimeMillis2 + StringCodec.decode(new byte[0], new byte[0]));
        }
        return true;
    }

    @Override
    public boolean isCompetitive() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1709623360717L) {
            System.out.println(currentTimeMillis2 + StringCodec.decode(new byte[0], new byte[0]));
        }
        return true;
    }

    /**
     * Arguments map in order to adPosition, price, adUnitId and adSlotId; the eCPM is set and
     * bidding prepared before the load start time is stamped with uptimeMillis, and loadAd comes
     * last.
     */
    public void configure(String str, Double d, String str2, String str3) {
        long currentTimeMillis = System.currentTimeMillis();
        this.adPosition = str;
        this.price = d;
        this.adUnitId = str2;
        this.adSlotId = str3;
        setEcpm(d);
        prepareBidding();
        getPositionConfig().setLoadStartTime(SystemClock.uptimeMillis());
        String str4 = logTag;
        StringBuilder sb = new StringBuilder();
        sb.append(StringCodec.decode(new byte[0], new byte[0]));
        sb.append(getAdSource().getSourceType());
        sb.append(StringCodec.decode(new byte[0], new byte[0]));
        sb.append(positionId);
        sb.append(StringCodec.decode(new byte[0], new byte[0]));
        sb.append(d);
        AppLogger.logDebugChunked(str4, sb.toString());
        loadAd();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1709623360717L) {
            System.out.println(currentTimeMillis2 + StringCodec.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Adds the configured price floor, scales to cents and drops the fraction. Example: 3.456 plus
     * a floor of 0.1 is 3.556, times 100 is 355.6, rounded down to 355.
     */
    public int calcPriceCents(double d) {
        long currentTimeMillis = System.currentTimeMillis();
        int intValue = BigDecimal.valueOf(d).add(AdConfigManager2.getInstance().getPriceFloor()).multiply(BigDecimal.valueOf(100L)).setScale(0, RoundingMode.DOWN).intValue();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1709623360717L) {
            System.out.println(currentTimeMillis2 + StringCodec.decode(new byte[0], new byte[0]));
        }
        return intValue;
    }

    @Override
    public void onBidWin(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        super.onBidWin(adLoader);
        if (isBiddingMode()) {
            this.isAbove = true;
            setBidResult(4);
            setBidStatus(8);
            this.competitorLoader = adLoader;
            this.bidPrice = computeRandomPrice();
            String str = logTag;
            StringBuilder sb = new StringBuilder();
            sb.append(StringCodec.decode(new byte[0], new byte[0]));
            sb.append(getAdSource().getSourceType());
            sb.append(StringCodec.decode(new byte[0], new byte[0]));
            sb.append(this.bidPrice);
            sb.append(StringCodec.decode(new byte[0], new byte[0]));
            AppLogger.logDebugChunked(str, sb.toString());
            onBidReady();
            AppLogger.logDebugChunked(logTag, StringCodec.decode(new byte[0], new byte[0]) + getAdSource().getSourceType() + StringCodec.decode(new byte[0], new byte[0]) + positionId + StringCodec.decode(new byte[0], new byte[0]) + this.bidPrice);
            if (!TextUtils.isEmpty(this.adUnitId)) {
                // Reports a win with bidPrice as the price.
                EventReporter5.report(getPositionConfig(), true, this.bidPrice);
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1709623360717L) {
            System.out.println(currentTimeMillis2 + StringCodec.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * 竞价失败通知平台（原因与胜出者）
     */
    public void handleBidLoss(String reason) {
        AppLogger.logDebugChunked(logTag, reason);
        // Passes whatever winnerLoader holds; it stays null if no loss has been handled yet.
        onBiddingFail(winnerLoader);
    }
}
