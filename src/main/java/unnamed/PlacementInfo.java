package unnamed;

import java.util.Map;

/**
 * 广告位置信息
 */
public class PlacementInfo {
    /**
     * 广告位置id
     */
    private final String placementId;

    /**
     * 额外信息
     */
    private final Map<String,String> extras;

    /**
     * 构造函数
     * @param placementId 广告ID
     * @param extras 额外信息
     */
    public PlacementInfo(String placementId, Map<String, String> extras) {
        this.placementId = placementId;
        this.extras = extras;
    }

    /**
     * 获得额外信息
     * @return 额外信息
     */
    public Map<String, String> getExtras() {
        return extras;
    }

    /**
     * 获得广告ID
     * @return 广告ID
     */
    public String getPlacementId() {
        return placementId;
    }
}
