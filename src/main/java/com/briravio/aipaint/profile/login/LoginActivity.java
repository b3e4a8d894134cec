/*
 * Logs in with a phone number and an SMS code. sendSms checks the number, asks for a code and
 * starts the resend countdown. login checks the agreement box, the number and the code, then runs
 * the login request and the profile request one after the other behind a single progress bar.
 * initBinding also turns the two agreement titles in the consent text into links.
 */
package com.briravio.aipaint.profile.login;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.briravio.aipaint.AIPaintApplication;
import com.briravio.aipaint.MainActivity;
import com.briravio.aipaint.databinding.ActivityLoginBinding;
import com.briravio.aipaint.profile.login.model.BriravioAppModel;
import com.briravio.aipaint.profile.login.model.entity.LoginReq;
import com.briravio.common.base.BaseActivity;
import com.briravio.common.utils.CountDownTimerUtil;
import com.briravio.common.utils.DoubleClickUtil;
import com.briravio.common.utils.PhoneNumberUtil;
import com.briravio.common.utils.ToastUtil;
import com.briravio.common.utils.ValidUtil;

/**
 * Phone number and SMS code login. After the profile has loaded the user goes back to the app;
 * a painting left waiting for the login opens again there.
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    /**
     * Length of the countdown started on the SMS button once a code is requested: 60,000 ms, with
     * the 1,000 ms step given in sendSms, so sixty ticks.
     */
    private static final long SMS_COUNT_DOWN_MILLIS = 60_000;
    private BriravioAppModel briravioAppModel;
    /**
     * Kept so onDestroy can cancel it; each new code request replaces the one held here.
     */
    private CountDownTimerUtil countDownTimer;

    @Override
    protected ActivityLoginBinding getViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {
        briravioAppModel = getViewModelProvider().get(BriravioAppModel.class);
    }

    @Override
    protected void initBinding() {
        getBaseTitleUI().initIvBack();
        binding.tvSms.setOnClickListener(v -> sendSms());
        binding.btnLogin.setOnClickListener(v -> {
            // Disables the button for 500 ms before logging in, so a quick second tap cannot send
            // a second login.
            DoubleClickUtil.shakeClick(v);
            login();
        });
        // 《用户协议》 opens type 1 and 《隐私政策》 type 0, as in PrivacyPolicyDialog.
        SpannableStringBuilder agreement = new SpannableStringBuilder(binding.tvLoginUserAgreement.getText());
        addAgreementLink(agreement, "《用户协议》", 1);
        addAgreementLink(agreement, "《隐私政策》", 0);
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod. The spans
        // are added to a copy of the text, and that copy then replaces the text.
        binding.tvLoginUserAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvLoginUserAgreement.setText(agreement);
    }

    /**
     * Turns the first occurrence of title in text into a link that opens UserAgreeActivity with
     * the given type. The title must be in the text, because indexOf's result is used as the
     * span's start.
     */
    private void addAgreementLink(SpannableStringBuilder text, String title, int type) {
        int start = text.toString().indexOf(title);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(LoginActivity.this, UserAgreeActivity.class);
                intent.putExtra("type", type);
                startActivity(intent);
            }
        }, start, start + title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void sendSms() {
        String phone = binding.etPhone.getText().toString().trim();
        // If PhoneNumberUtil rejects the number, nothing is sent and no countdown starts.
        if (!PhoneNumberUtil.isMobile(phone)) {
            ToastUtil.showToast("请输入正确的手机号");
            return;
        }
        // No reply is observed here, so the countdown starts as soon as the request is made.
        briravioAppModel.sendSms(phone);
        countDownTimer = new CountDownTimerUtil(binding.tvSms, SMS_COUNT_DOWN_MILLIS, 1000);
        countDownTimer.start();
    }

    private void login() {
        String phone = binding.etPhone.getText().toString().trim();
        String code = binding.etVerifyCode.getText().toString().trim();
        // The checks run in this order and stop at the first failure, so an unticked agreement box
        // is reported even when the number is also wrong.
        if (!binding.cbLogin.isChecked()) {
            ToastUtil.showToast("请先阅读并同意用户协议和隐私政策");
            return;
        }
        if (!PhoneNumberUtil.isMobile(phone)) {
            ToastUtil.showToast("请输入正确的手机号");
            return;
        }
        if (!ValidUtil.isStringValid(code)) {
            ToastUtil.showToast("请输入验证码");
            return;
        }
        // The bar stays up across both requests and is hidden on every way out.
        binding.progressbar.setVisibility(View.VISIBLE);
        briravioAppModel.requestLogin(new LoginReq(phone, code)).observe(this, loginResp -> {
            // With a null login reply the bar hides and the user stays on this screen to retry,
            // without a toast.
            if (loginResp == null) {
                binding.progressbar.setVisibility(View.GONE);
                return;
            }
            // The login counts as done only once the profile has loaded. Without the profile the
            // user gets a failure toast and stays here.
            briravioAppModel.requestUserInfo().observe(this, userInfo -> {
                binding.progressbar.setVisibility(View.GONE);
                if (userInfo == null) {
                    ToastUtil.showToast("登录失败，请重试");
                    return;
                }
                ToastUtil.showToast("登录成功");
                // A painting left waiting for the login is opened by a new main screen.
                if (AIPaintApplication.get().getImageId() != -1) {
                    // NEW_TASK together with CLEAR_TASK removes every screen in the task, so the
                    // new main screen is the only one left. Without a waiting painting, finish()
                    // simply returns to the screen below.
                    startActivity(new Intent(this, MainActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                }
                finish();
            });
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer stays null if no code was ever requested. Cancelling it stops its ticks once
        // the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
