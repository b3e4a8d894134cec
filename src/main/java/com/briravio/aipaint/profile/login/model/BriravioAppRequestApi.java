/*
 * Retrofit interface whose methods each build an unexecuted Call for one endpoint;
 * BriravioAppModel obtains it from BriravioAppRetrofitManager and enqueues the calls.
 */
package com.briravio.aipaint.profile.login.model;

import com.briravio.aipaint.profile.login.model.entity.EditPersonalResp;
import com.briravio.aipaint.profile.login.model.entity.LoginReq;
import com.briravio.aipaint.profile.login.model.entity.LoginResp;
import com.briravio.aipaint.profile.login.model.entity.SmsResp;
import com.briravio.aipaint.profile.login.model.entity.UploadImgResp;
import com.briravio.aipaint.profile.login.model.entity.UserInfoResp;
import com.briravio.common.network.entity.BriravioBaseResp;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Paths are relative to the base URL set in BriravioAppRetrofitManager, and every reply is wrapped in
 * BriravioBaseResp.
 */
public interface BriravioAppRequestApi {
    /**
     * LoginReq is serialized as the whole request body by the converter that initRetrofit
     * installs.
     */
    @POST("user/login")
    Call<BriravioBaseResp<LoginResp>> requestLogin(@Body LoginReq request);

    @POST("user/profile")
    Call<BriravioBaseResp<UserInfoResp>> requestUserInfo();

    /**
     * Form-encoded, so phone goes in the body as a form field rather than in the URL.
     */
    @FormUrlEncoded
    @POST("user/sendSms")
    Call<BriravioBaseResp<SmsResp>> sendSms(@Field("phone") String phone);

    /**
     * The part brings its own name and filename; type travels in the query string, not in the
     * multipart body.
     */
    @Multipart
    @POST("post/upload")
    Call<BriravioBaseResp<UploadImgResp>> uploadImg(@Part MultipartBody.Part file, @Query("type") String type);

    /**
     * The three edit methods share user/edit and differ only in which single form field they send:
     * nickname, intro or image_url.
     */
    @FormUrlEncoded
    @POST("user/edit")
    Call<BriravioBaseResp<EditPersonalResp>> editNickName(@Field("nickname") String nickname);

    @FormUrlEncoded
    @POST("user/edit")
    Call<BriravioBaseResp<EditPersonalResp>> editSignature(@Field("intro") String intro);

    @FormUrlEncoded
    @POST("user/edit")
    Call<BriravioBaseResp<EditPersonalResp>> editAvatar(@Field("image_url") String image_url);
}
