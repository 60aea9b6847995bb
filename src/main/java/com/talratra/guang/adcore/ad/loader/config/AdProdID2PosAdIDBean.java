package com.talratra.guang.adcore.ad.loader.config;

/** Server mapping of a product id to the ad position id it uses (JSON bean). */
public class AdProdID2PosAdIDBean {
    public String productID;
    public String positionId;
}
