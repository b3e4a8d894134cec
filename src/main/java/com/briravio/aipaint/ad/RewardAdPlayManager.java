/*
 * Loads and shows a rewarded video ad, and notifies the caller when the ad closes or fails. playAd
 * stores the listener and starts a load, after the permission check on API 23 and above. The SDK's
 * onADLoad callback calls playReal, which shows the ad if it is unshown and valid and otherwise
 * loads again. onADClose and onError forward to the stored listener. One RewardVideoAD, built in
 * the constructor, is reused for every play.
 */
package com.briravio.aipaint.ad;

import android.content.Context;
import android.os.Build;

import com.briravio.common.utils.ContextUtil;
import com.briravio.common.utils.LogUtil;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class RewardAdPlayManager {
    public static final String REWARD_VIDEO_POS_ID = "YOUR_REWARD_AD_POS_ID";
    private static final String TAG = RewardAdPlayManager.class.getSimpleName();
    /**
     * Assigned only by playAd and never cleared, so the latest caller receives every later close
     * or error callback.
     */
    private OnAdPlayListener mAdPlayListener;
    private final RewardVideoAD rewardVideoAD;

    public interface OnAdPlayListener {
        void onPlayEnd();
    }

    /**
     * On API 23 and above, missing permissions mean no load starts and the listener is not stored,
     * so this call never gets onPlayEnd. The Activity's permission result must be handled
     * elsewhere before playAd is called again.
     */
    public void playAd(Context context, OnAdPlayListener onAdPlayListener) {
        LogUtil.d(TAG, "playAd");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (AdPermissionManager.checkPermissionAndRequest(context)) {
                this.mAdPlayListener = onAdPlayListener;
                this.rewardVideoAD.loadAD();
            }
        } else {
            this.mAdPlayListener = onAdPlayListener;
            this.rewardVideoAD.loadAD();
        }
    }

    public RewardAdPlayManager() {
        // Every callback only logs, except three: load triggers playback, while close and error
        // end the play.
        RewardVideoADListener listener = new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                LogUtil.d(TAG, "onADLoad");
                playReal();
            }

            @Override
            public void onVideoCached() {
                LogUtil.d(TAG, "onVideoCached");
            }

            @Override
            public void onADShow() {
                LogUtil.d(TAG, "onADShow");
            }

            @Override
            public void onADExpose() {
                LogUtil.d(TAG, "onADExpose");
            }

            @Override
            public void onReward(Map<String, Object> map) {
                LogUtil.d(TAG, "onReward");
            }

            @Override
            public void onADClick() {
                LogUtil.d(TAG, "onADClick");
            }

            @Override
            public void onVideoComplete() {
                LogUtil.d(TAG, "onVideoComplete");
            }

            @Override
            public void onADClose() {
                LogUtil.d(TAG, "onADClose");
                onPlayEnd();
            }

            @Override
            public void onError(AdError adError) {
                LogUtil.d(TAG, "onError:" + adError.getErrorMsg());
                onPlayEnd();
            }
        };
        // Created with the context from ContextUtil rather than the playAd argument, so the ad
        // object does not depend on which screen asked for it.
        this.rewardVideoAD = new RewardVideoAD(ContextUtil.INSTANCE.getContext(), REWARD_VIDEO_POS_ID, listener);
    }

    private void onPlayEnd() {
        // Guards against callbacks arriving before any playAd has stored a listener.
        if (this.mAdPlayListener != null) {
            this.mAdPlayListener.onPlayEnd();
        }
    }

    private void playReal() {
        LogUtil.d(TAG, "playReal");
        // An ad that was already shown or is no longer valid is loaded again. The next onADLoad
        // re-enters this method, so showing always waits for a fresh load.
        if (!this.rewardVideoAD.hasShown()) {
            if (this.rewardVideoAD.isValid()) {
                this.rewardVideoAD.showAD();
                return;
            }
            this.rewardVideoAD.loadAD();
            return;
        }
        this.rewardVideoAD.loadAD();
    }
}
