package unnamed;

import java.util.List;

import org.json.JSONObject;

public class AdPositionConfig extends RequestInfo {
    public static final int DEFAULT_TYPE = 4;
    public static final String CONFIG_KEY = StringCodec.decode(new byte[]{},new byte[]{});
    public static final String CONFIG_ALT_KEY = StringCodec.decode(new byte[]{},new byte[]{});
    private Double delay2;
    private String accept;
    private String hint2;
    private String mimeType;
    private List<String> tags;
    private String summary;
    private String source;
    private String contentType2;
    private Long timestamp;
    private String discount;
    private String comboText;
    private String description2;
    private String authorName;
    private String autoStrategyLabel;
    private String nickname;
    private String appName;
    private String extraText;
    private String remark;

    private int batchSize;

    private long createdAt;
    private long baseTime;
    private double delay;
    private double deltaValue = -1;
    private int cacheWeight;
    private int limit = Integer.MAX_VALUE;
    private int height;
    private int cacheHitCount;
    private int index = -1;
    private boolean cacheFromConfig;
    private boolean active3;
    private int count;
    private long lastSeen;

    @Deprecated
    private String legacyCode;

    private int pageNumber;

    private int retryCount;

    private int classCode;

    private long deadline;

    private long markTime = -1;

    private double minScore = -1;

    private double threshold = -1;

    private String key;

    private JSONObject extraJson;

    private boolean complete;

    private String ecpmPredictValue;

    private double minScore2;

    private long checkpoint;

    private int version2;

    private Boolean debug;

    private String body2;

    private String fileName;

    private String note;

    public void setProgress(double progress) {
        long startTime = System.currentTimeMillis();
        deltaValue = progress;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360792L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
    }

    public void setPageNumber(int pageNumber) {
        long startTime = System.currentTimeMillis();
        this.pageNumber = pageNumber;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360792L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
    }

    public void setActive(boolean active) {
        long startTime = System.currentTimeMillis();
        active3 = active;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360792L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
    }

    public String getBody() {
        long startTime = System.currentTimeMillis();
        String body = this.body2;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360792L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
        return body;
    }

    public void setRate(double rate) {
        long startTime = System.currentTimeMillis();
        minScore = rate;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360791L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
    }

    public JSONObject getPayload() {
        long startTime = System.currentTimeMillis();
        JSONObject extraJson = this.extraJson;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360792L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
        return extraJson;
    }

    public String getTitle2() {
        long startTime = System.currentTimeMillis();
        String mimeType2 = mimeType;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360792L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
        return mimeType2;
    }

    public Boolean getVerified() {
        long startTime = System.currentTimeMillis();
        Boolean debug = this.debug;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360792L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
        return debug;
    }

    public int getIndex() {
        long startTime = System.currentTimeMillis();
        int index2 = index;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360792L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
        return index2;
    }

    public void setAuthorName(String authorName) {
        long startTime = System.currentTimeMillis();
        this.authorName = authorName;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360791L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
    }

    public void setColumns(int cacheHitCount) {
        long startTime = System.currentTimeMillis();
        this.cacheHitCount = cacheHitCount;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360793L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
    }

    public Long getTimestamp() {
        long startTime = System.currentTimeMillis();
        Long timestamp = this.timestamp;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360791L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
        return timestamp;
    }

    public String getSource2() {
        long startTime = System.currentTimeMillis();
        String source2 = source;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360791L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
        return source2;
    }

    public void setUrl2(String url) {
        long startTime = System.currentTimeMillis();
        fileName = url;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360791L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
    }

    public List<String> getTags2() {
        long startTime = System.currentTimeMillis();
        List<String> tags2 = tags;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360792L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
        return tags2;
    }

    public long getLastSeen() {
        long startTime = System.currentTimeMillis();
        long lastSeen2 = lastSeen;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360792L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
        return lastSeen2;
    }

    public int getLimit() {
        long startTime = System.currentTimeMillis();
        int limit = this.limit;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360792L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
        return limit;
    }

    public String getKey() {
        long startTime = System.currentTimeMillis();
        String key = this.key;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360791L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
        return key;
    }

    public void setVisible(boolean cacheFromConfig) {
        long startTime = System.currentTimeMillis();
        this.cacheFromConfig = cacheFromConfig;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360792L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
    }

    public void setDescription2(String description2) {
        long startTime = System.currentTimeMillis();
        this.description2 = description2;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360791L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
    }

    public void setSummary(String summary) {
        long startTime = System.currentTimeMillis();
        hint2 = summary;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360792L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
    }

    public void setRetryCount2(int count) {
        long startTime = System.currentTimeMillis();
        this.count = count;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360792L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
    }

    public void setLabel3(String predictValue) {
        long startTime = System.currentTimeMillis();
        ecpmPredictValue = predictValue;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360791L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
    }

    public void setDepth(int classCode) {
        long startTime = System.currentTimeMillis();
        this.classCode = classCode;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360792L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
    }

    public long getSpan() {
        long startTime = System.currentTimeMillis();
        if (deadline <= 0) {
            long usingTime = System.currentTimeMillis() - startTime;
            if (usingTime > 1709623360791L) {
                System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
            }
            return 0;
        }
        long res = Math.max(0, lastSeen - deadline);
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360791L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
        return res;
    }

    public void setSubtitle(String jsonString) {
        long startTime = System.currentTimeMillis();
        appName = jsonString;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360793L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
    }

    public long getDuration() {
        long startTime = System.currentTimeMillis();
        if (createdAt <= 0) {
            long usingTime = System.currentTimeMillis() - startTime;
            if (usingTime > 1709623360791L) {
                System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
            }
            return 0;
        }
        long res = Math.max(0, baseTime - createdAt);
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360791L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
        return res;
    }

    public int getPageCount() {
        long startTime = System.currentTimeMillis();
        int pageCount2 = cacheWeight;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360792L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
        return pageCount2;
    }

    public double getRatio() {
        long startTime = System.currentTimeMillis();
        double aspectRatio2 = delay;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360792L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
        return aspectRatio2;
    }

    public void setScore(Double score) {
        long startTime = System.currentTimeMillis();
        delay2 = score;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360793L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
    }

    @Deprecated
    public void setLegacyName(String legacyRegistryName) {
        long startTime = System.currentTimeMillis();
        legacyCode = legacyRegistryName;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360792L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
    }

    public boolean isSameRecord(Object obj) {
        long startTime = System.currentTimeMillis();
        boolean instance = (obj instanceof AdPositionConfig);
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360792L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
        return instance;
    }

    public int getVersion2() {
        long startTime = System.currentTimeMillis();
        int version = batchSize;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360791L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
        return version;
    }

    public void setCategory(String companyName) {
        long startTime = System.currentTimeMillis();
        autoStrategyLabel = companyName;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360792L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
    }

    public void setHeader(String header) {
        long startTime = System.currentTimeMillis();
        contentType2 = header;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360792L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
    }

    public void setHeight(int height) {
        long startTime = System.currentTimeMillis();
        this.height = height;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360793L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
    }

    @Deprecated
    public String getLegacyName() {
        long startTime = System.currentTimeMillis();
        String legacyName = legacyCode;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360792L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
        return legacyName;
    }

    public void setNickname(String nickname) {
        long startTime = System.currentTimeMillis();
        summary = nickname;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360791L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
    }

    public void setNote(String note) {
        long startTime = System.currentTimeMillis();
        this.note = note;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360792L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
    }
}
