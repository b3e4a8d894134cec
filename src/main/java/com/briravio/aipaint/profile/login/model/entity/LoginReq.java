package com.briravio.aipaint.profile.login.model.entity;

/**
 * Body of user/login: the phone number and the SMS code sent to it.
 */
public class LoginReq {
    private final String phone;
    private final String code;

    public LoginReq(String phone, String code) {
        this.phone = phone;
        this.code = code;
    }
}
