package com.talratra.guang.content.base;

/**
 * 内容来源平台
 */
public enum ContentType {
    BAIDU
}
