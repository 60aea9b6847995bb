package unnamed;

import java.util.List;

import org.json.JSONObject;

public class AdPositionConfig extends RequestInfo {

    public static final int MODE_ONE = 0x1;
    public static final int MODE_FOUR = 0x4;
    public static final int LEVEL_ONE = 0x1;
    public static final int KIND_TWO = 0x2;
    public static final int KIND_THREE = 0x3;
    public static final int LEVEL_HIGH = 0x3;
    public static final int STATE_IDLE = 0x0;
    public static final int LEVEL_MEDIUM = 0x2;
    public static final int ORDER_DESC = 0x2;
    public static final int COUNT_TWO = 0x2;
    public static final int FLAG_ONE = 0x1;
    public static final int FLAG_FOUR = 0x4;
    public static final int KIND_ZERO = 0x0;
    public static final int LIMIT_NEGATIVE = -0x1;
    public static final int CODE_FOUR = 0x4;
    public static final String HEADER_BODY = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String HEADER_FOOTER = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String DEFAULT_LABEL = StringCodec.decode(new byte[]{}, new byte[]{});

    private String originText;
    private String displayName;
    private int attempt;
    private String piName;
    private Long expireAt;
    private int bidFloorIndex;
    private boolean cacheFromConfig;
    private String cpAdPosName;
    private List<String> tagList;
    private Double rtbPrice;
    private String lk;
    private int ttl;
    private JSONObject extra;
    private String adPosLabel;
    private long requestCount;
    private int cacheWeight;
    private String footer;
    private String req;
    private String alias;
    private String audio;
    private Boolean flag;
    private boolean zipped;
    private int version;
    private String base64Data;
    private String gpp;
    private String mapping;
    private String pixel;
    private String token;
    private String author2;
    private String level;
    private List<String> typeNames;
    private long createdAt;
    private String crowd;
    private String auth;
    private String keyText;
    private String adPositionTag;
    private boolean defaultFlag;
    private int hitCount;
    private String charsetName;
    private String contentType2;
    private String hostAlias;
    private String nodeId;
    private int retryLimit;
    private long responseCount;
    private String adStrategyName;
    private String adPositionTagValue;
    private String crowdLabelValue;
    private String strategyTag;
    private long checkpoint;
    private int cacheTimeout;
    private String stgCode;
    private double avgLatency;
    private String plOne;
    private int cacheTimestamp;
    private long baseTime;
    private String plTwo;
    private String logFlag;
    private String pickRandom;
    private int priority;
    private String strategyCode;
    private boolean preBidFlag;
    private String modelName;
    private String nts;
    private Boolean cachedState;
    private String sResp;
    private int pageSize;
    private Boolean enabledFlag;
    private String slotNo;
    private long deadline;
    private int adType;
    private int slotIndex;
    private long lastAccessed;
    private String modes;
    private String moduleVersion;
    private String colorName;
    private String body2;
    private String cacheId;
    private double ecpmPredictValue;
    private String comboText;
    private long updatedAt = -1L;
    private double minScore = -1.0;
    private double recentSuccessRate = -1.0;
    private double ttlRemaining = -1.0;
    private double inputThreshold = -1.0;
    private int bidCount = 0;
    private int lastIndex = -1;
    private boolean prebidCache = FeatureSwitch.isOn();

    @Override
    public int hashCode() {
        long __start = System.currentTimeMillis();
        try {
            int PRIME = 59;
            int result = super.hashCode();
            result = result * PRIME + getVersion2();
            long $updatedTicks = getUpdatedTicks();
            result = result * PRIME + (int) ($updatedTicks >>> 32 ^ $updatedTicks);
            result = result * PRIME + getCacheTimestampValue();
            result = result * PRIME + getRetryCount();
            result = result * PRIME + getCode();
            result = result * PRIME + getCount2();
            result = result * PRIME + getCount3();
            long $weight = Double.doubleToLongBits(getWeight());
            result = result * PRIME + (int) ($weight >>> 32 ^ $weight);
            long $score2 = Double.doubleToLongBits(getScore2());
            result = result * PRIME + (int) ($score2 >>> 32 ^ $score2);
            long $createdAt = getCreatedAt();
            result = result * PRIME + (int) ($createdAt >>> 32 ^ $createdAt);
            long $timeoutMillis = getTimeoutMillis();
            result = result * PRIME + (int) ($timeoutMillis >>> 32 ^ $timeoutMillis);
            long $retryDelay = getRetryDelay();
            result = result * PRIME + (int) ($retryDelay >>> 32 ^ $retryDelay);
            long $size2 = getSize2();
            result = result * PRIME + (int) ($size2 >>> 32 ^ $size2);
            long $lastSeen = getLastSeen();
            result = result * PRIME + (int) ($lastSeen >>> 32 ^ $lastSeen);
            long $startedAt = getStartedAt();
            result = result * PRIME + (int) ($startedAt >>> 32 ^ $startedAt);
            long $scaleFactor = Double.doubleToLongBits(getScaleFactor());
            result = result * PRIME + (int) ($scaleFactor >>> 32 ^ $scaleFactor);
            long $predictEcpmValue = Double.doubleToLongBits(getPredictEcpmValue());
            result = result * PRIME + (int) ($predictEcpmValue >>> 32 ^ $predictEcpmValue);
            result = result * PRIME + getPriority3();
            result = result * PRIME + getSize();
            result = result * PRIME + getLevel();
            long $predictSource = getPredictSource();
            result = result * PRIME + (int) ($predictSource >>> 32 ^ $predictSource);
            long $threshold = Double.doubleToLongBits(getThreshold());
            result = result * PRIME + (int) ($threshold >>> 32 ^ $threshold);
            long $rate = Double.doubleToLongBits(getRate());
            result = result * PRIME + (int) ($rate >>> 32 ^ $rate);
            result = result * PRIME + getIndex2();
            result = result * PRIME + getLimit();
            result = result * PRIME + (isCompressed() ? 79 : 97);
            result = result * PRIME + (isVisible() ? 79 : 97);
            result = result * PRIME + (getEnabled() ? 79 : 97);
            result = result * PRIME + getGeneration();
            result = result * PRIME + getCount();
            result = result * PRIME + getPageCount();
            result = result * PRIME + (getActive2() ? 79 : 97);
            result = result * PRIME + (isEnabled() ? 79 : 97);
            result = result * PRIME + getLimit2();
            result = result * PRIME + (getCached() ? 79 : 97);
            result = result * PRIME + (getActive() ? 79 : 97);
            result = result * PRIME + (getSecure() ? 79 : 97);
            result = result * PRIME + getStatus2();
            long $ratio2 = Double.doubleToLongBits(getRatio2());
            result = result * PRIME + (int) ($ratio2 >>> 32 ^ $ratio2);
            long $ratio = Double.doubleToLongBits(getRatio());
            result = result * PRIME + (int) ($ratio >>> 32 ^ $ratio);
            result = result * PRIME + getStgRank();
            result = result * PRIME + getOffset();
            result = result * PRIME + getSortIndex();
            result = result * PRIME + getIndex();
            result = result * PRIME + getPriority2();
            Long $timestamp = getTimestamp();
            result = result * PRIME + ($timestamp == null ? 43 : $timestamp.hashCode());
            Double $score = getScore();
            result = result * PRIME + ($score == null ? 43 : $score.hashCode());
            Boolean $verified = getVerified();
            result = result * PRIME + ($verified == null ? 43 : $verified.hashCode());
            Boolean $visibleFlag = getVisibleFlag();
            result = result * PRIME + ($visibleFlag == null ? 43 : $visibleFlag.hashCode());
            Boolean $premium = getPremium();
            result = result * PRIME + ($premium == null ? 43 : $premium.hashCode());
            Double $delay = getDelay();
            result = result * PRIME + ($delay == null ? 43 : $delay.hashCode());
            Boolean $cacheFlag = getCacheFlag();
            result = result * PRIME + ($cacheFlag == null ? 43 : $cacheFlag.hashCode());
            Object $labelText = this.getLabelText();
            result = result * PRIME + ($labelText == null ? 43 : $labelText.hashCode());
            String $language = getLanguage();
            result = result * PRIME + ($language == null ? 43 : $language.hashCode());
            String $subtitle = getSubtitle();
            result = result * PRIME + ($subtitle == null ? 43 : $subtitle.hashCode());
            String $source2 = getSource2();
            result = result * PRIME + ($source2 == null ? 43 : $source2.hashCode());
            String $description2 = getDescription2();
            result = result * PRIME + ($description2 == null ? 43 : $description2.hashCode());
            String $locale2 = getLocale2();
            result = result * PRIME + ($locale2 == null ? 43 : $locale2.hashCode());
            String $name = getName();
            result = result * PRIME + ($name == null ? 43 : $name.hashCode());
            String $cpAdPosName = getCpAdPosName();
            result = result * PRIME + ($cpAdPosName == null ? 43 : $cpAdPosName.hashCode());
            String $model = getModel();
            result = result * PRIME + ($model == null ? 43 : $model.hashCode());
            String $encoding = getEncoding();
            result = result * PRIME + ($encoding == null ? 43 : $encoding.hashCode());
            String $token2 = getToken2();
            result = result * PRIME + ($token2 == null ? 43 : $token2.hashCode());
            String $cookie = getCookie();
            result = result * PRIME + ($cookie == null ? 43 : $cookie.hashCode());
            String $region = getRegion();
            result = result * PRIME + ($region == null ? 43 : $region.hashCode());
            String $host4 = this.getHost4();
            result = result * PRIME + ($host4 == null ? 43 : $host4.hashCode());
            String $adStrategyKey = this.getAdStrategyKey();
            result = result * PRIME + ($adStrategyKey == null ? 43 : $adStrategyKey.hashCode());
            String $address = getAddress();
            result = result * PRIME + ($address == null ? 43 : $address.hashCode());
            String $title3 = getTitle3();
            result = result * PRIME + ($title3 == null ? 43 : $title3.hashCode());
            String $key = this.getKey();
            result = result * PRIME + ($key == null ? 43 : $key.hashCode());
            String $code2 = getCode2();
            result = result * PRIME + ($code2 == null ? 43 : $code2.hashCode());
            String $language2 = getLanguage2();
            result = result * PRIME + ($language2 == null ? 43 : $language2.hashCode());
            String $country = getCountry();
            result = result * PRIME + ($country == null ? 43 : $country.hashCode());
            String $host2 = this.getHost2();
            result = result * PRIME + ($host2 == null ? 43 : $host2.hashCode());
            String $adPositionTypeName = getAdPositionTypeName();
            result = result * PRIME + ($adPositionTypeName == null ? 43 : $adPositionTypeName.hashCode());
            String $tag = getTag();
            result = result * PRIME + ($tag == null ? 43 : $tag.hashCode());
            String $channel = this.getChannel();
            result = result * PRIME + ($channel == null ? 43 : $channel.hashCode());
            String $linkUrl = this.getLinkUrl();
            result = result * PRIME + ($linkUrl == null ? 43 : $linkUrl.hashCode());
            String $cacheKey = this.getCacheKey();
            result = result * PRIME + ($cacheKey == null ? 43 : $cacheKey.hashCode());
            String $source = getSource();
            result = result * PRIME + ($source == null ? 43 : $source.hashCode());
            String $fileName = getFileName();
            result = result * PRIME + ($fileName == null ? 43 : $fileName.hashCode());
            String $format = getFormat();
            result = result * PRIME + ($format == null ? 43 : $format.hashCode());
            String $author = getAuthor();
            result = result * PRIME + ($author == null ? 43 : $author.hashCode());
            String $host3 = this.getHost3();
            result = result * PRIME + ($host3 == null ? 43 : $host3.hashCode());
            String $title = getTitle();
            result = result * PRIME + ($title == null ? 43 : $title.hashCode());
            String $title2 = getTitle2();
            result = result * PRIME + ($title2 == null ? 43 : $title2.hashCode());
            String $kind = getKind();
            result = result * PRIME + ($kind == null ? 43 : $kind.hashCode());
            String $zone = getZone();
            result = result * PRIME + ($zone == null ? 43 : $zone.hashCode());
            String $regionCode = this.getRegionCode();
            result = result * PRIME + ($regionCode == null ? 43 : $regionCode.hashCode());
            String $description3 = getDescription3();
            result = result * PRIME + ($description3 == null ? 43 : $description3.hashCode());
            String $legacyName = getLegacyName();
            result = result * PRIME + ($legacyName == null ? 43 : $legacyName.hashCode());
            String $prefix = getPrefix();
            result = result * PRIME + ($prefix == null ? 43 : $prefix.hashCode());
            Object $payload = this.getPayload();
            result = result * PRIME + ($payload == null ? 43 : $payload.hashCode());
            String $contentType = getContentType();
            result = result * PRIME + ($contentType == null ? 43 : $contentType.hashCode());
            String $detail = this.getDetail();
            result = result * PRIME + ($detail == null ? 43 : $detail.hashCode());
            String $summary = this.getSummary();
            result = result * PRIME + ($summary == null ? 43 : $summary.hashCode());
            String $groupName = this.getGroupName();
            result = result * PRIME + ($groupName == null ? 43 : $groupName.hashCode());
            List<String> $tags2 = getTags2();
            result = result * PRIME + ($tags2 == null ? 43 : $tags2.hashCode());
            List<String> $tags = this.getTags();
            result = result * PRIME + ($tags == null ? 43 : $tags.hashCode());
            String $locale = getLocale();
            result = result * PRIME + ($locale == null ? 43 : $locale.hashCode());
            String $summary2 = getSummary2();
            result = result * PRIME + ($summary2 == null ? 43 : $summary2.hashCode());
            String $appName = getAppName();
            result = result * PRIME + ($appName == null ? 43 : $appName.hashCode());
            String $strategyTagValue = this.getStrategyTagValue();
            result = result * PRIME + ($strategyTagValue == null ? 43 : $strategyTagValue.hashCode());
            String $note = getNote();
            result = result * PRIME + ($note == null ? 43 : $note.hashCode());
            String $token3 = getToken3();
            result = result * PRIME + ($token3 == null ? 43 : $token3.hashCode());
            String $nickname = getNickname();
            result = result * PRIME + ($nickname == null ? 43 : $nickname.hashCode());
            String $body = this.getBody();
            result = result * PRIME + ($body == null ? 43 : $body.hashCode());
            String $content2 = getContent2();
            result = result * PRIME + ($content2 == null ? 43 : $content2.hashCode());
            final String $suffix = getSuffix();
            result = result * PRIME + ($suffix == null ? 43 : $suffix.hashCode());
            return result;
        } finally {
            long __end = System.currentTimeMillis();
            if (__end - __start > 1709623360792L) {
                System.out.println(__end - __start + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public long getUpdatedTicks() {
        long __start = System.currentTimeMillis();
        try {
            return updatedAt;
        } finally {
            long __end = System.currentTimeMillis();
            if (__end - __start > 1709623360791L) {
                System.out.println(__end - __start + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    // Time from the start tick to the checkpoint, never negative; 0 when no start tick is set.
    public long getRemainingTicks() {
        long __start = System.currentTimeMillis();
        try {
            if (this.createdAt <= 0) return 0;
            return Math.max(0, checkpoint - this.createdAt);
        } finally {
            long __end = System.currentTimeMillis();
            if (__end - __start > 1709623360791L) {
                System.out.println(__end - __start + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void setKeyText(String value) {
        long __start = System.currentTimeMillis();
        try {
            this.adPosLabel = value;
        } finally {
            long __end = System.currentTimeMillis();
            if (__end - __start > 1709623360791L) {
                System.out.println(__end - __start + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void setStartTicks(long ticks) {
        long __start = System.currentTimeMillis();
        try {
            this.createdAt = ticks;
        } finally {
            long __end = System.currentTimeMillis();
            if (__end - __start > 1709623360791L) {
                System.out.println(__end - __start + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public String getLabelText() {
        long __start = System.currentTimeMillis();
        try {
            return alias;
        } finally {
            long __end = System.currentTimeMillis();
            if (__end - __start > 1709623360791L) {
                System.out.println(__end - __start + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public String getLinkUrl() {
        long __start = System.currentTimeMillis();
        try {
            return this.level;
        } finally {
            long __end = System.currentTimeMillis();
            if (__end - __start > 1709623360791L) {
                System.out.println(__end - __start + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public String getRegionCode() {
        long __start = System.currentTimeMillis();
        try {
            return footer;
        } finally {
            long __end = System.currentTimeMillis();
            if (__end - __start > 1709623360792L) {
                System.out.println(__end - __start + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public double getScaleFactor() {
        long __start = System.currentTimeMillis();
        try {
            return minScore;
        } finally {
            long __end = System.currentTimeMillis();
            if (__end - __start > 1709623360791L) {
                System.out.println(__end - __start + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public Boolean getVisibleFlag() {
        long __start = System.currentTimeMillis();
        try {
            return flag;
        } finally {
            long __end = System.currentTimeMillis();
            if (__end - __start > 1709623360792L) {
                System.out.println(__end - __start + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public String getGroupName() {
        long __start = System.currentTimeMillis();
        try {
            return this.author2;
        } finally {
            long __end = System.currentTimeMillis();
            if (__end - __start > 1709623360792L) {
                System.out.println(__end - __start + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
