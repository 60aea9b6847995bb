/*
 * Converts a protobuf strategy response into a ReportLayout tree. Each strategy becomes a Section,
 * each of its tables a Row, and each table detail a Metric. fromResponse fills the primary
 * sections from the first strategy list and the secondary sections from the V2 list, building both
 * the same way toStrategy builds one section. toDebugString reads such a layout back and
 * summarises it as a title, a count and the order values of the collected sections. The methods
 * share no state.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.List;

public class StrategyMapper {

    /**
     * Maps the id to the title and the position type to the order. The rows come from toTables,
     * which returns null for a strategy with no tables.
     */
    public static ReportLayout.Section toStrategy(AdAutoStrategyProto.AdAutoStrategy parameters) {
        long startTime = System.currentTimeMillis();
        ReportLayout.Section result = new ReportLayout.Section();
        result.setTitle(parameters.getAutoStrategyId());
        result.setOrder(parameters.getAdPositionType());
        result.setRows(toTables(parameters.getAdAutoStrategyTablesList()));
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1709623360608L) {
            System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns null, not an empty list, when the detail list is null or empty, so code that reads a
     * Row's metrics must handle null.
     */
    private static ArrayList<ReportLayout.Metric> toDetails(List<AdAutoStrategyProto.AdAutoStrategyDetail> parameters) {
        long startTime = System.currentTimeMillis();
        ArrayList<ReportLayout.Metric> result = null;
        if (parameters != null && parameters.size() > 0) {
            result = new ArrayList<>();
            for (AdAutoStrategyProto.AdAutoStrategyDetail parameter : parameters) {
                ReportLayout.Metric detail = new ReportLayout.Metric();
                // The (int) casts narrow the gap bounds, so a fractional value such as 12.9 would
                // become 12.
                detail.setLength((int) parameter.getEcpmGapHigh());
                detail.setOffset((int) parameter.getEcpmGapLow());
                detail.setCount(parameter.getOrdinate());
                detail.setRatio(parameter.getProbability());

                result.add(detail);
            }
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1709623360609L) {
            System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String toDebugString(ReportLayout parameters) {
        long startTime = System.currentTimeMillis();
        ArrayList<ReportLayout.Section> primarySections = parameters.getPrimarySections();
        ArrayList<ReportLayout.Section> secondarySections = parameters.getSecondarySections();

        final StringBuilder output = new StringBuilder();

        // A null list counts as zero, so a layout with neither list prints a count of 0 and no
        // order list.
        int primaryCount = primarySections != null ? primarySections.size() : 0;
        String title = "";

        List<ReportLayout.Section> sections = new ArrayList<>();
        // title stays empty here when there are no primary sections, which steers the next block
        // to the secondary group.
        if (primaryCount > 0) {
            title = l11lllliii.iIiil1(new byte[]{}, new byte[]{});
            sections.addAll(primarySections);
        }


        int secondaryCount = secondarySections != null ? secondarySections.size() : 0;
        // Counts both groups regardless of which sections are listed below; for example, 2 primary
        // and 3 secondary sections give 5.
        int lineCount = primaryCount + secondaryCount;
        if (TextUtils.isEmpty(title)) {
            title = l11lllliii.iIiil1(new byte[]{}, new byte[]{});
            if (secondarySections != null) {
                sections.addAll(secondarySections);
            }
        }
        output.append(title).append(l11lllliii.iIiil1(new byte[]{}, new byte[]{})).append(lineCount).append(l11lllliii.iIiil1(new byte[]{}, new byte[]{}));

        if (lineCount > 0) {
            output.append(l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
            // Each collected section contributes its order value followed by a separator, in list
            // order.
            for (ReportLayout.Section section : sections) {
                output.append(section.getOrder()).append(l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
            }
            output.append(l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }

        String result = output.toString();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1709623360609L) {
            System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Like toDetails, this returns null for a null or empty table list. Each Row gets its metrics
     * from toDetails and its labels directly from the platform list.
     */
    private static ArrayList<ReportLayout.Row> toTables(List<AdAutoStrategyProto.AdAutoStrategyTable> parameters) {
        long startTime = System.currentTimeMillis();
        ArrayList<ReportLayout.Row> result = null;
        if (parameters != null && parameters.size() > 0) {
            result = new ArrayList<>();
            for (AdAutoStrategyProto.AdAutoStrategyTable parameter : parameters) {
                ReportLayout.Row table = new ReportLayout.Row();
                table.setSpan(parameter.getAbscissa());
                // The bid price bounds are narrowed to int in the same way as the gap bounds in
                // toDetails.
                table.setPriority((int) parameter.getBidPriceHigh());
                table.setIndex((int) parameter.getBidPriceLow());
                table.setMetrics(toDetails(parameter.getAutoStrategyDetailsList()));
                table.setLabels(parameter.getAdPlatformsList());

                result.add(table);
            }
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1709623360608L) {
            System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static ReportLayout fromResponse(AdAutoStrategyProto.AdAutoStrategyResponse parameters) {
        long startTime = System.currentTimeMillis();
        ReportLayout result = new ReportLayout();
        List<AdAutoStrategyProto.AdAutoStrategy> strategies = parameters.getAutoStrategiesList();
        // A non-null list always sets the primary sections, even when it is empty, so the layout
        // holds an empty list rather than none.
        if (strategies != null) {
            ArrayList<ReportLayout.Section> sections = new ArrayList<>();
            result.setPrimarySections(sections);
            // Builds each section inline exactly as toStrategy does.
            for (AdAutoStrategyProto.AdAutoStrategy parameter : strategies) {
                ReportLayout.Section section = new ReportLayout.Section();
                section.setTitle(parameter.getAutoStrategyId());
                section.setOrder(parameter.getAdPositionType());
                section.setRows(toTables(parameter.getAdAutoStrategyTablesList()));
                sections.add(section);
            }
        }

        // The V2 list gets the same handling, and its sections are stored as secondary sections
        // via toStrategy.
        List<AdAutoStrategyProto.AdAutoStrategy> v2Strategies = parameters.getAutoV2StrategiesList();
        if (v2Strategies != null) {
            ArrayList<ReportLayout.Section> sections = new ArrayList<>();
            result.setSecondarySections(sections);
            for (AdAutoStrategyProto.AdAutoStrategy parameter : v2Strategies) {
                sections.add(toStrategy(parameter));
            }
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1709623360608L) {
            System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
        return result;
    }

}
