/*
 * Declares the paint service's endpoints for Retrofit. Each method maps to a POST at a path
 * relative to the base URL that PaintRetrofitManager supplies, and its result is wrapped in
 * BaseResp. Methods marked FormUrlEncoded send their Field or FieldMap arguments as form fields,
 * and the rest send no parameters. PaintModel enqueues the returned Calls.
 */
package com.briravio.aipaint.paint.model;

import com.briravio.aipaint.paint.bean.FirstImageBean;
import com.briravio.aipaint.paint.bean.HotListBean;
import com.briravio.aipaint.paint.bean.ModelListBean;
import com.briravio.aipaint.paint.bean.MyLoadBean;
import com.briravio.aipaint.paint.bean.MyWaitTimeBean;
import com.briravio.aipaint.paint.bean.PaintImgDetailBean;
import com.briravio.aipaint.paint.model.entity.AppUpgradeResp;
import com.briravio.aipaint.paint.model.entity.HotTypeResp;
import com.briravio.aipaint.paint.model.entity.MyDrawResp;
import com.briravio.common.network.entity.BaseResp;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PaintRequestApi {

    @POST("sd/hotType")
    Call<BaseResp<List<HotTypeResp>>> requestHotType();

    @POST("sd/images")
    Call<BaseResp<List<FirstImageBean>>> requestFirstImages();

    @POST("sd/randCase")
    Call<BaseResp<String>> requestRandCase();

    @POST("sd/modelList")
    Call<BaseResp<List<ModelListBean>>> requestGetModelList();

    /**
     * Each map entry becomes one form field. Retrofit rejects a null key or value with an
     * exception when the request is built.
     */
    @FormUrlEncoded
    @POST("sd/hotList")
    Call<BaseResp<List<HotListBean>>> requestHotList(@FieldMap Map<String, String> maps);

    /**
     * Posts to the same path as requestMyLoad, but sends no user_id field and expects a different
     * result type.
     */
    @POST("sd/myLoad")
    Call<BaseResp<MyWaitTimeBean>> getMyWaitTime();

    @FormUrlEncoded
    @POST("sd/myLoad")
    Call<BaseResp<MyLoadBean>> requestMyLoad(@Field("user_id") int user_id);

    /**
     * Object values in the map are turned into strings when Retrofit encodes them as form fields.
     */
    @FormUrlEncoded
    @POST("sd/txt2img")
    Call<BaseResp<Long>> txt2img(@FieldMap Map<String, Object> maps);

    @FormUrlEncoded
    @POST("sd/img2img")
    Call<BaseResp<Long>> img2img(@FieldMap Map<String, Object> maps);

    @FormUrlEncoded
    @POST("sd/imgDetail")
    Call<BaseResp<PaintImgDetailBean>> getImgDetail(@Field("id") int id);
    
    @FormUrlEncoded
    @POST("sd/lastLoad")
    Call<BaseResp<Integer>> requestLatestPaintingId(@Field("user_id") int user_id);

    /**
     * The caller supplies the from field along with the image id.
     */
    @FormUrlEncoded
    @POST("sd/draw")
    Call<BaseResp<String>> requestNormalImg(@Field("id") int id,@Field("from") int from);

    @FormUrlEncoded
    @POST("sd/delete")
    Call<BaseResp<String>> deleteImage(@Field("user_id") int user_id,@Field("id") int id);

    @FormUrlEncoded
    @POST("sd/changeSave")
    Call<BaseResp<String>> saveImage(@Field("id") int id);

    /**
     * The limit and page fields are sent exactly as given and are not checked here.
     */
    @FormUrlEncoded
    @POST("sd/myList")
    Call<BaseResp<List<MyDrawResp>>> requestMyDrawList(@Field("user_id") int user_id, @Field("limit") int limit,@Field("page") int page);

    @POST("sd/versionUpgrade")
    Call<BaseResp<AppUpgradeResp>> requestAppUpgrade();
}
