/*
 * Builds a title bar on demand for a screen, given its ViewBinding and a back callback. Each
 * public setter first calls createTitleView, which inflates the bar once and adds it to the top of
 * the hierarchy containing the binding. The setter then shows and configures one part: the title,
 * the left text or icon, the right text or icon, or the background. The back icon and back text
 * send clicks to backPressed, and the other buttons take caller-supplied listeners.
 */
package com.briravio.common.base;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.briravio.common.R;
import com.briravio.common.utils.DoubleClickUtil;

public class BaseTitleUI {
    private final ViewBinding binding;
    private View titleRoot;
    private TextView tvTitle;
    private TextView tvLeft;
    private TextView tvRight;
    private ImageView ivLeft;
    private ImageView ivRight;
    private final Context context;
    private final BaseTitleListener baseTitleListener;


    public BaseTitleUI(ViewBinding binding, BaseTitleListener baseTitleListener) {
        this.binding = binding;
        this.context = binding.getRoot().getRootView().getContext();
        this.baseTitleListener = baseTitleListener;
    }

    public void initTitleRootBg(int bgColorId) {
        createTitleView();
        // bgColorId is a colour resource id resolved here, whereas initTvRight takes an already
        // resolved colour int.
        titleRoot.setBackgroundColor(context.getResources().getColor(bgColorId));
    }

    public void initIvBack() {
        initIvBack(R.mipmap.ic_title_back);
    }

    public void initIvBack(int iconId) {
        createTitleView();
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(iconId);
        ivLeft.setOnClickListener(v -> {
            DoubleClickUtil.shakeClick(v);
            baseTitleListener.backPressed();
        });
    }

    public void initTitle(String title) {
        // The one-argument form centres the title horizontally and keeps the default text colour,
        // because an empty colour string is skipped below.
        initTitle(title, "", Gravity.CENTER_HORIZONTAL);
    }

    public void initTitle(String title, String textColor, int gravity) {
        createTitleView();
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
        // -100 is a sentinel that keeps the layout's own gravity and margin, and any other value
        // also clears the left margin. The cast requires tv_title's parent to be a FrameLayout.
        if (gravity != -100) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) tvTitle.getLayoutParams();
            lp.gravity = gravity;
            lp.leftMargin = 0;
            tvTitle.setLayoutParams(lp);
        }

        if (!TextUtils.isEmpty(textColor)) {
            // Color.parseColor takes strings such as "#333333" and throws IllegalArgumentException
            // on an unknown format.
            tvTitle.setTextColor(Color.parseColor(textColor));
        }
    }


    public void initIvMore(View.OnClickListener listener) {
        createTitleView();
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setOnClickListener(listener);
    }

    public void initIvMore(View.OnClickListener listener, int iconId) {
        createTitleView();
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(iconId);
        ivRight.setOnClickListener(listener);
    }

    public void setIvMoreVisible(boolean visible) {
        createTitleView();
        ivRight.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void initTvBack(String backText) {
        createTitleView();
        tvLeft.setVisibility(View.VISIBLE);
        tvLeft.setText(backText);
        tvLeft.setOnClickListener(v -> {
            DoubleClickUtil.shakeClick(v);
            baseTitleListener.backPressed();
        });
    }

    public void initTvLeft(String tvLeftText, View.OnClickListener listener) {
        createTitleView();
        tvLeft.setVisibility(View.VISIBLE);
        tvLeft.setText(tvLeftText);
        tvLeft.setOnClickListener(listener);
    }

    public void initTvRight(String rightText, View.OnClickListener listener) {
        createTitleView();
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(rightText);
        tvRight.setOnClickListener(listener);
    }

    public void initTvRight(int titleRightColor, String rightText, View.OnClickListener listener) {
        createTitleView();
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setTextColor(titleRightColor);
        tvRight.setText(rightText);
        tvRight.setOnClickListener(listener);
    }
    

    private void createTitleView() {
        // This guard makes all setters share one inflated bar, so calling several of them never
        // adds a second one.
        if (titleRoot != null) {
            return;
        }

        // getRootView walks up to the top of the attached hierarchy, such as an activity's window
        // decor, or returns the binding root itself before it is attached. If that view is not a
        // ViewGroup, nothing is inflated and titleRoot stays null.
        View root = binding.getRoot().getRootView();
        if (root instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) root;
            titleRoot = LayoutInflater.from(context).
                    inflate(R.layout.base_title_view, viewGroup, false);
            tvTitle = titleRoot.findViewById(R.id.tv_title);
            tvLeft = titleRoot.findViewById(R.id.tv_left);
            tvRight = titleRoot.findViewById(R.id.tv_right);
            ivLeft = titleRoot.findViewById(R.id.iv_left);
            ivRight = titleRoot.findViewById(R.id.iv_more);
            // Appended as the last child, so it draws above the children added before it.
            viewGroup.addView(titleRoot);
        }
    }

    public interface BaseTitleListener {
        void backPressed();
    }
}
