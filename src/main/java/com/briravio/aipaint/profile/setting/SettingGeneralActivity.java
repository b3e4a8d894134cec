/*
 * Shows the app's cache size and clears it on tap. loadData measures the size through
 * CleanDataUtil into totalCacheSize and the label. Tapping the cache row clears all cache and sets
 * the label to "0M" without measuring again.
 */
package com.briravio.aipaint.profile.setting;

import com.briravio.aipaint.databinding.ActivitySettingGeneralBinding;
import com.briravio.common.base.BaseActivity;
import com.briravio.common.utils.CleanDataUtil;
import com.briravio.common.utils.ToastUtil;

/**
 * 通用
 *
 */
public class SettingGeneralActivity extends BaseActivity<ActivitySettingGeneralBinding> {

    /**
     * Last measured size text, written only in loadData; clearing the cache does not update it.
     */
    private String totalCacheSize;

    @Override
    protected ActivitySettingGeneralBinding getViewBinding() {
        return ActivitySettingGeneralBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initBinding() {
        getBaseTitleUI().initTitle("通用");
        getBaseTitleUI().initIvBack();
        initListener();
    }

    @Override
    protected void loadData() {
        totalCacheSize = CleanDataUtil.getTotalCacheSize(getApplicationContext());
        binding.tvCache.setText(totalCacheSize);
    }

    private void initListener() {
        binding.cacheRelative.setOnClickListener(view -> {
            CleanDataUtil.clearAllCache(getApplicationContext());
            ToastUtil.showToast("已清理");
            // A fixed "0M" rather than a new measurement, so the label shows zero even if
            // CleanDataUtil would report some size left.
            binding.tvCache.setText("0M");
        });
    }
}
