package unnamed;

import java.util.List;

import org.json.JSONObject;

public class AdPositionConfig extends RequestInfo {
    public static final int FLAG_ONE = 1;
    public static final int FLAG_FOUR = 4;
    public static final int LEVEL_ONE = 1;
    public static final int KIND_TWO = 2;
    public static final int KIND_THREE = 3;
    public static final int LEVEL_HIGH = 3;
    public static final int STATE_IDLE = 0;
    public static final int LEVEL_MEDIUM = 2;
    public static final int COUNT_TWO = 2;
    public static final int ORDER_DESC = 2;
    public static final int MODE_ONE = 1;
    public static final int MODE_FOUR = 4;
    public static final int KIND_ZERO = 0;
    public static final int LIMIT_NEGATIVE = -1;
    public static final int CODE_FOUR = 4;
    public static final String HEADER_TITLE = StringCodec.decode(new byte[]{},
            new byte[]{});
    public static final String HEADER_FOOTER = StringCodec.decode(new byte[]{},
            new byte[]{});
    public static final String HEADER_BODY = StringCodec.decode(new byte[]{},
            new byte[]{});
    public static final String DEFAULT_LABEL = StringCodec.decode(new byte[]{},
            new byte[]{});
    private String alias;
    private String grade;
    private int cacheSlot;
    private String address;
    private Long cacheTimestamp;
    private int pageNumber;
    private boolean compressed;
    private String hint;
    private List<String> tagList;
    private Double score;
    private String source;
    private int size;
    private JSONObject payload;
    private String company;
    private long startedAt;
    private int attempt;
    private String crowdLabel;
    private String countryCode;
    private String remark;
    private String tag;
    private Boolean debug;
    private boolean delayed;
    private int generation;
    private String language;
    private String code;
    private String region;
    private String zone;
    private String summary;
    private String buildId;
    private List<String> tags;
    private long timeoutMillis;
    private String host;
    private String model;
    private String country;
    private String locale;
    private boolean verified;
    private int batchSize;
    private String userAgent;
    private String description;
    private String colorName;
    private String title;
    private String subtitle;
    private boolean visible;
    private String prefix;
    private int type;
    private long retryDelay;
    private String comment;
    private String extra;
    private String url;
    private String key;
    private boolean active;
    private long deadline;
    private int level;
    private String name;
    private double latitude;
    private String fileName;
    private int mode;
    private long updatedAt;
    private String status;
    private String content;
    private String message;
    private int priority;
    private String origin;
    private boolean cacheable;
    private String version;
    private String apiVersion;
    private Boolean premium;
    private String errorMessage;
    private int errorCode;
    private Boolean primary;
    private String body;
    private long finishedAt;
    private int itemCount;
    private int stage;
    private long createdAt;
    private String text;
    private String callback;
    private String note;
    private String label;
    @Deprecated
    private String legacyCode;
    private String city;
    private double factor;
    private String mimeType;
    private long expiresAt = -1L;
    private double ratio = -1.0;
    private double limit = -1.0;
    private double minScore = -1.0;
    private double budget = -1.0;
    private int count2 = 0;
    private int count3 = -1;
    private boolean enabled = AdConfigManager2.isBiddingEnabled();

    @Override
    public boolean equals(final Object o) {

        // Elapsed-time probe before each return; the threshold is an epoch-sized value
        long startTime = System.currentTimeMillis();

        if (o == this) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360791L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        if (!(o instanceof AdPositionConfig)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360791L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final AdPositionConfig other = (AdPositionConfig) o;
        if (!other.isSameRecord(this)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360791L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (!super.equals(o)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360791L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getVersion2() != other.getVersion2()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360791L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getUpdatedTicks() != other.getUpdatedTicks()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360791L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getCacheTimestampValue() != other.getCacheTimestampValue()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360791L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getRetryCount() != other.getRetryCount()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360791L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getCode() != other.getCode()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360791L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getCount2() != other.getCount2()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360791L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getCount3() != other.getCount3()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360791L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (Double.compare(this.getWeight(), other.getWeight()) != 0) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360791L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (Double.compare(this.getScore2(), other.getScore2()) != 0) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getCreatedAt() != other.getCreatedAt()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getTimeoutMillis() != other.getTimeoutMillis()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getRetryDelay() != other.getRetryDelay()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getSize2() != other.getSize2()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getLastSeen() != other.getLastSeen()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getStartedAt() != other.getStartedAt()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (Double.compare(this.getScaleFactor(), other.getScaleFactor()) != 0) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (Double.compare(this.getPredictEcpmValue(), other.getPredictEcpmValue()) != 0) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getPriority3() != other.getPriority3()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getSize() != other.getSize()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getLevel() != other.getLevel()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getPredictSource() != other.getPredictSource()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (Double.compare(this.getThreshold(), other.getThreshold()) != 0) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (Double.compare(this.getRate(), other.getRate()) != 0) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getIndex2() != other.getIndex2()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getLimit() != other.getLimit()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.isCompressed() != other.isCompressed()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.isVisible() != other.isVisible()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getEnabled() != other.getEnabled()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getGeneration() != other.getGeneration()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getCount() != other.getCount()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getPageCount() != other.getPageCount()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getActive2() != other.getActive2()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.isEnabled() != other.isEnabled()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getLimit2() != other.getLimit2()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getCached() != other.getCached()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getActive() != other.getActive()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getSecure() != other.getSecure()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getStatus2() != other.getStatus2()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (Double.compare(this.getRatio2(), other.getRatio2()) != 0) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (Double.compare(this.getRatio(), other.getRatio()) != 0) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getStgRank() != other.getStgRank()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getOffset() != other.getOffset()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getSortIndex() != other.getSortIndex()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getIndex() != other.getIndex()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getPriority2() != other.getPriority2()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Long this1$timestamp = this.getTimestamp();
        final Long that$timestamp = other.getTimestamp();
        if (this1$timestamp == null ? that$timestamp != null : !this1$timestamp.equals(that$timestamp)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Double this1$score = this.getScore();
        final Double that$score = other.getScore();
        if (this1$score == null ? that$score != null : !this1$score.equals(that$score)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Boolean this1$verified = this.getVerified();
        final Boolean that$verified = other.getVerified();
        if (this1$verified == null ? that$verified != null : !this1$verified.equals(that$verified)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Boolean this1$visibleFlag = this.getVisibleFlag();
        final Boolean that$visibleFlag = other.getVisibleFlag();
        if (this1$visibleFlag == null ? that$visibleFlag != null : !this1$visibleFlag.equals(that$visibleFlag)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Boolean this1$premium = this.getPremium();
        final Boolean that$premium = other.getPremium();
        if (this1$premium == null ? that$premium != null : !this1$premium.equals(that$premium)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Double this1$delay = this.getDelay();
        final Double that$delay = other.getDelay();
        if (this1$delay == null ? that$delay != null : !this1$delay.equals(that$delay)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Boolean this1$cacheFlag = this.getCacheFlag();
        final Boolean that$cacheFlag = other.getCacheFlag();
        if (this1$cacheFlag == null ? that$cacheFlag != null : !this1$cacheFlag.equals(that$cacheFlag)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$labelText = this.getLabelText();
        final String that$labelText = other.getLabelText();
        if (this1$labelText == null ? that$labelText != null : !this1$labelText.equals(that$labelText)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$language = this.getLanguage();
        final String that$language = other.getLanguage();
        if (this1$language == null ? that$language != null : !this1$language.equals(that$language)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$subtitle = this.getSubtitle();
        final String that$subtitle = other.getSubtitle();
        if (this1$subtitle == null ? that$subtitle != null : !this1$subtitle.equals(that$subtitle)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$source2 = this.getSource2();
        final String that$source2 = other.getSource2();
        if (this1$source2 == null ? that$source2 != null : !this1$source2.equals(that$source2)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$description2 = this.getDescription2();
        final String that$description2 = other.getDescription2();
        if (this1$description2 == null ? that$description2 != null : !this1$description2.equals(that$description2)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$locale2 = this.getLocale2();
        final String that$locale2 = other.getLocale2();
        if (this1$locale2 == null ? that$locale2 != null : !this1$locale2.equals(that$locale2)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$name = this.getName();
        final String that$name = other.getName();
        if (this1$name == null ? that$name != null : !this1$name.equals(that$name)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$cpAdPosName = this.getCpAdPosName();
        final String that$cpAdPosName = other.getCpAdPosName();
        if (this1$cpAdPosName == null ? that$cpAdPosName != null : !this1$cpAdPosName.equals(that$cpAdPosName)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$model = this.getModel();
        final String that$model = other.getModel();
        if (this1$model == null ? that$model != null : !this1$model.equals(that$model)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$encoding = this.getEncoding();
        final String that$encoding = other.getEncoding();
        if (this1$encoding == null ? that$encoding != null : !this1$encoding.equals(that$encoding)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$token2 = this.getToken2();
        final String that$token2 = other.getToken2();
        if (this1$token2 == null ? that$token2 != null : !this1$token2.equals(that$token2)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$cookie = this.getCookie();
        final String that$cookie = other.getCookie();
        if (this1$cookie == null ? that$cookie != null : !this1$cookie.equals(that$cookie)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$region = this.getRegion();
        final String that$region = other.getRegion();
        if (this1$region == null ? that$region != null : !this1$region.equals(that$region)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$host4 = this.getHost4();
        final String that$host4 = other.getHost4();
        if (this1$host4 == null ? that$host4 != null : !this1$host4.equals(that$host4)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$adStrategyKey = this.getAdStrategyKey();
        final String that$adStrategyKey = other.getAdStrategyKey();
        if (this1$adStrategyKey == null ? that$adStrategyKey != null : !this1$adStrategyKey.equals(that$adStrategyKey)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$address = this.getAddress();
        final String that$address = other.getAddress();
        if (this1$address == null ? that$address != null : !this1$address.equals(that$address)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$title3 = this.getTitle3();
        final String that$title3 = other.getTitle3();
        if (this1$title3 == null ? that$title3 != null : !this1$title3.equals(that$title3)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$key = this.getKey();
        final String that$key = other.getKey();
        if (this1$key == null ? that$key != null : !this1$key.equals(that$key)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$code2 = this.getCode2();
        final String that$code2 = other.getCode2();
        if (this1$code2 == null ? that$code2 != null : !this1$code2.equals(that$code2)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$language2 = this.getLanguage2();
        final String that$language2 = other.getLanguage2();
        if (this1$language2 == null ? that$language2 != null : !this1$language2.equals(that$language2)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$country = this.getCountry();
        final String that$country = other.getCountry();
        if (this1$country == null ? that$country != null : !this1$country.equals(that$country)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$host2 = this.getHost2();
        final String that$host2 = other.getHost2();
        if (this1$host2 == null ? that$host2 != null : !this1$host2.equals(that$host2)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$adPositionTypeName = this.getAdPositionTypeName();
        final String that$adPositionTypeName = other.getAdPositionTypeName();
        if (this1$adPositionTypeName == null ? that$adPositionTypeName != null : !this1$adPositionTypeName.equals(that$adPositionTypeName)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$tag = this.getTag();
        final String that$tag = other.getTag();
        if (this1$tag == null ? that$tag != null : !this1$tag.equals(that$tag)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$remark = this.getRemark();
        final String that$remark = other.getRemark();
        if (this1$remark == null ? that$remark != null : !this1$remark.equals(that$remark)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$linkUrl = this.getLinkUrl();
        final String that$linkUrl = other.getLinkUrl();
        if (this1$linkUrl == null ? that$linkUrl != null : !this1$linkUrl.equals(that$linkUrl)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$cacheKey = this.getCacheKey();
        final String that$cacheKey = other.getCacheKey();
        if (this1$cacheKey == null ? that$cacheKey != null : !this1$cacheKey.equals(that$cacheKey)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$source = this.getSource();
        final String that$source = other.getSource();
        if (this1$source == null ? that$source != null : !this1$source.equals(that$source)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$fileName = this.getFileName();
        final String that$fileName = other.getFileName();
        if (this1$fileName == null ? that$fileName != null : !this1$fileName.equals(that$fileName)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$format = this.getFormat();
        final String that$format = other.getFormat();
        if (this1$format == null ? that$format != null : !this1$format.equals(that$format)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$author = this.getAuthor();
        final String that$author = other.getAuthor();
        if (this1$author == null ? that$author != null : !this1$author.equals(that$author)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$host3 = this.getHost3();
        final String that$host3 = other.getHost3();
        if (this1$host3 == null ? that$host3 != null : !this1$host3.equals(that$host3)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$title = this.getTitle();
        final String that$title = other.getTitle();
        if (this1$title == null ? that$title != null : !this1$title.equals(that$title)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$title2 = this.getTitle2();
        final String that$title2 = other.getTitle2();
        if (this1$title2 == null ? that$title2 != null : !this1$title2.equals(that$title2)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$kind = this.getKind();
        final String that$kind = other.getKind();
        if (this1$kind == null ? that$kind != null : !this1$kind.equals(that$kind)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$zone = this.getZone();
        final String that$zone = other.getZone();
        if (this1$zone == null ? that$zone != null : !this1$zone.equals(that$zone)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$regionCode = this.getRegionCode();
        final String that$regionCode = other.getRegionCode();
        if (this1$regionCode == null ? that$regionCode != null : !this1$regionCode.equals(that$regionCode)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$description3 = this.getDescription3();
        final String that$description3 = other.getDescription3();
        if (this1$description3 == null ? that$description3 != null : !this1$description3.equals(that$description3)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$legacyName = this.getLegacyName();
        final String that$legacyName = other.getLegacyName();
        if (this1$legacyName == null ? that$legacyName != null : !this1$legacyName.equals(that$legacyName)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$prefix = this.getPrefix();
        final String that$prefix = other.getPrefix();
        if (this1$prefix == null ? that$prefix != null : !this1$prefix.equals(that$prefix)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final JSONObject this1$payload = this.getPayload();
        final JSONObject that$payload = other.getPayload();
        if (this1$payload == null ? that$payload != null : !this1$payload.equals(that$payload)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$contentType = this.getContentType();
        final String that$contentType = other.getContentType();
        if (this1$contentType == null ? that$contentType != null : !this1$contentType.equals(that$contentType)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$detail = this.getDetail();
        final String that$detail = other.getDetail();
        if (this1$detail == null ? that$detail != null : !this1$detail.equals(that$detail)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$summary = this.getSummary();
        final String that$summary = other.getSummary();
        if (this1$summary == null ? that$summary != null : !this1$summary.equals(that$summary)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$groupName = this.getGroupName();
        final String that$groupName = other.getGroupName();
        if (this1$groupName == null ? that$groupName != null : !this1$groupName.equals(that$groupName)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final List<String> this1$tags2 = this.getTags2();
        final List<String> that$tags2 = other.getTags2();
        if (this1$tags2 == null ? that$tags2 != null : !this1$tags2.equals(that$tags2)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final List<String> this1$tags = this.getTags();
        final List<String> that$tags = other.getTags();
        if (this1$tags == null ? that$tags != null : !this1$tags.equals(that$tags)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$locale = this.getLocale();
        final String that$locale = other.getLocale();
        if (this1$locale == null ? that$locale != null : !this1$locale.equals(that$locale)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$summary2 = this.getSummary2();
        final String that$summary2 = other.getSummary2();
        if (this1$summary2 == null ? that$summary2 != null : !this1$summary2.equals(that$summary2)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$appName = this.getAppName();
        final String that$appName = other.getAppName();
        if (this1$appName == null ? that$appName != null : !this1$appName.equals(that$appName)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$strategyTagValue = this.getStrategyTagValue();
        final String that$strategyTagValue = other.getStrategyTagValue();
        if (this1$strategyTagValue == null ? that$strategyTagValue != null : !this1$strategyTagValue.equals(that$strategyTagValue)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$note = this.getNote();
        final String that$note = other.getNote();
        if (this1$note == null ? that$note != null : !this1$note.equals(that$note)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$token3 = this.getToken3();
        final String that$token3 = other.getToken3();
        if (this1$token3 == null ? that$token3 != null : !this1$token3.equals(that$token3)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$nickname = this.getNickname();
        final String that$nickname = other.getNickname();
        if (this1$nickname == null ? that$nickname != null : !this1$nickname.equals(that$nickname)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$body = this.getBody();
        final String that$body = other.getBody();
        if (this1$body == null ? that$body != null : !this1$body.equals(that$body)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$content2 = this.getContent2();
        final String that$content2 = other.getContent2();
        if (this1$content2 == null ? that$content2 != null : !this1$content2.equals(that$content2)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this1$suffix = this.getSuffix();
        final String that$suffix = other.getSuffix();
        if (this1$suffix == null ? that$suffix != null : !this1$suffix.equals(that$suffix)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360792L) {
            System.out.println(duration
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
