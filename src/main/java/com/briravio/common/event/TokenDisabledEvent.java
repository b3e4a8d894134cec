/*
 * Empty marker posted on the EventBus when a response reports TOKEN_DISABLED.
 */
package com.briravio.common.event;

public class TokenDisabledEvent {
    // token过期
}
