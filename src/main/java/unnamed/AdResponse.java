/*
 * Holds the parsed reply of an ad request as fastjson-mapped public fields: a request id plus a
 * nested origin response carrying a result, error text, several identifier strings and a list of
 * bid items. Each JSONField name equals its Java field name, so JSON keys bind one to one.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 广告请求返回的数据
 */
public class AdResponse {
    @JSONField(name = "requestId") public String requestId;

    @JSONField(name = "ksOriginResponse") public OriginResponse ksOriginResponse;

    /**
     * 用来解析返回发参数
     */
    public static class OriginResponse {

        @JSONField(name = "result") public String result;

        @JSONField(name = "errorMsg") public String errorMsg;

        /**
         * Each element carries a creative id, two price strings and the win and loss notice URLs;
         * when the key is absent from the JSON the list stays null.
         */
        @JSONField(name = "adBids") public List<BidItem> adBids;

        @JSONField(name = "llsid") public String llsid;

        @JSONField(name = "egid") public String egid;

        @JSONField(name = "cookie") public String cookie;

        @JSONField(name = "extra") public String extra;

        @JSONField(name = "impAdInfo") public String impAdInfo;

        public static class BidItem {

            @JSONField(name = "creativeId") public String creativeId;

            @JSONField(name = "ecpm") public String ecpm;

            @JSONField(name = "bidEcpm") public String bidEcpm;

            @JSONField(name = "lossNoticeUrl") public String lossNoticeUrl;

            @JSONField(name = "winNoticeUrl") public String winNoticeUrl;
        }
    }
}
