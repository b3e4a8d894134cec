/*
 * Shows an HTML page bundled in the app's assets in a WebView. Extra "type" 1 picks the user
 * agreement, while any other value or a missing extra picks the privacy policy. The close icon
 * finishes the screen.
 */
package com.briravio.aipaint.profile.login;

import com.briravio.aipaint.databinding.ActivityUserAgreeBinding;
import com.briravio.common.base.BaseActivity;

/**
 * Shows the user agreement (extra "type" 1) or the privacy policy (0).
 */
public class UserAgreeActivity extends BaseActivity<ActivityUserAgreeBinding> {

    @Override
    protected ActivityUserAgreeBinding getViewBinding() {
        return ActivityUserAgreeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initBinding() {
        binding.ivClose.setOnClickListener(v -> finish());
    }

    @Override
    protected void loadData() {
        String page = getIntent().getIntExtra("type", 0) == 1 ? "user_agreement.html" : "privacy_policy.html";
        binding.webView.loadUrl("file:///android_asset/" + page);
    }
}
