/*
 * Base for dialog fragments whose content is a subclass ViewBinding shown in a NoLeakDialog.
 * onCreateView builds the binding, styles the dialog window from initLayoutParams, then calls
 * initBinding, initViewModel and loadData. The dialog is kept in a field that the layout helpers,
 * the dismiss checks and the back-key blocking all read. ViewModels come from the host activity,
 * and an empty-data view can be shown over the root with a retry that calls loadData again.
 */
package com.briravio.common.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.briravio.common.utils.DoubleClickUtil;
import com.briravio.common.utils.EmptyDataViewManager;

import java.util.Objects;

public abstract class BaseDialogFragment<VB extends ViewBinding> extends DialogFragment {

    public Dialog dialog;
    public Context context;
    protected VB binding;
    private ViewModelProvider viewModelProvider;
    private EmptyDataViewManager mEmptyDataViewManager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getContext();
        binding = getViewBinding();

        // initDialog runs before the binding hooks so the window is configured first, and it fills
        // dialog, which the layout helpers read.
        initDialog();
        initBinding();
        initViewModel();

        loadData();

        return binding.getRoot();
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Theme id 0 lets Dialog fall back to the context's default dialog theme.
        return new NoLeakDialog(requireActivity(), 0);
    }

    protected abstract VB getViewBinding();

    protected abstract void initBinding();

    protected abstract WindowManager.LayoutParams initLayoutParams();

    public void loadData() {}

    protected void initViewModel() {}

    protected ViewModelProvider getViewModelProvider() {
        if (viewModelProvider == null) {
            // Scoped to the activity rather than this fragment, so a ViewModel obtained here is
            // the same instance that the activity and its other fragments get.
            viewModelProvider = new ViewModelProvider(requireActivity());
        }
        return viewModelProvider;
    }

    /**
     * 显示失败时改用允许状态丢失的方式提交
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        }
    }

    private void initDialog() {
        dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog, and the window setup is
        // then skipped.
        if (dialog == null) {
            return;
        }

        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //部分解决顶部露出背景色问题。
        window.getDecorView().setPadding(0, 0, 0, 0);
        // initLayoutParams is called after dialog is set, so a subclass can return one of the
        // helpers below, such as setBottomHeightLp(0). Returning null centres the window at its
        // content size.
        WindowManager.LayoutParams lp = initLayoutParams();

        if (lp != null) {
            window.setAttributes(lp);
        } else {
            lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    /**
     * 设置dialog底部显示及高度
     */
    public WindowManager.LayoutParams setBottomHeightLp(int height) {
        WindowManager.LayoutParams lp = Objects.requireNonNull(dialog.getWindow()).getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // A height of 0 means wrap content. For example, setBottomHeightLp(0) gives a full-width
        // sheet as tall as its content, and setBottomHeightLp(800) makes it 800 px tall.
        if (height == 0) {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            lp.height = height;
        }
        return lp;
    }

    /**
     * 设置dialog宽高为全屏
     */
    public WindowManager.LayoutParams setFullHeightLp() {
        WindowManager.LayoutParams lp = Objects.requireNonNull(dialog.getWindow()).getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        return lp;
    }

    /**
     * 设置dialog宽高与居中位置
     *
     * @param width  宽
     * @param height 高
     * @return 窗口参数
     */
    public WindowManager.LayoutParams setCenter(int width, int height) {
        WindowManager.LayoutParams lp = Objects.requireNonNull(dialog.getWindow()).getAttributes();
        lp.gravity = Gravity.CENTER;
        // 0 works as a sentinel: width 0 becomes match parent and height 0 becomes wrap content,
        // so setCenter(0, 0) gives a full-width centred window as tall as its content.
        if (width == 0) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            lp.width = width;
        }
        if (height == 0) {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            lp.height = height;
        }
        return lp;
    }

    /**
     * 设置dialog宽高与置顶位置
     *
     * @param width  宽
     * @param height 高
     * @return 窗口参数
     */
    public WindowManager.LayoutParams setTop(int width, int height) {
        // The same 0 rules as setCenter apply, but the window is anchored to the top.
        WindowManager.LayoutParams lp = Objects.requireNonNull(dialog.getWindow()).getAttributes();
        lp.gravity = Gravity.TOP;
        if (width == 0) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            lp.width = width;
        }
        if (height == 0) {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            lp.height = height;
        }
        return lp;
    }

    @Override
    public void dismiss() {
        // Repeat calls do nothing once the dialog is no longer showing. Both dismiss paths use the
        // state-loss variant, so a dismiss after onSaveInstanceState does not throw.
        if (dialog != null && dialog.isShowing()) {
            super.dismissAllowingStateLoss();
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        if (dialog != null && dialog.isShowing()) {
            super.dismissAllowingStateLoss();
        }
    }

    public void forceDismissAllowingStateLoss() {
        // Skips the showing check, for when the fragment must be removed even though its dialog is
        // not showing.
        super.dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * 受保护的dialog不被点击外部消失
     */
    public void canceledOnTouchOutside() {
        if (dialog == null) {
            return;
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener((dialog, keyCode, event) -> {
            //屏蔽返回键
            return keyCode == KeyEvent.KEYCODE_BACK;
        });
    }

    protected void showEmptyView() {
        if (mEmptyDataViewManager == null) {
            // Created once from the binding root; the retry click passes through
            // DoubleClickUtil.shakeClick before calling loadData again.
            mEmptyDataViewManager = new EmptyDataViewManager(binding.getRoot());
        }
        mEmptyDataViewManager.showNoDataView(v->{
            DoubleClickUtil.shakeClick(v);
            loadData();
        });
    }

    protected void hideEmptyView() {
        if (mEmptyDataViewManager != null) {
            mEmptyDataViewManager.hideNoDataView();
        }
    }
}
