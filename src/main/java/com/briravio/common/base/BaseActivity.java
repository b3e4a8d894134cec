/*
 * Base for activities whose content is a ViewBinding supplied by the subclass. onCreate locks
 * portrait, makes the status bar transparent with dark icons and sets the binding's root as
 * content. It then calls the hooks initViewModel, initBinding and loadData in that order.
 * Resources are served with a fixed font scale, and the title bar, ViewModelProvider and loading
 * overlay are each created on first request and reused afterwards.
 */
package com.briravio.common.base;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.briravio.common.R;

public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {

    protected VB binding;
    public BaseTitleUI baseTitleUI;
    private ViewModelProvider viewModelProvider;
    private View progressBar;
    private View mProgressBarBg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //设置竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //设置状态栏为透明色
        setTranslucentStatus();
        //设置状态栏字体黑色
        setBlackStatus();

        super.onCreate(savedInstanceState);
        // getViewBinding must return a non-null binding, and it is assigned before any of the
        // hooks below runs.
        binding = getViewBinding();
        setContentView(binding.getRoot());

        initViewModel();
        initBinding();
        loadData();
    }

    @Override
    public Resources getResources() {
        //让文字不会因手机设置里面的字体大小而改变
        Resources res = super.getResources();
        // Each call resets a non-default scale on the shared Configuration. For example, a system
        // font scale of 1.3 becomes 1, so sp text sizes render as at the default setting.
        if (res != null && res.getConfiguration().fontScale != 1) {
            Configuration configuration = res.getConfiguration();
            configuration.fontScale = 1f;
            res.updateConfiguration(configuration, res.getDisplayMetrics());
        }
        return res;
    }

    protected abstract VB getViewBinding();

    protected abstract void initBinding();

    protected void loadData() {
    }

    protected void initViewModel() {
    }

    protected void setTranslucentStatus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // LAYOUT_FULLSCREEN lets content draw under the now transparent status bar; on KitKat
            // only the translucent flag is available.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    protected void setBlackStatus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // setSystemUiVisibility replaces the whole flag set, so LAYOUT_FULLSCREEN is repeated
            // here to keep content under the status bar, and LIGHT_STATUS_BAR turns the icons
            // dark.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public BaseTitleUI getBaseTitleUI() {
        if (baseTitleUI == null) {
            // Created once; its back action routes to onBackPressed, so title back buttons behave
            // like the system back key.
            baseTitleUI = new BaseTitleUI(binding, ()->{
                onBackPressed();
            });
        }
        return baseTitleUI;
    }

    protected ViewModelProvider getViewModelProvider() {
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(this);
        }
        return viewModelProvider;
    }

    protected void showLoading() {
        showLoading(false);
    }

    protected void showLoading(boolean isWhiteBg) {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            View root = binding.getRoot();
            if (root instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) root;
                // The overlay is inflated once and appended as the last child of the root so it
                // draws over the other children; later calls only make it visible again. A root
                // that is not a ViewGroup gets no overlay.
                progressBar = LayoutInflater.from(getApplicationContext())
                        .inflate(R.layout.progress_view, viewGroup, false);
                mProgressBarBg = progressBar.findViewById(R.id.root_view);
                viewGroup.addView(progressBar);
            }
        }
        if (mProgressBarBg != null) {
            // The background is reapplied on every call, so showLoading(true) after showLoading()
            // turns the same overlay white.
            int colorId = isWhiteBg ? R.color.white : R.color.transparent;
            mProgressBarBg.setBackgroundColor(ContextCompat.getColor(this, colorId));
        }
    }

    protected void hideLoading() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }
}
