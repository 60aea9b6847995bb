/*
 * Mutable record for one ad position, holding its config, loader, event callback, priority,
 * loading flag and status, all set directly by callers.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 保存某个广告位的配置、核心加载器 & 回调等状态信息
 */
public class AdSlotHolder {
    public PositionConfigBean.PositionConfigItem positionConfig;
    public AdLoader adLoader;
    public AdEvent.ConfigBody callback;
    public int priority;
    /**
     * Starts false; being atomic, it can be flipped with compareAndSet without taking a lock.
     */
    public final AtomicBoolean isLoading = new AtomicBoolean(false);
    public ReportLayout.Metric adStatus;
}
