/*
 * Binds the activity_setting_about layout: a logo image, two tappable RelativeLayout rows and two
 * version text views under a LinearLayout root. Either inflate overload inflates the layout and
 * passes its root to bind. bind resolves the five children by ID in declaration order, and only a
 * complete set reaches the private constructor. If a child is missing, bind throws an exception
 * naming that ID, and no half-filled binding is ever returned.
 */
package com.briravio.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravio.aipaint.R;

public final class ActivitySettingAboutBinding implements ViewBinding {
    /**
     * The root is a LinearLayout here, unlike the ConstraintLayout roots of other screens, so
     * getRoot's return type differs accordingly.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final RelativeLayout rlAppUpdate;

    @NonNull
    public final RelativeLayout rlPrivacyPolicy;

    @NonNull
    public final TextView tvAppVersion;

    /**
     * Matches the layout ID tv_app_version_2; the underscore before the digit is dropped in the
     * field name, so searches by ID text will not find this name.
     */
    @NonNull
    public final TextView tvAppVersion2;

    private ActivitySettingAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
            @NonNull RelativeLayout rlAppUpdate, @NonNull RelativeLayout rlPrivacyPolicy,
            @NonNull TextView tvAppVersion, @NonNull TextView tvAppVersion2) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.rlAppUpdate = rlAppUpdate;
        this.rlPrivacyPolicy = rlPrivacyPolicy;
        this.tvAppVersion = tvAppVersion;
        this.tvAppVersion2 = tvAppVersion2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the layout's own root; the
        // parent, if any, only provides LayoutParams.
        View root = inflater.inflate(R.layout.activity_setting_about, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, so that case needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingAboutBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so breaking out of this block leaves the ID of the first
        // missing view for the error path.
        missingId: {
            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.rl_app_update;
            RelativeLayout rlAppUpdate = ViewBindings.findChildViewById(rootView, id);
            if (rlAppUpdate == null) {
                break missingId;
            }

            id = R.id.rl_privacy_policy;
            RelativeLayout rlPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (rlPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.tv_app_version;
            TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvAppVersion == null) {
                break missingId;
            }

            id = R.id.tv_app_version_2;
            TextView tvAppVersion2 = ViewBindings.findChildViewById(rootView, id);
            if (tvAppVersion2 == null) {
                break missingId;
            }

            // The cast to LinearLayout fails with a ClassCastException if the layout's root
            // element type changes.
            return new ActivitySettingAboutBinding((LinearLayout) rootView, ivLogo, rlAppUpdate,
                    rlPrivacyPolicy, tvAppVersion, tvAppVersion2);
        }
        // Builds the message from the full resource name, for example ending in id/rl_app_update,
        // rather than from the raw integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
