/*
 * Holds process-wide state for the app and starts its SDKs at launch. onCreate publishes the
 * instance for get(), then sets up the shared context, MMKV storage and the default load-more
 * view. Next it starts the splash ad manager, and it starts the analytics, ad, crash/upgrade and
 * share SDKs only when the stored consent flag is true. The user info, upgrade response and
 * pending image id live here so screens can share them; MainActivity reads and clears the image
 * id.
 */
package com.briravio.aipaint;

import android.app.Application;

import com.chad.library.adapter.base.module.LoadMoreModuleConfig;
import com.briravio.aipaint.ad.SplashAdControlManager;
import com.briravio.aipaint.paint.model.entity.AppUpgradeResp;
import com.briravio.aipaint.profile.login.model.entity.UserInfoResp;
import com.briravio.common.utils.ContextUtil;
import com.briravio.common.utils.CustomLoadMoreView;
import com.briravio.common.utils.LogUtil;
import com.briravio.common.utils.MMKVUtil;
import com.mob.MobSDK;
import com.qq.e.comm.managers.GDTAdSdk;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;

public class AIPaintApplication extends Application {
    /**
     * Volatile so every thread sees the instance written in onCreate; get() returns null before
     * then.
     */
    private static volatile AIPaintApplication instance;
    private AppUpgradeResp appUpgradeResp;
    /**
     * -1 means no image is pending; MainActivity resets it to -1 after opening the image.
     */
    private int imageId = -1;
    private UserInfoResp userInfoData;

    public static AIPaintApplication get() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Runs before the consent check, so MMKV.initialize has already run when the stored flag
        // is read.
        initDefaultConfig();
        SplashAdControlManager.INSTANCE.init();
        // SDKs that need user consent are only started once the privacy policy was accepted
        if (MMKVUtil.decodeBool("key_accepted_policy")) {
            initNeedAuthorizationConfig();
        }
    }

    public UserInfoResp getUserInfoData() {
        return this.userInfoData;
    }

    public void setUserInfoData(UserInfoResp userInfoData) {
        this.userInfoData = userInfoData;
    }

    public AppUpgradeResp getAppUpgradeResp() {
        return this.appUpgradeResp;
    }

    public void setAppUpgradeResp(AppUpgradeResp appUpgradeResp) {
        this.appUpgradeResp = appUpgradeResp;
    }

    public int getImageId() {
        return this.imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public void initNeedAuthorizationConfig() {
        initUMConfig();
        initAdSdk();
        initBugly();
        initShareSdk();
    }

    private void initShareSdk() {
        // Tells MobSDK that the user granted privacy consent, which this path reaches only after
        // the policy was accepted.
        MobSDK.submitPolicyGrantResult(true, null);
    }

    private void initDefaultConfig() {
        initContextUtil();
        initMMKV();
        initLoadMoreConfig();
    }

    private void initUMConfig() {
        LogUtil.d("channelName=" + BuildConfig.FLAVOR);
        // The build flavor, "Web" in this build, is passed as the channel name.
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", BuildConfig.FLAVOR);
        UMConfigure.setLogEnabled(true);
    }

    private void initBugly() {
        // Every Beta option must be set before Bugly.init reads it; the upgrade check starts 5000
        // ms after init and uses the app's own dialog layout.
        Beta.autoInit = true;
        Beta.autoDownloadOnWifi = false;
        Beta.canShowApkInfo = false;
        Beta.autoCheckUpgrade = true;
        Beta.upgradeDialogLayoutId = R.layout.dialog_upgrade;
        Beta.initDelay = 5000L;
        Bugly.init(this, "YOUR_BUGLY_APP_ID", false);
    }

    private void initAdSdk() {
        GDTAdSdk.init(this, "YOUR_GDT_APP_ID");
    }

    private void initContextUtil() {
        ContextUtil.INSTANCE.setContext(getApplicationContext());
    }

    private void initMMKV() {
        // MMKV.initialize returns the storage root directory, which is only logged here.
        LogUtil.d("mmkv root: " + MMKV.initialize(this));
    }

    private void initLoadMoreConfig() {
        LoadMoreModuleConfig.setDefLoadMoreView(new CustomLoadMoreView());
    }
}
