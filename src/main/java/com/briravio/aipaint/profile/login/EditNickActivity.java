/*
 * Edits the user's nickname. start() passes whether the avatar row should show. initBinding fills
 * the field, and the avatar if shown, from the app's stored profile. submit() sends the new name
 * and then requests the profile again before closing. A blank name is refused before any request,
 * and a failed edit leaves the screen open for another try.
 */
package com.briravio.aipaint.profile.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.briravio.aipaint.AIPaintApplication;
import com.briravio.aipaint.R;
import com.briravio.aipaint.databinding.ActivityEditNickBinding;
import com.briravio.aipaint.profile.login.model.BriravioAppModel;
import com.briravio.aipaint.profile.login.model.entity.UserInfoResp;
import com.briravio.common.base.BaseActivity;
import com.briravio.common.utils.ToastUtil;
import com.briravio.common.utils.ValidUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Edits the nickname. With showAvatar the avatar row is shown above it, as on a first login.
 */
public class EditNickActivity extends BaseActivity<ActivityEditNickBinding> {
    private static final String KEY_SHOW_AVATAR = "showAvatar";
    private BriravioAppModel briravioAppModel;

    /**
     * The flag travels as an intent extra that initBinding reads with a default of false, so a
     * launch without it hides the avatar row.
     */
    public static void start(Context context, boolean showAvatar) {
        Intent intent = new Intent(context, EditNickActivity.class);
        intent.putExtra(KEY_SHOW_AVATAR, showAvatar);
        context.startActivity(intent);
    }

    @Override
    protected ActivityEditNickBinding getViewBinding() {
        return ActivityEditNickBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {
        briravioAppModel = getViewModelProvider().get(BriravioAppModel.class);
    }

    @Override
    protected void initBinding() {
        getBaseTitleUI().initTitle("修改昵称");
        getBaseTitleUI().initIvBack();
        boolean showAvatar = getIntent().getBooleanExtra(KEY_SHOW_AVATAR, false);
        binding.photoRelative.setVisibility(showAvatar ? View.VISIBLE : View.GONE);
        // The stored profile may be null, as after LoginManager's logout clears it; then the field
        // starts empty and no avatar loads.
        UserInfoResp userInfo = AIPaintApplication.get().getUserInfoData();
        if (userInfo != null) {
            binding.etNickName.setText(userInfo.getNickname());
            if (showAvatar) {
                // The placeholder shows until the picture arrives, and circleCropTransform draws
                // it round.
                Glide.with(this).load(userInfo.getImage_url()).placeholder(R.mipmap.ic_default_avatar)
                        .apply(RequestOptions.circleCropTransform()).into(binding.ivAvatar);
            }
        }
        binding.btnSubmit.setOnClickListener(v -> submit());
    }

    private void submit() {
        // The name is trimmed before it is checked and sent, so "  Ann " goes out as "Ann" and an
        // all-space name is refused.
        String name = binding.etNickName.getText().toString().trim();
        if (!ValidUtil.isStringValid(name)) {
            ToastUtil.showToast("昵称不能为空");
            return;
        }
        showLoading();
        briravioAppModel.requestEditPersonal(0, name).observe(this, resp -> {
            // A null reply means the edit did not go through, so loading ends and the screen stays
            // for another try.
            if (resp == null) {
                hideLoading();
                return;
            }
            // The profile is requested again only after the edit succeeds. The screen closes once
            // that reply arrives, whether or not it holds a profile.
            briravioAppModel.requestUserInfo().observe(this, userInfo -> {
                hideLoading();
                finish();
            });
        });
    }
}
