/*
 * Runs the app's account requests (login, profile fetch, SMS code sending, image upload and
 * profile edits) through the shared Retrofit interface from BriravioAppRetrofitManager. Each
 * method except sendSms creates a fresh MutableLiveData, enqueues the call and returns the
 * LiveData at once. The caller must therefore observe it and receives the result later through
 * postValue. A null value stands for every kind of failure: a missing body, a server-reported
 * failure, missing login data or a transport error. Login and profile fetch also update shared
 * state: MMKV storage, the static NetConstant fields, the AIPaintApplication instance and an
 * EventBus event.
 */
package com.briravio.aipaint.profile.login.model;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.briravio.aipaint.AIPaintApplication;
import com.briravio.aipaint.profile.login.model.entity.EditPersonalResp;
import com.briravio.aipaint.profile.login.model.entity.LoginReq;
import com.briravio.aipaint.profile.login.model.entity.LoginResp;
import com.briravio.aipaint.profile.login.model.entity.SmsResp;
import com.briravio.aipaint.profile.login.model.entity.UploadImgResp;
import com.briravio.aipaint.profile.login.model.entity.UserInfoResp;
import com.briravio.common.event.UserInfoUpdateEvent;
import com.briravio.common.network.NetConstant;
import com.briravio.common.network.entity.BriravioBaseResp;
import com.briravio.common.utils.MMKVUtil;
import com.briravio.common.utils.ToastUtil;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BriravioAppModel extends AndroidViewModel {
    public BriravioAppModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Posts the LoginResp only when the body reports isSuccess and carries data. Before posting,
     * it persists the user id and token with MMKVUtil and copies them into NetConstant, so later
     * requests and observers of this LiveData already see the new credentials. Server-reported
     * failures and transport errors both post null and show a toast.
     */
    public MutableLiveData<LoginResp> requestLogin(LoginReq request) {
        final MutableLiveData<LoginResp> liveData = new MutableLiveData<>();
        BriravioAppRetrofitManager.get().getRequest().requestLogin(request).enqueue(new Callback<BriravioBaseResp<LoginResp>>() {
            @Override
            public void onResponse(@NonNull Call<BriravioBaseResp<LoginResp>> call, @NonNull Response<BriravioBaseResp<LoginResp>> response) {
                BriravioBaseResp<LoginResp> body = response.body();
                // Retrofit gives a null body for replies it could not read, such as a non-2xx
                // status, and that ends here as a failure without a toast.
                if (body == null) {liveData.postValue(null);return;}
                if (body.isSuccess()) {
                    LoginResp resp=body.getData();
                    if (resp==null){liveData.postValue(null);return;}
                    //保存新的用户信息及Token
                    MMKVUtil.encode(NetConstant.KEY_USER_ID, resp.getId());
                    MMKVUtil.encode(NetConstant.KEY_TOKEN, resp.getAuthorization());
                    //保存新的用户信息及Token到全局变量
                    NetConstant.USER_ID=resp.getId();
                    NetConstant.TOKEN=resp.getAuthorization();
                    liveData.postValue(body.getData());
                } else {
                    liveData.postValue(null);
                    // Login is the only method that toasts on both server-reported and transport
                    // failures; the others toast at most on server-reported ones.
                    ToastUtil.showToast(getPrintMsg(body.getMessage()));
                    Log.d("RetrofitLog-onResponse",getPrintMsg(body.getMessage()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BriravioBaseResp<LoginResp>> call, @NonNull Throwable t) {
                liveData.postValue(null);
                ToastUtil.showToast(t.getMessage());
                Log.d("RetrofitLog-onFailure",getPrintMsg(t.getMessage()));
            }
        });
        return liveData;
    }

    /**
     * Fetches the current profile and, on isSuccess, stores it before notifying: in the
     * AIPaintApplication singleton, in MMKV under the literal key KEY_USER_INFO, and in this
     * LiveData. The EventBus post comes last, so a subscriber that reads the application's copy on
     * the event gets the new data. No failure path shows a toast.
     */
    public MutableLiveData<UserInfoResp> requestUserInfo() {
        final MutableLiveData<UserInfoResp> liveData = new MutableLiveData<>();
        BriravioAppRetrofitManager.get().getRequest().requestUserInfo().enqueue(new Callback<BriravioBaseResp<UserInfoResp>>() {
            @Override
            public void onResponse(@NonNull Call<BriravioBaseResp<UserInfoResp>> call, @NonNull Response<BriravioBaseResp<UserInfoResp>> response) {
                BriravioBaseResp<UserInfoResp> body = response.body();

                if (body == null) {liveData.postValue(null);return;}
                if (body.isSuccess()) {
                    UserInfoResp data=body.getData();
                    AIPaintApplication.get().setUserInfoData(data);
                    MMKVUtil.encode("KEY_USER_INFO", data);
                    liveData.postValue(body.getData());

                    EventBus.getDefault().post(new UserInfoUpdateEvent());
                } else {
                    liveData.postValue(null);
                    Log.d("RetrofitLog-onResponse",getPrintMsg(body.getMessage()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BriravioBaseResp<UserInfoResp>> call, @NonNull Throwable t) {
                liveData.postValue(null);
                Log.d("RetrofitLog-onFailure",getPrintMsg(t.getMessage()));
            }
        });
        return liveData;
    }

    /**
     * Fire-and-forget: nothing is returned, so the caller cannot learn whether the code was sent.
     * The outcome only reaches the log, and a null body is dropped silently.
     */
    public void sendSms(String phone) {
        BriravioAppRetrofitManager.get().getRequest().sendSms(phone).enqueue(new Callback<BriravioBaseResp<SmsResp>>() {
            @Override
            public void onResponse(@NonNull Call<BriravioBaseResp<SmsResp>> call, @NonNull Response<BriravioBaseResp<SmsResp>> response) {
                BriravioBaseResp<SmsResp> body = response.body();
                if (body == null) return;
                Log.d("RetrofitLog-onResponse",getPrintMsg(body.message));
            }

            @Override
            public void onFailure(@NonNull Call<BriravioBaseResp<SmsResp>> call, @NonNull Throwable t) {
                Log.d("RetrofitLog-onFailure",getPrintMsg(t.getMessage()));
            }
        });
    }

    /**
     * Sends the file as a multipart part named image, with the file's own name as filename and
     * type as a URL query parameter. Success here is judged by isSuccess200, not the isSuccess
     * check used by login and profile fetch. Failures post null with no toast.
     */
    public MutableLiveData<UploadImgResp> uploadImg(File file, String type) {
        final MutableLiveData<UploadImgResp> liveData = new MutableLiveData<>();
        // OkHttp reads the file when the body is written, not at this line, so the file must still
        // exist when the queued call runs.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestFile);
        BriravioAppRetrofitManager.get().getRequest().uploadImg(body,type).enqueue(new Callback<BriravioBaseResp<UploadImgResp>>() {
            @Override
            public void onResponse(@NonNull Call<BriravioBaseResp<UploadImgResp>> call, @NonNull Response<BriravioBaseResp<UploadImgResp>> response) {
                BriravioBaseResp<UploadImgResp> body = response.body();

                if (body == null) {liveData.postValue(null);return;}
                if (body.isSuccess200()) {
                    liveData.postValue(body.getData());
                } else {
                    liveData.postValue(null);
                    Log.d("RetrofitLog-onResponse",getPrintMsg(body.getMessage()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BriravioBaseResp<UploadImgResp>> call, @NonNull Throwable t) {
                liveData.postValue(null);
                Log.d("RetrofitLog-onFailure",getPrintMsg(t.getMessage()));
            }
        });
        return liveData;
    }

    /**
     * Chooses the endpoint by type: 0 edits the nickname, 1 the signature (sent as intro), and any
     * other value the avatar; for example, type 2 or 7 both send text as image_url. Success uses
     * isStatusSuccess. A server failure is toasted and posts null; a transport failure only posts
     * null.
     */
    public MutableLiveData<EditPersonalResp> requestEditPersonal(int type,String text) {
        final MutableLiveData<EditPersonalResp> liveData = new MutableLiveData<>();
        Call<BriravioBaseResp<EditPersonalResp>> call;
        if (type==0){
            call=BriravioAppRetrofitManager.get().getRequest().editNickName(text);
        }else if (type==1){
            call=BriravioAppRetrofitManager.get().getRequest().editSignature(text);
        }else {
            call=BriravioAppRetrofitManager.get().getRequest().editAvatar(text);
        }
        call.enqueue(new Callback<BriravioBaseResp<EditPersonalResp>>() {
            @Override
            public void onResponse(@NonNull Call<BriravioBaseResp<EditPersonalResp>> call, @NonNull Response<BriravioBaseResp<EditPersonalResp>> response) {
                BriravioBaseResp<EditPersonalResp> body = response.body();
                if (body == null) {liveData.postValue(null);return;}
                if (body.isStatusSuccess()) {
                    liveData.postValue(body.getData());
                } else {
                    liveData.postValue(null);
                    ToastUtil.showToast(getPrintMsg(body.getMessage()));
                    Log.d("RetrofitLog-onResponse",getPrintMsg(body.getMessage()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BriravioBaseResp<EditPersonalResp>> call, @NonNull Throwable t) {
                liveData.postValue(null);
                Log.d("RetrofitLog-onFailure",getPrintMsg(t.getMessage()));
            }
        });
        return liveData;
    }

    /**
     * Gives logging and the toast non-null text when the server or a failure gives no message.
     */
    private String getPrintMsg(String message) {
        return message == null ? "Message is null!" : message;
    }
}
