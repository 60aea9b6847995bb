package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动出价策略的计算：按策略 id / 广告位类型找到策略（ReportLayout.Section），
 * 再按平台与出价找到价格档（Row），得出预测底价与各档位的间隔（Metric）
 */
public class AdEvent {

    /**
     * 一个平台按策略算出的结果，写回广告位配置与加载器
     */
    public static class ConfigBody {
        /** 本轮各平台的最高价与均价 */
        public double maxPrice;
        public double averagePrice;
        /** 低于此价的代码位被过滤（<= 0 不过滤） */
        public double threshold;
        /** 预测价与预测底价 */
        public double weight;
        public double predictFloor;
        /** 出价最高的平台；该平台无价时借用的平台 */
        public String bestKey;
        public String fallbackKey;
        public String platformName;
        /** 策略 id */
        public String label;
        public String positionName;
        public String predictExtra;
        public String accept;
        /** 命中的价格档 */
        public ReportLayout.Row row;

        public String summary() {
            return label + '|' + platformName + '|' + weight + '|' + predictFloor + '|' + threshold
                    + '|' + maxPrice + '|' + averagePrice + '|' + bestKey + '|' + fallbackKey
                    + '|' + (row != null ? row.getIndex() + "-" + row.getPriority() : null);
        }

        public static ConfigBody create(String label, double maxPrice, double averagePrice, String bestKey) {
            ConfigBody body = new ConfigBody();
            body.label = label;
            body.accept = label;
            body.maxPrice = maxPrice;
            body.averagePrice = averagePrice;
            body.bestKey = bestKey;
            body.platformName = bestKey;
            body.positionName = bestKey;
            body.predictExtra = bestKey;
            return body;
        }

        /** 无策略可用时：以本轮最高价为预测价，不过滤 */
        public static ConfigBody createDefault(String label, double maxPrice, double averagePrice, String bestKey) {
            ConfigBody body = create(label, maxPrice, averagePrice, bestKey);
            body.weight = maxPrice;
            body.predictFloor = maxPrice;
            return body;
        }
    }

    /**
     * 按策略给平台 platform 在出价 price 下算出结果；无策略或无对应价格档时返回 null
     */
    public static ConfigBody calculate(int type, String strategyId, int positionType, double price, String platform) {
        ReportLayout.Section section = findSection(type, strategyId, positionType);
        if (section == null || section.getRows() == null) {
            return null;
        }
        for (ReportLayout.Row row : section.getRows()) {
            List<String> labels = row.getLabels();
            boolean platformMatches = labels == null || labels.isEmpty() || labels.contains(platform);
            if (platformMatches && price >= row.getIndex() && (row.getPriority() <= row.getIndex() || price < row.getPriority())) {
                ConfigBody body = ConfigBody.create(section.getTitle(), price, price, platform);
                body.platformName = platform;
                body.row = row;
                body.weight = price;
                body.predictFloor = row.getIndex();
                body.threshold = row.getIndex();
                return body;
            }
        }
        return null;
    }

    public static boolean isValid(int type, String strategyId, int positionType) {
        return findSection(type, strategyId, positionType) != null;
    }

    /** 策略存在且带价格档时才按策略展示 */
    public static boolean isShowable(int type, String strategyId, int positionType) {
        ReportLayout.Section section = findSection(type, strategyId, positionType);
        return section != null && section.getRows() != null && !section.getRows().isEmpty();
    }

    /**
     * 代码位价格 ecpm 与预测价之差落在哪个间隔；没有价格档（默认结果）时给一个不限的间隔，差值无档可落时返回 null
     */
    public static ReportLayout.Metric buildMetric(double ecpm, ConfigBody body) {
        if (body.row == null) {
            ReportLayout.Metric metric = new ReportLayout.Metric();
            metric.setRatio(1);
            return metric;
        }
        List<ReportLayout.Metric> metrics = body.row.getMetrics();
        if (metrics == null) {
            return null;
        }
        double gap = ecpm - body.weight;
        for (ReportLayout.Metric metric : metrics) {
            if (gap >= metric.getOffset() && gap <= metric.getLength()) {
                return metric;
            }
        }
        return null;
    }

    /**
     * 缓存的策略里找策略 id（为空时按广告位类型）对应的一条
     */
    private static ReportLayout.Section findSection(int type, String strategyId, int positionType) {
        ReportLayout layout = AdConfigCache2.getAdStats();
        if (layout == null) {
            return null;
        }
        List<ReportLayout.Section> sections = new ArrayList<>();
        if (layout.getPrimarySections() != null) {
            sections.addAll(layout.getPrimarySections());
        }
        if (layout.getSecondarySections() != null) {
            sections.addAll(layout.getSecondarySections());
        }
        for (ReportLayout.Section section : sections) {
            boolean matches = TextUtils.isEmpty(strategyId)
                    ? section.getOrder() == positionType
                    : strategyId.equals(section.getTitle());
            if (matches) {
                return section;
            }
        }
        return null;
    }
}
