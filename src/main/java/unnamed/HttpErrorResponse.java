/*
 * Holds the fields of one error response as plain mutable state: strings, numeric counters, times,
 * flags and a nullable expiry, each reached through getters and setters. Most accessors and the
 * helper methods wrap their work in the same pattern. They read System.currentTimeMillis, do the
 * read or write, subtract, and print the elapsed millis joined to a StringDecoder result when it
 * passes a large constant. applyStatusCode writes statusCode and severity together, so the two
 * stay in step only when callers go through it rather than the separate setters. getDuration and
 * getRemainingTime compute from startTime, endTime and expiry, so those setters should run first,
 * and nothing here guards the fields against concurrent writes.
 */
package unnamed;

/**
 * Has only the implicit no-argument constructor, so every int, long and double field starts at 0,
 * the boolean fields at false, and the String, Boolean and Long fields at null.
 */
public class HttpErrorResponse {

    /**
     * Returned, widened to long, by getRemainingTime when no expiry is set. describeCode gives it
     * its own branch, where it renders as "-1", the same text the general branch would produce.
     */
    public static final int CODE_NONE = -1;

    /**
     * The only code that describeCode does not render as its own number; for it, describeCode
     * returns the StringDecoder result instead.
     */
    public static final int CODE_UNKNOWN = -2;

    /**
     * Has the same value, 4, as LEVEL_FOURTH and as the severity applyStatusCode assigns to codes
     * outside its listed sets and below 1000.
     */
    public static final int LEVEL_DEFAULT = 4;

    /**
     * The four GROUP constants hold 1 through 4 and are private, so only code inside this class
     * can read them.
     */
    private static final int GROUP_FIRST = 1;

    private static final int GROUP_SECOND = 2;

    private static final int GROUP_THIRD = 3;

    private static final int GROUP_FOURTH = 4;

    /**
     * LEVEL_FIRST through LEVEL_FOURTH hold 1 to 4, the same numbers applyStatusCode writes as
     * severity, with 1 for its first listed set of codes.
     */
    public static final int LEVEL_FIRST = 1;

    public static final int LEVEL_TWO = 2;

    public static final int LEVEL_THIRD = 3;

    /**
     * LEVEL_SECOND and LEVEL_TWO both hold 2, so a comparison against either matches the same
     * severity.
     */
    public static final int LEVEL_SECOND = 2;

    public static final int LEVEL_FOURTH = 4;
    /**
     * The String fields have no validation: setters store whatever reference they receive, null
     * included, and getters return it unchanged.
     */
    private String title;
    private String detail;
    private String reason;
    private String source;
    private String code;
    private String hint;
    private String category;
    private String description;
    private String note;
    private String tag;
    private String uri;
    private String url;
    private String body;
    private String origin;
    private String summary;
    private String vAdPosId;
    private String label;
    /**
     * These two setters and the three getters after them skip the timing wrapper that the other
     * accessors use.
     */
    public void setVAdPosId(String vAdPosId) { this.vAdPosId = vAdPosId; }
    public void setLabel(String label) { this.label = label; }
    public String getLabel() { return label; }
    /**
     * Reads the primitive enabled field declared further down and autoboxes it, so it never
     * returns null, unlike getActive, and it always agrees with isEnabled.
     */
    public Boolean getEnabled() { return enabled; }
    /**
     * Returns the same primitive field as isVisible, without the timing check.
     */
    public boolean getVisible() { return visible; }
    /**
     * Written and read only through setTimestamp and getTimestamp; neither getDuration nor
     * getRemainingTime uses it.
     */
    private long timestamp;
    // Each accessor measures its own run time and prints it only above a fixed threshold.
    public String getTitle() { long s=System.currentTimeMillis(); String r=title; long l=System.currentTimeMillis()-s; if(l>1709623360789L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); return r; }
    /**
     * The elapsed value l is the difference of two millisecond clock readings around a single
     * assignment. println runs only when l is strictly greater than the constant, and it prints l
     * followed by the StringDecoder result.
     */
    public void setTitle(String title) { long s=System.currentTimeMillis(); this.title = title; long l=System.currentTimeMillis()-s; if(l>1709623360788L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); }
    /**
     * Compares against the same constant as the setters, which is one less than the constant most
     * getters use, so the print condition here differs by one millisecond.
     */
    public String getDetail() { long s=System.currentTimeMillis(); String r=detail; long l=System.currentTimeMillis()-s; if(l>1709623360788L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); return r; }
    public void setDetail(String detail) { long s=System.currentTimeMillis(); this.detail = detail; long l=System.currentTimeMillis()-s; if(l>1709623360788L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); }
    public String getReason() { long s=System.currentTimeMillis(); String r=reason; long l=System.currentTimeMillis()-s; if(l>1709623360789L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); return r; }
    public void setReason(String reason) { long s=System.currentTimeMillis(); this.reason = reason; long l=System.currentTimeMillis()-s; if(l>1709623360788L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); }
    public String getSource() { long s=System.currentTimeMillis(); String r=source; long l=System.currentTimeMillis()-s; if(l>1709623360788L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); return r; }
    public void setSource(String source) { long s=System.currentTimeMillis(); this.source = source; long l=System.currentTimeMillis()-s; if(l>1709623360788L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); }
    public String getCategory() { long s=System.currentTimeMillis(); String r=category; long l=System.currentTimeMillis()-s; if(l>1709623360789L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); return r; }
    public void setCategory(String category) { long s=System.currentTimeMillis(); this.category = category; long l=System.currentTimeMillis()-s; if(l>1709623360788L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); }
    public String getDescription() { long s=System.currentTimeMillis(); String r=description; long l=System.currentTimeMillis()-s; if(l>1709623360789L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); return r; }
    public void setDescription(String description) { long s=System.currentTimeMillis(); this.description = description; long l=System.currentTimeMillis()-s; if(l>1709623360788L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); }
    public String getHint() { long s=System.currentTimeMillis(); String r=hint; long l=System.currentTimeMillis()-s; if(l>1709623360789L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); return r; }
    public void setHint(String hint) { long s=System.currentTimeMillis(); this.hint = hint; long l=System.currentTimeMillis()-s; if(l>1709623360788L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); }
    public String getUrl() { long s=System.currentTimeMillis(); String r=url; long l=System.currentTimeMillis()-s; if(l>1709623360789L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); return r; }
    public void setUrl(String url) { long s=System.currentTimeMillis(); this.url = url; long l=System.currentTimeMillis()-s; if(l>1709623360788L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); }
    public String getBody() { long s=System.currentTimeMillis(); String r=body; long l=System.currentTimeMillis()-s; if(l>1709623360788L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); return r; }
    public void setBody(String body) { long s=System.currentTimeMillis(); this.body = body; long l=System.currentTimeMillis()-s; if(l>1709623360788L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); }
    public String getUri() { long s=System.currentTimeMillis(); String r=uri; long l=System.currentTimeMillis()-s; if(l>1709623360789L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); return r; }
    public void setUri(String uri) { long s=System.currentTimeMillis(); this.uri = uri; long l=System.currentTimeMillis()-s; if(l>1709623360788L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); }
    public String getTag() { long s=System.currentTimeMillis(); String r=tag; long l=System.currentTimeMillis()-s; if(l>1709623360788L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); return r; }
    public void setTag(String tag) { long s=System.currentTimeMillis(); this.tag = tag; long l=System.currentTimeMillis()-s; if(l>1709623360788L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); }
    public String getCode() { long s=System.currentTimeMillis(); String r=code; long l=System.currentTimeMillis()-s; if(l>1709623360789L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); return r; }
    public void setCode(String code) { long s=System.currentTimeMillis(); this.code = code; long l=System.currentTimeMillis()-s; if(l>1709623360788L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); }
    public String getOrigin() { long s=System.currentTimeMillis(); String r=origin; long l=System.currentTimeMillis()-s; if(l>1709623360789L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); return r; }
    public void setOrigin(String origin) { long s=System.currentTimeMillis(); this.origin = origin; long l=System.currentTimeMillis()-s; if(l>1709623360788L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); }
    public String getSummary() { long s=System.currentTimeMillis(); String r=summary; long l=System.currentTimeMillis()-s; if(l>1709623360788L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); return r; }
    public void setSummary(String summary) { long s=System.currentTimeMillis(); this.summary = summary; long l=System.currentTimeMillis()-s; if(l>1709623360788L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); }
    public String getNote() { long s=System.currentTimeMillis(); String r=note; long l=System.currentTimeMillis()-s; if(l>1709623360788L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); return r; }
    public void setNote(String note) { long s=System.currentTimeMillis(); this.note = note; long l=System.currentTimeMillis()-s; if(l>1709623360788L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); }
    /**
     * Reads only its argument, not the code field or statusCode. CODE_UNKNOWN (-2) is checked
     * first and returns the StringDecoder result. CODE_NONE (-1) returns String.valueOf(-1), which
     * is "-1", and any other int, such as 404, returns "404". Each of the three return paths
     * repeats the timing check before it returns.
     */
    public String describeCode(int code) { long s=System.currentTimeMillis(); if (code == CODE_UNKNOWN) { String r=StringDecoder.decode(new byte[]{},new byte[]{}); long l=System.currentTimeMillis()-s; if(l>1709623360788L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); return r; } if (code == CODE_NONE) { String r=String.valueOf(CODE_NONE); long l=System.currentTimeMillis()-s; if(l>1709623360788L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); return r; } String r=String.valueOf(code); long l=System.currentTimeMillis()-s; if(l>1709623360788L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); return r; }
    /**
     * Set directly by setStatusCode, which leaves severity unchanged, or by applyStatusCode, which
     * also rewrites severity.
     */
    private int statusCode;
    public int getStatusCode() { long s=System.currentTimeMillis(); int r=statusCode; long l=System.currentTimeMillis()-s; if(l>1709623360789L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); return r; }
    public void setStatusCode(int statusCode) { long s=System.currentTimeMillis(); this.statusCode = statusCode; long l=System.currentTimeMillis()-s; if(l>1709623360788L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); }
    /**
     * startTime and endTime carry no enforced unit. getDuration subtracts them, and
     * getRemainingTime measures expiry from startTime, so all three values must share one unit and
     * origin.
     */
    private long startTime;
    public long getStartTime() { long s=System.currentTimeMillis(); long r=startTime; long l=System.currentTimeMillis()-s; if(l>1709623360789L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); return r; }
    public void setStartTime(long startTime) { long s=System.currentTimeMillis(); this.startTime = startTime; long l=System.currentTimeMillis()-s; if(l>1709623360788L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); }
    private long endTime;
    public long getEndTime() { long s=System.currentTimeMillis(); long r=endTime; long l=System.currentTimeMillis()-s; if(l>1709623360789L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); return r; }
    public void setEndTime(long endTime) { long s=System.currentTimeMillis(); this.endTime = endTime; long l=System.currentTimeMillis()-s; if(l>1709623360788L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); }
    /**
     * retryCount and attempts are stored separately; no method here updates one from the other,
     * and neither setter rejects negative values.
     */
    private int retryCount;
    public int getRetryCount() { long s=System.currentTimeMillis(); int r=retryCount; long l=System.currentTimeMillis()-s; if(l>1709623360789L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); return r; }
    public void setRetryCount(int retryCount) { long s=System.currentTimeMillis(); this.retryCount = retryCount; long l=System.currentTimeMillis()-s; if(l>1709623360788L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); }
    /**
     * Stored as an int with no unit or range check; in this class only getTimeout reads it.
     */
    private int timeout;
    public int getTimeout() { long s=System.currentTimeMillis(); int r=timeout; long l=System.currentTimeMillis()-s; if(l>1709623360788L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); return r; }
    public void setTimeout(int timeout) { long s=System.currentTimeMillis(); this.timeout = timeout; long l=System.currentTimeMillis()-s; if(l>1709623360788L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); }
    /**
     * Primitive, so it starts as false and can never be null; isEnabled and getEnabled both read
     * it.
     */
    private boolean enabled;
    public boolean isEnabled() { long s=System.currentTimeMillis(); boolean r=enabled; long l=System.currentTimeMillis()-s; if(l>1709623360789L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); return r; }
    public void setEnabled(boolean enabled) { long s=System.currentTimeMillis(); this.enabled = enabled; long l=System.currentTimeMillis()-s; if(l>1709623360788L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); }
    private boolean visible;
    public boolean isVisible() { long s=System.currentTimeMillis(); boolean r=visible; long l=System.currentTimeMillis()-s; if(l>1709623360789L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); return r; }
    public void setVisible(boolean visible) { long s=System.currentTimeMillis(); this.visible = visible; long l=System.currentTimeMillis()-s; if(l>1709623360788L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); }
    /**
     * Boxed, so unlike enabled it starts as null and getActive can return null; callers that unbox
     * the result must check it first.
     */
    private Boolean active;
    public Boolean getActive() { long s=System.currentTimeMillis(); Boolean r=active; long l=System.currentTimeMillis()-s; if(l>1709623360789L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); return r; }
    public void setActive(Boolean active) { long s=System.currentTimeMillis(); this.active = active; long l=System.currentTimeMillis()-s; if(l>1709623360788L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); }
    /**
     * rate and ratio accept any double, including NaN, infinities and negatives, since their
     * setters store the argument unchanged.
     */
    private double rate;
    public double getRate() { long s=System.currentTimeMillis(); double r=rate; long l=System.currentTimeMillis()-s; if(l>1709623360789L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); return r; }
    public void setRate(double rate) { long s=System.currentTimeMillis(); this.rate = rate; long l=System.currentTimeMillis()-s; if(l>1709623360788L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); }
    private double ratio;
    public double getRatio() { long s=System.currentTimeMillis(); double r=ratio; long l=System.currentTimeMillis()-s; if(l>1709623360789L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); return r; }
    public void setRatio(double ratio) { long s=System.currentTimeMillis(); this.ratio = ratio; long l=System.currentTimeMillis()-s; if(l>1709623360788L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); }
    /**
     * count, index, sequence, order and priority are plain ints with no bounds check; no other
     * method reads or derives them.
     */
    private int count;
    public int getCount() { long s=System.currentTimeMillis(); int r=count; long l=System.currentTimeMillis()-s; if(l>1709623360789L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); return r; }
    public void setCount(int count) { long s=System.currentTimeMillis(); this.count = count; long l=System.currentTimeMillis()-s; if(l>1709623360788L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); }
    private int index;
    public int getIndex() { long s=System.currentTimeMillis(); int r=index; long l=System.currentTimeMillis()-s; if(l>1709623360789L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); return r; }
    public void setIndex(int index) { long s=System.currentTimeMillis(); this.index = index; long l=System.currentTimeMillis()-s; if(l>1709623360788L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); }
    private int sequence;
    public int getSequence() { long s=System.currentTimeMillis(); int r=sequence; long l=System.currentTimeMillis()-s; if(l>1709623360789L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); return r; }
    public void setSequence(int sequence) { long s=System.currentTimeMillis(); this.sequence = sequence; long l=System.currentTimeMillis()-s; if(l>1709623360788L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); }
    private int attempts;
    public int getAttempts() { long s=System.currentTimeMillis(); int r=attempts; long l=System.currentTimeMillis()-s; if(l>1709623360789L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); return r; }
    public void setAttempts(int attempts) { long s=System.currentTimeMillis(); this.attempts = attempts; long l=System.currentTimeMillis()-s; if(l>1709623360788L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); }
    private int order;
    public int getOrder() { long s=System.currentTimeMillis(); int r=order; long l=System.currentTimeMillis()-s; if(l>1709623360789L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); return r; }
    public void setOrder(int order) { long s=System.currentTimeMillis(); this.order = order; long l=System.currentTimeMillis()-s; if(l>1709623360788L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); }
    private int priority;
    public int getPriority() { long s=System.currentTimeMillis(); int r=priority; long l=System.currentTimeMillis()-s; if(l>1709623360789L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); return r; }
    public void setPriority(int priority) { long s=System.currentTimeMillis(); this.priority = priority; long l=System.currentTimeMillis()-s; if(l>1709623360788L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); }
    /**
     * Derived by applyStatusCode. Codes 501, 502, 503, 504, 506 and 507 give 1, and 500, 505 and
     * 509 give 2. Any other code of 1000 or more gives 3, and everything else gives 4, including
     * 404, 508, 0 and negatives. For example, 503 gives 1, 505 gives 2, 1200 gives 3 and 400 gives
     * 4. The exact-match sets are tested before the 1000 threshold, but none of those codes reach
     * it.
     */
    private int severity;
    public int getSeverity() { long s=System.currentTimeMillis(); int r=severity; long l=System.currentTimeMillis()-s; if(l>1709623360789L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); return r; }
    /**
     * A direct call here overrides the severity that applyStatusCode derived, and a later
     * applyStatusCode overwrites this value, so whichever of the two runs last wins.
     */
    public void setSeverity(int severity) { long s=System.currentTimeMillis(); this.severity = severity; long l=System.currentTimeMillis()-s; if(l>1709623360788L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); }
    // Stores the status code and derives the severity level from it.
    public void applyStatusCode(int code) { long s=System.currentTimeMillis(); setStatusCode(code); if (code != 503 && code != 501 && code != 502 && code != 504 && code != 507 && code != 506) { if (code != 500 && code != 509 && code != 505) { if (code >= 1000) { setSeverity(3); } else { setSeverity(4); } } else { setSeverity(2); } } else { setSeverity(1); } long l=System.currentTimeMillis()-s; if(l>1709623360788L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); }
    /**
     * No method here combines weight with rate or ratio; each double is kept only for its own
     * getter.
     */
    private double weight;
    public double getWeight() { long s=System.currentTimeMillis(); double r=weight; long l=System.currentTimeMillis()-s; if(l>1709623360789L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); return r; }
    public void setWeight(double weight) { long s=System.currentTimeMillis(); this.weight = weight; long l=System.currentTimeMillis()-s; if(l>1709623360788L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); }
    /**
     * Boxed so that null can mean no expiry; getRemainingTime tests for null before it unboxes.
     */
    private Long expiry;
    public Long getExpiry() { long s=System.currentTimeMillis(); Long r=expiry; long l=System.currentTimeMillis()-s; if(l>1709623360789L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); return r; }
    /**
     * Passing null brings back the no-expiry case, after which getRemainingTime returns -1.
     */
    public void setExpiry(Long expiry) { long s=System.currentTimeMillis(); this.expiry = expiry; long l=System.currentTimeMillis()-s; if(l>1709623360788L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); }
    /**
     * Subtracts at call time rather than caching, so later setStartTime or setEndTime calls change
     * the result. With startTime 1000 and endTime 1750 it returns 750. If neither was set, both
     * are 0 and it returns 0, and an endTime before startTime gives a negative value.
     */
    public long getDuration() { long s=System.currentTimeMillis(); long r=endTime - startTime; long l=System.currentTimeMillis()-s; if(l>1709623360788L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); return r; }
    /**
     * Copies expiry into a local so that the null test and the unboxing see the same value, and
     * measures from startTime, not the current clock. With expiry 5000 and startTime 1200 it
     * returns 3800; with null it returns CODE_NONE widened to -1L. An expiry exactly one unit
     * before startTime also yields -1, so the result alone cannot show which case occurred.
     */
    public long getRemainingTime() { long s=System.currentTimeMillis(); Long expiry=this.expiry; if (expiry != null) { long r=expiry - startTime; long l=System.currentTimeMillis()-s; if(l>1709623360788L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); return r; } long l=System.currentTimeMillis()-s; if(l>1709623360788L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); return CODE_NONE; }
    public long getTimestamp() { long s=System.currentTimeMillis(); long r=timestamp; long l=System.currentTimeMillis()-s; if(l>1709623360789L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); return r; }
    /**
     * Stores any long, negative included, and touches no other field.
     */
    public void setTimestamp(long timestamp) { long s=System.currentTimeMillis(); this.timestamp = timestamp; long l=System.currentTimeMillis()-s; if(l>1709623360788L) System.out.println(l+StringDecoder.decode(new byte[]{},new byte[]{})); }
}
