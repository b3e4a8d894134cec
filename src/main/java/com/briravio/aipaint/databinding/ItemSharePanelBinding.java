/*
 * Connects the item_share_panel layout to typed fields: one image view and one text view under a
 * LinearLayout root. Both inflate overloads end in bind, which looks each child up by id. It
 * builds the object only when every lookup succeeds; otherwise it throws, naming the first id it
 * could not find.
 */
package com.briravio.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravio.aipaint.R;

public final class ItemSharePanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShareItem;

  @NonNull
  public final TextView tvShareItem;

  private ItemSharePanelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShareItem,
      @NonNull TextView tvShareItem) {
    this.rootView = rootView;
    this.ivShareItem = ivShareItem;
    this.tvShareItem = tvShareItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens only through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_share_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharePanelBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    // Breaking out of this block skips the constructor. For example, if tv_share_item is absent,
    // id still holds R.id.tv_share_item and the message names it.
    missingId: {
      id = R.id.iv_share_item;
      ImageView ivShareItem = ViewBindings.findChildViewById(rootView, id);
      if (ivShareItem == null) {
        break missingId;
      }

      id = R.id.tv_share_item;
      TextView tvShareItem = ViewBindings.findChildViewById(rootView, id);
      if (tvShareItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemSharePanelBinding((LinearLayout) rootView, ivShareItem, tvShareItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
