/*
 * Holds the settings of one ad source: SDK source type, ad unit, app and placement ids, priority,
 * price, enabled flag, description, url and closable flag. Most getters and setters read or write
 * one field between two System.currentTimeMillis calls. They print the elapsed time, with a string
 * from PrivacyEncoder.decrypt, only when it exceeds a fixed constant. A second set of host-side
 * accessors maps onto the same fields without timing: sourceId shares adUnitId, ecpm shares price,
 * and the AInfoAdSourceType accessors convert to and from the stored AdSourceType.
 */
package unnamed;

import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 每个访问方法都会测量自身耗时，超过固定阈值时打印出来。
 */
public class AdInfo2 {
    /**
     * 来源SDK类型
     */
    private AdSourceType sourceType;
    /**
     * Also read and written as sourceId through getSourceId and setSourceId, so both names refer
     * to this one field.
     */
    private String adUnitId;
    private String appId;
    private String placementId;
    /**
     * Not range-checked: Priority2 lists -1, 0 and 1, but setPriority stores any int.
     */
    private int priority;
    /**
     * Shared with getEcpm and setEcpm, which skip the timing check.
     */
    private double price;
    /**
     * Starts true, so a new instance counts as enabled until setEnabled(false) is called.
     */
    private boolean enabled = true;
    /** 重试次数 */
    private int retryCount = 0;
    /**  描述 */
    private String description;
    private String url;
    /**  可关闭 */
    private Boolean closable;

    /**
     * NORMAL is 0, which is also the default value of the int priority field, so an instance whose
     * priority was never set reads as NORMAL.
     */
    public interface Priority2{
        int UNKNOWN = -1;
        int HIGH = 1;
        int NORMAL = 0;
    }

    /**
     * Stores the value as given, then measures how long the assignment took; the print branch runs
     * only when the elapsed time is above the constant, and otherwise the method just assigns.
     */
    public void setPriority(int priority) {
        long startTime = System.currentTimeMillis();
        this.priority = priority;
        long elapsed = System.currentTimeMillis() - startTime;
        // The comparison is strictly greater, so an elapsed value equal to the constant does not
        // print.
        if (elapsed > 1709623360606L) {
            // The printed line is the elapsed milliseconds followed by whatever
            // PrivacyEncoder.decrypt returns for two empty arrays.
            System.out.println(elapsed + PrivacyEncoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The field is copied to a local before the timing check, and that local is returned, so the
     * result is the value read at the start of the call.
     */
    public String getPlacementId() {
        long startTime = System.currentTimeMillis();
        String placementId = this.placementId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360606L) {
            System.out.println(elapsed + PrivacyEncoder.decrypt(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    public void setPlacementId(String placementId) {
        long startTime = System.currentTimeMillis();
        this.placementId = placementId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360606L) {
            System.out.println(elapsed + PrivacyEncoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same timed pattern; it returns the same field that getEcpm returns.
     */
    public double getPrice() {
        long startTime = System.currentTimeMillis();
        double price = this.price;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360606L) {
            System.out.println(elapsed + PrivacyEncoder.decrypt(new byte[]{}, new byte[]{}));
        }
        return price;
    }

    public void setPrice(double price) {
        long startTime = System.currentTimeMillis();
        this.price = price;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360606L) {
            System.out.println(elapsed + PrivacyEncoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the flag, which is true unless setEnabled(false) was called.
     */
    public boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        boolean enabled = this.enabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360606L) {
            System.out.println(elapsed + PrivacyEncoder.decrypt(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        long startTime = System.currentTimeMillis();
        this.enabled = enabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360606L) {
            System.out.println(elapsed + PrivacyEncoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public String getDescription() {
        long startTime = System.currentTimeMillis();
        String description = this.description;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360606L) {
            System.out.println(elapsed + PrivacyEncoder.decrypt(new byte[]{}, new byte[]{}));
        }
        return description;
    }

    public void setDescription(String description) {
        long startTime = System.currentTimeMillis();
        this.description = description;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360606L) {
            System.out.println(elapsed + PrivacyEncoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public String getUrl() {
        long startTime = System.currentTimeMillis();
        String url = this.url;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360606L) {
            System.out.println(elapsed + PrivacyEncoder.decrypt(new byte[]{}, new byte[]{}));
        }
        return url;
    }

    public void setUrl(String url) {
        long startTime = System.currentTimeMillis();
        this.url = url;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360606L) {
            System.out.println(elapsed + PrivacyEncoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * May return null, because the field is a Boolean that nothing initializes.
     */
    public Boolean getClosable() {
        long startTime = System.currentTimeMillis();
        Boolean closable = this.closable;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360606L) {
            System.out.println(elapsed + PrivacyEncoder.decrypt(new byte[]{}, new byte[]{}));
        }
        return closable;
    }

    public void setClosable(Boolean closable) {
        long startTime = System.currentTimeMillis();
        this.closable = closable;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360606L) {
            System.out.println(elapsed + PrivacyEncoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the stored AdSourceType as is; getAdSourceType gives the same value converted
     * through AInfoAdSourceType.of.
     */
    public AdSourceType getSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType sourceType = this.sourceType;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360606L) {
            System.out.println(elapsed + PrivacyEncoder.decrypt(new byte[]{}, new byte[]{}));
        }
        return sourceType;
    }

    /**
     * Stores the value directly, including null.
     */
    public void setSourceType(AdSourceType sourceType) {
        long startTime = System.currentTimeMillis();
        this.sourceType = sourceType;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360606L) {
            System.out.println(elapsed + PrivacyEncoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the same field as getSourceId, with the timing check added.
     */
    public String getAdUnitId() {
        long startTime = System.currentTimeMillis();
        String adUnitId = this.adUnitId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360606L) {
            System.out.println(elapsed + PrivacyEncoder.decrypt(new byte[]{}, new byte[]{}));
        }
        return adUnitId;
    }

    public String getAppId() {
        long startTime = System.currentTimeMillis();
        String appId = this.appId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360606L) {
            System.out.println(elapsed + PrivacyEncoder.decrypt(new byte[]{}, new byte[]{}));
        }
        return appId;
    }

    public void setAppId(String appId) {
        long startTime = System.currentTimeMillis();
        this.appId = appId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360606L) {
            System.out.println(elapsed + PrivacyEncoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the same field as setSourceId, so whichever of the two is called last decides the
     * value.
     */
    public void setAdUnitId(String adUnitId) {
        long startTime = System.currentTimeMillis();
        this.adUnitId = adUnitId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360606L) {
            System.out.println(elapsed + PrivacyEncoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }


    public int getPriority() {
        long startTime = System.currentTimeMillis();
        int priority = this.priority;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360606L) {
            System.out.println(elapsed + PrivacyEncoder.decrypt(new byte[]{}, new byte[]{}));
        }
        return priority;
    }

    // 宿主侧名称：广告源 id 即 adUnitId，ecpm 即 price，宿主广告类型由 sourceType 对应
    public String getSourceId() {
        // Reads adUnitId directly, without the timing check that getAdUnitId performs.
        return adUnitId;
    }

    public void setSourceId(String sourceId) {
        // Overwrites adUnitId, so a later getAdUnitId returns this value.
        this.adUnitId = sourceId;
    }

    public double getEcpm() {
        // Reads price directly, the same value getPrice returns.
        return price;
    }

    public void setEcpm(double ecpm) {
        // Overwrites price, so a later getPrice returns this value.
        this.price = ecpm;
    }

    public AInfoAdSourceType getAdSourceType() {
        // Converted on each call through AInfoAdSourceType.of; no host-side value is stored.
        return AInfoAdSourceType.of(sourceType);
    }

    public void setSourceType(AInfoAdSourceType sourceType) {
        // Null is stored as null without calling from; any other value is converted with
        // AInfoAdSourceType.from and kept as an AdSourceType, so what getAdSourceType later
        // returns depends on of and from agreeing.
        this.sourceType = sourceType == null ? null : AInfoAdSourceType.from(sourceType);
    }

    // 本方广告位 id 与宿主广告类型（领取激励时上报）
    private String positionId;
    /**
     * Independent of sourceType: setting adType does not change sourceType, and setting sourceType
     * does not change adType.
     */
    private String adType;

    /**
     * positionId and adType use plain accessors with no timing.
     */
    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }
}
