// Stand-in for Tencent's ad SDK (com.qq.e): there is no ad server, so every splash request
// answers onNoAD on the main thread, as the real SDK does when no ad is to be had.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {
    /** The real SDK's code for "no ad to show". */
    public static final int NO_AD = 5004;
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(NO_AD, "no ad")));
    }
}
