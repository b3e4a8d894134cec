/*
 * Event type with no fields; its type alone is the signal.
 */
package com.briravio.common.event;

public class UserInfoUpdateEvent {
}
