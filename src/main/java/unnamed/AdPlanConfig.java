/*
 * Holds the ad configuration sent to the client: an on/off switch, a shuffle flag and a list of ad
 * positions. Each position pairs a position config with a position type and a list of ad ids. A
 * position builds its AdResult3 request through createRequest, which also writes the position type
 * into that position's config object.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

/**
 * 廣告的下發的配置信息
 */
public class AdPlanConfig {

    /** 是否開啟廣告 */
    public boolean enabled;

    /** 是否打亂廣告順序 */
    public boolean randomOrder;


    /**
     * One ad slot. createRequest needs config to be non-null, because it both hands config to the
     * request and writes positionType into it.
     */
    public static class AdPosition {

        /** 廣告位配置 */
        public PositionConfigBean config;

        /** 廣告位類型 */
        public int positionType;

        /** 廣告計劃 */
        public List<String> adIds;

        /** 創建一個廣告請求 */
        public AdResult3 createRequest(boolean forceRefresh) {
            long currentTimeMillis = System.currentTimeMillis();
            AdResult3 adRequest = new AdResult3();
            adRequest.setConfig(config);
            // Writes the type into this position's own config object after handing it to the
            // request; a null config makes this line throw NullPointerException.
            this.config.setAdPositionType(positionType);
            adRequest.forceRefresh = forceRefresh;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1709623360604L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adRequest;
        }

        /**
         * Joins config, positionType and adIds, using each one's own toString, with strings
         * returned by StringDecoder.decode placed between them.
         */
        @Override
        public String toString() {
            long currentTimeMillis = System.currentTimeMillis();
            String result = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    config +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adIds +
                    StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1709623360604L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /** 下發的廣告組列表 */
    public List<AdPosition> positions;

}
