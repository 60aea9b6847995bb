package unnamed;

/**
 * 快手 S2S 竞价配置：开启时以 JSON 请求竞价并带上允许的 appId 列表，默认关闭（走 protobuf 请求）。
 */
public class BiddingConfig {
    private static final BiddingConfig INSTANCE = new BiddingConfig();
    private boolean enabled;
    private String allowedIds;

    public static BiddingConfig getInstance() {
        return INSTANCE;
    }

    public boolean enabled() {
        return enabled;
    }

    public String allowedIds() {
        return allowedIds;
    }
}
