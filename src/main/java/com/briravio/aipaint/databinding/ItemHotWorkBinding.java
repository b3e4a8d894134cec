/*
 * Binds the item_hot_work layout, a LinearLayout holding one required TextView, tvHotWorkItem.
 * inflate creates the tree and bind checks for the text view, returning the holder or throwing a
 * NullPointerException that names tv_hot_work_item.
 */
package com.briravio.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravio.aipaint.R;

public final class ItemHotWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHotWorkItem;

  private ItemHotWorkBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHotWorkItem) {
    this.rootView = rootView;
    this.tvHotWorkItem = tvHotWorkItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the LinearLayout itself. parent still supplies the context for
    // the row's layout attributes without attaching the row, unless attachToParent asks for it
    // next.
    View root = inflater.inflate(R.layout.item_hot_work, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotWorkBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_hot_work_item;
      TextView tvHotWorkItem = ViewBindings.findChildViewById(rootView, id);
      if (tvHotWorkItem == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemHotWorkBinding((LinearLayout) rootView, tvHotWorkItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
