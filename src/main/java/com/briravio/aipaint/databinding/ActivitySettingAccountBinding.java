/*
 * Binds the activity_setting_account layout. It holds three RelativeLayout rows and four TextViews
 * under a ConstraintLayout root. inflate creates the view tree and calls bind. bind looks up each
 * of the seven children by ID in a fixed sequence and throws, naming the first absent ID, if any
 * is missing. The private constructor receives only fully resolved views, so every public field is
 * non-null once a binding exists. Callers display getRoot and update the text views through the
 * fields.
 */
package com.briravio.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravio.aipaint.R;

public final class ActivitySettingAccountBinding implements ViewBinding {
    /**
     * Kept private; getRoot returns it so callers can set it as the screen's content.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout rlAccountId;

    @NonNull
    public final RelativeLayout rlNickname;

    @NonNull
    public final RelativeLayout rlRegisterDate;

    @NonNull
    public final TextView tvAccountDispose;

    @NonNull
    public final TextView tvAccountId;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvRegisterDate;

    /**
     * Called only by bind. The four trailing TextView parameters share one type, so their order
     * must match bind's argument list exactly; a swap would compile and silently cross the fields.
     */
    private ActivitySettingAccountBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout rlAccountId, @NonNull RelativeLayout rlNickname,
            @NonNull RelativeLayout rlRegisterDate, @NonNull TextView tvAccountDispose,
            @NonNull TextView tvAccountId, @NonNull TextView tvNickname,
            @NonNull TextView tvRegisterDate) {
        this.rootView = rootView;
        this.rlAccountId = rlAccountId;
        this.rlNickname = rlNickname;
        this.rlRegisterDate = rlRegisterDate;
        this.tvAccountDispose = tvAccountDispose;
        this.tvAccountId = tvAccountId;
        this.tvNickname = tvNickname;
        this.tvRegisterDate = tvRegisterDate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns this layout's root, which bind needs. A
        // non-null parent still supplies the root's LayoutParams.
        View root = inflater.inflate(R.layout.activity_setting_account, parent, false);
        if (attachToParent) {
            // Attaching happens manually when requested; attachToParent true with a null parent
            // fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingAccountBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first records its ID in id. Breaking out skips construction and jumps to the
        // error code, which reports that recorded ID.
        missingId: {
            id = R.id.rl_account_id;
            RelativeLayout rlAccountId = ViewBindings.findChildViewById(rootView, id);
            if (rlAccountId == null) {
                break missingId;
            }

            id = R.id.rl_nickname;
            RelativeLayout rlNickname = ViewBindings.findChildViewById(rootView, id);
            if (rlNickname == null) {
                break missingId;
            }

            id = R.id.rl_register_date;
            RelativeLayout rlRegisterDate = ViewBindings.findChildViewById(rootView, id);
            if (rlRegisterDate == null) {
                break missingId;
            }

            id = R.id.tv_account_dispose;
            TextView tvAccountDispose = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountDispose == null) {
                break missingId;
            }

            // Lookups continue in field order. If rl_account_id and tv_account_id are both
            // missing, only rl_account_id is reported, since it is checked first.
            id = R.id.tv_account_id;
            TextView tvAccountId = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountId == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_register_date;
            TextView tvRegisterDate = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisterDate == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed. The cast requires the layout's root
            // element to be a ConstraintLayout.
            return new ActivitySettingAccountBinding((ConstraintLayout) rootView, rlAccountId,
                    rlNickname, rlRegisterDate, tvAccountDispose, tvAccountId, tvNickname,
                    tvRegisterDate);
        }
        // Converts the failed integer ID into its resource name so the exception names the view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
