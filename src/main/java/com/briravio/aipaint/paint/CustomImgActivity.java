/*
 * Lets the user pick one reference image and a similarity percentage, then reports both back when
 * the screen closes. start passes an optional file path and a similarity from 0 to 1 as extras.
 * loadData shows them, the gallery result or the delete button changes imgFilePath, and the seek
 * bar holds the percentage. The overridden finish posts a CustomImgEvent on the default EventBus
 * with the current path, possibly null, and the bar's value divided by 100, so every exit through
 * finish delivers the latest choice.
 */
package com.briravio.aipaint.paint;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;

import com.briravio.aipaint.R;
import com.briravio.aipaint.databinding.ActivityCustomImgBinding;
import com.briravio.aipaint.paint.event.CustomImgEvent;
import com.briravio.aipaint.profile.setting.GlideEngine;
import com.briravio.common.base.BaseActivity;
import com.briravio.common.utils.BitmapUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CustomImgActivity extends BaseActivity<ActivityCustomImgBinding> {
    /**
     * Path of the image currently shown; null when none was passed or after the delete button is
     * tapped.
     */
    private String imgFilePath;

    public static void start(Context context, String filePath, float similarity) {
        Intent intent = new Intent(context, CustomImgActivity.class);
        intent.putExtra("imgFilePath", filePath);
        intent.putExtra("similarity", similarity);
        context.startActivity(intent);
    }

    @Override
    protected ActivityCustomImgBinding getViewBinding() {
        return ActivityCustomImgBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initBinding() {
        initListener();
    }

    @Override
    protected void loadData() {
        imgFilePath = getIntent().getStringExtra("imgFilePath");
        // Without a path the method stops early, so the similarity extra is not applied and the
        // bar keeps its layout value.
        if (imgFilePath == null) {
            return;
        }
        binding.ivImage.setImageBitmap(BitmapUtil.fileToBitmap(new File(imgFilePath)));
        binding.viewClose.setVisibility(View.VISIBLE);
        float similarity = getIntent().getFloatExtra("similarity", 0.5f);
        // The percent is truncated: the default 0.5 gives 50, and 0.756 gives 75.
        int progress = (int) (similarity * 100);
        binding.tvSimilarity.setText("相似度 " + progress + "%");
        binding.seekBar.setProgress(progress);
    }

    @Override
    public void finish() {
        // Converts back to a fraction: progress 75 posts 0.75.
        float similarity= ((float) binding.seekBar.getProgress()) / 100;
        CustomImgEvent event = new CustomImgEvent(similarity, imgFilePath);
        EventBus.getDefault().post(event);
        super.finish();
    }

    private void initListener() {
        binding.cl.setOnClickListener(v -> finish());
        // A click listener on the content takes taps inside it, so only taps outside the content
        // reach cl and close the screen.
        binding.clContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //no op
            }
        });
        binding.ivImage.setOnClickListener(v -> choosePicture());
        // 删除图片
        binding.viewClose.setOnClickListener(v -> {
            // With the path cleared, the next finish posts a null path.
            imgFilePath = null;
            binding.viewClose.setVisibility(View.GONE);
            binding.ivImage.setImageResource(R.mipmap.ic_custom_img_add);
        });
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.tvSimilarity.setText("相似度 " + progress + "%");
                // The tip is shown only while the user drags the bar and is hidden again when the
                // drag stops; progress set in code shows no tip.
                binding.tvCustomImgSimilarityTip.setText(progress + "%");
                binding.tvCustomImgSimilarityTip.setVisibility(fromUser ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.tvCustomImgSimilarityTip.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Opens the gallery for a single image, GIFs included; the pick comes back through
     * onActivityResult under CHOOSE_REQUEST.
     */
    private void choosePicture() {
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())  //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)  //最大图片选择数量
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .isGif(true)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);  //请求码
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick keeps the previous image and path.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // 单张图片
            case PictureConfig.CHOOSE_REQUEST:
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : selectList) {
                    File file;
                    // GIFs skip compressImage and keep the original file. Other images are
                    // compressed first, using getPath when no real path is available.
                    if (null == media.getRealPath()) {
                        //通过Path路径出图片
                        file = new File(BitmapUtil.compressImage(media.getPath()));
                    } else if(media.getRealPath().endsWith(".gif")) {
                        //通过获取到的RealPath 再转file
                        file = new File(media.getRealPath());
                    } else {
                        //通过获取到的RealPath 再转file
                        file = new File(BitmapUtil.compressImage(media.getRealPath()));
                    }
                    // With several items the last one would win, though maxSelectNum(1) allows
                    // only one.
                    imgFilePath = file.getPath();
                    binding.ivImage.setImageBitmap(BitmapUtil.fileToBitmap(file));
                    binding.viewClose.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
