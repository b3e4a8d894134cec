/*
 * Runs one drawing job on screen: it starts a job from a prompt (plus an optional source image
 * file), or opens an existing job by id, and then polls its detail until an image arrives.
 * loadData picks the entry path, and startGeneratePicture hands the new id to getDetailInfo.
 * getDetailInfo then shows the image, or runs a countdown and a 5-second re-query that both call
 * getDetailInfo again. Shared state decides what the buttons and back navigation do: mImageId,
 * mIsShowImage, mIsPaintFail and the detail bean. paintModel and mAdPlayManager are created in
 * initViewModel and must exist before loadData or any click handler runs.
 */
package com.briravio.aipaint.paint;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.briravio.aipaint.AIPaintApplication;
import com.briravio.aipaint.MainActivity;
import com.briravio.aipaint.R;
import com.briravio.aipaint.ad.AdPermissionManager;
import com.briravio.aipaint.ad.RewardAdPlayManager;
import com.briravio.aipaint.databinding.ActivityDrawInspirationBinding;
import com.briravio.aipaint.paint.bean.PaintImgDetailBean;
import com.briravio.aipaint.paint.event.QuitMidwayPaintEvent;
import com.briravio.aipaint.paint.event.UpdateSavePaintEvent;
import com.briravio.aipaint.paint.model.PaintConstant;
import com.briravio.aipaint.paint.model.PaintModel;
import com.briravio.aipaint.profile.login.LoginActivity;
import com.briravio.aipaint.share.SharePanelDialog;
import com.briravio.common.base.BaseActivity;
import com.briravio.common.network.NetConstant;
import com.briravio.common.utils.BitmapUtil;
import com.briravio.common.utils.ClipboardManagerUtils;
import com.briravio.common.utils.DensityUtil;
import com.briravio.common.utils.DialogUtil;
import com.briravio.common.utils.DoubleClickUtil;
import com.briravio.common.utils.LogUtil;
import com.briravio.common.utils.MMKVUtil;
import com.briravio.common.utils.NetworkUtil;
import com.briravio.common.utils.ToastUtil;
import com.briravio.common.utils.ValidUtil;

import java.io.File;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class DrawInspirationActivity extends BaseActivity<ActivityDrawInspirationBinding> {
    /**
     * Extra keys shared by the start overloads and initViewModel; the similarity and source-path
     * extras use literal keys that must match in both places.
     */
    private static final String KEY_TEXT = "key_text";
    private static final String KEY_STYLE_ID = "key_style_id";
    private static final String KEY_SIZE = "key_size";
    private static final String KEY_STYLE = "key_style";
    private static final String KEY_IMAGE_ID = "key_image_id";
    private static final String TAG = "DrawInspirationActivity";
    /**
     * Two separate timers: mCountDownTimer shows the remaining time, and mGetDetailCount is the
     * one-shot 5-second re-query.
     */
    private PaintModel paintModel;
    private CountDownTimer mCountDownTimer;
    private String mInspiration;
    private int mStyleId;
    /**
     * Zero means no job yet; loadData then generates a new picture instead of querying a detail.
     */
    private int mSize;
    private long mImageId;
    private CountDownTimer mGetDetailCount;
    /**
     * With mIsPaintFail, selects what llAdPlay does and whether closing asks for confirmation.
     */
    private boolean mIsShowImage;
    private RewardAdPlayManager mAdPlayManager;
    private Bitmap imgBitmap;
    private boolean mIsPaintFail;
    private PaintImgDetailBean mPaintImgDetailBean;
    /**
     * Non-null switches startGeneratePicture to the image-to-image request; mSimilarity is sent
     * with it as denoising_strength.
     */
    private String imgFilePath;
    private float mSimilarity;

    /**
     * Text-only entry; no source path is set, so generation uses txt2img.
     */
    public static void start(Context context, String text, int styleId, int size) {
        Intent intent = new Intent(context, DrawInspirationActivity.class);
        intent.putExtra(KEY_TEXT, text);
        intent.putExtra(KEY_STYLE_ID, styleId);
        intent.putExtra(KEY_SIZE, size);
        context.startActivity(intent);
    }

    /**
     * Image-to-image entry; similarity and the file path are read back in initViewModel under the
     * same literal keys.
     */
    public static void start(Context context, String text, int styleId, int size, float similarity,
                             String sdImgPath) {
        Intent intent = new Intent(context, DrawInspirationActivity.class);
        intent.putExtra(KEY_TEXT, text);
        intent.putExtra(KEY_STYLE_ID, styleId);
        intent.putExtra(KEY_SIZE, size);
        intent.putExtra("similarity", similarity);
        intent.putExtra("imgFilePath", sdImgPath);
        context.startActivity(intent);
    }

    /**
     * Opens an existing job; the id is put as an int and read with getIntExtra, then widened into
     * the long field.
     */
    public static void start(Context context, int imageId, boolean isUnSave) {
        Intent intent = new Intent(context, DrawInspirationActivity.class);
        intent.putExtra(KEY_IMAGE_ID, imageId);
        intent.putExtra("isUnSave", isUnSave);
        context.startActivity(intent);
    }

    /**
     * No extras: mImageId stays 0 and the prompt is empty, so loadData fetches a random
     * inspiration first.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DrawInspirationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ActivityDrawInspirationBinding getViewBinding() {
        return ActivityDrawInspirationBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so permission requests made by the ad manager can complete.
        AdPermissionManager.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void initBinding() {
        // Posted before any new job starts.
        EventBus.getDefault().post(new QuitMidwayPaintEvent());
        showLoading(true);
        getBaseTitleUI().initIvBack();
        getBaseTitleUI().initTitle("绘制灵感");
        getBaseTitleUI().initIvMore(view -> showSharePanel(), R.mipmap.ic_share);
        // Share stays hidden until showImage makes it visible.
        getBaseTitleUI().setIvMoreVisible(false);
        binding.tvCopy.setOnClickListener(v -> {
            DoubleClickUtil.shakeClick(v);
            ClipboardManagerUtils.copyText(binding.ivEditText.getText().toString().trim());
            ToastUtil.showToast("复制成功");
        });
        // One button with three roles, checked in order: share once an image is shown, retry after
        // a failure, otherwise play an ad and then re-query with isAdPlayedOrTimeEnd set.
        binding.llAdPlay.setOnClickListener(v -> {
            DoubleClickUtil.shakeClick(v);
            if (mIsShowImage) {
                showSharePanel();
            } else if (mIsPaintFail) {
                // Cleared before retrying so a later success returns the button to its ad role;
                // showWaiting restores the texts that showFail replaced.
                mIsPaintFail = false;
                showLoading();
                loadData();
            } else {
                mAdPlayManager.playAd(this, () -> {
                    LogUtil.i(TAG, "play end");
                    ToastUtil.showToast("加速成功");
                    // The image may already have arrived while the ad played, so no extra query is
                    // made then.
                    if (!mIsShowImage) {
                        getDetailInfo(mImageId, true);
                    }
                });
            }

        });
        binding.tvNewPaint.setOnClickListener(v -> {
            DoubleClickUtil.shakeClick(v);
            closeTip();
        });
        binding.tvSavePaint.setOnClickListener(v -> {
            if (AIPaintApplication.get().getUserInfoData() == null) {
                // Without a logged-in user, the id is kept on the application object and this
                // screen finishes before anything is saved.
                AIPaintApplication.get().setImageId((int) mImageId);
                ToastUtil.showToast("登陆后方可保存");
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            } else {
                DoubleClickUtil.shakeClick(v);
                // A job flagged out of line is refused here, before any save request.
                if (mPaintImgDetailBean != null && mPaintImgDetailBean.isOutOfLine()) {
                    ToastUtil.showToast("图片可能违规啦，无法保存到云端");
                    return;
                }
                showLoading();
                paintModel.saveImage((int) mImageId).observe(this, success -> {
                    hideLoading();
                    // A null result is a failed save: Save stays for another try.
                    if (success == null) {
                        ToastUtil.showToast("保存失败");
                        return;
                    }
                    // Matches the saved layout that showImage builds when is_save is 1.
                    binding.tvNewPaint.setVisibility(View.VISIBLE);
                    binding.tvDelete.setVisibility(View.VISIBLE);
                    binding.tvSavePaint.setVisibility(View.GONE);
                    ToastUtil.showToast("灵感已保存");
                    EventBus.getDefault().post(new UpdateSavePaintEvent());
                });
            }

        });
        binding.tvRedraw.setOnClickListener(v -> {
            DoubleClickUtil.shakeClick(v);
            // The confirmation is skipped once KEY_NO_MORE_TIP_REDRAW has been stored as true.
            if (!MMKVUtil.decodeBool(PaintConstant.KEY_NO_MORE_TIP_REDRAW)) {
                new DialogUtil.Builder(this).setTitle("重绘").
                        setContent("使用当前灵感魔咒重新绘制\n当前画作将会丢失！").setListener(new DialogUtil.OnClickTipDialogListener() {
                            @Override
                            public void onNoMorePrompts(boolean isChecked) {
                                MMKVUtil.encode(PaintConstant.KEY_NO_MORE_TIP_REDRAW, isChecked);
                            }

                            @Override
                            public void onSure() {
                                // resetStatus restores the waiting layout first, then a new job
                                // starts with the same prompt and with the style and size that
                                // getDetailInfo last copied from the server.
                                resetStatus();
                                startGeneratePicture();
                            }

                            @Override
                            public void onCancel() {

                            }
                        }).build();
            } else {
                resetStatus();
                startGeneratePicture();
            }
        });
        binding.tvDelete.setOnClickListener(v -> {
            DoubleClickUtil.shakeClick(v);
            DialogUtil.showSureDialog(this, "确认要删除当前画作？\n画作删除后将无法找回", "取消", "确定"
                    , new DialogUtil.OnClickDialogListener() {
                        @Override
                        public void onSure() {
                            // The screen finishes right after the delete request is sent, without
                            // waiting for its result.
                            resetStatus();
                            deleteImage();
                            finish();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });

        });
    }

    private void deleteImage() {
        // The observer posts the update event whatever the result is.
        paintModel.deleteImage(NetConstant.USER_ID, (int) mImageId).observe(this, success -> {
            EventBus.getDefault().post(new UpdateSavePaintEvent());
        });
    }

    private void showSharePanel() {
        // Sharing needs both a login and a loaded bitmap; a null bean from requestNormalImg only
        // toasts.
        if (AIPaintApplication.get().getUserInfoData() == null) {
            AIPaintApplication.get().setImageId((int) mImageId);
            ToastUtil.showToast("登陆后方可分享");
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else {
            if (imgBitmap == null) {
                ToastUtil.showToast("图片为空");
                return;
            }
            paintModel.requestNormalImg((int) mImageId).observe(this, bean -> {
                if (bean == null) {
                    ToastUtil.showToast("操作失败，请重试");
                    return;
                }
                SharePanelDialog.showSharePanel(getSupportFragmentManager(), bean).setBitmap(imgBitmap);
            });
        }
    }

    @Override
    protected void loadData() {
        // Chooses the entry path. A known id queries the detail; an empty prompt fetches a random
        // one; otherwise a new job starts. Example: start(context) leaves id 0 and no text, so
        // getDefaultInspiration runs.
        if (mImageId != 0) {
            getDetailInfo(mImageId, false);
        } else if (!ValidUtil.isStringValid(mInspiration)) {
            getDefaultInspiration();
        } else {
            startGeneratePicture();
        }


    }

    private void getDefaultInspiration() {
        // A null inspiration goes to the fail screen, where the retry button calls loadData again.
        paintModel.requestRandCase().observe(this, inspiration -> {
            if (inspiration == null) {
                showFail();
            } else {
                mInspiration = inspiration;
                // A random prompt always uses style 8 and size 1, whatever the intent carried.
                mStyleId = 8;
                mSize = 1;
                startGeneratePicture();
            }

        });
    }

    /**
     * Undoes showImage: hides the result and its actions, brings back the waiting group, turns the
     * button back into the ad button and resets the background to 360dp.
     */
    private void resetStatus() {
        mIsShowImage = false;
        binding.tvRedraw.setVisibility(View.GONE);
        binding.tvSavePaint.setVisibility(View.GONE);
        binding.tvDelete.setVisibility(View.GONE);
        binding.tvNewPaint.setVisibility(View.VISIBLE);
        binding.ivImage.setVisibility(View.GONE);
        binding.topGroup.setVisibility(View.VISIBLE);
        binding.topGroup.requestLayout();
        changeAdBtStatus(false);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.viewBg.getLayoutParams();
        layoutParams.height = DensityUtil.dp2px(this, 360);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both timers are cancelled so no tick or re-query runs against a destroyed screen.
        cancelTimeCount();
        cancelGetDetailAgain();
    }

    private void cancelTimeCount() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * Restarts the visible countdown from the server's remaining seconds; any earlier countdown is
     * cancelled first so only one updates tvLeftTime.
     */
    private void showLeftTime(int time) {
        hideLoading();
        cancelTimeCount();
        // The long multiplication keeps large second counts from overflowing int milliseconds.
        mCountDownTimer = new CountDownTimer(time * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Use the millisUntilFinished to calculate minutes and seconds
                long minutes = millisUntilFinished / (60 * 1000);
                // Example: 125000 ms left gives minutes 2 and seconds (125000 - 120000) / 1000 =
                // 5.
                long seconds = (millisUntilFinished - minutes * 60 * 1000) / 1000;

                // Format the minutes and seconds
                String formattedTime = getString(R.string.paint_left_time, minutes, seconds);

                // Update the TextView
                binding.tvLeftTime.setText(formattedTime);
            }

            @Override
            public void onFinish() {
                // A countdown with no time left finishes at once and re-queries nothing; the
                // 5-second re-query polls instead, so zero time does not loop detail requests.
                if (time > 0) {
                    getDetailInfo(mImageId, true);
                }
            }
        };

        mCountDownTimer.start();
    }

    private void startGeneratePicture() {
        HashMap<String, Object> map = new HashMap<>();
        // A user id of -1 is sent as 0.
        map.put("user_id", NetConstant.USER_ID == -1 ? 0 : NetConstant.USER_ID);
        map.put("prompts", mInspiration);
        map.put("size", mSize);
        map.put("model_id", mStyleId);
        // Both requests feed the same callback, dealImgId, so the text and image paths continue
        // identically once an id exists.
        if (imgFilePath == null) {
            paintModel.txt2img(map).observe(this, this::dealImgId);
        } else {
            // The whole source file is read and encoded on the calling thread before the request
            // is made.
            String base64 = BitmapUtil.fileToBase64(new File(imgFilePath));
            map.put("base64", base64);
            map.put("denoising_strength", mSimilarity);
            paintModel.img2img(map).observe(this, this::dealImgId);
        }

    }

    private void dealImgId(Long imgId) {
        // A null id means the job was not created; otherwise the first detail query runs with the
        // flag false, so a positive remaining time shows the countdown only.
        if (imgId == null) {
            showFail();
        } else {
            mImageId = imgId;
            getDetailInfo(mImageId, false);
        }
    }

    /**
     * 查询画作详情并按状态更新界面
     *
     * @param id
     */
    private void getDetailInfo(Long id, boolean isAdPlayedOrTimeEnd) {
        LogUtil.i(TAG, "getDetailInfo id:" + id + "isAdPlayedOrTimeEnd:" + isAdPlayedOrTimeEnd);
        // Math.toIntExact throws ArithmeticException for an id outside the int range rather than
        // truncating it.
        paintModel.getImgDetail(Math.toIntExact(id)).observe(this, imgDetailBean -> {
            // A disconnected network only toasts; the result is still handled below.
            if (NetworkUtil.isDisconnected(this)) {
                ToastUtil.showToast("网络异常");
            }
            if (imgDetailBean == null) {
                showFail();
            } else {
                // Kept for the save and showImage checks even when the status is a failure.
                mPaintImgDetailBean = imgDetailBean;
                //2为失败
                LogUtil.i(TAG, "imgDetailBean status:" + imgDetailBean.getStatus());
                if (imgDetailBean.getStatus() == 2) {
                    ToastUtil.showToast("画作可能包含违规信息 \n所消耗画布已返还");
                    showFail();
                } else {
                    // A prompt passed in by the caller is kept; only an empty one is filled from
                    // the server.
                    if (!ValidUtil.isStringValid(mInspiration)) {
                        mInspiration = imgDetailBean.getPrompts();
                    }

                    // Style and size always come from the server, so a later redraw reuses the
                    // job's real settings.
                    mStyleId = imgDetailBean.getModel_id();
                    mSize = imgDetailBean.getSize();
                    showWaiting();
                    binding.ivEditText.setText(imgDetailBean.getPrompts());
                    binding.tvStyle.setText(String.format("风格：%s", imgDetailBean.getModel_name()));
                    binding.tvTime.setText(imgDetailBean.getCreated_at());
                    // Display order: a URL image unless flagged out of line, then a base64 image,
                    // then a countdown. An out-of-line job with base64 data still shows the base64
                    // bitmap.
                    if (ValidUtil.isStringValid(imgDetailBean.getImage_url()) && !imgDetailBean.isOutOfLine()) {
                        LogUtil.i(TAG, "show imageUrl");
                        loadImageRes(imgDetailBean.getImage_url());
                    } else if (ValidUtil.isStringValid(imgDetailBean.getBase64())) {
                        LogUtil.i(TAG, "show base64");
                        imgBitmap = BitmapUtil.stringToBitmap(imgDetailBean.getBase64());
                        showImage();
                        // The bitmap is assigned before showImage, which reads its width and
                        // height.
                        changeAdBtStatus(true);
                    } else if (!isAdPlayedOrTimeEnd && imgDetailBean.getTime() > 0) {
                        //绘制中
                        //展示剩余时间并倒计时
                        showLeftTime(imgDetailBean.getTime());
                    } else {
                        // Reached after an ad or a finished countdown, or when no time is left.
                        // Example: time 0 on the first query gives an instantly finished countdown
                        // (onFinish skips it) and a query every 5 seconds until an image or a
                        // failure appears.
                        showLeftTime(imgDetailBean.getTime());
                        //稍后重新查询详情
                        startGetDetailAgain();
                    }
                }

            }
        });
    }

    private void cancelGetDetailAgain() {
        if (mGetDetailCount != null) {
            mGetDetailCount.cancel();
        }
    }

    /**
     * One-shot 5-second delay; any pending re-query is cancelled first, so at most one is waiting.
     */
    private void startGetDetailAgain() {
        cancelGetDetailAgain();
        mGetDetailCount = new CountDownTimer(5 * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                getDetailInfo(mImageId, true);
            }
        };

        mGetDetailCount.start();
    }

    private void loadImageRes(String imageUrl) {
        LogUtil.i(TAG, "loadImageRes:" + imageUrl);
        // The bitmap arrives asynchronously; it is stored for sharing before showImage uses it.
        Glide.with(binding.ivImage).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                LogUtil.i(TAG, "setResource:" + resource);
                imgBitmap = resource;
                showImage();
                changeAdBtStatus(true);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // A failed load only toasts; the waiting layout stays and no re-query is scheduled
                // here.
                ToastUtil.showToast("图片加载失败");
            }
        });
    }

    /**
     * True makes the button the save-and-share action; false makes it the ad-speedup action with
     * its icon.
     */
    private void changeAdBtStatus(boolean isSaveShare) {
        if (isSaveShare) {
            binding.llAdPlay.setBackgroundResource(R.drawable.shape_81b337_20dp_bg);
            binding.ivAdIcon.setVisibility(View.GONE);
            binding.tvAdTip.setText("保存分享");
        } else {
            binding.llAdPlay.setBackgroundResource(R.drawable.shape_ff6e45_20dp_bg);
            binding.ivAdIcon.setVisibility(View.VISIBLE);
            binding.tvAdTip.setText("播放广告加速");
        }
    }

    private void showImage() {
        hideLoading();
        cancelTimeCount();
        // Set before anything else so llAdPlay and closeTip treat the job as finished from here
        // on.
        mIsShowImage = true;
        binding.ivImage.setImageBitmap(imgBitmap);
        getBaseTitleUI().setIvMoreVisible(true);
        int width = imgBitmap.getWidth();
        int height = imgBitmap.getHeight();

        // The background height follows the bitmap's aspect ratio at the background's measured
        // width. Example: width 1080 and a 512x768 bitmap give scale about 2.109 and height 1620.
        float scale = (float) binding.viewBg.getMeasuredWidth() / width;
        LogUtil.i(TAG, "scale:" + scale);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.viewBg.getLayoutParams();
        layoutParams.height = (int) (height * scale);
        binding.ivImage.setVisibility(View.VISIBLE);
        binding.topGroup.setVisibility(View.GONE);
        binding.tvRedraw.setVisibility(View.VISIBLE);

        if (mPaintImgDetailBean != null) {
            // Saved jobs show Delete and New Paint; unsaved ones show Save, with New Paint
            // INVISIBLE so it keeps its space.
            boolean hideSavePaint = mPaintImgDetailBean.getIs_save() == 1;
            binding.tvSavePaint.setVisibility(hideSavePaint ? View.GONE : View.VISIBLE);
            binding.tvDelete.setVisibility(hideSavePaint ? View.VISIBLE : View.GONE);
            binding.tvNewPaint.setVisibility(hideSavePaint ? View.VISIBLE : View.INVISIBLE);
            binding.topGroup.requestLayout();
        }
    }

    @Override
    protected void initViewModel() {
        // Created before the intent check, so the model and ad manager exist even when there is no
        // intent.
        paintModel = getViewModelProvider().get(PaintModel.class);
        mAdPlayManager = new RewardAdPlayManager();
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        mInspiration = intent.getStringExtra(KEY_TEXT);
        // Missing extras default to 0; mImageId staying 0 routes loadData to generation.
        mStyleId = intent.getIntExtra(KEY_STYLE_ID, 0);
        mSize = intent.getIntExtra(KEY_SIZE, 0);
        imgFilePath = intent.getStringExtra("imgFilePath");
        mSimilarity = intent.getFloatExtra("similarity", 0);
        mImageId = intent.getIntExtra(KEY_IMAGE_ID, 0);
    }

    @Override
    public void onBackPressed() {
        // Back takes the same path as the New Paint button.
        closeTip();
    }

    private void jumpToHome() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private void closeTip() {
        // A shown or failed job leaves straight to home; a running job asks first unless
        // KEY_NO_MORE_TIP_CLOSE is stored as true.
        if (mIsShowImage || mIsPaintFail) {
            jumpToHome();
        } else {
            if (MMKVUtil.decodeBool(PaintConstant.KEY_NO_MORE_TIP_CLOSE)) {
                jumpToHome();
            } else {
                new DialogUtil.Builder(this).setTitle("提示").setContent("退出后仍会继续绘制你的灵感\n之后可以从我的-灵感中查看进度")
                        .setListener(new DialogUtil.OnClickTipDialogListener() {
                            @Override
                            public void onNoMorePrompts(boolean isChecked) {
                                MMKVUtil.encode(PaintConstant.KEY_NO_MORE_TIP_CLOSE, isChecked);
                            }

                            @Override
                            public void onSure() {
                                jumpToHome();
                                // Only the confirmed dialog posts QuitMidwayPaintEvent; the path
                                // with the prompt suppressed goes home without posting it.
                                EventBus.getDefault().post(new QuitMidwayPaintEvent());
                            }

                            @Override
                            public void onCancel() {

                            }
                        }).build();


            }
        }
    }

    private void showFail() {
        hideLoading();
        // The flag turns llAdPlay into a retry button and lets closeTip leave without a dialog;
        // the wait panel is reused to show the failure.
        mIsPaintFail = true;
        binding.ivWaitIcon.setImageResource(com.briravio.common.R.drawable.ic_appraise_empty);
        binding.tvLeftTime.setVisibility(View.GONE);
        binding.tvTip2.setVisibility(View.GONE);
        binding.tvLeftTip.setText("糟糕糟糕 oh my god\n魔法怎么失灵啦！");
        binding.tvTip1.setText("绘制失败！\n更换魔咒或稍后重新再试试吧！");
        binding.ivAdIcon.setImageResource(com.briravio.common.R.drawable.ic_refresh_white);
        binding.tvAdTip.setText("重绘当前灵感");
    }

    private void showWaiting() {
        // Restores the texts and icons that showFail replaced; it is called on every successful
        // detail response.
        binding.ivWaitIcon.setImageResource(R.drawable.com_wait_icon);
        binding.tvLeftTime.setVisibility(View.VISIBLE);
        binding.tvTip2.setVisibility(View.VISIBLE);
        binding.tvLeftTip.setText("预计剩余时间");
        binding.tvTip1.setText("当前排队人数过多，请稍作等待！");
        binding.ivAdIcon.setImageResource(R.drawable.paint_ad_icon);
        binding.tvAdTip.setText("播放广告加速");
    }
}
