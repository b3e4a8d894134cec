/*
 * Builds and shows modal dialogs from two layouts: a plain confirm dialog, and a tip dialog with
 * an optional "no more tip" checkbox row. Each method inflates a fresh view and fills only the
 * texts that pass ValidUtil.isStringValid, so blank ones keep the layout's defaults. Both buttons
 * report to the listener and then dismiss, and the view's width is set before showing. Builder
 * collects the tip dialog's arguments and hands them to showTipDialog, and the two listener
 * interfaces define the callbacks, the tip variant adding the checkbox state.
 */
package com.briravio.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briravio.common.R;

public class DialogUtil {
    /**
     * listener may be null, in which case the buttons only dismiss the dialog.
     */
    public static void showSureDialog(Context context, String content, String cancel, String sure, OnClickDialogListener listener) {
        final Dialog dialog = new Dialog(context, R.style.DialogSureStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.base_dialog_sure, null);
        TextView mSure = view.findViewById(R.id.dialog_sure);
        TextView mCancel = view.findViewById(R.id.dialog_cancel);
        TextView mContent = view.findViewById(R.id.dialog_content);
        if (ValidUtil.isStringValid(cancel)) {
            mCancel.setText(cancel);
        }
        if (ValidUtil.isStringValid(sure)) {
            mSure.setText(sure);
        }
        mContent.setText(content);
        // The callback runs before dismiss, so the listener sees the dialog still showing.
        mSure.setOnClickListener(v -> {
            if (listener != null) listener.onSure();
            dialog.dismiss();
        });
        mCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
            dialog.dismiss();
        });

        dialog.setContentView(view);
        // Read only after setContentView: the view was inflated with no parent, so it has layout
        // params only once the dialog attaches it.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Three quarters of the screen width, truncated: 1080 px gives 810.
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels * 3 / 4;
        dialog.show();
    }

    /**
     * 显示一个提示性质的Dialog
     * @param context 上下文
     * @param title 标题
     * @param content 内容
     * @param cancel 左下角按钮名称
     * @param sure 右下角按钮名称
     * @param hideNoMoreTip 是否显示"不在提示"(true不显示，false显示)
     * @param listener 相关回调
     * @return
     */
    public static Dialog showTipDialog(Context context, String title, String content, String cancel, String sure, boolean hideNoMoreTip, OnClickTipDialogListener listener) {
        final Dialog dialog = new Dialog(context, R.style.DialogSureStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.base_tip_dialog_sure, null);
        TextView mTitle = view.findViewById(R.id.tv_title);
        TextView mSure = view.findViewById(R.id.tv_right);
        TextView mCancel = view.findViewById(R.id.tv_left);
        TextView mContent = view.findViewById(R.id.tv_content);
        // The row holding the checkbox stays visible unless hideNoMoreTip is true.
        LinearLayout layout = view.findViewById(R.id.ll_no_more_tip);
        CheckBox checkBox = view.findViewById(R.id.iv_no_data_icon);
        if (ValidUtil.isStringValid(title)) {
            mTitle.setText(title);
        }
        if (ValidUtil.isStringValid(cancel)) {
            mCancel.setText(cancel);
        }
        if (ValidUtil.isStringValid(sure)) {
            mSure.setText(sure);
        }
        if(hideNoMoreTip){
            layout.setVisibility(View.GONE);
        }

        // Tapping anywhere on the row toggles the checkbox, not just the box itself.
        layout.setOnClickListener(v -> {
            checkBox.setChecked(!checkBox.isChecked());
        });

        mContent.setText(content);
        mSure.setOnClickListener(v -> {
            if (listener != null) {
                // onSure or onCancel fires first, then onNoMorePrompts with the checkbox state.
                // With the row hidden, that is whatever state the layout gave the box.
                listener.onSure();
                listener.onNoMorePrompts(checkBox.isChecked());
            }
            dialog.dismiss();
        });
        mCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
                listener.onNoMorePrompts(checkBox.isChecked());
            }
            dialog.dismiss();
        });

        dialog.setContentView(view);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // A fixed 270 dp, converted to pixels by DensityUtil.dp2px, rather than a share of the
        // screen.
        layoutParams.width = DensityUtil.dp2px(view.getContext(), 270);
        dialog.show();
        // The dialog is returned already showing, so callers can dismiss it themselves.
        return dialog;
    }


    /**
     * Unset strings stay null and hideNoMoreTip stays false, so the layout's default texts and the
     * visible checkbox row apply.
     */
    public static class Builder{
        private Context context;
        private String title,content,cancel,sure;
        private boolean hideNoMoreTip;
        private OnClickTipDialogListener listener;
        

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setCancel(String cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder setSure(String sure) {
            this.sure = sure;
            return this;
        }

        public Builder setHideNoMoreTip(boolean hideNoMoreTip) {
            this.hideNoMoreTip = hideNoMoreTip;
            return this;
        }

        public Builder setListener(OnClickTipDialogListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Each call creates and shows a new dialog, so building twice shows two.
         */
        public Dialog build(){
            return DialogUtil.showTipDialog(context, title, content, cancel, sure, hideNoMoreTip, listener);
        }
    }

    public interface OnClickDialogListener {
        void onSure();

        void onCancel();
    }

    /**
     * Adds the checkbox state, which showTipDialog delivers right after onSure or onCancel.
     */
    public interface OnClickTipDialogListener extends OnClickDialogListener{
        void onNoMorePrompts(boolean isChecked);
    }
}
