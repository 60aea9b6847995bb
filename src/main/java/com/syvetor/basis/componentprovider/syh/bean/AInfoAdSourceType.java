package com.syvetor.basis.componentprovider.syh.bean;

import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 广告类型（宿主侧），与引擎的 AdSourceType 一一对应
 */
public enum AInfoAdSourceType {
    FEED, REWARD_VIDEO, FULL_VIDEO, SPLASH, INTERACTION, BANNER, NOTIFICATION, ERROR, OTHER;

    public String getType() {
        return from(this).getName();
    }

    public static AdSourceType from(AInfoAdSourceType type) {
        return AdSourceType.valueOf(type.name());
    }

    public static AInfoAdSourceType of(AdSourceType type) {
        return type == null ? null : valueOf(type.name());
    }
}
