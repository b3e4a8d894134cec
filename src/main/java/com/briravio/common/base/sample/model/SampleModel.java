/*
 * View model that runs the sample request asynchronously and passes its outcome to callers through
 * LiveData. Each call to loadSampleMsg enqueues a new request and returns a fresh LiveData, which
 * later receives either the response's data or null. Null stands alike for a missing body, a
 * non-success response and a transport failure, so observers cannot tell these apart.
 */
package com.briravio.common.base.sample.model;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.briravio.common.network.entity.BriravioBaseResp;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SampleModel extends AndroidViewModel {
    public SampleModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<SampleResp> loadSampleMsg() {
        // A new holder per call, so each caller observes only its own request.
        MutableLiveData<SampleResp> liveData = new MutableLiveData<>();
        SampleRetrofitManager.get().getRequest().getSampleMsg().enqueue(new Callback<BriravioBaseResp<SampleResp>>() {
            @Override
            public void onResponse(@NonNull Call<BriravioBaseResp<SampleResp>> call, @NonNull Response<BriravioBaseResp<SampleResp>> response) {
                BriravioBaseResp<SampleResp> resp = response.body();
                if (resp == null) {
                    // postValue can be called from any thread and delivers the value on the main
                    // thread.
                    liveData.postValue(null);
                    return;
                }
                if (resp.isSuccess()) {
                    liveData.postValue(resp.getData());
                } else {
                    liveData.postValue(null);
                    // String.valueOf turns a null message into the text "null" instead of
                    // throwing.
                    Log.d("RetrofitLog-onResponse", String.valueOf(resp.getMessage()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BriravioBaseResp<SampleResp>> call, @NonNull Throwable e) {
                liveData.postValue(null);
                Log.d("RetrofitLog-onFailure", String.valueOf(e.getMessage()));
            }
        });

        return liveData;
    }

}
