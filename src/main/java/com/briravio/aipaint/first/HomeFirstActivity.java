/*
 * Shows a first-launch screen with a looping banner of images fetched through PaintModel and two
 * ways out. Tapping the try button opens DrawInspirationActivity and tapping the jump text opens
 * MainActivity. Both close this activity, so Back does not return to it. Banner content arrives
 * later: loadData observes the model's result and fills the banner only when a non-null list
 * arrives.
 */
package com.briravio.aipaint.first;

import android.content.Intent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.briravio.aipaint.MainActivity;
import com.briravio.aipaint.databinding.ActivityHomeFirstBinding;
import com.briravio.aipaint.paint.DrawInspirationActivity;
import com.briravio.aipaint.paint.bean.FirstImageBean;
import com.briravio.aipaint.paint.model.PaintModel;
import com.briravio.common.base.BaseActivity;
import com.briravio.common.utils.DoubleClickUtil;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public class HomeFirstActivity extends BaseActivity<ActivityHomeFirstBinding> {

    private PaintModel paintModel;

    @Override
    protected ActivityHomeFirstBinding getViewBinding() {
        return ActivityHomeFirstBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {
        // loadData dereferences paintModel, so it must be assigned before loadData runs.
        paintModel = getViewModelProvider().get(PaintModel.class);
    }

    @Override
    protected void initBinding() {
        binding.llTryOnce.setOnClickListener(v -> {
            DoubleClickUtil.shakeClick(v);
            DrawInspirationActivity.start(this);
            finish();
        });
        binding.tvJump.setOnClickListener(v -> {
            DoubleClickUtil.shakeClick(v);
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
    }

    @Override
    protected void loadData() {
        // The observer is tied to this activity's lifecycle; a null result leaves the banner
        // empty.
        paintModel.requestFirstImages().observe(this, firstImageBeans -> {
            if (firstImageBeans != null) {
                showUi(firstImageBeans);
            }
        });
    }

    private void showUi(List<FirstImageBean> images) {
        binding.banner.setAdapter(new BannerImageAdapter<FirstImageBean>(images) {
            @Override
            public void onBindView(BannerImageHolder holder, FirstImageBean data, int position, int size) {
                // Each image is loaded into the holder's view with corners rounded by 30 px.
                Glide.with(holder.imageView)
                        .load(data.getImage_url())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                        .into(holder.imageView);
            }
        }).setIndicator(binding.indicator, false)
                .setLoopTime(2000)
                .setOnBannerListener((data, position) -> {

                });
    }
}
