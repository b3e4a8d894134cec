/*
 * Builds and shows a modal consent dialog whose text links to the user agreement and the privacy
 * policy. showPrivateDialog inflates the layout, wires the two buttons to the caller's listener,
 * and styles the text. It then sets the content width to three quarters of the screen before
 * showing the dialog. Back presses and outside taps cannot close it, so the choice goes through
 * one of the buttons.
 */
package com.briravio.aipaint.profile;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.briravio.aipaint.R;
import com.briravio.aipaint.profile.login.UserAgreeActivity;
import com.briravio.common.utils.DialogUtil;

public class PrivacyPolicyDialog {

    /**
     * The link spans use fixed character offsets into this text, so any edit here must move those
     * offsets too.
     */
    private static final String policyStr = "请你务必审慎阅读、充分理解“用户协议”和“隐私政策”各条款，包括但不限于：为了向你提供即时通讯、内容分享等服务，我们需要收集你的设备信息、操作日志等个人信息。你可以在“设置”中查看、变更、删除个人信息并管理你的授权。你可阅读《用户协议》和《隐私政策》了解详细信息。如你同意，请点击“同意”开始接受我们的服务。";


    public static void showPrivateDialog(Activity context, DialogUtil.OnClickDialogListener listener) {
        final Dialog dialog = new Dialog(context, R.style.DialogSureStyle);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_privacy_policy, null);
        initListener(listener, dialog, contentView);
        initTvPolicy(context, contentView);
        // Not cancelable, so the dialog closes only through the buttons and the listener always
        // hears which one was pressed.
        dialog.setCancelable(false);
        dialog.setContentView(contentView);
        // Read after setContentView so the view has params from its container. The width is the
        // screen width times 3/4 with integer division, for example 1080 px gives 810, and it is
        // set before show.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels * 3 / 4;
        dialog.show();
    }

    private static void initTvPolicy(final Activity context, View contentView) {
        TextView tvContent = contentView.findViewById(R.id.dialog_content);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(policyStr);
        ForegroundColorSpan fcs = new ForegroundColorSpan(Color.parseColor("#507CAE"));
        // 112..118 covers 《用户协议》, 119..125 covers 《隐私政策》 in policyStr
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, UserAgreeActivity.class);
                // The two links differ only in this extra: 1 here, 0 for the second range.
                intent.putExtra("type", 1);
                context.startActivity(intent);
            }
        }, 112, 118, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(fcs, 112, 118, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, UserAgreeActivity.class);
                intent.putExtra("type", 0);
                context.startActivity(intent);
            }
        }, 119, 125, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A span object marks one range only, so the second link gets its own colour span.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#507CAE")), 119, 125, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod makes the ClickableSpans respond to taps; without it the links would
        // only be coloured.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(spannableStringBuilder);
    }

    private static void initListener(DialogUtil.OnClickDialogListener listener, final Dialog dialog, View contentView) {
        // Each button reports to the listener and then dismisses the dialog; the listener must not
        // be null, or the tap throws.
        contentView.findViewById(R.id.dialog_sure).setOnClickListener(v -> {
            listener.onSure();
            dialog.dismiss();
        });
        contentView.findViewById(R.id.dialog_cancel).setOnClickListener(v -> {
            listener.onCancel();
            dialog.dismiss();
        });
    }
}
