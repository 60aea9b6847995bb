package com.talratra.guang.adcore.global;

/**
 * 广告类型
 */
public enum AdSourceType {
    FEED("feed"), REWARD_VIDEO("reward_video"), FULL_VIDEO("full_video"), SPLASH("splash"),
    INTERACTION("interaction"), BANNER("banner"), NOTIFICATION("notification"), ERROR("error"), OTHER("other");

    private final String name;

    AdSourceType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
