/*
 * Drives a TextView as a countdown button. Each tick makes it unclickable, greys it and shows the
 * whole seconds left; finishing restores its label, color and clickability. The caller still has
 * to call start().
 */
package com.briravio.common.utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 封装的计时器
 */

public class CountDownTimerUtil extends CountDownTimer {

    private TextView textView;

    //在构造器中传递 TextView 控件，时间应该是总时间millisInFuture， 以及时间间隔 countDownInterval。
    public CountDownTimerUtil(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {

        textView.setClickable(false);
        // Integer division truncates, so 59,999 ms remaining shows as "59s".
        textView.setText(millisUntilFinished / 1000 + "s");
        textView.setTextColor(Color.parseColor("#C7C9CC"));

    }

    @Override
    public void onFinish() {
        textView.setText("获取验证码");
        textView.setTextColor(Color.parseColor("#507CAE"));
        textView.setClickable(true);
    }

}
