/*
 * Base for API clients that build one Retrofit instance on top of a configured OkHttp client. The
 * client logs bodies and headers, adds auth and language headers, watches for expired tokens and
 * keeps an HTTP disk cache. Responses are converted with Gson, and LiveDataCallAdapterFactory
 * adapts the calls. A system property can point every base URL at another server.
 */
package com.briravio.common.network;

import android.text.TextUtils;
import android.util.Log;

import com.briravio.common.utils.ContextUtil;
import com.briravio.common.utils.FileUtil;
import com.briravio.common.utils.SystemLanguageUtil;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class RetrofitManager {
    protected Retrofit retrofit;
    public static final int TIMEOUT = 60; // 连接超时(秒)
    public static final int CACHE_SIZE = 100 * 1024 * 1024;   // 100MB

    /**
     * Only the first call builds the instance; later calls return it and ignore their baseUrl.
     */
    protected Retrofit initRetrofit(String baseUrl) {
        if (retrofit == null) {
            // OkHttp
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Application interceptors run in the order added, so both loggers see the request
            // before the auth and language headers are attached.
            addBodyLogInterceptor(builder);
            addHeaderLogInterceptor(builder);
            addHeaderInterceptor(builder);
            addTokenInterceptor(builder);
            addCacheInterceptor(builder);
            // Only the connect timeout is set; read and write timeouts keep OkHttp's defaults.
            OkHttpClient client = builder.connectTimeout(TIMEOUT, TimeUnit.SECONDS).build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(serverBaseUrl(baseUrl))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                    .client(client)
                    .build();
        }
        return retrofit;
    }

    /**
     * The system property aipaint.server (for example http://127.0.0.1:8080) replaces the scheme
     * and host of every base URL, so that runs and tests reach a server on this machine. Unset,
     * the URL stays as it is.
     */
    static String serverBaseUrl(String baseUrl) {
        String server = System.getProperty("aipaint.server");
        if (TextUtils.isEmpty(server)) {
            return baseUrl;
        }
        // Scheme, host and port come from the property, and the path comes from the base URL. For
        // example, a base path "/api/v1/" is kept under the local server. A malformed value makes
        // HttpUrl.get throw IllegalArgumentException.
        return HttpUrl.get(server).newBuilder().encodedPath(HttpUrl.get(baseUrl).encodedPath()).build().toString();
    }

    protected void addCacheInterceptor(OkHttpClient.Builder builder) {
        // 缓存
        File cacheFile = FileUtil.getNetworkCacheDirFile(ContextUtil.INSTANCE.getContext());
        Cache cache = new Cache(cacheFile, CACHE_SIZE);
        // The rewrite runs as a network interceptor, after the cache layer, so the cache stores
        // the rewritten header. The offline check runs as an application interceptor, before the
        // cache is consulted.
        builder.addNetworkInterceptor(HttpCacheInterceptor.REWRITE_RESPONSE_INTERCEPTOR)
                .addInterceptor(HttpCacheInterceptor.REWRITE_RESPONSE_INTERCEPTOR_OFFLINE)
                .cache(cache);
    }

    protected void addTokenInterceptor(OkHttpClient.Builder builder) {
        // token过期时发送TokenDisabledEvent
        builder.addInterceptor(new HttpTokenInterceptor());
    }

    protected void addHeaderInterceptor(OkHttpClient.Builder builder) {
        // 设置请求头
        builder.addInterceptor(chain -> {
            // Only whether a token is set is logged, never the token itself.
            Log.d("RetrofitLog-TOKEN","retrofitBack = " + (TextUtils.isEmpty(NetConstant.TOKEN) ? "" : "***"));
            Request request = chain.request();
            // addHeader appends rather than replaces, so headers the call already carries stay
            // alongside these.
            request = request
                    .newBuilder()
                    .addHeader("Accept", "application/json;charset=utf-8")
                    .addHeader("Authorization",NetConstant.TOKEN)
                    .addHeader("Content-type", "text/html;charset=utf-8")
                    .addHeader("Accept-Language", SystemLanguageUtil.getCurrentLanguageCode())
                    .method(request.method(), request.body())
                    .build();
            return chain.proceed(request);
        });
    }

    protected void addHeaderLogInterceptor(OkHttpClient.Builder builder) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message ->
                Log.d("RetrofitLog-Headers", "retrofit = " + message)
        );

        // 打印Header
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        // Authorization is masked in the logs.
        loggingInterceptor.redactHeader("Authorization");
        builder.addInterceptor(loggingInterceptor);
    }
    protected void addBodyLogInterceptor(OkHttpClient.Builder builder) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> {
            Log.d("RetrofitLog-Body", "retrofit = " + message);
        });
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        loggingInterceptor.redactHeader("Authorization");
        builder.addInterceptor(loggingInterceptor);
    }
}
