package unnamed;

import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;

/** Hands a bottom-pool position config to the request controller that loads the pool. */
public class AdPoolConfigHolder {
    private final BottomAdPoolConfig.BottomAdPoolConfigItem config;

    public AdPoolConfigHolder(BottomAdPoolConfig.BottomAdPoolConfigItem config) {
        this.config = config;
    }

    public BottomAdPoolConfig.BottomAdPoolConfigItem getConfig() {
        return config;
    }
}
