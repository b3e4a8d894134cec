/*
 * Binds the dialog_app_upgrade layout to a typed object with a FrameLayout root and six children:
 * a ConstraintLayout, a ProgressBar and four TextViews. inflate creates the view tree and hands
 * its root to bind. bind walks the six ids in a fixed order and stops at the first one that has no
 * view, reporting that id in a NullPointerException. Only when all six are found does it call the
 * private constructor.
 */
package com.briravio.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravio.aipaint.R;

/**
 * app升级对话框
 */
public final class DialogAppUpgradeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clUpgradeMsg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvUpgradeMsg;

  /**
   * Private and called only from bind, after every argument has been found and checked for null,
   * so the public final fields are never null.
   */
  private DialogAppUpgradeBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clUpgradeMsg, @NonNull ProgressBar progressBar,
      @NonNull TextView tvCancel, @NonNull TextView tvOk, @NonNull TextView tvProgress,
      @NonNull TextView tvUpgradeMsg) {
    this.rootView = rootView;
    this.clUpgradeMsg = clUpgradeMsg;
    this.progressBar = progressBar;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvProgress = tvProgress;
    this.tvUpgradeMsg = tvUpgradeMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation detached; the root is attached below only on request, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_app_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so breaking out on a null result leaves id
    // pointing at the missing view; for example, if tv_ok is absent, the error names tv_ok even
    // when tv_progress is absent too.
    missingId: {
      id = R.id.cl_upgrade_msg;
      ConstraintLayout clUpgradeMsg = ViewBindings.findChildViewById(rootView, id);
      if (clUpgradeMsg == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_msg;
      TextView tvUpgradeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeMsg == null) {
        break missingId;
      }

      // Reached only when all six views exist; the cast requires the layout root to be a
      // FrameLayout.
      return new DialogAppUpgradeBinding((FrameLayout) rootView, clUpgradeMsg, progressBar,
          tvCancel, tvOk, tvProgress, tvUpgradeMsg);
    }
    // Turns the stored id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
