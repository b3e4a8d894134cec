/*
 * Holds one process-wide manager and lazily builds the BriravioAppRequestApi from the Retrofit
 * instance made by the inherited initRetrofit.
 */
package com.briravio.aipaint.profile.login.model;

import com.briravio.common.network.RetrofitManager;

public class BriravioAppRetrofitManager extends RetrofitManager {
    /**
     * volatile lets the double-checked locking in get() publish a fully constructed instance to
     * other threads.
     */
    private static volatile BriravioAppRetrofitManager retrofitManager;
    private BriravioAppRequestApi requestApi;

    private BriravioAppRetrofitManager() {}

    public static BriravioAppRetrofitManager get() {
        if (retrofitManager == null) {
            synchronized (BriravioAppRetrofitManager.class) {
                if (retrofitManager == null) {retrofitManager = new BriravioAppRetrofitManager();}
            }
        }
        return retrofitManager;
    }

    public BriravioAppRequestApi getRequest() {
        // Built on first use and then reused for every request.
        if (requestApi == null) {
            requestApi = initRetrofit("https://www.paintapp.example/api/").create(BriravioAppRequestApi.class);
        }
        return requestApi;
    }
}
