/*
 * Wraps each paint-service request in a new MutableLiveData that the method returns at once,
 * before the request finishes. Each method gets the cached PaintRequestApi from the
 * PaintRetrofitManager singleton, enqueues one Retrofit call, and its callback later posts either
 * the unwrapped BaseResp data or null. Two ways of checking a response are used. Most list and
 * generation requests go through NetResponseCheckUtils.checkResponseValid. The id, delete, save
 * and upgrade requests read the body and test isSuccess themselves. Whether a failure shows a
 * toast, and which text it shows, differs from method to method.
 */
package com.briravio.aipaint.paint.model;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.briravio.aipaint.paint.bean.FirstImageBean;
import com.briravio.aipaint.paint.bean.HotListBean;
import com.briravio.aipaint.paint.bean.ModelListBean;
import com.briravio.aipaint.paint.bean.MyLoadBean;
import com.briravio.aipaint.paint.bean.PaintImgDetailBean;
import com.briravio.aipaint.paint.model.entity.AppUpgradeResp;
import com.briravio.aipaint.paint.model.entity.HotTypeResp;
import com.briravio.aipaint.paint.model.entity.MyDrawResp;
import com.briravio.common.network.NetConstant;
import com.briravio.common.network.entity.BaseResp;
import com.briravio.common.utils.NetResponseCheckUtils;
import com.briravio.common.utils.ToastUtil;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no fields of its own, so methods do not depend on each other and may be called in any
 * order. Each call sends a fresh request and returns its own LiveData, which callers must observe.
 */
public class PaintModel extends AndroidViewModel {

    public PaintModel(Application application) {
        super(application);
    }

    /**
     * Posts the hot-type list, or null when the response fails validation or the request fails.
     * Both of those paths show a toast: either the utility's error tip or the throwable's message.
     */
    public MutableLiveData<List<HotTypeResp>> requestHotType() {
        MutableLiveData<List<HotTypeResp>> liveData = new MutableLiveData<>();
        PaintRetrofitManager.get().getRequest().requestHotType().enqueue(new Callback<BaseResp<List<HotTypeResp>>>() {
            @Override
            public void onResponse(Call<BaseResp<List<HotTypeResp>>> call, Response<BaseResp<List<HotTypeResp>>> response) {
                // The validity check must come before response.body() is dereferenced, because the
                // success branch calls getData on the body without testing it for null.
                if (NetResponseCheckUtils.checkResponseValid(response)) {
                    // postValue can be called from any thread and hands the value to the main
                    // thread. If several posts arrive before that dispatch runs, observers see
                    // only the last one.
                    liveData.postValue(response.body().getData());
                } else {
                    ToastUtil.showToast(NetResponseCheckUtils.getNetErrorTip(response));
                    liveData.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<BaseResp<List<HotTypeResp>>> call, Throwable t) {
                liveData.postValue(null);
                ToastUtil.showToast(t.getMessage());
                // getPrintMsg is used here because Throwable.getMessage may return null. The same
                // log tag is used by every failure path in this class.
                Log.d("RetrofitLog-onFailure", getPrintMsg(t.getMessage()));
            }
        });
        // The LiveData holds no value yet; observers get the result only after a Retrofit callback
        // has posted it.
        return liveData;
    }

    /**
     * Posts the first-page image list on a valid response. On a transport failure it posts null
     * and shows the throwable's message.
     */
    public MutableLiveData<List<FirstImageBean>> requestFirstImages() {
        MutableLiveData<List<FirstImageBean>> liveData = new MutableLiveData<>();
        PaintRetrofitManager.get().getRequest().requestFirstImages().enqueue(new Callback<BaseResp<List<FirstImageBean>>>() {
            @Override
            public void onResponse(Call<BaseResp<List<FirstImageBean>>> call, Response<BaseResp<List<FirstImageBean>>> response) {
                if (NetResponseCheckUtils.checkResponseValid(response)) {
                    liveData.postValue(response.body().getData());
                } else {
                    ToastUtil.showToast(NetResponseCheckUtils.getNetErrorTip(response));
                }
            }

            @Override
            public void onFailure(Call<BaseResp<List<FirstImageBean>>> call, Throwable t) {
                liveData.postValue(null);
                ToastUtil.showToast(t.getMessage());
                Log.d("RetrofitLog-onFailure", getPrintMsg(t.getMessage()));
            }
        });
        return liveData;
    }

    /**
     * Has no toast on any path, so failures are silent to the user. Null means no random case was
     * received, and only a transport failure is logged.
     */
    public MutableLiveData<String> requestRandCase() {
        MutableLiveData<String> liveData = new MutableLiveData<>();
        PaintRetrofitManager.get().getRequest().requestRandCase().enqueue(new Callback<BaseResp<String>>() {
            @Override
            public void onResponse(Call<BaseResp<String>> call, Response<BaseResp<String>> response) {
                if (NetResponseCheckUtils.checkResponseValid(response)) {
                    liveData.postValue(response.body().getData());
                } else {
                    liveData.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<BaseResp<String>> call, Throwable t) {
                liveData.postValue(null);
                Log.d("RetrofitLog-onFailure", getPrintMsg(t.getMessage()));
            }
        });
        return liveData;
    }

    /**
     * Follows the same silent contract as requestRandCase. A valid response posts the model list,
     * and an invalid response or transport failure posts null.
     */
    public MutableLiveData<List<ModelListBean>> requestGetModelList() {
        MutableLiveData<List<ModelListBean>> liveData = new MutableLiveData<>();
        PaintRetrofitManager.get().getRequest().requestGetModelList().enqueue(new Callback<BaseResp<List<ModelListBean>>>() {
            @Override
            public void onResponse(Call<BaseResp<List<ModelListBean>>> call, Response<BaseResp<List<ModelListBean>>> response) {
                if (NetResponseCheckUtils.checkResponseValid(response)) {
                    liveData.postValue(response.body().getData());
                } else {
                    liveData.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<BaseResp<List<ModelListBean>>> call, Throwable t) {
                liveData.postValue(null);
                Log.d("RetrofitLog-onFailure", getPrintMsg(t.getMessage()));
            }
        });
        return liveData;
    }

    /**
     * The caller's map is passed straight through as form fields, so its keys must match what the
     * server expects. A transport failure posts null and shows the throwable's message.
     */
    public MutableLiveData<List<HotListBean>> requestHotList(Map<String, String> maps) {
        MutableLiveData<List<HotListBean>> liveData = new MutableLiveData<>();
        PaintRetrofitManager.get().getRequest().requestHotList(maps).enqueue(new Callback<BaseResp<List<HotListBean>>>() {
            @Override
            public void onResponse(Call<BaseResp<List<HotListBean>>> call, Response<BaseResp<List<HotListBean>>> response) {
                if (NetResponseCheckUtils.checkResponseValid(response)) {
                    liveData.postValue(response.body().getData());
                } else {
                    ToastUtil.showToast(NetResponseCheckUtils.getNetErrorTip(response));
                }
            }

            @Override
            public void onFailure(Call<BaseResp<List<HotListBean>>> call, Throwable t) {
                liveData.postValue(null);
                ToastUtil.showToast(t.getMessage());
                Log.d("RetrofitLog-onFailure", getPrintMsg(t.getMessage()));
            }
        });
        return liveData;
    }

    /**
     * Takes no argument: the user id sent comes from NetConstant.USER_ID rather than from the
     * caller.
     */
    public MutableLiveData<MyLoadBean> requestMyLoad() {
        MutableLiveData<MyLoadBean> liveData = new MutableLiveData<>();
        PaintRetrofitManager.get().getRequest().requestMyLoad(NetConstant.USER_ID).enqueue(new Callback<BaseResp<MyLoadBean>>() {
            @Override
            public void onResponse(Call<BaseResp<MyLoadBean>> call, Response<BaseResp<MyLoadBean>> response) {
                if (NetResponseCheckUtils.checkResponseValid(response)) {
                    liveData.postValue(response.body().getData());
                } else {
                    ToastUtil.showToast(NetResponseCheckUtils.getNetErrorTip(response));
                }
            }

            @Override
            public void onFailure(Call<BaseResp<MyLoadBean>> call, Throwable t) {
                liveData.postValue(null);
                ToastUtil.showToast(t.getMessage());
                Log.d("RetrofitLog-onFailure", getPrintMsg(t.getMessage()));
            }
        });
        return liveData;
    }

    /**
     * Posts the Long the server returns for a text-to-image request. Null means rejection or
     * failure.
     */
    public MutableLiveData<Long> txt2img(Map<String, Object> maps) {
        MutableLiveData<Long> liveData = new MutableLiveData<>();
        PaintRetrofitManager.get().getRequest().txt2img(maps).enqueue(new Callback<BaseResp<Long>>() {
            @Override
            public void onResponse(Call<BaseResp<Long>> call, Response<BaseResp<Long>> response) {
                if (NetResponseCheckUtils.checkResponseValid(response)) {
                    liveData.postValue(response.body().getData());
                } else {
                    // A parsed body can still be an error, so its server message is shown first.
                    // The generic tip is shown right after it, so the user may see two toasts in a
                    // row.
                    if (response.body() != null) {
                        ToastUtil.showToast(response.body().getMsg());
                    }
                    liveData.postValue(null);
                    ToastUtil.showToast(NetResponseCheckUtils.getNetErrorTip(response));
                }
            }

            @Override
            public void onFailure(Call<BaseResp<Long>> call, Throwable t) {
                liveData.postValue(null);
                // The no-argument tip is shown instead of the throwable's message, unlike the list
                // requests above.
                ToastUtil.showToast(NetResponseCheckUtils.getNetErrorTip());
                Log.d("RetrofitLog-onFailure", getPrintMsg(t.getMessage()));
            }
        });
        return liveData;
    }

    /**
     * Same contract as txt2img, including the two-toast sequence on rejection; only the endpoint
     * differs.
     */
    public MutableLiveData<Long> img2img(Map<String, Object> maps) {
        MutableLiveData<Long> liveData = new MutableLiveData<>();
        PaintRetrofitManager.get().getRequest().img2img(maps).enqueue(new Callback<BaseResp<Long>>() {
            @Override
            public void onResponse(Call<BaseResp<Long>> call, Response<BaseResp<Long>> response) {
                if (NetResponseCheckUtils.checkResponseValid(response)) {
                    liveData.postValue(response.body().getData());
                } else {
                    if (response.body() != null) {
                        ToastUtil.showToast(response.body().getMsg());
                    }
                    liveData.postValue(null);
                    ToastUtil.showToast(NetResponseCheckUtils.getNetErrorTip(response));
                }
            }

            @Override
            public void onFailure(Call<BaseResp<Long>> call, Throwable t) {
                liveData.postValue(null);
                ToastUtil.showToast(NetResponseCheckUtils.getNetErrorTip());
                Log.d("RetrofitLog-onFailure", getPrintMsg(t.getMessage()));
            }
        });
        return liveData;

    }

    /**
     * Posts the detail for the given image id. An invalid response posts null with a toast, while
     * a transport failure posts null and is only logged.
     */
    public MutableLiveData<PaintImgDetailBean> getImgDetail(int id) {
        MutableLiveData<PaintImgDetailBean> liveData = new MutableLiveData<>();
        PaintRetrofitManager.get().getRequest().getImgDetail(id).enqueue(new Callback<BaseResp<PaintImgDetailBean>>() {
            @Override
            public void onResponse(Call<BaseResp<PaintImgDetailBean>> call, Response<BaseResp<PaintImgDetailBean>> response) {
                if (NetResponseCheckUtils.checkResponseValid(response)) {
                    liveData.postValue(response.body().getData());
                } else {
                    liveData.postValue(null);
                    ToastUtil.showToast(NetResponseCheckUtils.getNetErrorTip(response));
                }
            }

            @Override
            public void onFailure(Call<BaseResp<PaintImgDetailBean>> call, Throwable t) {
                liveData.postValue(null);
                Log.d("RetrofitLog-onFailure", getPrintMsg(t.getMessage()));
            }
        });
        return liveData;
    }


    /**
     * Uses the second checking style. Retrofit returns a null body for non-2xx HTTP responses, so
     * those land in the null branch, while a parsed body that is not successful goes to the else
     * branch.
     */
    public MutableLiveData<Integer> requestLatestPaintingId(int user_id) {
        MutableLiveData<Integer> liveData = new MutableLiveData<>();
        PaintRetrofitManager.get().getRequest().requestLatestPaintingId(user_id).enqueue(new Callback<BaseResp<Integer>>() {
            @Override
            public void onResponse(Call<BaseResp<Integer>> call, Response<BaseResp<Integer>> response) {
                BaseResp<Integer> resp = response.body();
                // The early return is needed; without it, resp.isSuccess() would throw on a
                // missing body.
                if (resp == null) {
                    liveData.postValue(null);
                    return;
                }
                if (resp.isSuccess()) {
                    liveData.postValue(resp.getData());
                } else {
                    liveData.postValue(null);
                    // A server rejection is only logged, with no toast, so the caller sees just a
                    // null.
                    Log.d("RetrofitLog-onResponse", getPrintMsg(resp.getMsg()));
                }
            }

            @Override
            public void onFailure(Call<BaseResp<Integer>> call, Throwable t) {
                liveData.postValue(null);
                Log.d("RetrofitLog-onFailure", getPrintMsg(t.getMessage()));
            }
        });
        return liveData;
    }


    /**
     * Sends the image id together with a fixed from value of 3. Unlike the other body-checking
     * methods, a server rejection here is also shown to the user.
     */
    public MutableLiveData<String> requestNormalImg(int id) {
        MutableLiveData<String> liveData = new MutableLiveData<>();
        PaintRetrofitManager.get().getRequest().requestNormalImg(id, 3).enqueue(new Callback<BaseResp<String>>() {
            @Override
            public void onResponse(Call<BaseResp<String>> call, Response<BaseResp<String>> response) {
                BaseResp<String> resp = response.body();
                if (resp == null) {
                    liveData.postValue(null);
                    return;
                }
                if (resp.isSuccess()) {
                    liveData.postValue(resp.getData());
                } else {
                    liveData.postValue(null);
                    Log.d("RetrofitLog-onResponse", getPrintMsg(resp.getMsg()));
                    // getPrintMsg stops a null server message from reaching the toast.
                    ToastUtil.showToast(getPrintMsg(resp.getMsg()));
                }
            }

            @Override
            public void onFailure(Call<BaseResp<String>> call, Throwable t) {
                liveData.postValue(null);
                Log.d("RetrofitLog-onFailure", getPrintMsg(t.getMessage()));
            }
        });
        return liveData;
    }

    /**
     * The server's data is ignored. Any non-null posted value means the delete succeeded, and null
     * covers a missing body, a rejection and a transport failure, so observers should test only
     * for null.
     */
    public MutableLiveData<String> deleteImage(int user_id, int id) {
        MutableLiveData<String> liveData = new MutableLiveData<>();
        PaintRetrofitManager.get().getRequest().deleteImage(user_id, id).enqueue(new Callback<BaseResp<String>>() {
            @Override
            public void onResponse(Call<BaseResp<String>> call, Response<BaseResp<String>> response) {
                BaseResp<String> resp = response.body();
                if (resp == null) {
                    liveData.postValue(null);
                    return;
                }
                if (resp.isSuccess()) {
                    // A non-null value marks success; nothing depends on its content.
                    liveData.postValue("");
                } else {
                    liveData.postValue(null);
                    Log.d("RetrofitLog-onResponse", getPrintMsg(resp.getMsg()));
                }
            }

            @Override
            public void onFailure(Call<BaseResp<String>> call, Throwable t) {
                liveData.postValue(null);
                Log.d("RetrofitLog-onFailure", getPrintMsg(t.getMessage()));
            }
        });
        return liveData;
    }

    /**
     * Uses the same null-or-non-null contract as deleteImage, for the changeSave endpoint.
     */
    public MutableLiveData<String> saveImage(int id) {
        MutableLiveData<String> liveData = new MutableLiveData<>();
        PaintRetrofitManager.get().getRequest().saveImage(id).enqueue(new Callback<BaseResp<String>>() {
            @Override
            public void onResponse(Call<BaseResp<String>> call, Response<BaseResp<String>> response) {
                BaseResp<String> resp = response.body();
                if (resp == null) {
                    liveData.postValue(null);
                    return;
                }
                if (resp.isSuccess()) {
                    liveData.postValue("");
                } else {
                    liveData.postValue(null);
                    Log.d("RetrofitLog-onResponse", getPrintMsg(resp.getMsg()));
                }
            }

            @Override
            public void onFailure(Call<BaseResp<String>> call, Throwable t) {
                liveData.postValue(null);
                Log.d("RetrofitLog-onFailure", getPrintMsg(t.getMessage()));
            }
        });
        return liveData;
    }

    /**
     * The caller picks the page, but the page size is fixed at 100. Null means an invalid response
     * or transport failure, which callers should tell apart from an empty list.
     */
    public MutableLiveData<List<MyDrawResp>> requestMyDrawList(int user_id,int page) {
        MutableLiveData<List<MyDrawResp>> liveData = new MutableLiveData<>();
        // The literal 100 is sent as the limit field on every page request.
        PaintRetrofitManager.get().getRequest().requestMyDrawList(user_id, 100,page).enqueue(new Callback<BaseResp<List<MyDrawResp>>>() {
            @Override
            public void onResponse(Call<BaseResp<List<MyDrawResp>>> call, Response<BaseResp<List<MyDrawResp>>> response) {
                if (NetResponseCheckUtils.checkResponseValid(response)) {
                    liveData.postValue(response.body().getData());
                } else {
                    ToastUtil.showToast(NetResponseCheckUtils.getNetErrorTip(response));
                    liveData.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<BaseResp<List<MyDrawResp>>> call, Throwable t) {
                liveData.postValue(null);
                Log.d("RetrofitLog-onFailure", getPrintMsg(t.getMessage()));
            }
        });
        return liveData;
    }

    /**
     * Posts the upgrade info with no toasts on any path. Null covers a missing body, a non-success
     * response and a transport failure alike.
     */
    public MutableLiveData<AppUpgradeResp> requestAppUpgrade() {
        MutableLiveData<AppUpgradeResp> liveData = new MutableLiveData<>();
        PaintRetrofitManager.get().getRequest().requestAppUpgrade().enqueue(new Callback<BaseResp<AppUpgradeResp>>() {
            @Override
            public void onResponse(Call<BaseResp<AppUpgradeResp>> call, Response<BaseResp<AppUpgradeResp>> response) {
                BaseResp<AppUpgradeResp> resp = response.body();
                if (resp == null) {
                    liveData.postValue(null);
                    return;
                }
                if (resp.isSuccess()) {
                    liveData.postValue(resp.getData());
                } else {
                    liveData.postValue(null);
                    Log.d("RetrofitLog-onResponse", getPrintMsg(resp.getMsg()));
                }
            }

            @Override
            public void onFailure(Call<BaseResp<AppUpgradeResp>> call, Throwable t) {
                liveData.postValue(null);
                Log.d("RetrofitLog-onFailure", getPrintMsg(t.getMessage()));
            }
        });
        return liveData;
    }


    /**
     * Substitutes a fixed text so a null server or failure message never reaches Log or a toast.
     */
    private String getPrintMsg(String msg) {
        return msg == null ? "Message is null!" : msg;
    }
}
