/*
 * Launch screen that holds startup until the privacy policy is accepted, restores any saved login
 * session, and then either opens the first-run screen or shows a splash ad before opening
 * MainActivity. loadData picks between the policy dialog and delayFinish. delayFinish sets up
 * analytics and the session, then either routes to HomeFirstActivity or fetches the ad. The ad
 * callbacks end in onAdFinish, which opens MainActivity and closes this screen. The handler is
 * shared with onDestroy so a delayed jump can be cancelled.
 */
package com.briravio.aipaint;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import com.briravio.aipaint.databinding.ActivitySplashBinding;
import com.briravio.aipaint.first.HomeFirstActivity;
import com.briravio.aipaint.paint.model.PaintConstant;
import com.briravio.aipaint.profile.PrivacyPolicyDialog;
import com.briravio.aipaint.profile.login.model.entity.UserInfoResp;
import com.briravio.common.base.BaseActivity;
import com.briravio.common.network.NetConstant;
import com.briravio.common.utils.DialogUtil;
import com.briravio.common.utils.LogUtil;
import com.briravio.common.utils.MMKVUtil;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.umeng.commonsdk.UMConfigure;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> implements SplashADListener {
    private static final String TAG = SplashActivity.class.getSimpleName();
    /**
     * Cleared in onPause and set at the end of each onResume.
     */
    private boolean canJump;
    /**
     * Start time of the ad request, read by onNoAD to work out how much of the minimum display
     * time is left.
     */
    private long fetchSplashADTime;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected ActivitySplashBinding getViewBinding() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initBinding() {
        LogUtil.i(TAG, "initBinding");
    }

    private void initSplashAd() {
        fetchSplashAD();
    }

    private void fetchSplashAD() {
        this.fetchSplashADTime = System.currentTimeMillis();
        // The ad SDK draws into the container and reports back through this activity's
        // SplashADListener callbacks.
        new SplashAD(this, "YOUR_SPLASH_POS_ID", this, 0).fetchAndShowIn(this.binding.ffAdContainer);
    }

    @Override
    protected void loadData() {
        // Once acceptance is stored, later launches skip the dialog and go straight to
        // delayFinish.
        if (MMKVUtil.decodeBool("key_accepted_policy")) {
            delayFinish();
        } else {
            showPrivateDialog();
        }
    }

    private void showPrivateDialog() {
        PrivacyPolicyDialog.showPrivateDialog(this, new DialogUtil.OnClickDialogListener() {
            @Override
            public void onSure() {
                LogUtil.i(TAG, "onSure");
                // The flag is saved before the authorization-dependent setup runs, so a crash
                // after this point still counts as accepted on the next launch.
                MMKVUtil.encode("key_accepted_policy", true);
                AIPaintApplication.get().initNeedAuthorizationConfig();
                delayFinish();
            }

            @Override
            public void onCancel() {
                // Declining closes the splash without opening any other screen.
                finish();
            }
        });
    }

    private void delayFinish() {
        LogUtil.i(TAG, "delayFinish");
        // Analytics is only set up here, so it runs only after the policy has been accepted,
        // either now or on an earlier launch.
        initUMConfig();
        UserInfoResp userInfoResp = MMKVUtil.decodeParcelable("KEY_USER_INFO", UserInfoResp.class);
        // The token and user id are restored only when a saved user profile exists; a missing id
        // falls back to 0.
        if (userInfoResp != null) {
            AIPaintApplication.get().setUserInfoData(userInfoResp);
            NetConstant.TOKEN = MMKVUtil.decodeStr(NetConstant.KEY_TOKEN);
            NetConstant.USER_ID = MMKVUtil.decodeInt(NetConstant.KEY_USER_ID, 0);
        }
        boolean firstPageShown = MMKVUtil.decodeBool(PaintConstant.KEY_SHOW_FIRST_ENTER_PAGE, false);
        LogUtil.i(TAG, "bool:" + firstPageShown);
        if (!firstPageShown) {
            startActivity(new Intent(this, HomeFirstActivity.class));
            // The flag is written before finishing, so only the very first launch goes to
            // HomeFirstActivity and every later one fetches the ad.
            MMKVUtil.encode(PaintConstant.KEY_SHOW_FIRST_ENTER_PAGE, true);
            finish();
            return;
        }
        initSplashAd();
    }

    private void initUMConfig() {
        UMConfigure.init(getApplicationContext(), "YOUR_UMENG_APP_KEY", "Web", 1, "");
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.canJump) {
            next();
        }
        this.canJump = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed while the splash screen is shown
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any onAdFinish still queued by onNoAD, so MainActivity is not started after this
        // screen is gone.
        this.handler.removeCallbacksAndMessages(null);
    }

    private void next() {
        if (this.canJump) {
            onAdFinish();
        } else {
            this.canJump = true;
        }
    }

    @Override
    public void onADDismissed() {
        LogUtil.i(TAG, "onADDismissed");
        // The ad has closed, so the app moves on at once with no extra delay.
        onAdFinish();
    }

    @Override
    public void onNoAD(AdError adError) {
        LogUtil.i(TAG, "onNoAD");
        // Keep the splash visible for at least 2 seconds since the ad request started
        long elapsedMills = System.currentTimeMillis() - this.fetchSplashADTime;
        long shouldDelayMills;
        // For example, 500 ms elapsed gives a 1500 ms delay, while 2500 ms or exactly 2000 ms
        // elapsed gives no delay.
        if (elapsedMills > 2000) {
            shouldDelayMills = 0;
        } else {
            shouldDelayMills = 2000 - elapsedMills;
        }
        LogUtil.i(TAG, "shouldDelayMills:" + shouldDelayMills);
        this.handler.postDelayed(this::onAdFinish, shouldDelayMills);
    }

    private void onAdFinish() {
        // finish removes the splash from the back stack, so back from MainActivity does not return
        // here.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onADPresent() {
        LogUtil.i(TAG, "onADPresent");
    }

    @Override
    public void onADClicked() {
        LogUtil.i(TAG, "onADClicked");
    }

    @Override
    public void onADTick(long millisUntilFinish) {
        LogUtil.i(TAG, "onADTick:" + millisUntilFinish);
    }

    @Override
    public void onADExposure() {
        LogUtil.i(TAG, "onADExposure");
    }

    @Override
    public void onADLoaded(long expireTimestamp) {
        LogUtil.i(TAG, "onADLoaded");
    }
}
