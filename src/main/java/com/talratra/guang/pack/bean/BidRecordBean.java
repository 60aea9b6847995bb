package com.talratra.guang.pack.bean;

/** Highest bid seen for one position in a session (persisted as JSON, kept 24 h). */
public class BidRecordBean {
    public String sessionId;
    public String sourceSessionId;
    public String sourceType;
    public String positionKey;
    public int positionId;
    public double ecpm;
    public String realSource;
    public boolean isShowed;
    public long requestTime;

    public BidRecordBean() {
    }

    public BidRecordBean(String sessionId, String sourceSessionId, String sourceType, String positionKey, int positionId,
                         double ecpm, String realSource, boolean isShowed, long requestTime) {
        this.sessionId = sessionId;
        this.sourceSessionId = sourceSessionId;
        this.sourceType = sourceType;
        this.positionKey = positionKey;
        this.positionId = positionId;
        this.ecpm = ecpm;
        this.realSource = realSource;
        this.isShowed = isShowed;
        this.requestTime = requestTime;
    }
}
