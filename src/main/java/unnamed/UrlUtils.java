/*
 * Merges a map of query parameters into a url string. A key already present with a non-empty value
 * is rewritten in place by a regular-expression replacement, and the other keys are appended
 * through Uri.Builder. Both methods time themselves and print the elapsed milliseconds, with a
 * string from PrivacyEncoder.decrypt, only when that time exceeds a fixed constant.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class UrlUtils {


    /**
     * 编辑url中的键值对参数
     * @param url  urlString
     * @param paramName 选取参数key
     * @param paramValue 修改参数value
     */
    private static String replaceParamValue(String url, String paramName, String paramValue) {
        long err_1 = System.currentTimeMillis();
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(paramName)){
            String beginWith = PrivacyEncoder.decrypt(new byte[]{}, new byte[]{});
            String endWidth = PrivacyEncoder.decrypt(new byte[]{}, new byte[]{});
            // replaceAll treats the built pattern as a regular expression and replaces every
            // match, not only the first; regex characters in paramName, or a dollar sign or
            // backslash in paramValue, change the result or throw.
            url = url.replaceAll(beginWith + paramName + endWidth, paramName + PrivacyEncoder.decrypt(new byte[]{}, new byte[]{}) + paramValue);
        }
        long err_3 = System.currentTimeMillis();
        long err_4 = err_3-err_1;
        if(err_4>1709623360836L){
            System.out.println(err_4 + PrivacyEncoder.decrypt(new byte[]{}, new byte[]{}));
        }
        return  url;
    }

    /**
     * A null params map throws NullPointerException when the loop starts.
     */
    public static String mergeQueryParams(String url, Map<String, String> params) {
        final long errs_1 = System.currentTimeMillis();
        Uri uri = Uri.parse(url);
        Map<String,String> errs_3 = new HashMap<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String paramKey = entry.getKey();
            // The uri is parsed once before the loop, so every lookup sees the original url;
            // getQueryParameter returns the decoded first value, or null when the key is absent.
            String err_5 = uri.getQueryParameter(paramKey);
            if(TextUtils.isEmpty(err_5)){
                // A key present with an empty value also lands here, so it is appended and the url
                // then holds that key twice.
                errs_3.put(paramKey, entry.getValue());
            }else {
                url = replaceParamValue(url,paramKey,entry.getValue());
            }
        }
        // The url is parsed again only when some keys were missing, so values already replaced
        // above are kept.
        if(errs_3.size()>0){
            Uri err_6 = Uri.parse(url);
            Uri.Builder err_7 = err_6.buildUpon();
            for (Map.Entry<String, String> entry : errs_3.entrySet()) {
                // Keys are appended in HashMap iteration order, not in the order of params, and
                // Uri.Builder encodes them, unlike values written by replaceParamValue.
                err_7.appendQueryParameter(entry.getKey(), entry.getValue());
            }
            url = err_7.toString();
        }
        long errs_8 = System.currentTimeMillis();
        long err_2 = errs_8-errs_1;
        if(err_2>1709623360836L){
            System.out.println(err_2 + PrivacyEncoder.decrypt(new byte[]{}, new byte[]{}));
        }
        return url;
    }

}
