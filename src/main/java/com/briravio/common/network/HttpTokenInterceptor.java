/*
 * Inspects each response for an expired-token code without consuming its body. The interceptor
 * buffers a plain, unencoded text body and parses a copy as BriravioBaseResp. When the code equals
 * NetConstant.TOKEN_DISABLED, it posts a TokenDisabledEvent on the default EventBus. The response
 * is always returned as it came, and any parse error is only logged.
 */
package com.briravio.common.network;

import android.util.Log;

import com.briravio.common.event.TokenDisabledEvent;
import com.briravio.common.network.entity.BriravioBaseResp;
import com.google.gson.Gson;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.charset.UnsupportedCharsetException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;
import okio.BufferedSource;

import org.greenrobot.eventbus.EventBus;

public class HttpTokenInterceptor implements Interceptor {
    private static final String TAG = HttpTokenInterceptor.class.getSimpleName();
    private final Gson gson;
    private static final Charset UTF8 = StandardCharsets.UTF_8;

    public HttpTokenInterceptor(){
        gson = new Gson();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            Log.d(TAG, "HTTP FAILED:" + e);
            // The exception is logged, then rethrown unchanged so callers still see the failure.
            throw e;
        }

        // body
        ResponseBody responseBody = response.body();
        // Bodiless responses and compressed bodies are passed on unread.
        if (!HttpHeaders.hasBody(response)) {
            return response;
        }
        if (bodyEncoded(response.headers())) {
            return response;
        }
        BufferedSource source = responseBody.source();
        long contentLength = responseBody.contentLength();
        // 缓冲整个响应体
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer();
        Charset charset = UTF8;
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            try {
                // The declared charset wins over UTF-8, and an unknown charset name skips the
                // check.
                charset = contentType.charset(charset);
            } catch (UnsupportedCharsetException e) {
                return response;
            }
        }
        if (!isPlaintext(buffer)) {
            return response;
        }

        // 检查token是否失效
        try {
            // An unknown length of -1 is still parsed; only an explicitly empty body is skipped.
            if (contentLength != 0) {
                String json = buffer.clone().readString(charset);
                BriravioBaseResp resp= gson.fromJson(json,BriravioBaseResp.class);
                // A body that parses to null makes this throw, and the catch below logs it like
                // any other parse error.
                if(resp.code == NetConstant.TOKEN_DISABLED){
                    // 注销登录
                    EventBus.getDefault().post(new TokenDisabledEvent());
                }
            }
        } catch (Exception e) {
            Log.d(TAG, "parse json error");
        }
        return response;
    }

    // 判断响应中的ResponseBody是不是文本，文本才进行解析
    static boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // At most 64 bytes are copied, and the loop reads up to 16 code points from them.
            // Example: a body starting with byte 0x00 is a control character and not whitespace,
            // so it is not text. Tabs and newlines pass.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            // 检查前16个字符中是否有非空白的控制字符
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                // 乱码
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

    // 判断有没有编码，编码返回true(Content-Encoding)
    private boolean bodyEncoded(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        // The value "identity" means no encoding, so only other values count as encoded.
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
    }
}
