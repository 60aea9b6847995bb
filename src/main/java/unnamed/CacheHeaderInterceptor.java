/*
 * Intercepts OkHttp calls: reads one request header, lets the chain proceed, then chooses how to
 * return the response by matching that header against GZCacheType ordinals.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.web.webviewcache.GZCacheType;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CacheHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String cacheHeader = request.header(StringCodec.decode(new byte[]{}, new byte[]{}));

        Response response = chain.proceed(request);

        // The header is compared as the decimal text of an enum ordinal, so a constant at ordinal
        // 1 matches only the exact value "1"; an empty or missing header skips both branches.
        if (!TextUtils.isEmpty(cacheHeader) && String.valueOf(GZCacheType.NORMAL.ordinal()).equals(cacheHeader)) {
            // 使用内置默认方式，不进行设置动作
            return response;
        } else if (!TextUtils.isEmpty(cacheHeader) && String.valueOf(GZCacheType.GZ_REVIEW_FORCE.ordinal()).equals(cacheHeader)) {
            // 去除原有header设置，并重新设置header。
            return response.newBuilder()
                    .removeHeader(StringCodec.decode(new byte[]{}, new byte[]{}))
                    .removeHeader(StringCodec.decode(new byte[]{}, new byte[]{}))
                    .header(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}))
                    .build();
        }
        // Unmatched or absent values fall through to here and get the response rebuilt with its
        // headers unchanged.
        return response.newBuilder().build();
    }
}
