package com.briravio.aipaint.profile.login.model.entity;

/**
 * Reply of user/sendSms.
 */
public class SmsResp {
}
