package unnamed;

import java.util.List;

import org.json.JSONObject;

public class AdPositionConfig extends RequestInfo{

    public static final int STATE_LOADING = 1;

    public static final int S_FAILED = 4;

    public final static int L_DEFAULT = 1;

    public static final int S_SUCCESS = 2;

    public static final int S_READY = 3;

    public final static int L_HIGH = 3;

    public static final int STATE_IDLE = 0;

    public final static int L_MEDIUM = 2;

    public static final int TYPE_SECONDARY = 2;

    public static final int PRIORITY_NORMAL = 2;

    public static final int TYPE_DEFAULT = 1;

    public static final int L_TOP = 4;

    public static final int TYPE_NONE = 0;

    public static final int STATE_INVALID = -1;

    public static final int PRIORITY_MAX = 4;

    public final static String KEY_CONFIG = StringCodec.decode(new byte[]{},
            new byte[]{});

    public static final String KEY_LABEL = StringCodec.decode(new byte[]{},
            new byte[]{});

    public static final String KEY_EXTRA = StringCodec.decode(new byte[]{},
            new byte[]{});

    private String sourceName;

    private String appKey;

    private int retryCount;

    private String requestId;

    private Long lastRequestTime;

    private int showCount;

    private boolean cacheEnabled;

    private String adType;

    private List<String> tagList;

    private Double floorPrice;

    private String placementId;

    private int state;

    private JSONObject extraJson;

    private String strategyId;

    private long startTime;

    private int priority;

    private String platformName;

    private String appName;

    private String positionName;

    private String positionCode;

    private Boolean debug;

    private boolean complete;

    private int level;

    private String adPositionId;

    private String adId;

    private String channel;

    private String version;

    private String sdkVersion;

    private String errorMessage;

    private List<String> sourceList;

    private long endTime;

    private String sceneCode;

    private String sceneId;

    private String groupId;

    private String token;

    private boolean visible;

    private int pageNumber;

    private String region;

    private String failRequestId;

    private String label;

    private String packageName;

    private String title;

    private boolean preloaded;

    private String userId;

    private int batchSize;

    private long expireTime;

    private String description;

    private String sessionId;

    private String strategyName;

    private String extra;

    private boolean keepDetail;

    private long deadline;

    private int count;

    private String content;

    private double ecpm;

    private String cpName;

    private int width;

    private long updateTime;

    private String note;

    private String section;

    private String area;

    private int attempts;

    private String mediaAccount;

    private boolean cached;

    private String cacheKey;

    private String payload;

    private Boolean verified;

    private String remark;

    private int height;

    private Boolean usePost;

    private String code;

    private long createTime;

    private int cacheFlag;

    private int delayTime;

    private long lastSeen;

    private String hint;

    private String zone;

    private String adStrategyKey;

    private String country;

    @Deprecated
    private String legacyCode;

    private String locale;

    private double threshold;

    private String message;

    private long finishTime = -1L;

    private double minScore = -1.0;

    private double maxScore = -1.0;

    private double bidPrice = -1.0;

    private double fillScore = -1.0;

    private int cacheWeight = 0;

    private int cacheSlot = -1;

    // 是否开启缓存
    private boolean cacheFromConfig = AdHeaderBiddingUtil.isEnableCache();

    @Override
    public String toString() {
        long currentTimeMillis = System.currentTimeMillis();
        String msg = new StringBuilder()
                .append(StringCodec.decode(new byte[]{}, new byte[]{}))
                .append(getAdPositionId())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getState())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getAdStrategyKey())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getStrategyName())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getRequestType())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getAdFormat())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getEcpm())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getThreshold())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getPositionType())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getPositionCode())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getLevel())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getLastRequestTime())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(isCacheEnabled())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getFailRequestId())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getErrorMessage())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(isVisible())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getToken())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getAttempts())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getPackageName())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getSection())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getSlotId())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getPositionName())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getBiddingType())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getBidPrice())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getUsePost())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getLoadMode())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getSourceType())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getZone())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getRegion())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getRenderType())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getDisplayMode())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getPlatformId())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getExtraJson())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getLabel())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(isPreloaded())
                .append(StringCodec.decode(new byte[]{}, new byte[]{}))
                .append(getLegacyCode())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(isKeepDetail())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getUserId())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getFinishTime())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getCacheFlag())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getLocale())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getChannel())
                .append(StringCodec.decode(new byte[]{}, new byte[]{}))
                .append(getAdId())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getGroupId())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getStartTime())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getSourceName())
                .append(StringCodec.decode(new byte[]{}, new byte[]{}))
                .append(getEndTime())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getCacheWeight())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getSceneId())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getStrategyType())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getOrientation())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getSourceList())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getTagList())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getMessage())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getNetworkType())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getRequestKey())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getConfigId())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getTraceId())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getCacheMode())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getRetryCount())
                .append(StringCodec.decode(new byte[]{}, new byte[]{}))
                .append(getLevelType())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getDebug())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getArea())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getDeadline())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getFillScore())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getTitle())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getHint())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getCpName())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getCountry())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(isCacheFromConfig())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getCacheKey())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getExpireTime())
                .append(StringCodec.decode(new byte[]{}, new byte[]{}))
                .append(getSceneCode())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getPlacementId())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getLastSeen())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getCacheSlot())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getCount())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getSdkVersion())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getExtra())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getFloorPrice())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(isCached())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getPageNumber())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getPriority())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getDescription())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getVersion())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getMaxScore())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getUpdateTime())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(isComplete())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getAppName())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getCode())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getPlatformName())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getRequestId())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getCreateTime())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getRemark())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getStrategyId())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getAdType())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getPayload())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getHeight())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getContent())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getShowCount())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getVerified())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getBatchSize())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getWidth())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getMediaAccount())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getAppKey())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getSessionId())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getNote())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getDelayTime())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getMinScore())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).toString();
        long timeTakeMills = System.currentTimeMillis() - currentTimeMillis;
        // reports how long building the text took, only above a fixed limit
        if (timeTakeMills > 1709623360793L) {
            System.out.println(timeTakeMills
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return msg;
    }

}
