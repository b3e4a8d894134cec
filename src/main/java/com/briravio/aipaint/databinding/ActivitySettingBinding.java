/*
 * Binds the activity_setting layout, a LinearLayout root with five RelativeLayout rows and two
 * TextViews. Either inflate overload inflates the layout and passes its root to bind. bind
 * resolves the seven children by ID in field order, and the first missing one stops it with an
 * exception naming that ID. Only when all are found does the private constructor fill the public
 * fields, so callers can attach click listeners to each row and update tvCache or tvLogout without
 * null checks.
 */
package com.briravio.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravio.aipaint.R;

public final class ActivitySettingBinding implements ViewBinding {
    /**
     * Private LinearLayout root, returned by getRoot for the caller to set as content.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlAbout;

    @NonNull
    public final RelativeLayout rlAccount;

    @NonNull
    public final RelativeLayout rlCleanCache;

    @NonNull
    public final RelativeLayout rlEdit;

    @NonNull
    public final RelativeLayout rlFeedback;

    @NonNull
    public final TextView tvCache;

    @NonNull
    public final TextView tvLogout;

    /**
     * Only bind calls this. Five consecutive RelativeLayout parameters share a type, so bind's
     * argument order is the only thing keeping each row in its matching field.
     */
    private ActivitySettingBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout rlAbout, @NonNull RelativeLayout rlAccount,
            @NonNull RelativeLayout rlCleanCache, @NonNull RelativeLayout rlEdit,
            @NonNull RelativeLayout rlFeedback, @NonNull TextView tvCache,
            @NonNull TextView tvLogout) {
        this.rootView = rootView;
        this.rlAbout = rlAbout;
        this.rlAccount = rlAccount;
        this.rlCleanCache = rlCleanCache;
        this.rlEdit = rlEdit;
        this.rlFeedback = rlFeedback;
        this.tvCache = tvCache;
        this.tvLogout = tvLogout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root, which bind needs; a non-null
        // parent still determines that root's LayoutParams.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            // Only done when attachToParent is true, which therefore requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        int id;
        // Each assignment to id precedes its lookup. A break thus carries the ID of the first
        // missing view out to the error code below the block.
        missingId: {
            id = R.id.rl_about;
            RelativeLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
            if (rlAbout == null) {
                break missingId;
            }

            id = R.id.rl_account;
            RelativeLayout rlAccount = ViewBindings.findChildViewById(rootView, id);
            if (rlAccount == null) {
                break missingId;
            }

            id = R.id.rl_clean_cache;
            RelativeLayout rlCleanCache = ViewBindings.findChildViewById(rootView, id);
            if (rlCleanCache == null) {
                break missingId;
            }

            id = R.id.rl_edit;
            RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
            if (rlEdit == null) {
                break missingId;
            }

            id = R.id.rl_feedback;
            RelativeLayout rlFeedback = ViewBindings.findChildViewById(rootView, id);
            if (rlFeedback == null) {
                break missingId;
            }

            id = R.id.tv_cache;
            TextView tvCache = ViewBindings.findChildViewById(rootView, id);
            if (tvCache == null) {
                break missingId;
            }

            // The last lookup runs only if all six views before it were found.
            id = R.id.tv_logout;
            TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
            if (tvLogout == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; a different root
            // type throws a ClassCastException here.
            return new ActivitySettingBinding((LinearLayout) rootView, rlAbout, rlAccount,
                    rlCleanCache, rlEdit, rlFeedback, tvCache, tvLogout);
        }
        // getResourceName turns the failed ID into a readable name, for example one ending in
        // id/tv_cache, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
