/*
 * Keeps one lazily created instance for the process and builds the PaintRequestApi proxy on first
 * use, caching it for every later request.
 */
package com.briravio.aipaint.paint.model;

import com.briravio.common.network.RetrofitManager;

public class PaintRetrofitManager extends RetrofitManager {
    /**
     * volatile makes the double-checked locking in get() safe, so no thread can see a partly built
     * instance.
     */
    private volatile static PaintRetrofitManager retrofitManager;
    private PaintRequestApi requestApi;


    private PaintRetrofitManager() {
    }

    public static PaintRetrofitManager get() {
        if (retrofitManager == null) {
            synchronized (PaintRetrofitManager.class) {
                if (retrofitManager == null) {
                    retrofitManager = new PaintRetrofitManager();
                }
            }
        }
        return retrofitManager;
    }


    public PaintRequestApi getRequest() {

        if (requestApi == null) {
            // Retrofit needs the base URL to end in a slash so that relative paths such as
            // sd/hotType are appended beneath it.
            requestApi = initRetrofit("https://api.paint-service.example/api/v1/").create(PaintRequestApi.class);
        }
        return requestApi;
    }


}
