/*
 * Shows the nickname, ID and registration day of the user held by the application, and offers an
 * account-deletion prompt. The prompt tells the user to send an email, and its confirm button
 * copies that address to the clipboard.
 */
package com.briravio.aipaint.profile.setting;

import com.briravio.aipaint.AIPaintApplication;
import com.briravio.aipaint.databinding.ActivitySettingAccountBinding;
import com.briravio.aipaint.profile.login.model.entity.UserInfoResp;
import com.briravio.common.base.BaseActivity;
import com.briravio.common.utils.ClipboardManagerUtils;
import com.briravio.common.utils.DialogUtil;
import com.briravio.common.utils.ToastUtil;

public class SettingAccountActivity extends BaseActivity<ActivitySettingAccountBinding> {
    @Override
    protected ActivitySettingAccountBinding getViewBinding() {
        return ActivitySettingAccountBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initBinding() {
        getBaseTitleUI().initTitle("账号信息");
        getBaseTitleUI().initIvBack();
        // The confirm button, labelled for copying the email, puts the address on the clipboard
        // and shows a toast; onCancel is empty, so cancel adds no action of its own.
        binding.tvAccountDispose.setOnClickListener(v -> DialogUtil.showSureDialog(SettingAccountActivity.this,
                "如需注销账号，请发送邮件至 support@mail.example", "取消",
                "复制邮箱", new DialogUtil.OnClickDialogListener() {
                    @Override
                    public void onSure() {
                        ClipboardManagerUtils.copyText("support@mail.example");
                        ToastUtil.showToast("复制成功");
                    }

                    @Override
                    public void onCancel() {

                    }
                }));
    }

    @Override
    protected void loadData() {
        loadUserInfo();
    }

    private void loadUserInfo(){
        // Expects the application to already hold user info, because its getters are called on it
        // directly.
        UserInfoResp userInfoData = AIPaintApplication.get().getUserInfoData();

        binding.tvNickname.setText(userInfoData.getNickname());
        binding.tvAccountId.setText(String.valueOf(userInfoData.getId()));
        // Keeps the first ten characters, so a value shaped like YYYY-MM-DD hh:mm:ss shows as
        // YYYY-MM-DD; a string shorter than ten characters throws StringIndexOutOfBoundsException.
        binding.tvRegisterDate.setText(userInfoData.getCreated_at().substring(0, 10));
    }


}
