package unnamed;

import android.os.SystemClock;

import java.util.List;

public class AdPositionConfig extends RequestInfo {

    public static final int STATE_IDLE = 0;
    public static final int ORDER_DESC = 2;
    public static final int LEVEL_MEDIUM = 2;
    public static final int LEVEL_THREE_ALT = 3;
    private int retryCount;
    private boolean enabled;
    private String token2;
    private long timeoutMillis;
    private int size;
    private String label2;
    private String cacheKey;
    private int cacheWeight;
    private String host4;
    private String address;
    private String name;
    private List<String> keywords;
    private long createdAt;
    private String mimeType;
    private String proxy;
    private String footer;
    private String origin;
    private boolean active;
    private int count;
    private String city;
    private String country;
    private String region;
    private double weight;
    private String description;
    private String caption;
    private int level;
    private double ratio;
    private String description4;
    private boolean trigger;
    private String title;
    private String contentType;
    private int code;
    private long deadline;
    private String fileName;
    private String body;
    private String language2;
    private String format;
    private boolean compressed;
    private long retryDelay;
    private int priority3;
    private String encoding;
    private String accept;
    private int maxRetries;
    private String username;
    private String author2;
    private String cookie;
    private Boolean keepAlive;
    private int port;
    private String referrer;
    private int limit;
    private long startTime;
    private double score2;
    private String source;
    private boolean ready = Defaults.isReady();

    public double getScore2 () {
        long startMillis = System.currentTimeMillis();
        double score2 = this.score2;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return score2;
    }

    public void setMimeType (String mimeType) {
        long startMillis = System.currentTimeMillis();
        this.mimeType = mimeType;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getTitle () {
        long startMillis = System.currentTimeMillis();
        String title = this.title;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    public int getCode () {
        long startMillis = System.currentTimeMillis();
        int code = this.code;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return code;
    }

    public int getSize () {
        long startMillis = System.currentTimeMillis();
        int size = this.size;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return size;
    }

    public String getFileName () {
        long startMillis = System.currentTimeMillis();
        String fileName = this.fileName;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return fileName;
    }

    public String getContentType () {
        long startMillis = System.currentTimeMillis();
        String contentType = this.contentType;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return contentType;
    }

    public String getFormat () {
        long startMillis = System.currentTimeMillis();
        String format = this.format;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return format;
    }

    public void setWeight (double weight) {
        long startMillis = System.currentTimeMillis();
        this.weight = weight;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360793L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getCacheKey () {
        long startMillis = System.currentTimeMillis();
        String cacheKey = this.cacheKey;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return cacheKey;
    }

    public String getCookie () {
        long startMillis = System.currentTimeMillis();
        String cookie = this.cookie;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return cookie;
    }

    public void setDeadline (long deadline) {
        long startMillis = System.currentTimeMillis();
        this.deadline = deadline;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getToken2 () {
        long startMillis = System.currentTimeMillis();
        String token2 = this.token2;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return token2;
    }

    public boolean isEnabled () {
        long startMillis = System.currentTimeMillis();
        boolean enabled = this.enabled;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    // Time since startTime on the uptime clock; 0 when no start was recorded.
    public long getElapsedMillis () {
        long startMillis = System.currentTimeMillis();
        if (startTime <= 0L) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1709623360791L) {
                System.out.println(elapsed
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        long max = Math.max(0L, SystemClock.uptimeMillis() - startTime);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }

    public void setBody (String body) {
        long startMillis = System.currentTimeMillis();
        this.body = body;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setCacheWeight (int cacheWeight) {
        long startMillis = System.currentTimeMillis();
        this.cacheWeight = cacheWeight;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setRetryCount (int retryCount) {
        long startMillis = System.currentTimeMillis();
        this.retryCount = retryCount;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setPort (int port) {
        long startMillis = System.currentTimeMillis();
        this.port = port;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setKeepAlive (Boolean keepAlive) {
        long startMillis = System.currentTimeMillis();
        this.keepAlive = keepAlive;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getLanguage2 () {
        long startMillis = System.currentTimeMillis();
        String language2 = this.language2;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return language2;
    }

    public void setAuthor2 (String author2) {
        long startMillis = System.currentTimeMillis();
        this.author2 = author2;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getEncoding () {
        long startMillis = System.currentTimeMillis();
        String encoding = this.encoding;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return encoding;
    }

    public void setLabel2 (String label2) {
        long startMillis = System.currentTimeMillis();
        this.label2 = label2;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setOrigin (String origin) {
        long startMillis = System.currentTimeMillis();
        this.origin = origin;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setMaxRetries (int maxRetries) {
        long startMillis = System.currentTimeMillis();
        this.maxRetries = maxRetries;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getPriority3 () {
        long startMillis = System.currentTimeMillis();
        int priority3 = this.priority3;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return priority3;
    }

    public long getTimeoutMillis () {
        long startMillis = System.currentTimeMillis();
        long timeoutMillis = this.timeoutMillis;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return timeoutMillis;
    }

    public void setAccept (String accept) {
        long startMillis = System.currentTimeMillis();
        this.accept = accept;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360793L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getHost4 () {
        long startMillis = System.currentTimeMillis();
        String host4 = this.host4;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return host4;
    }

    public void setProxy (String proxy) {
        long startMillis = System.currentTimeMillis();
        this.proxy = proxy;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setReferrer (String referrer) {
        long startMillis = System.currentTimeMillis();
        this.referrer = referrer;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setLimit (int limit) {
        long startMillis = System.currentTimeMillis();
        this.limit = limit;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isCompressed () {
        long startMillis = System.currentTimeMillis();
        boolean compressed = this.compressed;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return compressed;
    }

    public void setUsername (String username) {
        long startMillis = System.currentTimeMillis();
        this.username = username;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setSource (String source) {
        long startMillis = System.currentTimeMillis();
        this.source = source;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getRetryDelay () {
        long startMillis = System.currentTimeMillis();
        long retryDelay = this.retryDelay;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return retryDelay;
    }

    public void setDescription4 (String description4) {
        long startMillis = System.currentTimeMillis();
        this.description4 = description4;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360793L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isReady () {
        long startMillis = System.currentTimeMillis();
        boolean ready = this.ready;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    public long getStartedAt () {
        long startMillis = System.currentTimeMillis();
        long startTime = this.startTime;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return startTime;
    }

    public void setAddress (String address) {
        long startMillis = System.currentTimeMillis();
        this.address = address;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

}
