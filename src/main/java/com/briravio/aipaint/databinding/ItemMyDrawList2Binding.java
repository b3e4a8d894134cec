/*
 * Binds item_my_draw_list_2: a FrameLayout root with one required ImageView found by the iv_draw
 * ID. bind takes the top view produced by inflate, or any view already inflated from that layout.
 * It checks for iv_draw and either returns the holder or throws a NullPointerException naming that
 * ID.
 */
package com.briravio.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravio.aipaint.R;

public final class ItemMyDrawList2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDraw;

  private ItemMyDrawList2Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivDraw) {
    this.rootView = rootView;
    this.ivDraw = ivDraw;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDrawList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDrawList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the FrameLayout rather than parent, and bind casts that
    // view. A null parent is fine only while attachToParent is false.
    View root = inflater.inflate(R.layout.item_my_draw_list_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDrawList2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_draw;
      ImageView ivDraw = ViewBindings.findChildViewById(rootView, id);
      if (ivDraw == null) {
        break missingId;
      }

      // This line is reached only once ivDraw is non-null; any root type other than FrameLayout
      // fails the cast here.
      return new ItemMyDrawList2Binding((FrameLayout) rootView, ivDraw);
    }
    // The failing ID can only be iv_draw, so the message always ends in id/iv_draw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
