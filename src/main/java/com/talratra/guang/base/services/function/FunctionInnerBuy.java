package com.talratra.guang.base.services.function;

import android.app.Activity;

import androidx.annotation.StringDef;

import org.json.JSONArray;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.ErrorCallback;
import unnamed.SuccessCallback;

/**
 * 应用内购买 / 会员：商品与记录查询、下单支付、订单校验与会员状态
 */
public interface FunctionInnerBuy {

    void setUserId(String userId);

    String getUserId();

    /** 会员状态：到期时间与订单号 */
    void queryProducts(SuccessCallback<ProductInfo> callback);

    void queryCommodityList(SuccessCallback<JSONArray> callback, ErrorCallback errorCallback);

    void queryRecords(@CommodityType String type, SuccessCallback<JSONArray> callback, ErrorCallback errorCallback);

    void queryOwnedProducts(SuccessCallback<JSONArray> callback, ErrorCallback errorCallback);

    /** 校验订单是否已支付 */
    void requestPayInfo(String orderNo, SuccessCallback<String> callback, ErrorCallback errorCallback);

    void queryOrderStatus(String orderNo, SuccessCallback<OrderStatus> callback, ErrorCallback errorCallback);

    void pay(PayParams payParams, SuccessCallback<PayResult> callback, ErrorCallback errorCallback);

    /** @param payType 1 微信，2 支付宝 */
    void purchase(Activity activity, int payType, PayParams payParams, SuccessCallback<PayResult> callback, ErrorCallback errorCallback);

    void subscribe(PayParams payParams, SuccessCallback<PayResult> callback, ErrorCallback errorCallback);

    @StringDef
    @Retention(RetentionPolicy.SOURCE)
    @interface CommodityType {
    }

    class PayParams {
        private String commodityId;
        private int bundleCount;
        private String extra;

        public PayParams(String commodityId, int bundleCount, String extra) {
            this.commodityId = commodityId;
            this.bundleCount = bundleCount;
            this.extra = extra;
        }

        public String getCommodityId() {
            return commodityId;
        }

        public int getBundleCount() {
            return bundleCount;
        }

        public String getExtra() {
            return extra;
        }
    }

    class PayResult {
        private String orderNo;

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderNo() {
            return orderNo;
        }
    }

    class ProductInfo {
        private long expireTime;
        private String orderNo;

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderNo() {
            return orderNo;
        }
    }

    /** 订单状态（服务端 JSON 解析而来）：订单号、状态（1、2、3，同订单校验）、会员到期时间 */
    class OrderStatus {
        private String orderNo;
        private int status;
        private long expireTime;

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public long getExpireTime() {
            return expireTime;
        }
    }
}
