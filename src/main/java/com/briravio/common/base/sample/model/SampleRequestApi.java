/*
 * Retrofit interface with one GET call whose relative path is resolved against the client's base
 * URL.
 */
package com.briravio.common.base.sample.model;

import com.briravio.common.network.entity.BriravioBaseResp;

import retrofit2.Call;
import retrofit2.http.GET;

public interface SampleRequestApi {
    @GET("banner/popUp")
    Call<BriravioBaseResp<SampleResp>> getSampleMsg();

}
