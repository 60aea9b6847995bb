package com.talratra.guang.adcore.ad.loader.config;

/** Server-sent ids of one ad platform (JSON bean). */
public class AdSourceIDConfig {
    public String platform;
    public String appId;
    public String appKey;
    public String appSecret;
    public Integer bidType;
}
