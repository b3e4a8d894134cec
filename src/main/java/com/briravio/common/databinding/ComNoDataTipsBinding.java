/*
 * View binding for the com_no_data_tips layout: a jump text view, an icon, and a message text view
 * under a LinearLayout root, which is also exposed as personalNoData. inflate builds the tree and
 * passes it to bind, which checks the three children by id and throws naming the first absent one.
 */
package com.briravio.common.databinding;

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

import com.briravio.common.R;

public final class ComNoDataTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btJump;

  @NonNull
  public final ImageView ivNoDataIcon;

  @NonNull
  public final LinearLayout personalNoData;

  @NonNull
  public final TextView tvNoData;

  private ComNoDataTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView btJump,
      @NonNull ImageView ivNoDataIcon, @NonNull LinearLayout personalNoData,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.btJump = btJump;
    this.ivNoDataIcon = ivNoDataIcon;
    this.personalNoData = personalNoData;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComNoDataTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComNoDataTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; it is attached below when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.com_no_data_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComNoDataTipsBinding bind(@NonNull View rootView) {
    int id;
    // The order is bt_jump, iv_no_data_icon, then tv_no_data, and id keeps the one that failed for
    // the message.
    missingId: {
      id = R.id.bt_jump;
      TextView btJump = ViewBindings.findChildViewById(rootView, id);
      if (btJump == null) {
        break missingId;
      }

      id = R.id.iv_no_data_icon;
      ImageView ivNoDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDataIcon == null) {
        break missingId;
      }

      // personalNoData is not searched for: it is the root itself, so it needs no null check and
      // is the same object getRoot returns.
      LinearLayout personalNoData = (LinearLayout) rootView;

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ComNoDataTipsBinding((LinearLayout) rootView, btJump, ivNoDataIcon, personalNoData,
          tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
