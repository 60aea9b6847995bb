/*
 * Handles the server's reply to an order created by InnerBuyImpl.purchase: it stores the returned
 * expiry time, decrypts the jump payload and, by pay type, starts a mini program through
 * WxShareListener with a PayStatusCallback or an ad request through AdRequester with a
 * PayResultCallback. Both callbacks reach the caller's callbacks and the owner's event report
 * through the public final fields here.
 */
package unnamed;

import android.app.Activity;

import org.json.JSONObject;

public class OrderResponseListener implements Callbacks.SuccessListener {
   public final InnerBuyImpl owner;
   public final ErrorCallback errorCallback;
   public final int payType;
   public final SuccessCallback successCallback;
   public final Activity activity;

   public OrderResponseListener(InnerBuyImpl owner, ErrorCallback errorCallback, int payType, SuccessCallback successCallback, Activity activity) {
      this.owner = owner;
      this.errorCallback = errorCallback;
      this.payType = payType;
      this.successCallback = successCallback;
      this.activity = activity;
   }

   @Override
   public void onSuccess(Object data) {
      handlePayResponse((JSONObject) data);
   }

   public void handlePayResponse(JSONObject json) {
      // A null reply ends with code -1 and leaves the stored expiry unchanged.
      if (json == null) {
         errorCallback.onError(new ErrorResult(-1, StringCodec.decode(new byte[]{}, new byte[]{})));
         return;
      }

      String orderNo = json.optString(StringCodec.decode(new byte[]{}, new byte[]{}));
      String encryptedJump = json.optString(StringCodec.decode(new byte[]{}, new byte[]{}));
      long expTime = json.optLong(StringCodec.decode(new byte[]{}, new byte[]{}));

      // 更新过期时间
      InnerBuyImpl.updateExpireTime(owner, expTime);

      try {
         String decryptedJump = StringCipher.decrypt(encryptedJump);

         // purchase only passes 1 or 2; any other value would start nothing and call neither
         // callback.
         if (payType == 1) {
            ModuleRegistry.getModule(WxShareListener.class).openMiniProgram(InnerBuyImpl.getApplication(owner), decryptedJump, new PayStatusCallback(this, orderNo));
         } else if (payType == 2) {
            ModuleRegistry.getModule(AdRequester.class).requestAdWithKeys(activity, decryptedJump, orderNo, new PayResultCallback(this, orderNo));
         }
      } catch (Exception e) {
         // Any failure to decrypt or start either flow is reported with code -1.
         AdReporter.reportStage(-1, StringCodec.decode(new byte[]{}, new byte[]{}));
         errorCallback.onError(new ErrorResult(-1, StringCodec.decode(new byte[]{}, new byte[]{})));
      }
   }
}
