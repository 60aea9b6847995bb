/*
 * Adds a token and a signature to an outgoing JSON request. attachSignature takes the token from
 * SdkConfig2's model, encrypted with StringCipher and cached after the first success. The
 * signature is an uppercase-hex HMAC, keyed with SdkConfig2's token, over a payload built from
 * fixed fields of the request. The two values are written only when both are non-empty.
 */
package unnamed;

import android.text.TextUtils;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求签名工具类
 */
public class RequestSigner {

    private static final String tokenKey = StringCodec.decode(new byte[]{}, new byte[]{});

    private static final String signKey = StringCodec.decode(new byte[]{}, new byte[]{});

    private static final String macAlgorithm = StringCodec.decode(new byte[]{}, new byte[]{});

    private static final String charsetName = StringCodec.decode(new byte[]{}, new byte[]{});

    /**
     * volatile so that a value written inside the synchronized block is visible to the
     * unsynchronized null check.
     */
    private static volatile String cachedToken;

    private static String getCachedToken() {
        long startTime = System.currentTimeMillis();
        // The cache stays null when the stored model is empty or encryption throws. Such calls
        // fall back to reading and encrypting again on every request.
        if (cachedToken == null) {
            synchronized (RequestSigner.class) {
                String token = readStoredToken();
                try {
                    cachedToken = TextUtils.isEmpty(token) ? null : StringCipher.encrypt(token);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        String result = cachedToken;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360510L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Mutates the given object in place and overwrites any existing token or sign entries. If
     * either value is missing, the object is left unchanged and no error is raised.
     */
    public static void attachSignature(final JSONObject object) {
        long startTime = System.currentTimeMillis();
        final String value = getCachedToken();
        // The signature is computed before the token and sign fields are added, and the payload
        // reads only its own fixed fields.
        String signature = computeSignature(object);
        if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(signature)) {
            try {
                object.put(tokenKey, value);
                object.put(signKey, signature);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360510L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static String loadSecret() {
        long startTime = System.currentTimeMillis();
        String secret = ModuleRegistry.getModule(SdkConfig2.class).getToken();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360510L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return secret;
    }

    /**
     * Uses one charset constant for both the key bytes and the data bytes. Each MAC byte becomes
     * exactly two hex digits.
     */
    private static String hmacHex(String key, String data) throws Exception {
        long startTime = System.currentTimeMillis();
        SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(charsetName), macAlgorithm);
        Mac mac = Mac.getInstance(macAlgorithm);
        mac.init(keySpec);
        byte[] bytes = mac.doFinal(data.getBytes(charsetName));
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // 每个字节追加两位十六进制
            sb.append(Integer.toHexString(0xFF & b | 0x100).substring(1, 3));
        }
        String signature = sb.toString().toUpperCase();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360510L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return signature;
    }

    private static String computeSignature(JSONObject object) {
        long startTime = System.currentTimeMillis();
        String secret = loadSecret();
        // With no secret there is no signature, and attachSignature then adds nothing.
        if (TextUtils.isEmpty(secret)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360510L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        String raw = buildSignPayload(object);
        String signature = null;
        try {
            signature = hmacHex(secret, raw);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360510L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return signature;
    }

    private static String buildSignPayload(JSONObject object) {
        long startTime = System.currentTimeMillis();
        // optString gives an empty string for a missing key, and optLong below gives 0.
        String param = object.optString(StringCodec.decode(new byte[]{}, new byte[]{}));
        // The fallback field is used only when the first one is empty. Its value is decrypted, and
        // if decryption throws, param keeps the undecrypted text.
        if (TextUtils.isEmpty(param) && object.has(StringCodec.decode(new byte[]{}, new byte[]{}))) {
            param = object.optString(StringCodec.decode(new byte[]{}, new byte[]{}));
            try {
                param = StringCipher.decrypt(param);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Fixed literals join one field value, the param and a long field in a fixed order, so the
        // signature depends on that order.
        String payload = StringCodec.decode(new byte[]{}, new byte[]{})
                + object.optString(StringCodec.decode(new byte[]{}, new byte[]{}))
                + StringCodec.decode(new byte[]{}, new byte[]{}) + param
                + StringCodec.decode(new byte[]{}, new byte[]{})
                + object.optLong(StringCodec.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360510L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return payload;
    }

    private static String readStoredToken() {
        long startTime = System.currentTimeMillis();
        // Supplies the raw value that getCachedToken encrypts and caches.
        String token = ModuleRegistry.getModule(SdkConfig2.class).getModel();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360510L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return token;
    }
}
