/*
 * View binding for the base_dialog_sure layout, giving typed access to its cancel, content and
 * confirm text views and a separator view under a LinearLayout root. inflate builds the view tree
 * and hands it to bind, which looks up each child by id and throws if any one is missing.
 */
package com.briravio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravio.common.R;

public final class BaseDialogSureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogSure;

  @NonNull
  public final View line;

  private BaseDialogSureBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogCancel,
      @NonNull TextView dialogContent, @NonNull TextView dialogSure, @NonNull View line) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogContent = dialogContent;
    this.dialogSure = dialogSure;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params without adding the
    // view; addView attaches it only when asked, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.base_dialog_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogSureBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in order and each sets id first, so after a break id names the first
    // missing view. If dialog_cancel is found but dialog_content is not, the message carries
    // dialog_content's resource name and the later views are never checked.
    missingId: {
      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_sure;
      TextView dialogSure = ViewBindings.findChildViewById(rootView, id);
      if (dialogSure == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new BaseDialogSureBinding((LinearLayout) rootView, dialogCancel, dialogContent,
          dialogSure, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
