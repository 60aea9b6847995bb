/*
 * Implements the in-app purchase service on top of ApiRequester, keeping the membership expiry
 * time, order number and last sync time in memory and in an MMKV store so that repeat queries can
 * answer without a network call. The constructor loads that cache. queryProducts checks it against
 * the identity string from buildUserId and refreshes it from the server when needed, and
 * requestPayInfo compares an id against the cached order number. purchase, pay and subscribe post
 * an order and pass the reply to OrderResponseListener or an inline listener, which store the new
 * expiry through setExpireTime.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InnerBuyImpl implements FunctionInnerBuy {
   private ApiRequester apiClient;
   private Application application;
   /**
    * A positive value makes queryProducts answer from memory, with no request.
    */
   private long expireTime;
   private String userId;
   private String orderNo;
   /**
    * Milliseconds from System.currentTimeMillis of the last server query; 0 means no sync has been
    * recorded.
    */
   private long lastSyncTime;

   /**
    * Store name and keys used by setExpireTime and clearCache; the constructor and queryProducts
    * decode their keys inline instead.
    */
   private static final String cacheStoreName = StringCodec.decode(new byte[]{}, new byte[]{});

   private static final String expireTimeKey = StringCodec.decode(new byte[]{}, new byte[]{});

   private static final String orderNoKey = StringCodec.decode(new byte[]{}, new byte[]{});

   private static final String lastSyncKey = StringCodec.decode(new byte[]{}, new byte[]{});

   private static final String userIdKey = StringCodec.decode(new byte[]{}, new byte[]{});

   /**
    * Identity string saved with the last successful product query; it is compared with buildUserId
    * to detect a change of device data, user name or privacy state.
    */
   private String cachedUserId;

   public InnerBuyImpl(Application app) {
      this.application = app;
      this.apiClient = new ApiRequester(app);
      // 初始化时优先从MMKV读取缓存
      MMKV mmkv = MmkvProvider.getStore(StringCodec.decode(new byte[]{}, new byte[]{}));
      // Defaults of 0 and an empty string make a fresh install read as having no membership and no
      // order.
      expireTime = mmkv.decodeLong(StringCodec.decode(new byte[]{}, new byte[]{}), 0);
      lastSyncTime = mmkv.decodeLong(StringCodec.decode(new byte[]{}, new byte[]{}));
      orderNo = mmkv.decodeString(StringCodec.decode(new byte[]{}, new byte[]{}), "");
      // MMKV returns null for a missing string key here, and TextUtils.isEmpty in queryProducts
      // treats that as no saved identity.
      cachedUserId = mmkv.decodeString(StringCodec.decode(new byte[]{}, new byte[]{}));
   }

   @Override
   public void queryProducts(final SuccessCallback<ProductInfo> callback) {
      // 检查userId是否变化
      if (!TextUtils.isEmpty(cachedUserId) && !buildUserId().equals(cachedUserId)) {
         // When the identity differs, the whole store and the in-memory copies are reset, so the
         // earlier identity's membership and order are not reported.
         clearCache();
         expireTime = 0;
         orderNo = "";
         lastSyncTime = 0;
      }

      // A positive cached expiry answers at once.
      if (expireTime > 0) {
         ProductInfo result = new ProductInfo();
         result.setExpireTime(expireTime);
         result.setOrderNo(orderNo);
         callback.onSuccess(result);
         return;
      }

      // With no expiry but a sync already made on the same shifted day per TimeUtils, the cached
      // result with expiry 0 is returned, so non-members trigger at most one server check per such
      // day.
      if (lastSyncTime > 0 && TimeUtils.isSameDayShifted(System.currentTimeMillis(), lastSyncTime)) {
         ProductInfo result = new ProductInfo();
         result.setExpireTime(expireTime);
         result.setOrderNo(orderNo);
         callback.onSuccess(result);
         return;
      }

      apiClient.postEmpty(
         new Callbacks.SuccessListener() {
            @Override
            public void onSuccess(Object data) {
               handleVipStatus((JSONObject) data);
            }

            public void handleVipStatus(JSONObject json) {
               String temporaryOrderNo = json.optString(StringCodec.decode(new byte[]{}, new byte[]{}));
               long expTime = json.optLong(StringCodec.decode(new byte[]{}, new byte[]{}));
               // A reserved value from the server is normalised to an empty order number before it
               // is returned or cached.
               if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(temporaryOrderNo)) temporaryOrderNo = "";

               ProductInfo result = new ProductInfo();
               result.setExpireTime(expTime);
               result.setOrderNo(temporaryOrderNo);

               // Memory and store are both updated, and the current identity is saved so the next
               // call can detect a change.
               expireTime = expTime;
               setOrderNo(temporaryOrderNo);
               // Must run before the encode below, which writes the lastSyncTime field rather than
               // a local value.
               setLastSyncTime(System.currentTimeMillis());

               MMKV mmkv = MmkvProvider.getStore(StringCodec.decode(new byte[]{}, new byte[]{}));

               mmkv.encode(StringCodec.decode(new byte[]{}, new byte[]{}), expTime);
               mmkv.encode(StringCodec.decode(new byte[]{}, new byte[]{}), temporaryOrderNo);
               mmkv.encode(StringCodec.decode(new byte[]{}, new byte[]{}), lastSyncTime);
               mmkv.encode(StringCodec.decode(new byte[]{}, new byte[]{}), buildUserId());

               callback.onSuccess(result);
            }
         },
         new Callbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
               // A network failure is reported as success with expiry 0 and an empty order, so
               // callers see no membership; nothing is cached, so the next call retries.
               ProductInfo result = new ProductInfo();
               result.setExpireTime(0);
               result.setOrderNo("");
               callback.onSuccess(result);
            }
         }
      );
   }

   @Override
   public void queryRecords(String ruleId, SuccessCallback<JSONArray> successCallback, ErrorCallback errorCallback) {
      // ruleId may be null; queryCommodityList passes null through this path.
      apiClient.postOptionalField(
         ruleId,
         data -> {
            JSONArray skuList = data.optJSONArray(StringCodec.decode(new byte[]{}, new byte[]{}));
            // A reply without the expected array is turned into error code -1.
            if (skuList != null) {
               successCallback.onSuccess(skuList);
            } else {
               errorCallback.onError(new ErrorResult(-1, StringCodec.decode(new byte[]{}, new byte[]{})));
            }
         },
         error -> errorCallback.onError(ErrorResult.fromVolleyError(error))
      );
   }

   @Override
   public void requestPayInfo(String externalUserId, SuccessCallback<String> callback, ErrorCallback errorCallback) {
      // Only this check guards against a null errorCallback; the later branches call it directly.
      if (TextUtils.isEmpty(externalUserId)) {
         if (errorCallback != null) {
            errorCallback.onError(new ErrorResult(-1, StringCodec.decode(new byte[]{}, new byte[]{})));
         }
         return;
      }

      // 先检查是否使用缓存
      if (!TextUtils.isEmpty(orderNo)) {
         // Once an order number is cached, only an exact match succeeds and any other id fails
         // with code 2, without contacting the server.
         if (orderNo.equals(externalUserId)) {
            callback.onSuccess(StringCodec.decode(new byte[]{}, new byte[]{}));
         } else {
            errorCallback.onError(new ErrorResult(2, StringCodec.decode(new byte[]{}, new byte[]{})));
         }
         return;
      }

      apiClient.postFixedField(
         externalUserId,
         new Callbacks.SuccessListener() {
            @Override
            public void onSuccess(Object data) {
               handleVerifyResponse((JSONObject) data);
            }

            public void handleVerifyResponse(JSONObject json) {
               int status = json.optInt(StringCodec.decode(new byte[]{}, new byte[]{}));

               // Status 1 caches the id as the order number in memory and in the store; 2 and 3
               // become error codes of the same value, and anything else becomes code 0.
               switch (status) {
                  case 1:
                     setOrderNo(externalUserId);
                     MmkvProvider.getStore(StringCodec.decode(new byte[]{}, new byte[]{}))
                        .encode(StringCodec.decode(new byte[]{}, new byte[]{}), externalUserId);
                     callback.onSuccess(StringCodec.decode(new byte[]{}, new byte[]{}));
                     break;
                  case 2:
                     errorCallback.onError(new ErrorResult(2, StringCodec.decode(new byte[]{}, new byte[]{})));
                     break;
                  case 3:
                     errorCallback.onError(new ErrorResult(3, StringCodec.decode(new byte[]{}, new byte[]{})));
                     break;
                  default:
                     errorCallback.onError(new ErrorResult(0, StringCodec.decode(new byte[]{}, new byte[]{})));
                     break;
               }
            }
         },
         error -> errorCallback.onError(new ErrorResult(500, error.getMessage()))
      );
   }

   @Override
   public void setUserId(String userId) {
      // Stored only in memory; purchase, subscribe and queryOwnedProducts send it as the first
      // request field, so it stays null until set.
      this.userId = userId;
   }

   @Override
   public String getUserId() {
      return userId;
   }

   @Override
   public void queryOwnedProducts(SuccessCallback<JSONArray> successCallback, ErrorCallback errorCallback) {
      apiClient.postOptionalAttr(
         userId,
         data -> {
            JSONArray skuList = data.optJSONArray(StringCodec.decode(new byte[]{}, new byte[]{}));
            if (skuList != null) {
               successCallback.onSuccess(skuList);
            } else {
               errorCallback.onError(new ErrorResult(-1, StringCodec.decode(new byte[]{}, new byte[]{})));
            }
         },
         error -> errorCallback.onError(ErrorResult.fromVolleyError(error))
      );
   }

   @Override
   public void purchase(final Activity activity, int payType, PayParams request, final SuccessCallback<PayResult> callback, final ErrorCallback errorCallback) {
      // 检查支付方式是否支持
      if (payType != 0 &&
         payType != 1 &&
         payType != 2) {
         // Only pay types 0, 1 and 2 pass; 0 then becomes 1, so purchase with type 0 posts type 1
         // and takes the mini program path in OrderResponseListener.
         errorCallback.onError(new ErrorResult(-1, StringCodec.decode(new byte[]{}, new byte[]{})));
         return;
      }

      // 传入0时按1处理
      if (payType == 0) {
         payType = 1;
      }

      // The listener gets the normalised payType, so it only ever sees 1 or 2.
      apiClient.postDetailedFields(
         userId,
         request.getCommodityId(),
         request.getBundleCount(),
         payType,
         request.getExtra(),
         new OrderResponseListener(this, errorCallback, payType, callback, activity),
         error -> {
            ErrorResult err = ErrorResult.fromVolleyError(error);
            // The failure is reported to AdReporter, with a decoded prefix before the message,
            // before the caller is told.
            AdReporter.reportStage(err.getCode(), StringCodec.decode(new byte[]{}, new byte[]{}) + err.getMessage());
            errorCallback.onError(err);
         }
      );
   }

   @Override
   public void pay(PayParams request, SuccessCallback<PayResult> callback, ErrorCallback errorCallback) {
      // Uses the current top activity and fixed pay type 1.
      purchase(ActivityUtils.getTopActivity(), 1, request, callback, errorCallback);
   }

   @Override
   public void subscribe(final PayParams request, final SuccessCallback<PayResult> callback, final ErrorCallback errorCallback) {
      // Subscribing requires a specific package to be installed on the device.
      if (!AppUtils2.isPackageInstalled(application, StringCodec.decode(new byte[]{}, new byte[]{}))) {
         errorCallback.onError(new ErrorResult(-1, StringCodec.decode(new byte[]{}, new byte[]{})));
         return;
      }

      // Posts with a fixed type of 2.
      apiClient.postIndexedFields(
         userId,
         request.getCommodityId(),
         2,
         new Callbacks.SuccessListener() {
            @Override
            public void onSuccess(Object data) {
               handleOrderResponse((JSONObject) data);
            }

            public void handleOrderResponse(JSONObject json) {
               if (json == null) {
                  errorCallback.onError(new ErrorResult(-1, StringCodec.decode(new byte[]{}, new byte[]{})));
                  return;
               }

               String encryptedJump = json.optString(StringCodec.decode(new byte[]{}, new byte[]{}));
               String appId = json.optString(StringCodec.decode(new byte[]{}, new byte[]{}));
               long expTime = json.optLong(StringCodec.decode(new byte[]{}, new byte[]{}));

               // The expiry is stored before the link is opened, so it is kept even if decryption
               // or opening throws below.
               setExpireTime(expTime);

               try {
                  String decryptedJump = StringCipher.decrypt(encryptedJump);
                  ModuleRegistry.getModule(AdRequester.class).openLink(AppCore.getApplication(), decryptedJump);

                  PayResult action = new PayResult();
                  // The order number in the result carries the reply's appId field.
                  action.setOrderNo(appId);

                  callback.onSuccess(action);
               } catch (Exception e) {
                  e.printStackTrace();
                  errorCallback.onError(new ErrorResult(-1, StringCodec.decode(new byte[]{}, new byte[]{})));
               }
            }
         },
         error -> errorCallback.onError(ErrorResult.fromVolleyError(error))
      );
   }

   @Override
   public void queryOrderStatus(String candidateOrderNo, SuccessCallback<OrderStatus> successCallback, ErrorCallback errorCallback) {
      apiClient.postSingleField(
         candidateOrderNo,
         new Callbacks.SuccessListener() {
            @Override
            public void onSuccess(Object data) {
               handleOrderStatus((JSONObject) data);
            }
            public void handleOrderStatus(JSONObject json) {
               // The org.json reply is converted to text and parsed by fastjson into OrderStatus.
               OrderStatus status = JSON.parseObject(json.toString(), OrderStatus.class);
               if (status != null) {
                  successCallback.onSuccess(status);
               } else {
                  errorCallback.onError(new ErrorResult(-1, StringCodec.decode(new byte[]{}, new byte[]{})));
               }
            }
         },
         new Callbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
               errorCallback.onError(ErrorResult.fromVolleyError(error));
            }
         }
      );
   }

   @Override
   public void queryCommodityList(SuccessCallback<JSONArray> successCallback, ErrorCallback errorCallback) {
      queryRecords(null, successCallback, errorCallback);
   }

   /**
    * Writes the expiry to memory and the store and records the current identity, so queryProducts
    * will not treat it as belonging to another identity.
    */
   private void setExpireTime(long expireTime) {
      this.expireTime = expireTime;
      MMKV mmkv = MmkvProvider.getStore(cacheStoreName);
      mmkv.encode(expireTimeKey, expireTime);
      mmkv.encode(userIdKey, buildUserId());
   }

   /**
    * Concatenates a device info field, the user name and the privacy flag; a change in any of them
    * yields a new string and clears the cache on the next queryProducts.
    */
   private String buildUserId() {
      JSONObject deviceInfo = DeviceInfoUtil.buildDeviceInfo(application);
      return deviceInfo.optString(StringCodec.decode(new byte[]{}, new byte[]{})) + AppCore.getUserName() + PrivacyManager.getInstance().getPrivacyAccepted();
   }

   /**
    * Updates memory only; callers write the store themselves where needed.
    */
   private void setOrderNo(String userId) {
      this.orderNo = userId;
   }

   private void setLastSyncTime(long syncTime) {
      this.lastSyncTime = syncTime;
   }

   /**
    * clearAll removes every key in the store, including the saved identity.
    */
   private void clearCache() {
      MmkvProvider.getStore(cacheStoreName).clearAll();
   }

   /**
    * A JSONException while filling params is only logged, and the event is still sent with
    * whatever fields were added.
    */
   private void reportEvent(String orderNo, int payType, int errorCode, String errorMsg) {
      JSONObject params = new JSONObject();
      try {
         params.put(StringCodec.decode(new byte[]{}, new byte[]{}), orderNo);
         params.put(StringCodec.decode(new byte[]{}, new byte[]{}), payType);
         params.put(StringCodec.decode(new byte[]{}, new byte[]{}), errorCode);
         params.put(StringCodec.decode(new byte[]{}, new byte[]{}), errorMsg);
      } catch (JSONException e) {
         e.printStackTrace();
      }
      ModuleRegistry.getModule(SdkConfig2.class).trackEvent(StringCodec.decode(new byte[]{}, new byte[]{}), params);
   }

   /**
    * These static accessors let the listener classes in this package reach private members of an
    * owner instance.
    */
   public static void reportEventTimed(InnerBuyImpl owner, String orderNo, int payType, int errorCode, String errorMsg) {
      owner.reportEvent(orderNo, payType, errorCode, errorMsg);
   }

   public static Application getApplication(InnerBuyImpl owner) {
      return owner.application;
   }

   public static void updateExpireTime(InnerBuyImpl owner, long expireTime) {
      owner.setExpireTime(expireTime);
   }
}
