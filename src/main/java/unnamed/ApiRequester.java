/*
 * Builds and sends JSON requests through JsonNetwork, with each public post method aimed at its
 * own path key, which is passed through the inherited encryptWithBaseUrl. Each method assembles a
 * body from its arguments and hands the URL, the body and the caller's success and error listeners
 * to a new JsonNetwork builder with method code 1, then enqueues it. Results reach the caller only
 * through those listeners. The two overrides supply BaseRequestHandler with its base URL and
 * secret key. Every method also times itself and prints only when the elapsed milliseconds exceed
 * a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state of its own; the context goes to the base class, and the post methods read it back
 * as the inherited appContext.
 */
public class ApiRequester extends BaseRequestHandler {
	
	public ApiRequester(Context context) {
		super(context);
	}
	
	@Override
	public String getBaseUrl() {
		// Times the decode below; the elapsed value is printed with a decoded suffix only above
		// the threshold, and the decoded string is returned either way.
		long startTime =
				System.currentTimeMillis();
		String ret = StringCodec.decode(new byte[]{}, new byte[]{});
		// 耗时检测
		long elapsed = System.currentTimeMillis() - startTime;
		// The check runs after the work is done, so it never changes what the method returns.
		if(elapsed > 1709623360478L){
			System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
		}
		return ret;
	}

	@Override
	public String getSecretKey() {
		long startTime =
				System.currentTimeMillis();
		// The key is read from DeviceInfoUtil.getStatusDesc on every call rather than held in a
		// field.
		String ret = DeviceInfoUtil.getStatusDesc();
		long elapsed = System.currentTimeMillis() - startTime;
		if(elapsed > 1709623360478L){
			System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
		}
		return ret;
	}
	
	/**
	 * The seven path keys are decoded once, when the class loads, and each is used by exactly one
	 * post method; basePathKey belongs to postSingleField.
	 */
	private static final String optionalPathKey = StringCodec.decode(new byte[]{},
			new byte[]{});
	private static final String detailedPathKey = StringCodec.decode(new byte[]{},
			new byte[]{});
	private static final String basePathKey = StringCodec.decode(new byte[]{},
			new byte[]{});
	private static final String optionalAttrPathKey = StringCodec.decode(new byte[]{},
			new byte[]{});
	private static final String indexedPathKey = StringCodec.decode(new byte[]{},
			new byte[]{});
	private static final String emptyPathKey = StringCodec.decode(new byte[]{},
			new byte[]{});
	private static final String fixedPathKey = StringCodec.decode(new byte[]{},
			new byte[]{});
	
	//单独一项field 为空时不传body
	public void postSingleField(String string,
			Callbacks.SuccessListener<JSONObject> successListener,
			Callbacks.ErrorListener errorListener){
		long startTime =
				System.currentTimeMillis();
		// An empty or null argument gives a null body passed straight to setBody, whereas
		// postOptionalAttr sends an empty object in the same case.
		JSONObject jsonObject =
				TextUtils.isEmpty(string) ? null : new JSONObject(){
					{
						// A JSONException from put is swallowed here and in every body below, so
						// the request still goes out with that key absent.
						try {
							put(StringCodec.decode(new byte[]{}, new byte[]{}), string);
						}catch (JSONException e){
						}
					}
				};
		// Each call creates its own JsonNetwork from appContext and keeps neither the builder nor
		// the built request, so the listeners are the only route for the outcome.
		JsonNetwork
				.create(appContext)
				.setUrl(encryptWithBaseUrl(basePathKey))
				.setBody(jsonObject)
				.setSuccessListener(successListener)
				.setErrorListener(errorListener)
				.setMethod(1)
				.build().enqueue();
		long elapsed = System.currentTimeMillis() - startTime;
		if(elapsed > 1709623360478L){
			System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
		}
	}
	
	//单独一项field 始终传入
	public void postFixedField(String string,
			Callbacks.SuccessListener<JSONObject> successListener,
			Callbacks.ErrorListener errorListener){
		long startTime =
				System.currentTimeMillis();
		// The key is put even for an empty argument; with org.json, putting a null value removes
		// the mapping, so a null argument sends an empty object.
		JSONObject jsonObject =
				new JSONObject(){
					{
						try {
							put(StringCodec.decode(new byte[]{}, new byte[]{}), string);
						}catch (JSONException e){
						}
					}
				};
		JsonNetwork
				.create(appContext)
				.setUrl(encryptWithBaseUrl(fixedPathKey))
				.setBody(jsonObject)
				.setSuccessListener(successListener)
				.setErrorListener(errorListener)
				.setMethod(1)
				.build().enqueue();
		long elapsed = System.currentTimeMillis() - startTime;
		if(elapsed > 1709623360478L){
			System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
		}
	}
	
	//复数字段在一个集合中
	public void postIndexedFields(String string1, String string2, int bundleCount,
			Callbacks.SuccessListener<JSONObject> successListener,
			Callbacks.ErrorListener errorListener){
		long startTime =
				System.currentTimeMillis();
		JSONObject jsonObject =
				new JSONObject() {
					{
						try {
							// Example: string1 "", string2 "b", bundleCount 3 gives three keys
							// holding "b", 3 and the constant 1; a non-empty string1 adds a
							// fourth.
							if(!TextUtils.isEmpty(string1)){
								put(StringCodec.decode(new byte[]{}, new byte[]{}), string1);
							}
							put(StringCodec.decode(new byte[]{}, new byte[]{}), string2);
							put(StringCodec.decode(new byte[]{}, new byte[]{}), bundleCount);
							// This entry is always the int 1, whatever the arguments are.
							put(StringCodec.decode(new byte[]{}, new byte[]{}), 1);
						}catch (JSONException e){
						}
					}
				};
		JsonNetwork
				.create(appContext)
				.setUrl(encryptWithBaseUrl(indexedPathKey))
				.setBody(jsonObject)
				.setSuccessListener(successListener)
				.setErrorListener(errorListener)
				.setMethod(1)
				.build().enqueue();
		long elapsed = System.currentTimeMillis() - startTime;
		if(elapsed > 1709623360478L){
			System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
		}
	}
	
	public void postDetailedFields(String string1, String string2, int bundleCount, int index1, String string3,
			Callbacks.SuccessListener<JSONObject> successListener,
			Callbacks.ErrorListener errorListener){
		long startTime =
				System.currentTimeMillis();
		// The body has between three and five keys: string2, bundleCount and index1 are always
		// put, while string1 and string3 are each skipped when empty.
		JSONObject jsonObject =
				new JSONObject() {
					{
						try {
							if(!TextUtils.isEmpty(string1)){
								put(StringCodec.decode(new byte[]{}, new byte[]{}), string1);
							}
							put(StringCodec.decode(new byte[]{}, new byte[]{}), string2);
							put(StringCodec.decode(new byte[]{}, new byte[]{}), bundleCount);
							put(StringCodec.decode(new byte[]{}, new byte[]{}), index1);
							if(!TextUtils.isEmpty(string3)){
								put(StringCodec.decode(new byte[]{}, new byte[]{}), string3);
							}
						}catch (JSONException e){
						}
					}
				};
		JsonNetwork
				.create(appContext)
				.setUrl(encryptWithBaseUrl(detailedPathKey))
				.setBody(jsonObject)
				.setSuccessListener(successListener)
				.setErrorListener(errorListener)
				.setMethod(1)
				.build().enqueue();
		long elapsed = System.currentTimeMillis() - startTime;
		if(elapsed > 1709623360478L){
			System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
		}
	}
	
	//空body
	public void postEmpty(
			Callbacks.SuccessListener<JSONObject> successListener,
			Callbacks.ErrorListener errorListener){
		long startTime =
				System.currentTimeMillis();
		// A fresh JSONObject with no keys, so the request always carries a non-null body.
		JSONObject jsonObject =
				new JSONObject();
		JsonNetwork
				.create(appContext)
				.setUrl(encryptWithBaseUrl(emptyPathKey))
				.setBody(jsonObject)
				.setSuccessListener(successListener)
				.setErrorListener(errorListener)
				.setMethod(1)
				.build().enqueue();
		long elapsed = System.currentTimeMillis() - startTime;
		if(elapsed > 1709623360478L){
			System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
		}
	}
	
	//单个非必填字段 为空时body为空对象
	public void postOptionalAttr(String string,
			Callbacks.SuccessListener<JSONObject> successListener,
			Callbacks.ErrorListener errorListener){
		long startTime =
				System.currentTimeMillis();
		// An empty argument leaves this object with no keys but still non-null, which is what
		// separates this method from postOptionalField.
		JSONObject jsonObject =
				new JSONObject() {
					{
						try {
							if(!TextUtils.isEmpty(string)){
								put(StringCodec.decode(new byte[]{}, new byte[]{}), string);
							}
						}catch (JSONException e){
						}
					}
				};
		JsonNetwork
				.create(appContext)
				.setUrl(encryptWithBaseUrl(optionalAttrPathKey))
				.setBody(jsonObject)
				.setSuccessListener(successListener)
				.setErrorListener(errorListener)
				.setMethod(1)
				.build().enqueue();
		long elapsed = System.currentTimeMillis() - startTime;
		if(elapsed > 1709623360478L){
			System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
		}
	}
	
	//单个非必填 不传空字符串
	public void postOptionalField(String string,
			Callbacks.SuccessListener<JSONObject> successListener,
			Callbacks.ErrorListener errorListener){
		long startTime =
				System.currentTimeMillis();
		// Same null-body rule as postSingleField, but the request goes to optionalPathKey instead
		// of basePathKey.
		JSONObject jsonObject =
				TextUtils.isEmpty(string) ? null : new JSONObject(){
					{
						try {
							put(StringCodec.decode(new byte[]{}, new byte[]{}), string);
						}catch (JSONException e){
						}
					}
				};
		JsonNetwork
				.create(appContext)
				.setUrl(encryptWithBaseUrl(optionalPathKey))
				.setBody(jsonObject)
				.setSuccessListener(successListener)
				.setErrorListener(errorListener)
				.setMethod(1)
				.build().enqueue();
		long elapsed = System.currentTimeMillis() - startTime;
		if(elapsed > 1709623360478L){
			System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
		}
	}
	
}
