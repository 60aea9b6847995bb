package com.talratra.guang.adcore.ad.data;

import java.util.List;

/** Server preload config: positions to load ahead and the load queue size (JSON bean). */
public class PreLoadBean {
    public int adLoadQueueSize;
    public List<AdConfigBean> positionList;

    public static class AdConfigBean {
        public String adPosId;
        public String vAdPosId;
    }
}
