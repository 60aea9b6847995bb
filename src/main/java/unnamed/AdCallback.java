package unnamed;

/**
 * 广告位请求标识：一次请求所针对的广告位
 */
public class AdCallback {
    private final String positionId;

    public AdCallback(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getId() {
        return positionId;
    }

    public String getKey() {
        return positionId;
    }

    public String getName() {
        return positionId;
    }
}
