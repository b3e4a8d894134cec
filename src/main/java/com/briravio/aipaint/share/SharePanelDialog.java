/*
 * Dialog that shares an image to WeChat or QQ through ShareSDK's one-key share and saves it on the
 * device. It opens on the normal image loaded from the url argument. A caller-supplied bitmap is
 * the high-quality version, unlocked once per dialog by a rewarded ad. The tab backgrounds double
 * as state: downloadImg checks whether the normal tab has a background to choose between saving
 * the url and saving the bitmap. A main-looper handler carries share callbacks and the delayed
 * window animation, and is cleared in onDestroyView.
 */
package com.briravio.aipaint.share;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.bumptech.glide.Glide;
import com.briravio.aipaint.R;
import com.briravio.aipaint.ad.AdPermissionManager;
import com.briravio.aipaint.ad.RewardAdPlayManager;
import com.briravio.aipaint.databinding.DialogSharePanelBinding;
import com.briravio.common.base.BaseDialogFragment;
import com.briravio.common.utils.DownloadImgUtil;
import com.briravio.common.utils.LogUtil;
import com.briravio.common.utils.ToastUtil;
import com.mob.MobSDK;

import java.util.HashMap;

/**
 * 分享
 *
 */
public class SharePanelDialog extends BaseDialogFragment<DialogSharePanelBinding> {

    /**
     * Read from the arguments in loadData; used for the normal preview, the shared image and the
     * url save.
     */
    private String imgUrl;
    private RewardAdPlayManager mAdPlayManager;

    /**
     * Turns true once the ad callback fires; later taps on the high tab skip the ad for the life
     * of this dialog.
     */
    private boolean isAdWatchFinished = false;
    private boolean isShared = false;

    /**
     * Bound to the main looper so posted view updates run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Set only through setBitmap; showHighImg and the bitmap save read it as it stands.
     */
    private Bitmap bitmap;

    /**
     * The url travels in the arguments bundle, and the dialog is returned so the caller can pass a
     * bitmap with setBitmap.
     */
    public static SharePanelDialog showSharePanel(FragmentManager manager, String imgUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("imgUrl", imgUrl);
        SharePanelDialog dialog = new SharePanelDialog();
        dialog.setArguments(bundle);
        dialog.show(manager, "");
        return dialog;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    protected DialogSharePanelBinding getViewBinding() {
        return DialogSharePanelBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initBinding() {
        initListener();
        // Sets isShared and gives the download item its enabled look as soon as the view is bound.
        showCanDownload();
    }

    @Override
    public void loadData() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        imgUrl = arguments.getString("imgUrl");
        // Starts on the normal tab so its background is set, which downloadImg later relies on.
        showNormalImg();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards every permission result to AdPermissionManager along with the host activity.
        AdPermissionManager.onRequestPermissionsResult(getActivity(), requestCode, permissions, grantResults);
    }

    private void initListener() {
        binding.shareItemWechat.setOnClickListener(view -> oneKeyShare(Wechat.NAME));
        binding.shareItemQq.setOnClickListener(view -> oneKeyShare(QQ.NAME));
        binding.shareItemDownload.setOnClickListener(view -> downloadImg());
        // 展示普清图
        binding.tvImgNormal.setOnClickListener(view -> showNormalImg());
        // 切换到高清图时，如果已经领取过奖励，则直接替换，否则先看广告
        binding.tvImgHigh.setOnClickListener(view -> {
            if (isAdWatchFinished) {
                showHighImg();
            } else {
                showAd();
            }
        });
    }

    private void downloadImg() {
        // While isShared is false the tap only shows a toast.
        if (!isShared) {
            ToastUtil.showToast("请先分享到微信或QQ");
            return;
        }
        // The normal tab has a background only after showNormalImg, and showHighImg clears it, so
        // the selected tab decides whether the url or the bitmap is saved.
        if (binding.tvImgNormal.getBackground() != null) {
            DownloadImgUtil.saveImgToLocal(requireContext(), imgUrl);
        } else {
            DownloadImgUtil.saveBitmapToLocal(requireContext(), bitmap);
        }
    }

    private void showAd() {
        // Created on the first ad request and reused afterwards.
        if (mAdPlayManager == null) {
            mAdPlayManager = new RewardAdPlayManager();
        }
        // The reward flag is set, and the high image shown, only inside the callback passed to
        // playAd.
        mAdPlayManager.playAd(getActivity(), () -> {
            isAdWatchFinished = true;
            showHighImg();
        });
    }

    private void showHighImg() {
        // Clearing the normal tab's background marks the high tab as current for downloadImg.
        binding.ivImage.setImageBitmap(bitmap);
        binding.tvImgNormal.setBackground(null);
        binding.tvImgHigh.setBackgroundResource(R.drawable.shape_share_panel_tab_bar_btn);
    }

    private void showNormalImg() {
        // requireContext throws if the dialog is no longer attached.
        Glide.with(requireContext()).load(imgUrl).into(binding.ivImage);
        binding.tvImgNormal.setBackgroundResource(R.drawable.shape_share_panel_tab_bar_btn);
        binding.tvImgHigh.setBackground(null);
    }

    private void oneKeyShare(String platformName) {
        OnekeyShare share = new OnekeyShare();
        // A null name would skip setPlatform, but both listeners pass a platform constant.
        if (platformName != null) {
            share.setPlatform(platformName);
        }
        share.setImageUrl(imgUrl);
        share.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // Posting through the main-looper handler keeps the download item's view updates
                // on the UI thread.
                handler.post(() -> {
                    showCanDownload();
                });
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // Errors are only logged; the download item is left as it is.
                LogUtil.v(throwable.getMessage());
            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        // Shown with the MobSDK context rather than this dialog's.
        share.show(MobSDK.getContext());
    }

    private void showCanDownload() {
        isShared = true;
        binding.shareItemDownload.setItemImgRes(R.mipmap.ic_share_item_download);
        binding.shareItemDownload.setItemTextColor("#101010");
        binding.shareItemDownload.setItemText("本地保存");
    }

    private void setAnim() {
        // Does nothing while the dialog or its window is missing.
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.share_dialog_animate);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The style is set 500 ms after each resume, so it is not applied to the showing already
        // under way; onStop resets the animations to 0, and each resume repeats the delay.
        handler.postDelayed(this::setAnim, 500);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        window.setWindowAnimations(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any pending setAnim and share callbacks so they cannot touch the binding after the
        // view is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected WindowManager.LayoutParams initLayoutParams() {
        if (getContext() == null) {
            // Returns null when detached; otherwise the layout params come from
            // setBottomHeightLp(0).
            return null;
        }
        return setBottomHeightLp(0);
    }
}
