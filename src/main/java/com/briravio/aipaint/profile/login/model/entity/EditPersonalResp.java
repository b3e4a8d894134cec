package com.briravio.aipaint.profile.login.model.entity;

/**
 * Reply of user/edit.
 */
public class EditPersonalResp {
}
