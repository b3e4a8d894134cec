/*
 * Binds the activity_login layout, holding seventeen child views plus the root as typed final
 * fields. Either inflate overload inflates the layout and hands the root to bind. bind finds every
 * child by ID in a fixed order and throws on the first one absent, naming it. Only a fully
 * resolved set reaches the private constructor, so callers can read any field, such as the phone
 * and code inputs, the checkbox or the progress bar, without null checks. getRoot returns the
 * ConstraintLayout root, which the caller installs as the screen's content.
 */
package com.briravio.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravio.aipaint.R;

public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Private root, exposed only through getRoot with its concrete ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Held as TextView, so callers get TextView methods only; the binding gives it no
     * button-specific type.
     */
    @NonNull
    public final TextView btnLogin;

    @NonNull
    public final CheckBox cbLogin;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etVerifyCode;

    @NonNull
    public final ImageView ivLoginCode;

    @NonNull
    public final ImageView ivLoginLogo;

    @NonNull
    public final ImageView ivLoginPhone;

    @NonNull
    public final ImageView ivTop;

    /**
     * Both dividers are held as plain View, so anything beyond View methods needs a cast by the
     * caller.
     */
    @NonNull
    public final View loginCodeDivider;

    @NonNull
    public final View loginPhoneDivider;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final RelativeLayout rlLoginPhone;

    @NonNull
    public final RelativeLayout rlSms;

    @NonNull
    public final TextView tvLoginTip1;

    @NonNull
    public final TextView tvLoginTip2;

    @NonNull
    public final TextView tvLoginUserAgreement;

    @NonNull
    public final TextView tvSms;

    /**
     * Called only from bind after all lookups succeed. Many parameters share a type (five
     * TextViews, four ImageViews, two EditTexts, two RelativeLayouts, two Views). Swapping two in
     * bind's argument list would still compile but put views in the wrong fields.
     */
    private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLogin,
            @NonNull CheckBox cbLogin, @NonNull EditText etPhone, @NonNull EditText etVerifyCode,
            @NonNull ImageView ivLoginCode, @NonNull ImageView ivLoginLogo,
            @NonNull ImageView ivLoginPhone, @NonNull ImageView ivTop,
            @NonNull View loginCodeDivider, @NonNull View loginPhoneDivider,
            @NonNull ProgressBar progressbar, @NonNull RelativeLayout rlLoginPhone,
            @NonNull RelativeLayout rlSms, @NonNull TextView tvLoginTip1,
            @NonNull TextView tvLoginTip2, @NonNull TextView tvLoginUserAgreement,
            @NonNull TextView tvSms) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.cbLogin = cbLogin;
        this.etPhone = etPhone;
        this.etVerifyCode = etVerifyCode;
        this.ivLoginCode = ivLoginCode;
        this.ivLoginLogo = ivLoginLogo;
        this.ivLoginPhone = ivLoginPhone;
        this.ivTop = ivTop;
        this.loginCodeDivider = loginCodeDivider;
        this.loginPhoneDivider = loginPhoneDivider;
        this.progressbar = progressbar;
        this.rlLoginPhone = rlLoginPhone;
        this.rlSms = rlSms;
        this.tvLoginTip1 = tvLoginTip1;
        this.tvLoginTip2 = tvLoginTip2;
        this.tvLoginUserAgreement = tvLoginUserAgreement;
        this.tvSms = tvSms;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a parent; the caller then owns attaching the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root itself. The parent, when
        // non-null, is used only to build the root's LayoutParams.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            // Attaching by hand happens after inflation; with attachToParent true and a null
            // parent this call throws, so callers must pair true with a real parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below. id
        // always holds the ID of the step that failed, because it is assigned before each lookup.
        missingId: {
            id = R.id.btn_login;
            // findChildViewById searches beneath rootView, and its generic return is assigned to
            // the declared type. A view of a different class under this ID would fail at this
            // assignment with a ClassCastException, not return null.
            TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.cb_login;
            CheckBox cbLogin = ViewBindings.findChildViewById(rootView, id);
            if (cbLogin == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.et_verify_code;
            EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (etVerifyCode == null) {
                break missingId;
            }

            id = R.id.iv_login_code;
            ImageView ivLoginCode = ViewBindings.findChildViewById(rootView, id);
            if (ivLoginCode == null) {
                break missingId;
            }

            id = R.id.iv_login_logo;
            ImageView ivLoginLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLoginLogo == null) {
                break missingId;
            }

            id = R.id.iv_login_phone;
            ImageView ivLoginPhone = ViewBindings.findChildViewById(rootView, id);
            if (ivLoginPhone == null) {
                break missingId;
            }

            id = R.id.iv_top;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.login_code_divider;
            View loginCodeDivider = ViewBindings.findChildViewById(rootView, id);
            if (loginCodeDivider == null) {
                break missingId;
            }

            id = R.id.login_phone_divider;
            View loginPhoneDivider = ViewBindings.findChildViewById(rootView, id);
            if (loginPhoneDivider == null) {
                break missingId;
            }

            // Everything from here down is looked up only if the ten earlier views were all found.
            // If both this view and an earlier one are missing, the message names only the earlier
            // one.
            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.rl_login_phone;
            RelativeLayout rlLoginPhone = ViewBindings.findChildViewById(rootView, id);
            if (rlLoginPhone == null) {
                break missingId;
            }

            id = R.id.rl_sms;
            RelativeLayout rlSms = ViewBindings.findChildViewById(rootView, id);
            if (rlSms == null) {
                break missingId;
            }

            id = R.id.tv_login_tip1;
            TextView tvLoginTip1 = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginTip1 == null) {
                break missingId;
            }

            id = R.id.tv_login_tip2;
            TextView tvLoginTip2 = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginTip2 == null) {
                break missingId;
            }

            id = R.id.tv_login_user_agreement;
            TextView tvLoginUserAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginUserAgreement == null) {
                break missingId;
            }

            id = R.id.tv_sms;
            TextView tvSms = ViewBindings.findChildViewById(rootView, id);
            if (tvSms == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups returned non-null; the cast assumes the
            // layout root is a ConstraintLayout.
            return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, cbLogin, etPhone,
                    etVerifyCode, ivLoginCode, ivLoginLogo, ivLoginPhone, ivTop, loginCodeDivider,
                    loginPhoneDivider, progressbar, rlLoginPhone, rlSms, tvLoginTip1, tvLoginTip2,
                    tvLoginUserAgreement, tvSms);
        }
        // getResourceName gives the full name of the ID, for example one ending in id/et_phone, so
        // the message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
