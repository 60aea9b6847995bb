package unnamed;

import java.util.List;

/**
 * Holds the configuration values of one entry. Every accessor measures its own
 * running time and prints it once it passes the given threshold.
 */
public class AdPositionConfig extends RequestInfo {
    public static final int FLAG_MID = 2;
    public static final int FLAG_LOW = 1;
    public static final int FLAG_HIGH = 4;
    public static final String CONFIG_TEXT = StringCodec.decode(new byte[]{},
            new byte[]{});
    private String title;
    private String subtitle;
    private int level;
    private String name;
    private Double ratio;
    private String sizeText;
    private String description;
    private String label;
    private String category;
    private List<String> items;
    private boolean visible;
    private String identifier;
    private double amount;
    private String source;
    private String tag;
    private boolean active;
    private int priority;
    private long timestamp;
    private String summary;
    private String remark;
    private double scale;
    private String extra;
    private String code;
    private int count;
    private int index;
    private long duration;
    private String message;
    private String note;
    private String group;
    private int limit;
    private String path;
    private boolean selected;
    private String comment;
    private String keyword;
    private int position;
    private Boolean confirmed;
    private String status;
    private int total;
    private Double score;
    private String version;
    private int state;
    private boolean checked;
    private String type;
    private String value;
    private double threshold = -1.0;
    private int offset = 0;
    private int maxCount = Integer.MAX_VALUE;
    private int selectedIndex = -1;
    private int lastIndex = -1;
    private Boolean allowed = null;
    private boolean enabled = AppConfig.isDefaultEnabled();

    public String getIdentifier() {
        long startTime = System.currentTimeMillis();
        String identifier = this.identifier;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return identifier;
    }

    public void setPriority(int priority) {
        long startTime = System.currentTimeMillis();
        this.priority = priority;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setScale(double scale) {
        long startTime = System.currentTimeMillis();
        this.scale = scale;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getCount() {
        long startTime = System.currentTimeMillis();
        int count = this.count;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    public void setMaxCount(int maxCount) {
        long startTime = System.currentTimeMillis();
        this.maxCount = maxCount;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public Double getScore() {
        long startTime = System.currentTimeMillis();
        Double score = this.score;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return score;
    }

    public double getThreshold() {
        long startTime = System.currentTimeMillis();
        double threshold = this.threshold;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return threshold;
    }

    public void setLabel(String label) {
        long startTime = System.currentTimeMillis();
        this.label = label;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setLevel(int i) {
        long startTime = System.currentTimeMillis();
        level = i;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setName(String s) {
        long startTime = System.currentTimeMillis();
        name = s;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getState() {
        long startTime = System.currentTimeMillis();
        int state = this.state;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return state;
    }

    public int getOffset() {
        long startTime = System.currentTimeMillis();
        int i = offset;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    public void setLastIndex(int i) {
        long startTime = System.currentTimeMillis();
        lastIndex = i;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360793L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getName() {
        long startTime = System.currentTimeMillis();
        String s = name;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public void setTag(String tag) {
        long startTime = System.currentTimeMillis();
        this.tag = tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getCode() {
        long startTime = System.currentTimeMillis();
        String code = this.code;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return code;
    }

    public void setSubtitle(String s) {
        long startTime = System.currentTimeMillis();
        subtitle = s;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setSelected(boolean selected) {
        long startTime = System.currentTimeMillis();
        this.selected = selected;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getType() {
        long startTime = System.currentTimeMillis();
        String type = this.type;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    public boolean isVisible() {
        long startTime = System.currentTimeMillis();
        boolean visible = this.visible;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return visible;
    }

    public void setGroup(String group) {
        long startTime = System.currentTimeMillis();
        this.group = group;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setRemark(String remark) {
        long startTime = System.currentTimeMillis();
        this.remark = remark;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setEnabled(boolean enabled) {
        long startTime = System.currentTimeMillis();
        this.enabled = enabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360793L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setRatio(Double d) {
        long startTime = System.currentTimeMillis();
        ratio = d;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getCategory() {
        long startTime = System.currentTimeMillis();
        String category = this.category;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return category;
    }

    public void setValue(String value) {
        long startTime = System.currentTimeMillis();
        this.value = value;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getTitle() {
        long startTime = System.currentTimeMillis();
        String s = title;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public void setDescription(String s) {
        long startTime = System.currentTimeMillis();
        description = s;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setItems(List<String> items) {
        long startTime = System.currentTimeMillis();
        this.items = items;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isChecked() {
        long startTime = System.currentTimeMillis();
        boolean checked = this.checked;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return checked;
    }

    public void setSource(String source) {
        long startTime = System.currentTimeMillis();
        this.source = source;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setActive(boolean active) {
        long startTime = System.currentTimeMillis();
        this.active = active;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getSelectedIndex() {
        long startTime = System.currentTimeMillis();
        int selectedIndex = this.selectedIndex;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return selectedIndex;
    }

    public String getSummary() {
        long startTime = System.currentTimeMillis();
        String summary = this.summary;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return summary;
    }

    public void setAllowed(Boolean b) {
        long startTime = System.currentTimeMillis();
        allowed = b;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360793L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setExtra(String extra) {
        long startTime = System.currentTimeMillis();
        this.extra = extra;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getIndex() {
        long startTime = System.currentTimeMillis();
        int index = this.index;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return index;
    }

    public boolean isSelected() {
        long startTime = System.currentTimeMillis();
        boolean selected = this.selected;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return selected;
    }

    // Stores both numbers joined by a separator.
    public void setSize(int width, int height) {
        long startTime = System.currentTimeMillis();
        sizeText = width + StringCodec.decode(new byte[]{}, new byte[]{}) + height;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public double getAmount() {
        long startTime = System.currentTimeMillis();
        double amount = this.amount;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return amount;
    }

    public String getVersion() {
        long startTime = System.currentTimeMillis();
        String version = this.version;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return version;
    }

    public void setTimestamp(long timestamp) {
        long startTime = System.currentTimeMillis();
        this.timestamp = timestamp;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
