/*
 * Shows one image full screen from a URL passed in the starting intent. The start helper writes
 * the URL under the key that loadData reads, and Glide then loads it into the view.
 */
package com.briravio.aipaint.profile.setting;

import android.app.Activity;
import android.content.Intent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.briravio.aipaint.R;
import com.briravio.aipaint.databinding.ActivitySettingBigPictureBinding;
import com.briravio.common.base.BaseActivity;

public class SettingBigPictureActivity extends BaseActivity<ActivitySettingBigPictureBinding> {
    @Override
    protected ActivitySettingBigPictureBinding getViewBinding() {
        return ActivitySettingBigPictureBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initBinding() {

    }

    /**
     * The extra key pictureUrl must match the key read in loadData.
     */
    public static void start(Activity activity,String url){
        Intent intent = new Intent(activity,SettingBigPictureActivity.class);
        intent.putExtra("pictureUrl",url);
        activity.startActivity(intent);
    }

    @Override
    protected void loadData() {
        String pictureUrl = getIntent().getStringExtra("pictureUrl");
        // The application context ties the request to the app's lifecycle, not the activity's; the
        // default avatar shows until loading ends, and centerInside scales the image down to fit
        // without cropping.
        Glide.with(getApplicationContext())
                .load(pictureUrl)
                .placeholder(R.mipmap.ic_default_avatar)
                .apply(RequestOptions.centerInsideTransform())
                .into(binding.ivBigPicture);
    }
}
