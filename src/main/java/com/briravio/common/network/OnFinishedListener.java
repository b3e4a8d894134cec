/*
 * Callback pair delivering either a typed result or an error message.
 */
package com.briravio.common.network;

public interface OnFinishedListener<T> {
    void onSuccess(T t);
    void onError(String e);
}
