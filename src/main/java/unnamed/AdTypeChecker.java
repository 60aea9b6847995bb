package unnamed;

/**
 * 全局广告类型模式（原生 / Banner / 插屏 / 激励，计时调度器称其 A–D）与该模式下的价格门槛。
 * 本项目里没有任何配置设置模式，故各判断均为否、门槛为空：兜底控制器保留所有已就绪的加载器。
 */
public class AdTypeChecker {

    public static final int TYPE_NONE = 0;
    public static final int TYPE_NATIVE = 1;
    public static final int TYPE_BANNER = 2;
    public static final int TYPE_INTERSTITIAL = 3;
    public static final int TYPE_REWARD = 4;

    private static int type = TYPE_NONE;
    /** Banner 模式：不高于此价的就绪广告不留用 */
    private static Double thresholdPrice;
    /** 激励模式：低于此价的就绪广告不留用 */
    private static Double minPrice;

    public static boolean isNativeType() {
        return type == TYPE_NATIVE;
    }

    public static boolean isBannerType() {
        return type == TYPE_BANNER;
    }

    public static boolean isInterstitialType() {
        return type == TYPE_INTERSTITIAL;
    }

    public static boolean isRewardType() {
        return type == TYPE_REWARD;
    }

    public static boolean isTypeA() {
        return isNativeType();
    }

    public static boolean isTypeB() {
        return isBannerType();
    }

    public static boolean isTypeC() {
        return isInterstitialType();
    }

    public static boolean isTypeD() {
        return isRewardType();
    }

    public static Double getThresholdPrice() {
        return thresholdPrice;
    }

    public static Double getMinPrice() {
        return minPrice;
    }
}
