package com.talratra.guang.adcore.ad.data;

import java.util.List;

/** Server config of the high-eCPM ad pool and of the bottom (fallback) pool (JSON bean). */
public class HighEcpmPositionConfigBean {
    public List<SuccessPositionConfigItem> poolConfigs;
    public List<ErrorPositionConfigItem> errorPoolConfigs;
    public List<BottomAdPoolConfig.SuccessPositionConfigItem> bottomAdPoolConfigs;
    public List<BottomAdPoolConfig.ErrorPositionConfigItem> errorBottomAdPoolConfigs;

    /** One pool position: its position config plus the pool's cache target and refresh pacing. */
    public static class HighEcpmPositionConfigItem extends PositionConfigBean {
        public int minCacheCount;
        public int stepCount;
        public int minDuration;
        public int maxDuration;
        public Double bidLimitEcpm;
        public String errorMsg;

        /** Whether the pool belongs to the loaded (not the error) configs. */
        public boolean isSuccess() { return false; }
    }

    public static class SuccessPositionConfigItem extends HighEcpmPositionConfigItem {
        @Override
        public boolean isSuccess() { return true; }
    }

    public static class ErrorPositionConfigItem extends HighEcpmPositionConfigItem {
    }
}
