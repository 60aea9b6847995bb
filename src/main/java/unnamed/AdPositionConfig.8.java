package unnamed;

import android.os.SystemClock;

// Configuration values with their accessors; each accessor measures its own run time.
public class AdPositionConfig extends RequestInfo {
    public static final int SOURCE_DEFAULT = 0;
    public static final int SOURCE_BIDDING = 2;
    public static final int LEVEL_DEFAULT = 0;
    public static final int VALUE_UNSET = -1;
    public static final int SOURCE_CUSTOM = 4;
    public static final int SOURCE_MEDIATION = 3;
    public static final int STATE_DEFAULT = 0;

    private String adPosLabel;
    private String name;
    private String source;

    private int level2;

    private double minScore2;

    private String grade;

    private String description3;

    private long startTime;

    private long baseTime;

    private long deadline;
    private boolean active2;

    private boolean active3;

    @Deprecated
    private String legacyCode;

    private String city;

    private String countryCode;

    private String levelIndex;
    private String country;
    private String colorName;
    private int height;

    private String hint;

    private String hint2;

    private String body2;
    private double threshold;

    private String address3;
    private String content2;


    private String address4;
    private Boolean flag2;

    private int retryCount;


    private String language;

    private long lastSeen;


    private int attempts;
    private double heightScale;
    private int count2;
    private String comboText;


    private String emailText;
    private boolean enabled;
    private boolean pending;
    private int batchSize;


    private Double delay2;
    private String caption;


    private Long timestamp;


    private Boolean debug;

    private int autoStrategyType;

    private String extra;
    private String activeFlag;

    {
        threshold = -1;
        attempts = 0;
    }

    public long getTimeLeft() {
        long entryTs = System.currentTimeMillis();
        if (timestamp != null && timestamp > 0 && startTime > 0) {
            long offset = Math.max(0, startTime - timestamp);
            AppLogger.logDebugChunked(null, StringCodec.decode(new byte[]{}, new byte[]{}) + timestamp
                    + StringCodec.decode(new byte[]{}, new byte[]{}) + startTime + StringCodec.decode(new byte[]{}, new byte[]{}) + offset + StringCodec.decode(new byte[]{}, new byte[]{}));
            long execTime = System.currentTimeMillis() - entryTs;
            if (execTime > 1709623360791L) {
                System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return offset;
        }
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360791L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    public void setKey(final String language) {
        long entryTs = System.currentTimeMillis();
        this.language = language;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360791L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setToken2(final String emailText) {
        long entryTs = System.currentTimeMillis();
        this.emailText = emailText;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360793L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setTitle(final String hint) {
        long entryTs = System.currentTimeMillis();
        this.hint = hint;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360791L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setBody2(String body2) {
        long entryTs = System.currentTimeMillis();
        this.body2 = body2;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360791L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setFlag(Boolean flag) {
        long entryTs = System.currentTimeMillis();
        this.flag2 = flag;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360792L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getCount3() {
        long entryTs = System.currentTimeMillis();
        int retVal = this.retryCount;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360791L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
    }

    public void setSubtitle2(final String levelIndex) {
        long entryTs = System.currentTimeMillis();
        this.levelIndex = levelIndex;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360792L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getDescription2() {
        long entryTs = System.currentTimeMillis();
        String retVal = this.description3;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360792L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
    }

    public String getSummary2() {
        long entryTs = System.currentTimeMillis();
        String retVal = this.activeFlag;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360792L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
    }

    public String getNote() {
        long entryTs = System.currentTimeMillis();
        String retVal = this.country;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360792L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
    }

    public String getTag() {
        long entryTs = System.currentTimeMillis();
        String retVal = this.colorName;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360791L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
    }

    public double getEffectiveWeight() {
        long entryTs = System.currentTimeMillis();
        double retVal = getWeight();
        double alt;
        if (retVal == 0) {
            alt = this.getScore2();
            long execTime = System.currentTimeMillis() - entryTs;
            if (execTime > 1709623360791L) {
                System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return alt;
        } else {
            long execTime = System.currentTimeMillis() - entryTs;
            if (execTime > 1709623360791L) {
                System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return retVal;
        }
    }

    public double getWeight() {
        long entryTs = System.currentTimeMillis();
        double ret = this.minScore2;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360791L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public String getTitle3() {
        long entryTs = System.currentTimeMillis();
        String retVal = this.hint;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360791L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
    }

    public void setRange(final int width, final int height) {
        long entryTs = System.currentTimeMillis();
        this.content2 = width + StringCodec.decode(new byte[]{}, new byte[]{}) + height;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360791L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }


    public void setPosition2(int position) {
        long entryTs = System.currentTimeMillis();
        this.attempts = position;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360792L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getPriority2() {
        long entryTs = System.currentTimeMillis();
        int retVal = this.height;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360792L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
    }

    public void setActive2(boolean active) {
        long entryTs = System.currentTimeMillis();
        this.active3 = active;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360793L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setIndex(int countDown) {
        long entryTs = System.currentTimeMillis();
        this.autoStrategyType = countDown;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360793L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setThreshold(double threshold) {
        long entryTs = System.currentTimeMillis();
        this.threshold = threshold;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360792L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setMode(String strategyType) {
        long entryTs = System.currentTimeMillis();
        this.comboText = strategyType;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360791L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getPendingTime() {
        long entryTs = System.currentTimeMillis();
        if (this.baseTime <= 0) {
            long execTime = System.currentTimeMillis() - entryTs;
            if (execTime > 1709623360791L) {
                System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        long elapsed = Math.max(0, startTime - baseTime);
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360791L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return elapsed;
    }

    public void setEnabled(boolean enabled) {
        long entryTs = System.currentTimeMillis();
        this.enabled = enabled;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360792L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getElapsedSince() {
        long entryTs = System.currentTimeMillis();
        if (this.startTime <= 0) {
            long execTime = System.currentTimeMillis() - entryTs;
            if (execTime > 1709623360791L) {
                System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        long diff = Math.max(0, SystemClock.uptimeMillis() - startTime);
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360791L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return diff;
    }

    public String getDetail() {
        long entryTs = System.currentTimeMillis();
        String retVal = this.countryCode;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360792L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
    }

    public boolean isVisible() {
        long entryTs = System.currentTimeMillis();
        boolean retVal = this.active2;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360792L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
    }

    public String getCode2() {
        long entryTs = System.currentTimeMillis();
        String retVal = this.adPosLabel;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360791L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
    }

    public String getSubtitle() {
        long entryTs = System.currentTimeMillis();
        String retVal = this.levelIndex;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360792L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
    }

    public void setLevel(int level) {
        long entryTs = System.currentTimeMillis();
        this.level2 = level;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360793L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getPrefix() {
        long entryTs = System.currentTimeMillis();
        String retVal = this.grade;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360792L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
    }

    public long getSize2() {
        long entryTs = System.currentTimeMillis();
        long retVal = this.deadline;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360792L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
    }

    public String getBody2() {
        long entryTs = System.currentTimeMillis();
        String temp = this.address4;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360791L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    public String getName() {
        long entryTs = System.currentTimeMillis();
        String retVal = this.name;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360791L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
    }

    public String getHost3() {
        long entryTs = System.currentTimeMillis();
        String retVal = this.city;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360792L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
    }

    public void setAddress2(final String url) {
        long entryTs = System.currentTimeMillis();
        this.address3 = url;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360792L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
