/*
 * Converts an ad auto-strategy protobuf response into a ReportLayout tree, and writes a
 * ReportLayout out as a string of counts and order values. fromResponse builds primary sections
 * from the flash list, and each one gets rows from toGroups, which builds metrics through toItems.
 * Secondary sections come from the address list through toAddressConfig. serialize reads only the
 * two section lists and each section's order value, so titles, rows and footers never reach its
 * output. All methods are static and share no state.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;

import java.util.ArrayList;
import java.util.List;

/**
 * ac对象转换器
 */
public class AutoStrategyConverter {

    /**
     * 地址配置数据转换
     *
     * @param configAddr 地址配置
     */
    private static ReportLayout.Section toAddressConfig(AdAutoStrategyFileProto.AutoStrategyAddress configAddr) {
        long timeMillis = System.currentTimeMillis();
        // Maps one address entry to a section: the strategy id becomes the title, the ad position
        // type the order and the URL the footer. Rows are set to null, so address sections never
        // carry rows, unlike the sections built from the flash list.
        ReportLayout.Section conf = new ReportLayout.Section();
        conf.setTitle(configAddr.getAutoStrategyId());
        conf.setOrder(configAddr.getAdPositionType());
        conf.setRows(null);
        conf.setFooter(configAddr.getUrl());
        timeMillis = System.currentTimeMillis() - timeMillis;
        if (timeMillis > 1709623360608L) {
            System.out.println(timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return conf;
    }

    /**
     * items数据转换
     *
     * @param items item项配置
     */
    private static ArrayList<ReportLayout.Metric> toItems(List<AdAutoStrategyFileProto.AdAutoStrategyItem> items) {
        long timeMillis = System.currentTimeMillis();
        // Stays null for a null or empty list, so toGroups stores null metrics, not an empty list,
        // for a group without details.
        ArrayList<ReportLayout.Metric> sons = null;
        if (items != null && items.size() > 0) {
            sons = new ArrayList<>();
            for (AdAutoStrategyFileProto.AdAutoStrategyItem item : items) {
                ReportLayout.Metric ext = new ReportLayout.Metric();
                // Both ecpm gap bounds are narrowed to int by cast, the high gap into length and
                // the low gap into offset; ordinate and probability are copied unchanged into
                // count and ratio.
                ext.setLength((int) item.getEcpmGapHigh());
                ext.setOffset((int) item.getEcpmGapLow());
                ext.setCount(item.getOrdinate());
                ext.setRatio(item.getProbability());
                sons.add(ext);
            }
        }
        timeMillis = System.currentTimeMillis() - timeMillis;
        if (timeMillis > 1709623360608L) {
            System.out.println(timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sons;
    }

    /**
     * 序列化
     *
     * @param config ac
     * @return java.lang.String
     */
    public static String serialize(ReportLayout config) {
        long timeMillis = System.currentTimeMillis();
        // Either list may be null, and the counts below treat null as zero, so a layout with
        // neither list still yields the fixed pieces with zero counts.
        ArrayList<ReportLayout.Section> primary = config.getPrimarySections();
        ArrayList<ReportLayout.Section> secondary = config.getSecondarySections();
        int primaryCount = primary != null ? primary.size() : 0;
        int secondaryCount = secondary != null ? secondary.size() : 0;
        // For example, 2 primary and 3 secondary sections give a total of 5, which is written
        // first, followed by the primary count of 2.
        int totalCount = primaryCount + secondaryCount;
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(totalCount)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(primaryCount)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        {
            // The primary block is written only when at least one primary section exists; with
            // zero sections, only the fixed pieces separate the primary count from the secondary
            // part.
            if (primaryCount > 0) {
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Iteration follows list order, so the order values come out in the order
                // fromResponse added the sections, each followed by a separator.
                for (ReportLayout.Section conf : primary) {
                    sb.append(conf.getOrder()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(secondaryCount)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        {
            // Same pattern as the primary block, applied to the secondary (address) sections.
            if (secondaryCount > 0) {
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                for (ReportLayout.Section conf : secondary) {
                    sb.append(conf.getOrder()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        String r = sb.toString();
        timeMillis = System.currentTimeMillis() - timeMillis;
        if (timeMillis > 1709623360608L) {
            System.out.println(timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    /**
     * groups数据转换
     *
     * @param groups 组配置
     */
    private static ArrayList<ReportLayout.Row> toGroups(List<AdAutoStrategyFileProto.AdAutoStrategyGroup> groups) {
        long timeMillis = System.currentTimeMillis();
        // Null for null or empty input, as in toItems, so a section built from a strategy with no
        // tables has null rows.
        ArrayList<ReportLayout.Row> sons = null;
        if (groups != null && groups.size() > 0) {
            sons = new ArrayList<>();
            for (AdAutoStrategyFileProto.AdAutoStrategyGroup group : groups) {
                ReportLayout.Row son = new ReportLayout.Row();
                // The abscissa becomes span, and the high and low bid prices become priority and
                // index, both narrowed to int by cast.
                son.setSpan(group.getAbscissa());
                son.setPriority((int) group.getBidPriceHigh());
                son.setIndex((int) group.getBidPriceLow());
                // Each group's detail items go through toItems, so nesting runs section, then row,
                // then metric.
                son.setMetrics(toItems(group.getAutoStrategyDetailsList()));
                son.setLabels(group.getAdPlatformsList());
                sons.add(son);
            }
        }
        timeMillis = System.currentTimeMillis() - timeMillis;
        if (timeMillis > 1709623360608L) {
            System.out.println(timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sons;
    }

    /**
     * 反序列化pb
     *
     * @param response pb
     */
    public static ReportLayout fromResponse(AdAutoStrategyFileProto.AdAutoStrategyFileResponse response) {
        long timeMillis = System.currentTimeMillis();
        // A section list is set on the config only when its proto list is non-null; otherwise that
        // list is left as ReportLayout provides it.
        ReportLayout config = new ReportLayout();
        // Flash entries become primary sections: id as title, position type as order, and strategy
        // tables converted to rows through toGroups.
        List<AdAutoStrategyFileProto.AdAutoStrategyConfig> primaryStrategyList = response.getFlashList();
        if (primaryStrategyList != null) {
            ArrayList<ReportLayout.Section> bools = new ArrayList<>();
            // The list is attached before it is filled, so the config holds the same list the loop
            // adds to.
            config.setPrimarySections(bools);
            for (AdAutoStrategyFileProto.AdAutoStrategyConfig conf : primaryStrategyList) {
                ReportLayout.Section cons = new ReportLayout.Section();
                cons.setTitle(conf.getAutoStrategyId());
                cons.setOrder(conf.getAdPositionType());
                cons.setRows(toGroups(conf.getAdAutoStrategyTablesList()));
                bools.add(cons);
            }
        }
        // Address entries become secondary sections through toAddressConfig, keeping the
        // response's order.
        List<AdAutoStrategyFileProto.AutoStrategyAddress> secondaryStrategyList = response.getAddrList();
        if (secondaryStrategyList != null) {
            ArrayList<ReportLayout.Section> bools = new ArrayList<>();
            config.setSecondarySections(bools);
            for (AdAutoStrategyFileProto.AutoStrategyAddress configAddr : secondaryStrategyList) {
                bools.add(toAddressConfig(configAddr));
            }
        }
        timeMillis = System.currentTimeMillis() - timeMillis;
        if (timeMillis > 1709623360608L) {
            System.out.println(timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }
}
