/*
 * Checks Retrofit responses wrapping BaseResp and picks an error message to show.
 */
package com.briravio.common.utils;

import com.briravio.common.network.entity.BaseResp;

import retrofit2.Response;

public class NetResponseCheckUtils {

    public static <T> boolean checkResponseValid(Response<BaseResp<T>> resp){
        if(resp == null) return false;
        BaseResp<T> data = resp.body();
        // Valid only with a non-null response, a body, isSuccess true and non-null data, so a
        // success with null data still counts as invalid.
        if(data == null || !data.isSuccess() || data.getData() == null){
            return false;
        }
        return true;
    }

    public static <T> String getNetErrorTip(Response<BaseResp<T>> resp){
        // Returns the body's message whenever a body exists, even if it is null or the call
        // succeeded. Only a missing response or body gives the fixed network-error text.
        if(resp != null && resp.body() != null){
            return resp.body().getMsg();
        }
        return "网络异常,请重试";
    }

    public static <T> String getNetErrorTip(){
        return "网络异常,请重试";
    }

}
