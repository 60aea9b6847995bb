/*
 * Builds and sends reporting requests to a backend, using the base-class network helpers. Each
 * method first gets a request URL through encryptWithBaseUrl, which passes the base URL and a path
 * to DeviceInfoUtil.buildSign, then fills a JSONObject of parameters and enqueues an asynchronous
 * request with success and error listeners. reportCount and reportEvent handle their own results
 * by logging, and reportEvent also records the outcome with AdReporter; uploadDeviceInfo instead
 * hands results to listeners supplied by the caller. Failures while building parameters are caught
 * and printed, so none of the public methods throws to its caller.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReportClient extends BaseRequestHandler {
   public ReportClient(Context context) {
      super(context);
   }

   @Override
   public String encryptWithBaseUrl(String path) {
      long startTime = System.currentTimeMillis();
      String url = DeviceInfoUtil.buildSign(DeviceInfoUtil.getStatusMessage(), this.getBaseUrl(), path);
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1709623360858L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return url;
   }

   @Override
   public String getBaseUrl() {
      long startTime = System.currentTimeMillis();
      String baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1709623360858L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return baseUrl;
   }

   /**
    * Sends a single count value as the only parameter and returns immediately; the result only
    * reaches the debug log.
    */
   public void reportCount(int count) {
      long startTime = System.currentTimeMillis();
      String url = this.encryptWithBaseUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));

      try {
         JSONObject params = new JSONObject();
         params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), count);
         // enqueue makes the request asynchronous, so the listeners run after this method has
         // already returned.
         this.createNetworkClient().setUrl(url).setParams(params).setSuccessListener(response -> {
            long callbackStart = System.currentTimeMillis();
            AppLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            long callbackElapsed = System.currentTimeMillis() - callbackStart;
            if (callbackElapsed > 1709623360858L) {
               System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
         }).setErrorListener(error -> {
            long callbackStart = System.currentTimeMillis();
            AppLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
            long callbackElapsed = System.currentTimeMillis() - callbackStart;
            if (callbackElapsed > 1709623360858L) {
               System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
         }).setMethod(1).build().enqueue();
      } catch (Exception e) {
         // JSONObject.put can throw JSONException, and any exception from building or enqueuing
         // the request ends up here rather than reaching the caller.
         e.printStackTrace();
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1709623360858L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Sends an action code and a string value, then reports whether delivery worked through
    * AdReporter.
    */
   public void reportEvent(int action, String value) {
      long startTime = System.currentTimeMillis();
      String url = this.encryptWithBaseUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));

      try {
         JSONObject params = new JSONObject();
         params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
         params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
         this.createNetworkClient().setUrl(url).setParams(params).setSuccessListener(response -> {
            long callbackStart = System.currentTimeMillis();
            AppLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + action + StringDecoder.decode(new byte[]{}, new byte[]{}) + value + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The last argument records the outcome: true here on success and false in the error
            // listener, with the same action and value captured from the outer call.
            AdReporter.reportAction(action, value, false, true);
            long callbackElapsed = System.currentTimeMillis() - callbackStart;
            if (callbackElapsed > 1709623360858L) {
               System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
         }).setErrorListener(error -> {
            long callbackStart = System.currentTimeMillis();
            AppLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
            AdReporter.reportAction(action, value, false, false);
            long callbackElapsed = System.currentTimeMillis() - callbackStart;
            if (callbackElapsed > 1709623360858L) {
               System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
         }).setMethod(1).build().enqueue();
      } catch (Exception e) {
         e.printStackTrace();
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1709623360858L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Collects device and app state into one parameter object and posts it, passing the caller's
    * listeners straight to the request, so the caller sees the server's JSON response or the
    * error.
    */
   public void uploadDeviceInfo(Callbacks.SuccessListener<JSONObject> successListener, Callbacks.ErrorListener errorListener) {
      long startTime = System.currentTimeMillis();
      String url = this.encryptWithBaseUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));

      try {
         JSONObject params = new JSONObject();
         String userAgent = DeviceInfo.getUserAgent();
         String systemProperty = DeviceInfo.getSystemProperty();
         // An empty or null user agent or system property is left out of the request entirely
         // rather than sent as an empty value.
         if (!TextUtils.isEmpty(userAgent)) {
            // URL-encoding the user agent keeps spaces and special characters from breaking the
            // request encoding on the server side.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), URLEncoder.encode(userAgent));
         }

         if (!TextUtils.isEmpty(systemProperty)) {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), URLEncoder.encode(systemProperty));
         }

         // The first-install time is sent as a raw long, alongside three booleans for developer
         // mode, ADB and an active VPN.
         long firstInstallTime = DeviceInfo.getAppFirstInstallTime(appContext);
         params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstInstallTime);
         params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.isDevModeEnabled(appContext));
         params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.isAdbEnabled(appContext));
         params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkUtils2.isVpnActive());
         // SIM readiness is only included when checkNumericRange returns false; otherwise the key
         // is absent from the request.
         if (!RuntimeGuard.StateChecks.checkNumericRange()) {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.isSimCardReady());
         }

         // The selected name is sent as a one-element JSONArray, and only when checkVersionMatch
         // returns false and the name is non-empty.
         if (!RuntimeGuard.StateChecks.checkVersionMatch()) {
            String selectedName = RemoteConfigLoader.getInstance().getSelectedName();
            if (!TextUtils.isEmpty(selectedName)) {
               JSONArray names = new JSONArray();
               names.put(selectedName);
               params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), names);
            }
         }

         AppLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + params.toString());
         ((JsonNetwork) JsonNetwork.create(appContext).setUrl(url).setParams(params).setSuccessListener(successListener).setErrorListener(errorListener).setMethod(1)
               .build()).enqueue();
      } catch (Exception e) {
         e.printStackTrace();
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1709623360858L) {
         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }
}
