/*
 * Screen that requests a sample message through SampleModel and writes its name into the layout's
 * text view; loadData uses the model that initViewModel stores, so initViewModel must run first.
 */
package com.briravio.common.base.sample;

import com.briravio.common.base.BaseActivity;
import com.briravio.common.base.sample.model.SampleModel;
import com.briravio.common.databinding.ActivitySampleBinding;

public class SampleActivity extends BaseActivity<ActivitySampleBinding> {
    private SampleModel mSampleModel;

    @Override
    protected ActivitySampleBinding getViewBinding() {
        return ActivitySampleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {
        mSampleModel = getViewModelProvider().get(SampleModel.class);
    }

    @Override
    protected void loadData() {
        mSampleModel.loadSampleMsg().observe(this, resp -> {
            // Null stands for every failure SampleModel reports, and leaves the text as it was.
            if (resp == null) return;
            binding.tv.setText(resp.getName());
        });
    }

    @Override
    protected void initBinding() {

    }
}
