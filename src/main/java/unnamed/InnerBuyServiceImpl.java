/*
 * Implements the in-app purchase service by forwarding every call to one InnerBuyImpl built from
 * the Application. Each method notes the time before the forwarded call and works out the elapsed
 * milliseconds afterwards. It prints that figure only when it exceeds a fixed threshold, then
 * returns whatever the delegate returned. Results of payments, order queries and product lists
 * reach callers only through the callbacks they pass in; this class neither waits for them nor
 * changes them. setApplication must run before any other method, because service is null until
 * then.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;

public final class InnerBuyServiceImpl extends BaseApplicationHolder implements InnerBuyService {
    /**
     * This delegate is assigned only in setApplication. Every other method uses it without a null
     * check, so calling them earlier throws NullPointerException.
     */
    private InnerBuyImpl service;
    @Override
    public void setApplication(Application application) {
        long startTime = System.currentTimeMillis();
        // The base class stores the application first, and the delegate is then built from the
        // same instance.
        super.setApplication(application);
        // Each call to setApplication creates a new delegate and replaces the old one.
        service = new InnerBuyImpl(application);
        // The elapsed time here covers both the base-class call and building the delegate.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360471L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setUserId(String userId) {
        long startTime = System.currentTimeMillis();
        // The id is passed through as is; getUserId reads it back from the same delegate.
        service.setUserId(userId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360471L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getUserId() {
        long startTime = System.currentTimeMillis();
        String userId = service.getUserId();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360471L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return userId;
    }

    @Override
    public void pay(FunctionInnerBuy.PayParams payParams, SuccessCallback<FunctionInnerBuy.PayResult> callback, ErrorCallback errorCallback) {
        long startTime = System.currentTimeMillis();
        // The outcome is handed to callback or errorCallback by the delegate; the elapsed figure
        // measures only how long the delegate call itself took.
        service.pay(payParams, callback, errorCallback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360471L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void queryOrderStatus(String orderNo, SuccessCallback<FunctionInnerBuy.OrderStatus> callback, ErrorCallback errorCallback) {
        long startTime = System.currentTimeMillis();
        service.queryOrderStatus(orderNo, callback, errorCallback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360471L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void queryCommodityList(SuccessCallback<JSONArray> callback, ErrorCallback errorCallback) {
        long startTime = System.currentTimeMillis();
        // The commodity list is delivered as a raw JSONArray and is not parsed here.
        service.queryCommodityList(callback, errorCallback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360471L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void queryRecords(@FunctionInnerBuy.CommodityType String type, SuccessCallback<JSONArray> callback, ErrorCallback errorCallback) {
        long startTime = System.currentTimeMillis();
        // type carries the CommodityType annotation but is not checked here before forwarding.
        service.queryRecords(type, callback, errorCallback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360471L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void queryProducts(SuccessCallback<FunctionInnerBuy.ProductInfo> callback) {
        long startTime = System.currentTimeMillis();
        // Unlike the other queries, this one takes no error callback, so failures are left wholly
        // to the delegate.
        service.queryProducts(callback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360471L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void requestPayInfo(String orderNo, SuccessCallback<String> callback,
                               ErrorCallback errorCallback) {
        long startTime = System.currentTimeMillis();
        // The pay info for the given orderNo is delivered to the callback as a plain String.
        service.requestPayInfo(orderNo, callback, errorCallback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360471L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
    @Override
    public void purchase(Activity activity, int activityRequestCode, FunctionInnerBuy.PayParams payParams,
                         SuccessCallback<FunctionInnerBuy.PayResult> callback, ErrorCallback errorCallback) {
        long startTime = System.currentTimeMillis();
        // This is the only call that takes an Activity and a request code; both are forwarded
        // unchanged.
        service.purchase(activity, activityRequestCode, payParams, callback, errorCallback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360471L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void subscribe(FunctionInnerBuy.PayParams payParams, SuccessCallback<FunctionInnerBuy.PayResult> callback, ErrorCallback errorCallback) {
        long startTime = System.currentTimeMillis();
        // This takes the same PayParams and result type as pay, but goes to the delegate's
        // separate subscribe method.
        service.subscribe(payParams, callback, errorCallback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360471L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void queryOwnedProducts(SuccessCallback<JSONArray> callback, ErrorCallback errorCallback) {
        long startTime = System.currentTimeMillis();
        // Owned products come back as a JSONArray, like the commodity list and the records.
        service.queryOwnedProducts(callback, errorCallback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360471L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
