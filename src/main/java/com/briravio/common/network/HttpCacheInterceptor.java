/*
 * Two OkHttp interceptors that let responses be stored in the HTTP cache and served from it while
 * the device is offline.
 */
package com.briravio.common.network;

import com.briravio.common.utils.ContextUtil;
import com.briravio.common.utils.NetworkUtil;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HttpCacheInterceptor {
    // 缓存
    public final static Interceptor REWRITE_RESPONSE_INTERCEPTOR = chain -> {
        Response originalResponse = chain.proceed(chain.request());
        String cacheControl = originalResponse.header("Cache-Control");
        // A missing or forbidding Cache-Control header becomes "public, max-age=0". The cache may
        // then store the response, though it is stale at once. Any other header passes through
        // unchanged.
        if(cacheControl==null || cacheControl.contains("no-store") || cacheControl.contains("no-cache")
                || cacheControl.contains("must-revalidate") || cacheControl.contains("max-age=0")){
            return originalResponse.newBuilder()
                    .header("Cache-Control", "public, max-age=" + 0)
                    .build();
        }else {
            return originalResponse;
        }
    };

    // 无网络读缓存((在网络拦截器拦截之前拦截断网用户的请求,设置过滤的缓存链接,在缓存里检查是否存在)
    public final static Interceptor REWRITE_RESPONSE_INTERCEPTOR_OFFLINE = chain -> {
        Request request = chain.request();
        if(NetworkUtil.isDisconnected(ContextUtil.INSTANCE.getContext())){
            // FORCE_CACHE accepts stale cached entries and makes no network call; with nothing
            // cached, OkHttp answers 504.
            request  = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        }
        return chain.proceed(request);
    };
}
