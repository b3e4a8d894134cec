/*
 * Holds the service URLs, storage keys, response codes and the current user's id and token. TOKEN
 * and USER_ID are mutable statics. The header interceptor in RetrofitManager reads TOKEN on every
 * request, so a change applies to the next call.
 */
package com.briravio.common.network;

public class NetConstant {
    //地址
    public static final String BRIRAVIO_APP_API_URL = "https://www.app.example/api/";
    public static final String AI_PAINT_APP_API_URL = "https://paint.app.example/api/v1/";
    public static final String BRIRAVIO_APP_BASE_URL = "https://www.app.example";
    public static final String AI_PAINT_APP_BASE_URL = "https://paint.app.example";

    //qq群推广
    public static final String AI_PAINT_QQ_URL = "https://jq.qq.com/?_wv=1027&k=GROUP_KEY";

    // user info
    public static String KEY_USER_ID = "key_user_id";
    public static String KEY_TOKEN = "key_token";


    // 响应码
    public static int TOKEN_DISABLED = 60002;  // token已过期
    public static int RESPONSE_SUCCESS = 1;
    public static int RESPONSE_SUCCESS_BRIRAVIO = 0;
    public static int RESPONSE_OUT_OF_LINE = 2;

    public static int USER_ID = -1;
    public static String TOKEN = "";
}
