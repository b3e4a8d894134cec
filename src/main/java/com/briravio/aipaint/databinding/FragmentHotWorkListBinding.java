/*
 * Binds the fragment_hot_work_list layout, whose LinearLayout root holds one required
 * RecyclerView. inflate builds the tree and passes its top view to bind, which either returns the
 * holder with rvHotWork set or throws naming the missing ID.
 */
package com.briravio.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravio.aipaint.R;

public final class FragmentHotWorkListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHotWork;

  private FragmentHotWorkListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHotWork) {
    this.rootView = rootView;
    this.rvHotWork = rvHotWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated LinearLayout itself, so bind's cast
    // works; attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_hot_work_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotWorkListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.rv_hot_work;
      RecyclerView rvHotWork = ViewBindings.findChildViewById(rootView, id);
      if (rvHotWork == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new FragmentHotWorkListBinding((LinearLayout) rootView, rvHotWork);
    }
    // There is only one lookup, so this path can only ever report the rv_hot_work ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
