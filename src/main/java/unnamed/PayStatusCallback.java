/*
 * Relays the result of the mini program started for pay type 1 to the caller of purchase, treating
 * onLoaded as a completed payment. A failure sends the code and message to AdReporter and the
 * error callback; success logs the order number and returns a PayResult carrying it. Both paths
 * record the event through reportEventTimed, with 200 and an empty message on success.
 */
package unnamed;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

public class PayStatusCallback implements AdLoadListener4 {
   public final OrderResponseListener outer;
   public final String orderNo;

   public PayStatusCallback(OrderResponseListener outer, String orderNo) {
      this.outer = outer;
      this.orderNo = orderNo;
   }

   @Override
   public void onFailed(int code, String msg) {
      AdReporter.reportStage(code, msg);
      outer.errorCallback.onError(new ErrorResult(code, msg));
      InnerBuyImpl.reportEventTimed(outer.owner, orderNo, outer.payType, code, msg);
   }

   @Override
   public void onLoaded() {
      AdReporter.logSdkEvent(orderNo);
      FunctionInnerBuy.PayResult action = new FunctionInnerBuy.PayResult();
      action.setOrderNo(orderNo);
      outer.successCallback.onSuccess(action);
      InnerBuyImpl.reportEventTimed(outer.owner, orderNo, outer.payType, 200, "");
   }
}
