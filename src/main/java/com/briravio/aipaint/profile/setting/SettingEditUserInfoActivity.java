/*
 * Edits the signed-in user's profile. It shows the nickname, account id and avatar from
 * AIPaintApplication's user info and opens the nickname editor. It also lets the user pick a
 * gallery image to become the new avatar. A picked image is compressed unless it is a real-path
 * GIF, then uploaded through BriravioAppModel. The result is shown at once, saved as the avatar
 * path, and followed by a fresh user-info request. The fields are redrawn by loadData on each
 * resume and on each UserInfoUpdateEvent, and EventBus registration in initBinding is paired with
 * unregistration in onDestroy.
 */
package com.briravio.aipaint.profile.setting;

import android.content.Intent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.briravio.aipaint.AIPaintApplication;
import com.briravio.aipaint.R;
import com.briravio.aipaint.databinding.ActivitySettingEditUserInfoBinding;
import com.briravio.aipaint.profile.login.EditNickActivity;
import com.briravio.aipaint.profile.login.model.BriravioAppModel;
import com.briravio.common.base.BaseActivity;
import com.briravio.common.event.UserInfoUpdateEvent;
import com.briravio.common.utils.BitmapUtil;
import com.briravio.common.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 编辑用户信息
 *
 */
public class SettingEditUserInfoActivity extends BaseActivity<ActivitySettingEditUserInfoBinding> {

    /**
     * Null until initViewModel assigns it; uploadImg, requestEditPersonal and requestUserInfo all
     * call through it.
     */
    private BriravioAppModel briravioAppModel;

    /**
     * Delivered on the main thread because loadData writes straight to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdate(UserInfoUpdateEvent event) {
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in initBinding so the bus holds no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected ActivitySettingEditUserInfoBinding getViewBinding() {
        return ActivitySettingEditUserInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initBinding() {
        EventBus.getDefault().register(this);
        getBaseTitleUI().initTitle("编辑资料");
        getBaseTitleUI().initIvBack();
        initListener();
    }

    @Override
    protected void loadData() {
        // All three fields read the same application-held user info object, so they show whatever
        // it holds at call time, not a server reply directly.
        binding.tvNickname.setText(AIPaintApplication.get().getUserInfoData().getNickname());
        binding.tvAccountId.setText(String.valueOf(AIPaintApplication.get().getUserInfoData().getId()));
        // The placeholder stays when the url is empty or fails, and the circle crop makes every
        // avatar round.
        Glide.with(getApplicationContext()).load(AIPaintApplication.get().getUserInfoData().getImage_url()).placeholder(R.mipmap.ic_default_avatar).apply(RequestOptions.circleCropTransform())
                .into(binding.ivAvatar);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here picks up a nickname changed in EditNickActivity once the user returns.
        loadData();
    }

    @Override
    protected void initViewModel() {
        briravioAppModel = getViewModelProvider().get(BriravioAppModel.class);
    }

    private void initListener() {
        binding.rlNickname.setOnClickListener(view -> EditNickActivity.start(this, false));
        binding.ivAvatar.setOnClickListener(view -> choosePicture());
        binding.tvAddPhoto.setOnClickListener(view -> choosePicture());
    }

    private void choosePicture() {
        // Images only with at most one pick and GIFs allowed; the result comes back in
        // onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .isWeChatStyle(true)
                .isGif(true)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled pick, is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST: {
                    List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                    // Each returned item starts its own upload, though maxSelectNum(1) keeps this
                    // to one item.
                    for (LocalMedia media : medias) {
                        File file;
                        // With no real path the plain path is compressed; a real path ending
                        // ".gif" is sent unchanged, e.g. "a.gif" as is but "a.jpg" via the path
                        // compressImage returns.
                        if (media.getRealPath() == null) {
                            String compressPath = BitmapUtil.compressImage(media.getPath());
                            file = new File(compressPath);
                        } else if (media.getRealPath().endsWith(".gif")) {
                            file = new File(media.getRealPath());
                        } else {
                            String compressPath = BitmapUtil.compressImage(media.getRealPath());
                            file = new File(compressPath);
                        }
                        uploadImg(file);
                    }
                }
            }
        }
    }

    /**
     * 上传图片
     *
     * @param file 图片文件
     */
    private void uploadImg(File file) {
        // The loading view spans both the upload and the profile edit; it is hidden on a null
        // upload reply or when the edit reply arrives.
        showLoading();
        // A null reply counts as a failed upload and stops the chain before any profile change.
        briravioAppModel.uploadImg(file, "HEAD_IMG").observe(this, uploadImgResp -> {
            if (uploadImgResp == null) {
                hideLoading();
                ToastUtil.showToast("上传失败");
                return;
            }
            ToastUtil.showToast("上传成功");
            // The new avatar is shown from the returned path before the profile edit is confirmed.
            Glide.with(getApplicationContext()).load(uploadImgResp.getPath())
                    .placeholder(R.mipmap.ic_default_avatar).apply(RequestOptions.circleCropTransform())
                    .into(binding.ivAvatar);
            requestEditPersonal(uploadImgResp.getPath());
        });
    }

    /**
     * 修改个人信息
     *
     * @param path 头像url
     */
    private void requestEditPersonal(String path) {
        // hideLoading runs on every reply, so the spinner begun in uploadImg ends either way; only
        // a non-null reply goes on to refresh user info.
        briravioAppModel.requestEditPersonal(2, path).observe(this, resp -> {
            hideLoading();
            if (resp == null) {
                return;
            }
            requestUserInfo();
        });
    }

    /**
     * 个人信息
     */
    private void requestUserInfo() {
        // The reply is not used here; the fields redraw only through onUserInfoUpdate or the next
        // onResume.
        briravioAppModel.requestUserInfo().observe(this, resp -> {
        });
    }
}
