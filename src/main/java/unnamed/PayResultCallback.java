/*
 * Relays the result of the ad request started for pay type 2 to the caller of purchase. A failure
 * sends the code and message to AdReporter and the error callback; success logs the order number
 * and returns a PayResult carrying it. Both paths record the event through reportEventTimed, with
 * code 200 and an empty message on success.
 */
package unnamed;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

public class PayResultCallback implements LoadCallback {
   public final OrderResponseListener outer;
   public final String orderNo;

   public PayResultCallback(OrderResponseListener outer, String orderNo) {
      this.outer = outer;
      this.orderNo = orderNo;
   }

   @Override
   public void onError(int code, String msg) {
      AdReporter.reportStage(code, msg);
      outer.errorCallback.onError(new ErrorResult(code, msg));
      InnerBuyImpl.reportEventTimed(outer.owner, orderNo, outer.payType, code, msg);
   }

   @Override
   public void onSuccess() {
      AdReporter.logSdkEvent(orderNo);
      FunctionInnerBuy.PayResult action = new FunctionInnerBuy.PayResult();
      action.setOrderNo(orderNo);
      outer.successCallback.onSuccess(action);
      InnerBuyImpl.reportEventTimed(outer.owner, orderNo, outer.payType, 200, "");
   }
}
