package com.talratra.guang.statistics.cache.repository;

/**
 * 一条缓存的统计事件（stat 表的一行）
 */
public class Stat {
    public long id;
    public String sessionId;
    public String eventName;
    public String content;
    public long statCacheTime;
    public boolean uploadEnable;
    public boolean uploadSuccess;
}
