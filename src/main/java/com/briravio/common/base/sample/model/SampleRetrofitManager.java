/*
 * Process-wide holder that creates one SampleRetrofitManager lazily and, on the first getRequest,
 * builds the SampleRequestApi proxy from the object initRetrofit returns for the sample base URL,
 * then reuses it.
 */
package com.briravio.common.base.sample.model;

import com.briravio.common.network.RetrofitManager;

public class SampleRetrofitManager extends RetrofitManager {

    private static volatile SampleRetrofitManager sampleRetrofitManager;
    private SampleRequestApi mSampleRequestApi;


    private SampleRetrofitManager() {
    }

    public static SampleRetrofitManager get() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // instance, and the second check inside the lock stops two threads from both creating one.
        if (sampleRetrofitManager == null) {
            synchronized (SampleRetrofitManager.class) {
                if (sampleRetrofitManager == null)
                    sampleRetrofitManager = new SampleRetrofitManager();
            }
        }
        return sampleRetrofitManager;
    }

    public SampleRequestApi getRequest() {
        if (mSampleRequestApi == null) {
            mSampleRequestApi = initRetrofit("https://www.sample-app.example/api/").create(SampleRequestApi.class);
        }
        return mSampleRequestApi;
    }

}
