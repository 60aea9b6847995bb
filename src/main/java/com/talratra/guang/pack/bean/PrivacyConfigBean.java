package com.talratra.guang.pack.bean;

// One entry of the privacy-category asset JSON read by PrivacyTextLoader
public class PrivacyConfigBean {
    public String categoryIn;
    public String categoryOut;
    public String content;
}
