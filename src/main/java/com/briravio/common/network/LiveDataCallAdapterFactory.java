/*
 * Plugs into Retrofit as a call adapter factory. get() accepts only parameterised LiveData return
 * types, and adapt() wraps each Call in a MutableLiveData that enqueues the call once, when that
 * LiveData first becomes active.
 */
package com.briravio.common.network;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets a service method return LiveData&lt;T&gt;: the call starts when the LiveData gets its
 * first observer and posts the body, or null on failure. Other return types are left to
 * Retrofit's default adapter.
 */
public class LiveDataCallAdapterFactory extends CallAdapter.Factory {
    @Override
    public CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
        // Returning null lets Retrofit try the next factory. A bare LiveData with no type argument
        // is declined as well.
        if (getRawType(returnType) != LiveData.class || !(returnType instanceof ParameterizedType)) {
            return null;
        }
        // For a return type of LiveData<BaseResp<Foo>> this is BaseResp<Foo>, the type the
        // converter parses the body into.
        Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new CallAdapter<Object, LiveData<Object>>() {
            @NonNull
            @Override
            public Type responseType() {
                return bodyType;
            }

            @NonNull
            @Override
            public LiveData<Object> adapt(@NonNull Call<Object> call) {
                return new MutableLiveData<Object>() {
                    private boolean started;

                    // onActive runs each time the observer count goes from zero to one, for
                    // example whenever an observing screen starts again. The started flag limits
                    // this to a single request, since a Call can be enqueued only once.
                    @Override
                    protected void onActive() {
                        if (started) {
                            return;
                        }
                        started = true;
                        call.enqueue(new Callback<Object>() {
                            @Override
                            public void onResponse(@NonNull Call<Object> call, @NonNull Response<Object> response) {
                                // body() is null for a non-2xx reply, so observers get null for
                                // HTTP errors just as for network failures.
                                postValue(response.body());
                            }

                            @Override
                            public void onFailure(@NonNull Call<Object> call, @NonNull Throwable t) {
                                postValue(null);
                            }
                        });
                    }
                };
            }
        };
    }
}
