/*
 * A single test that returns true or false for one PositionConfigItem.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 配置过滤器
 */
public interface PositionFilter {
    boolean accept(PositionConfigBean.PositionConfigItem configItem);
}
