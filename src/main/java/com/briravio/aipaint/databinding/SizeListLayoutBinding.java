/*
 * Binds the size_list_layout views: two image views and a text view under a ConstraintLayout root.
 * Both inflate overloads end in bind, which resolves iv_check_icon, iv_size_icon and tv_size_name
 * in that order. It returns a filled object only if none is missing; a missing one aborts with an
 * exception carrying its resource name.
 */
package com.briravio.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravio.aipaint.R;

public final class SizeListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckIcon;

  @NonNull
  public final ImageView ivSizeIcon;

  @NonNull
  public final TextView tvSizeName;

  private SizeListLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheckIcon,
      @NonNull ImageView ivSizeIcon, @NonNull TextView tvSizeName) {
    this.rootView = rootView;
    this.ivCheckIcon = ivCheckIcon;
    this.ivSizeIcon = ivSizeIcon;
    this.tvSizeName = tvSizeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SizeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SizeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while attaching stays
    // under the addView check below.
    View root = inflater.inflate(R.layout.size_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SizeListLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    // The first null lookup breaks here with id left on that view. For example, a missing
    // iv_size_icon means iv_check_icon was found, and the message names iv_size_icon.
    missingId: {
      id = R.id.iv_check_icon;
      ImageView ivCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckIcon == null) {
        break missingId;
      }

      id = R.id.iv_size_icon;
      ImageView ivSizeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSizeIcon == null) {
        break missingId;
      }

      id = R.id.tv_size_name;
      TextView tvSizeName = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeName == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type fails this cast.
      return new SizeListLayoutBinding((ConstraintLayout) rootView, ivCheckIcon, ivSizeIcon,
          tvSizeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
