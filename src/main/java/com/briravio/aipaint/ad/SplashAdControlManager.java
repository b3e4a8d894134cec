/*
 * Reopens SplashActivity when the app returns to the foreground after more than five minutes in
 * the background. init registers lifecycle callbacks on the application. A counter of started
 * activities marks leaving the foreground when it drops to 0, recording the time, and returning
 * when it rises back to 1.
 */
package com.briravio.aipaint.ad;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.briravio.aipaint.AIPaintApplication;
import com.briravio.aipaint.SplashActivity;
import com.briravio.common.utils.LogUtil;

public enum SplashAdControlManager {
    INSTANCE;

    /**
     * Milliseconds: 300000 ms is five minutes of background time before the splash is shown again.
     */
    private static final long INTERVAL = 300000;
    public static final String OPEN_SCREEN_POS_ID = "YOUR_SPLASH_AD_POS_ID";
    private static final String TAG = SplashAdControlManager.class.getSimpleName();

    /**
     * Stays 0 until the app first goes to the background, so a cold start never triggers the
     * splash from here.
     */
    private long mBackgroundTime;
    /**
     * Number of started but not yet stopped activities. It changes only in the started and stopped
     * callbacks, so 0 means nothing is visible.
     */
    private int startActivityCount = 0;

    public void init() {
        AIPaintApplication.get().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startActivityCount++;
                LogUtil.i(TAG, "startActivityCount:" + startActivityCount);
                // Acts only on the 0-to-1 transition and skips the case where SplashActivity
                // itself is starting. For example, if the app went to the background at time t and
                // an activity starts at t+301000, the elapsed 301000 exceeds 300000 and the splash
                // opens; at exactly 300000 it does not.
                if (startActivityCount == 1 && !(activity instanceof SplashActivity)) {
                    if (mBackgroundTime > 0 && System.currentTimeMillis() - mBackgroundTime > INTERVAL) {
                        LogUtil.i(TAG, "start");
                        activity.startActivity(new Intent(activity, SplashActivity.class));
                    }
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Pairs with the increment in onActivityStarted. Reaching 0 here means the last
                // visible activity stopped.
                startActivityCount--;
                if (startActivityCount == 0) {
                    LogUtil.i(TAG, "in background");
                    mBackgroundTime = System.currentTimeMillis();
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }
        });
    }
}
