/*
 * Dialog themed with DialogSureStyle over the DialogSampleBinding layout, whose initBinding fills
 * the layout's single text view with a fixed string.
 */
package com.briravio.common.base.sample;

import android.content.Context;

import androidx.annotation.NonNull;

import com.briravio.common.R;
import com.briravio.common.base.BaseDialog;
import com.briravio.common.databinding.DialogSampleBinding;

public class SampleDialog extends BaseDialog<DialogSampleBinding> {

    public SampleDialog(@NonNull Context context) {
        // The style resource goes to the base dialog together with the context.
        super(context, R.style.DialogSureStyle);
    }

    @Override
    protected DialogSampleBinding getViewBinding() {
        return DialogSampleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initBinding() {
        binding.tvOops.setText("111111111111111111111111111111111");
    }
}
