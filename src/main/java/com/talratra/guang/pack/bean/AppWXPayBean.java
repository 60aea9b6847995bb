package com.talratra.guang.pack.bean;

/** WeChat pay order as the server sends it (JSON). */
public class AppWXPayBean {
    public String appid;
    public String partnerId;
    public String prepayId;
    public String replacePackage;
    public String nonceStr;
    public String timestamp;
    public String sign;
}
