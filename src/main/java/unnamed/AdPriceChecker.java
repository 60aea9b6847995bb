/*
 * Decides whether a bid price is high enough, using stats loaded from ConfigStore. It first finds
 * the ECPM range whose start and end video counts contain the stored reward-video finish count,
 * and accepts if the price is at least that range's ecpm. If that does not accept, it averages the
 * last recentTimes stored ECPM values, scales the average by beyondPercent and a decoded factor,
 * and accepts if the price reaches the result. Values are parsed as BigDecimal, and a parse
 * failure in either step only skips that step.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;

public class AdPriceChecker {
    private static final String label = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static boolean meetsThresholds(List<EcpmVideoInfo> itemList, WxRankInfo rankInfo, String price) {
        if (DebugConfig.isDebug()) {
            String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (itemList != null) {
                itemList.toString();
            }
            if (rankInfo != null) {
                rankInfo.toString();
            }
        }
        // Without stored stats neither rule can run, so a null config returns false.
        AdDailyStats currentConfig = ConfigStore.loadConfig();
        if (currentConfig != null) {
            String TAG = StringDecoder.decode(new byte[]{}, new byte[]{}) + currentConfig.toString();
            if (itemList != null) {
                // The count that selects the ECPM tier; both bounds are inclusive, so a count of 7
                // falls in a range with startVideoTimes 5 and endVideoTimes 10.
                long index = currentConfig.rewardVideoFinishCount;
                // only the first range that contains the current count is checked
                for (EcpmVideoInfo item : itemList) {
                    if (item.startVideoTimes <= index && index <= item.endVideoTimes) {
                        if (DebugConfig.isDebug()) {
                            String TAG2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + item.toString();
                        }
                        try {
                            // Price and ecpm are compared as decimals, so "1.50" and "1.5" compare
                            // equal; a malformed price or ecpm throws, the exception is swallowed,
                            // and control reaches the break.
                            if (new BigDecimal(price).compareTo(new BigDecimal(item.ecpm)) >= 0) {
                                if (DebugConfig.isDebug()) {
                                    String TAG2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                                }
                                return true;
                            }
                        } catch (Exception ignored) {
                        }
                        // When the containing range does not accept, control falls through to the
                        // average rule rather than returning false.
                        break;
                    }
                }
            }
            if (DebugConfig.isDebug()) {
                String TAG2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            // The fallback rule runs whenever the tier rule did not accept, including when
            // itemList is null or no range contained the count.
            if (rankInfo != null) {
                String storedData = currentConfig.lastRewardVideoEcpms;
                if (storedData != null) {
                    // The stored string is split with a decoded separator into a fixed-size list
                    // view, which is only read below.
                    List<String> storedItemList = Arrays.asList(storedData.split(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    int times = rankInfo.recentTimes;
                    if (DebugConfig.isDebug()) {
                        String TAG2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + storedItemList.size();
                    }
                    // With fewer stored values than recentTimes this rule is skipped; a
                    // recentTimes of 0 leaves an empty window, the division throws
                    // ArithmeticException, and the exception is caught, so the rule rejects.
                    if (storedItemList.size() >= times) {
                        if (DebugConfig.isDebug()) {
                            String TAG3 = StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        int size = storedItemList.size();
                        if (size > times) {
                            // Keeps only the last times entries: with 5 stored values and
                            // recentTimes 3, indices 2 to 4 remain.
                            storedItemList = storedItemList.subList(size - times, storedItemList.size());
                        }
                        BigDecimal total = new BigDecimal(0);
                        try {
                            for (String value : storedItemList) {
                                total = total.add(new BigDecimal(value));
                            }
                            // The average is rounded HALF_UP to the scale of total: "1.25" and
                            // "2.50" sum to 3.75, and dividing by 2 gives 1.88.
                            BigDecimal avg = total.divide(new BigDecimal(storedItemList.size()), RoundingMode.HALF_UP);
                            // The threshold is average times beyondPercent times a decoded
                            // constant factor; the multiplications are not rounded, so their
                            // scales add up.
                            BigDecimal calc = avg.multiply(new BigDecimal(rankInfo.beyondPercent).multiply(new BigDecimal(StringDecoder.decode(new byte[]{}, new byte[]{}))));
                            if (DebugConfig.isDebug()) {
                                String TAG2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + calc.toString();
                            }
                            // A price exactly equal to the threshold passes.
                            if (new BigDecimal(price).compareTo(calc) >= 0) {
                                if (DebugConfig.isDebug()) {
                                    String TAG2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                                }
                                return true;
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        }
        if (DebugConfig.isDebug()) {
            String TAG2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Reached when the config is missing, neither rule accepts, or parsing failed.
        return false;
    }
}
