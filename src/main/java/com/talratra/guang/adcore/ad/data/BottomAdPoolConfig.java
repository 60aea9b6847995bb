package com.talratra.guang.adcore.ad.data;

import java.util.List;

/** Config of the bottom (fallback) ad pool: pools used after a fill and pools used after an error. */
public class BottomAdPoolConfig {
    public List<SuccessPositionConfigItem> poolConfigs;
    public List<ErrorPositionConfigItem> errorPoolConfigs;

    public BottomAdPoolConfig() {
    }

    public BottomAdPoolConfig(List<SuccessPositionConfigItem> poolConfigs, List<ErrorPositionConfigItem> errorPoolConfigs) {
        this.poolConfigs = poolConfigs;
        this.errorPoolConfigs = errorPoolConfigs;
    }

    /** One pool position: its position config; error pools carry the message to report instead. */
    public static class BottomAdPoolConfigItem extends PositionConfigBean {
        public String errorMsg;

        public boolean isSuccess() { return false; }
    }

    public static class SuccessPositionConfigItem extends BottomAdPoolConfigItem {
        public int minCacheAdCount;

        @Override
        public boolean isSuccess() { return true; }
    }

    public static class ErrorPositionConfigItem extends BottomAdPoolConfigItem {
    }
}
