/*
 * Renders the About screen, showing the installed version name beside the version name of the
 * cached upgrade response, if there is one. The privacy row opens UserAgreeActivity. The update
 * row compares the installed version code with the server's code and opens AppUpgradeDialog only
 * when the server's code is higher.
 */
package com.briravio.aipaint.profile.setting;

import android.content.Intent;

import com.briravio.aipaint.AIPaintApplication;
import com.briravio.aipaint.databinding.ActivitySettingAboutBinding;
import com.briravio.aipaint.paint.model.entity.AppUpgradeResp;
import com.briravio.aipaint.profile.login.UserAgreeActivity;
import com.briravio.common.base.BaseActivity;
import com.briravio.common.utils.AppVersionUtil;
import com.briravio.common.utils.ToastUtil;

public class SettingAboutActivity extends BaseActivity<ActivitySettingAboutBinding> {
    @Override
    protected ActivitySettingAboutBinding getViewBinding() {
        return ActivitySettingAboutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initBinding() {
        getBaseTitleUI().initTitle("关于我们");
        getBaseTitleUI().initIvBack();
        initListener();
    }

    @Override
    protected void loadData() {
        String versionName = AppVersionUtil.getVersionName(getApplicationContext());
        binding.tvAppVersion.setText(versionName);
        //获取后台版本
        AppUpgradeResp appUpgradeResp = AIPaintApplication.get().getAppUpgradeResp();
        // When no upgrade response is cached, the second version label keeps its layout text.
        if(appUpgradeResp != null) {
            binding.tvAppVersion2.setText(appUpgradeResp.getVersion_name());
        }
    }

    private void initListener() {
        binding.rlPrivacyPolicy.setOnClickListener(v -> {
            Intent intent = new Intent(SettingAboutActivity.this, UserAgreeActivity.class);
            intent.putExtra("type", 0);
            startActivity(intent);
        });
        binding.rlAppUpdate.setOnClickListener(v -> {
            AppUpgradeResp appUpgradeResp = AIPaintApplication.get().getAppUpgradeResp();
            // A missing upgrade response is reported as already up to date.
            if(appUpgradeResp == null) {
                ToastUtil.showToast("已是最新版本!");
                return;
            }
            // The comparison is strict: installed code 5 against server code 6 opens the dialog,
            // while 6 against 6 shows the toast.
            if(AppVersionUtil.getVersionCode(getApplicationContext())<appUpgradeResp.getVersion_code()){
                AppUpgradeDialog.showDialog(getSupportFragmentManager(),appUpgradeResp.getDownload_url(),appUpgradeResp.getUpgrade_msg());
            }else {
                ToastUtil.showToast("已是最新版本!");
            }

        });
    }
}
