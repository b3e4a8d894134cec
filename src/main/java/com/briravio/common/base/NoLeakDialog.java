/*
 * A Dialog, created by BaseDialogFragment.onCreateDialog, whose cancel, show and dismiss listeners
 * are each stored inside a small wrapper. When an event fires, the wrapper forwards it to the
 * listener if the listener is still reachable and otherwise does nothing.
 */
package com.briravio.common.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * 监听器以弱引用包装后再设置，取消/关闭消息被忽略
 */
public class NoLeakDialog extends Dialog {

    public NoLeakDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }


    @Override
    public void setOnCancelListener(@Nullable OnCancelListener listener) {
        // Only a weak reference is kept, so a listener that nothing else references, such as an
        // inline lambda, can be garbage collected, and its callback then never runs. A null
        // listener yields a wrapper that always does nothing.
        super.setOnCancelListener(new WrappedCancelListener(listener));
    }

    @Override
    public void setOnShowListener(@Nullable OnShowListener listener) {
        super.setOnShowListener(new WrappedOnShowListener(listener));
    }

    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        super.setOnDismissListener(new WrappedOnDismissListener(listener));
    }

    public static class WrappedCancelListener implements DialogInterface.OnCancelListener {

        private final WeakReference<DialogInterface.OnCancelListener> reference;

        public WrappedCancelListener(OnCancelListener listener) {
            reference = new WeakReference<>(listener);
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            // Read once, so a collection between the test and the call cannot leave it null.
            DialogInterface.OnCancelListener listener = reference.get();
            if (listener != null) {
                listener.onCancel(dialog);
            }
        }
    }

    public static class WrappedOnShowListener implements DialogInterface.OnShowListener {

        private final WeakReference<DialogInterface.OnShowListener> reference;

        public WrappedOnShowListener(OnShowListener listener) {
            reference = new WeakReference<>(listener);
        }

        @Override
        public void onShow(DialogInterface dialog) {
            // Read once, as in onCancel, for the same reason.
            DialogInterface.OnShowListener listener = reference.get();
            if (listener != null) {
                listener.onShow(dialog);
            }
        }
    }

    public static class WrappedOnDismissListener implements DialogInterface.OnDismissListener {

        private final WeakReference<DialogInterface.OnDismissListener> reference;

        public WrappedOnDismissListener(OnDismissListener listener) {
            reference = new WeakReference<>(listener);
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            DialogInterface.OnDismissListener listener = reference.get();
            if (listener != null) {
                listener.onDismiss(dialog);
            }
        }
    }

    /**
     * This method and setDismissMessage have empty bodies, so a Message passed to either is never
     * stored or sent; code learns of these events through the listener setters above.
     */
    @Override
    public void setCancelMessage(@Nullable Message msg) {

    }

    @Override
    public void setDismissMessage(@Nullable Message msg) {

    }
}
