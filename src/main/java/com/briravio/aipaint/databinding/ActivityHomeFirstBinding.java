/*
 * Binds the activity_home_first layout to typed fields. inflate builds the view tree from that
 * layout. bind then looks up each required child by ID beneath the root, and the private
 * constructor stores the results. Callers use getRoot() as the content view and reach the banner,
 * its indicator, the try-once row and the two text views through the public final fields. A
 * missing child makes bind throw before any instance exists, so every field of a constructed
 * binding is non-null.
 */
package com.briravio.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravio.aipaint.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public final class ActivityHomeFirstBinding implements ViewBinding {
    /**
     * Root of the inflated tree; it is kept private and reached only through getRoot, which
     * returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final CircleIndicator indicator;

    @NonNull
    public final LinearLayout llTryOnce;

    @NonNull
    public final TextView tvJump;

    @NonNull
    public final TextView tvTitle;

    private ActivityHomeFirstBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
            @NonNull CircleIndicator indicator, @NonNull LinearLayout llTryOnce,
            @NonNull TextView tvJump, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.banner = banner;
        this.indicator = indicator;
        this.llTryOnce = llTryOnce;
        this.tvJump = tvJump;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeFirstBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root gets no LayoutParams from a
        // parent and the caller must place it, for example with setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeFirstBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root rather than the parent. A
        // non-null parent still supplies the LayoutParams for that root.
        View root = inflater.inflate(R.layout.activity_home_first, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so that case needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeFirstBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before the lookup. Lookups run in this order and stop at
        // the first miss, so after a break, id names the view that was not found.
        missingId: {
            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.indicator;
            CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.ll_try_once;
            LinearLayout llTryOnce = ViewBindings.findChildViewById(rootView, id);
            if (llTryOnce == null) {
                break missingId;
            }

            id = R.id.tv_jump;
            TextView tvJump = ViewBindings.findChildViewById(rootView, id);
            if (tvJump == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout; any other root
            // type fails here with a ClassCastException.
            return new ActivityHomeFirstBinding((ConstraintLayout) rootView, banner, indicator,
                    llTryOnce, tvJump, tvTitle);
        }
        // Turns the numeric ID into its full resource name, ending in id/tv_jump when that lookup
        // failed, so the exception message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
