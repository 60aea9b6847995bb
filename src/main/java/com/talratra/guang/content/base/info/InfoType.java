package com.talratra.guang.content.base.info;

/**
 * 资讯条目的形式：图文或视频
 */
public enum InfoType {
    NEWS, VIDEO
}
