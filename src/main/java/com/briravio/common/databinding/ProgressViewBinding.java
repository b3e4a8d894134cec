/*
 * View binding for the progress_view layout: a progress bar found by id under a FrameLayout root.
 * The root is held twice, once privately for getRoot and once in the public rootView field. Both
 * inflate overloads end in bind, which throws a NullPointerException naming progress if that view
 * is absent.
 */
package com.briravio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravio.common.R;

public final class ProgressViewBinding implements ViewBinding {
  /**
   * Holds the same FrameLayout as the public rootView field; bind passes the one view for both.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FrameLayout rootView;

  private ProgressViewBinding(@NonNull FrameLayout root, @NonNull ProgressBar progress,
      @NonNull FrameLayout rootView) {
    this.root = root;
    this.progress = progress;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it receives the root below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root is cast once more and used as its own child field, so no lookup or null check is
      // needed for it.
      FrameLayout rootView_ = (FrameLayout) rootView;

      return new ProgressViewBinding((FrameLayout) rootView, progress, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
