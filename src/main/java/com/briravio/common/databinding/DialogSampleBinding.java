/*
 * View binding for the dialog_sample layout, holding its FrameLayout root and the one text view
 * SampleDialog writes into. Both inflate overloads inflate the layout and hand it to bind, which
 * finds tv_oops by id or throws a NullPointerException carrying that id's resource name.
 */
package com.briravio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravio.common.R;

public final class DialogSampleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvOops;

  private DialogSampleBinding(@NonNull FrameLayout rootView, @NonNull TextView tvOops) {
    this.rootView = rootView;
    this.tvOops = tvOops;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching it lets it shape the layout params; attachment happens
    // only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSampleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If tv_oops is absent, the break leaves id set to it for the error message.
      id = R.id.tv_oops;
      TextView tvOops = ViewBindings.findChildViewById(rootView, id);
      if (tvOops == null) {
        break missingId;
      }

      return new DialogSampleBinding((FrameLayout) rootView, tvOops);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
