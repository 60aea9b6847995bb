/*
 * Builds a Volley GET StringRequest for the url set on the builder and hands its outcome back to
 * listeners held by the base class. A caller gets a Builder from create, which pairs the context
 * with the queue from RequestQueues.getAltQueue, and build checks that a url was set before
 * constructing the instance. createRequest wires Volley's success and error callbacks to
 * handleResponse and handleError. When AppLogger is enabled, these log the method, url, params,
 * passed url and the response body or error message, then forward the result to responseListener
 * or errorListener if one is set.
 */
package unnamed;

import com.android.volley.toolbox.StringRequest;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public final class JsonRequestBuilder extends BaseRequest2<JsonRequestBuilder, String> {
	public JsonRequestBuilder(BaseRequest2.RequestBuilder2<JsonRequestBuilder, String> builder) {
		super(builder);
	}

	@Override
    public Request<?> createRequest(String url, JSONObject params) {
		// Elapsed milliseconds are compared against a fixed threshold, and the time is printed to
		// stdout only when it is exceeded; the same pattern wraps every method below.
		long t = System.currentTimeMillis();
		// Each lambda captures url, so a handler can report which call produced the result it
		// receives.
		Callbacks.SuccessListener<String> realListener = (jsonObject) -> handleResponse(url, jsonObject);
		Callbacks.ErrorListener realErrorListener = res -> handleError(url, res);
		StringRequest request = new StringRequest(Request.Method.GET, this.url, realListener, realErrorListener);
		long time = System.currentTimeMillis() - t;
		if (time > 1709623360504L)
			System.out.println(time + StringCodec.decode(new byte[]{}, new byte[]{}));
		return request;
	}

	/**
	 * Runs on Volley's delivery of a successful body; logging happens before the listener, so the
	 * log lines appear even if the listener throws.
	 */
	private void handleResponse(String url, String response) {
		long t = System.currentTimeMillis();
		// The whole log block is skipped when logging is off, so none of its strings are built;
		// null params or response are logged as an empty string.
		if (AppLogger.isEnabled()) {
			AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
			AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
			AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + method);
			AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + this.url);
			AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
			AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + url);
			AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + (response != null ? response : ""));
			AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
		}

		// With no responseListener the body is dropped silently.
		if (responseListener != null) {
			responseListener.onSuccess(response);
		}
		long time = System.currentTimeMillis() - t;
		if (time > 1709623360504L)
			System.out.println(time + StringCodec.decode(new byte[]{}, new byte[]{}));
	}

	/**
	 * Mirrors handleResponse for failures; a null error logs an empty message but is still passed
	 * on as null.
	 */
	private void handleError(String url, VolleyError error) {
		long t = System.currentTimeMillis();
		if (AppLogger.isEnabled()) {
			AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
			AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
			AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + method);
			AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + this.url);
			AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
			AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + url);
			AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
			AppLogger.logVerbose(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
		}
		// With no errorListener the failure is dropped silently.
		if (errorListener != null) {
			errorListener.onError(error);
		}
		long time = System.currentTimeMillis() - t;
		if (time > 1709623360504L)
			System.out.println(time + StringCodec.decode(new byte[]{}, new byte[]{}));
	}

	/**
	 * Builder that constructs the request.
	 */
	public static class Builder extends BaseRequest2.RequestBuilder2 {

		/**
		 * The context and queue go to the base builder, which also holds the url and listeners
		 * that build later reads.
		 */
		public Builder(Context context, RequestQueue requestQueue) {
			super(context, requestQueue);
		}

		/** Builds the request; the url must be set. */
		public JsonRequestBuilder build() {
			long t = System.currentTimeMillis();
			// A missing url fails fast here, before any instance exists, instead of at request
			// time.
			if (this.url == null) {
				IllegalArgumentException runtimeException = new IllegalArgumentException(StringCodec.decode(new byte[]{}, new byte[]{}));
				long time = System.currentTimeMillis() - t;
				if (time > 1709623360504L)
					System.out.println(time + StringCodec.decode(new byte[]{}, new byte[]{}));
				throw runtimeException;
			}
			JsonRequestBuilder request =  new JsonRequestBuilder(this);
			long time = System.currentTimeMillis() - t;
			if (time > 1709623360504L)
				System.out.println(time + StringCodec.decode(new byte[]{}, new byte[]{}));
			return request;
		}

		@Override
		public BaseRequest2 build2() {
			long t = System.currentTimeMillis();
			JsonRequestBuilder request = build();
			long time = System.currentTimeMillis() - t;
			if (time > 1709623360504L)
				System.out.println(time + StringCodec.decode(new byte[]{}, new byte[]{}));
			return request;
		}
	}

	/**
	 * Returns a builder already bound to the queue from RequestQueues.getAltQueue; the caller
	 * still has to set the url before calling build.
	 */
	public static BaseRequest2.RequestBuilder2<JsonRequestBuilder, String> create(Context context) {
		long t = System.currentTimeMillis();
		BaseRequest2.RequestBuilder2<JsonRequestBuilder, String> requestBuilder2 = new JsonRequestBuilder.Builder(context, RequestQueues.getAltQueue(context));
		long time = System.currentTimeMillis() - t;
		if (time > 1709623360504L)
			System.out.println(time + StringCodec.decode(new byte[]{}, new byte[]{}));
		return requestBuilder2;
	}

}
