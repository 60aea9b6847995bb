package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 一次选择的结果：选中的、下一个、最优的与备用的加载器
 */
public class AdResult2 {
    public AdLoader selectedLoader;
    public AdLoader nextLoader;
    public AdLoader bestLoader;
    public AdLoader backupLoader;
}
