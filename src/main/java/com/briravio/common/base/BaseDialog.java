/*
 * Base for AppCompat dialogs built from a subclass ViewBinding. Every constructor calls init,
 * which sets the binding's root as content and then runs initBinding. The class also offers bottom
 * placement and holds a cancel-button callback for subclasses to invoke.
 */
package com.briravio.common.base;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;
import androidx.viewbinding.ViewBinding;

public abstract class BaseDialog<VB extends ViewBinding> extends AppCompatDialog {

    protected VB binding;
    protected BtnCancelClickListener btnCancelClickListener;

    public BaseDialog(Context context) {
        super(context);
        init();
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    protected BaseDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    private void init() {
        // This runs during the subclass's super() call, before the subclass's own field
        // initializers, so getViewBinding and initBinding must not rely on subclass fields.
        binding = getViewBinding();
        setContentView(binding.getRoot());

        initBinding();
    }

    protected abstract VB getViewBinding();

    protected abstract void initBinding();

    public void setShowBottom() {
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
    }

    public void setOnBtnCancelClickListener(BtnCancelClickListener listener) {
        this.btnCancelClickListener = listener;
    }

    public interface BtnCancelClickListener {
        void btnCancelClick();
    }
}
