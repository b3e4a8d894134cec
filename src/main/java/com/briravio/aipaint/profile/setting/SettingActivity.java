/*
 * Acts as the settings hub, where each row starts another screen: profile editing, general
 * settings, About and account info. The feedback row opens an external URL in the browser, and
 * logout is handed to LoginManager. Nothing is loaded, since every entry's content sits in the
 * layout.
 */
package com.briravio.aipaint.profile.setting;

import android.content.Intent;

import com.briravio.aipaint.databinding.ActivitySettingBinding;
import com.briravio.aipaint.profile.login.LoginManager;
import com.briravio.common.base.BaseActivity;
import com.briravio.common.network.NetConstant;
import com.briravio.common.utils.UrlJumpUtil;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> {
    @Override
    protected ActivitySettingBinding getViewBinding() {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initBinding() {
        getBaseTitleUI().initTitle("设置");
        getBaseTitleUI().initIvBack();
        initListener();
    }

    private void initListener(){
        binding.rlEdit.setOnClickListener(v -> {
            Intent intent = new Intent(SettingActivity.this, SettingEditUserInfoActivity.class);
            startActivity(intent);
        });
        // The clean-cache row opens SettingGeneralActivity rather than clearing anything here.
        binding.rlCleanCache.setOnClickListener(v -> {
            Intent intent = new Intent(SettingActivity.this, SettingGeneralActivity.class);
            startActivity(intent);


        });
        // Opens NetConstant.AI_PAINT_QQ_URL in the browser through UrlJumpUtil.
        binding.rlFeedback.setOnClickListener(v -> UrlJumpUtil.jumpUriToBrowser(SettingActivity.this,NetConstant.AI_PAINT_QQ_URL));
        binding.rlAbout.setOnClickListener(v -> {
            Intent intent = new Intent(SettingActivity.this, SettingAboutActivity.class);
            startActivity(intent);
        });
        binding.rlAccount.setOnClickListener(v -> {
            Intent intent = new Intent(SettingActivity.this, SettingAccountActivity.class);
            startActivity(intent);
        });

        // Confirmation and the logout itself are delegated to the LoginManager singleton, with
        // this activity as context.
        binding.tvLogout.setOnClickListener(v -> LoginManager.getInstance().showLogoutDialog(SettingActivity.this));
    }



    @Override
    protected void loadData() {

    }
}
