/*
 * Binds the activity_setting_big_picture layout: a FrameLayout root holding a single zoomable
 * PhotoView. inflate creates the tree and hands the root to bind. bind resolves the PhotoView by
 * ID or throws with that ID's resource name.
 */
package com.briravio.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravio.aipaint.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class ActivitySettingBigPictureBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The only child view; it is typed as PhotoView, so callers get its zoom and pan methods
     * without casting.
     */
    @NonNull
    public final PhotoView ivBigPicture;

    private ActivitySettingBigPictureBinding(@NonNull FrameLayout rootView,
            @NonNull PhotoView ivBigPicture) {
        this.rootView = rootView;
        this.ivBigPicture = ivBigPicture;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBigPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBigPictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root itself because attachToRoot is false; attaching, if requested,
        // is done on the next lines.
        View root = inflater.inflate(R.layout.activity_setting_big_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBigPictureBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, a break here can only mean iv_big_picture was not found.
        missingId: {
            id = R.id.iv_big_picture;
            PhotoView ivBigPicture = ViewBindings.findChildViewById(rootView, id);
            if (ivBigPicture == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout.
            return new ActivitySettingBigPictureBinding((FrameLayout) rootView, ivBigPicture);
        }
        // Reports the missing view by resource name rather than by raw integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
