package com.briravio.common.network.entity;

import com.briravio.common.network.NetConstant;

/**
 * Envelope of every account API reply. code and message are public because the interceptors and
 * models read them directly; status is the HTTP-like status the upload and edit calls report.
 */
public class BriravioBaseResp<T> {
    public int code;
    public String message;
    private int status;
    private T data;

    public boolean isSuccess() {
        return code == NetConstant.RESPONSE_SUCCESS_BRIRAVIO;
    }

    public boolean isSuccess200() {
        return code == 200;
    }

    public boolean isStatusSuccess() {
        return status == 200;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
