package com.briravio.common.network.entity;

import com.briravio.common.network.NetConstant;

/**
 * Envelope of every painting API reply: code, msg and the payload in data.
 */
public class BaseResp<T> {
    private int code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return code == NetConstant.RESPONSE_SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
