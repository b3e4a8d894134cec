/*
 * Binds the activity_setting_general layout to a typed object with a LinearLayout root, one
 * RelativeLayout and one TextView. The inflate overloads inflate the layout and hand the root to
 * bind, which looks up both ids and builds the instance only when both views exist; otherwise it
 * throws a NullPointerException naming the missing id.
 */
package com.briravio.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravio.aipaint.R;

/**
 * 设置-通用相关项
 */
public final class ActivitySettingGeneralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cacheRelative;

  @NonNull
  public final TextView tvCache;

  private ActivitySettingGeneralBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cacheRelative, @NonNull TextView tvCache) {
    this.rootView = rootView;
    this.cacheRelative = cacheRelative;
    this.tvCache = tvCache;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, because the root is added below by addView; a null
    // parent with attachToParent true therefore fails there.
    View root = inflater.inflate(R.layout.activity_setting_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingGeneralBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the view that was not found.
    missingId: {
      id = R.id.cache_relative;
      RelativeLayout cacheRelative = ViewBindings.findChildViewById(rootView, id);
      if (cacheRelative == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here.
      return new ActivitySettingGeneralBinding((LinearLayout) rootView, cacheRelative, tvCache);
    }
    // Runs only after a break, when id holds the first id, in lookup order, that had no matching
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
