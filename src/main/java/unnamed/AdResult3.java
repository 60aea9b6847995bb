package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 预置策略匹配结果：是否命中及命中的广告位配置
 */
public class AdResult3 {
    public boolean matched;
    public boolean forceRefresh;
    private PositionConfigBean config;

    public void setConfig(PositionConfigBean config) {
        this.config = config;
        matched = config != null;
    }

    public PositionConfigBean getBean() {
        return config;
    }
}
