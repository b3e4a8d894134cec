/*
 * Binds the fragment_main_profile layout: a ConstraintLayout root with an app bar, a collapsing
 * toolbar, a settings icon, a list, a toolbar, four text views, a plain View and an included
 * user-info section. bind checks each child in turn. For the included section, it wraps the found
 * view in LayoutMainProfileUserInfoBinding, so callers reach that section's children through
 * includeUserInfo. The holder is created only when every lookup succeeds; otherwise a
 * NullPointerException names the first absent ID. inflate is the usual entry point, but bind can
 * also be applied to an already-inflated tree.
 */
package com.briravio.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravio.aipaint.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentMainProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Unlike the other fields, this one is a nested binding rather than a view, built from the view
   * found under include_user_info.
   */
  @NonNull
  public final LayoutMainProfileUserInfoBinding includeUserInfo;

  @NonNull
  public final ImageView ivSetting2;

  @NonNull
  public final RecyclerView rvDrawList;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvInspirationTitle;

  @NonNull
  public final TextView tvJump2Browser;

  @NonNull
  public final TextView tvPaintingCount;

  /**
   * This field is kept as a plain View, so any view class under view_navigation_bar satisfies the
   * lookup.
   */
  @NonNull
  public final View viewNavigationBar;

  private FragmentMainProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull LayoutMainProfileUserInfoBinding includeUserInfo, @NonNull ImageView ivSetting2,
      @NonNull RecyclerView rvDrawList, @NonNull Toolbar toolBar, @NonNull TextView tvEmpty,
      @NonNull TextView tvInspirationTitle, @NonNull TextView tvJump2Browser,
      @NonNull TextView tvPaintingCount, @NonNull View viewNavigationBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.includeUserInfo = includeUserInfo;
    this.ivSetting2 = ivSetting2;
    this.rvDrawList = rvDrawList;
    this.toolBar = toolBar;
    this.tvEmpty = tvEmpty;
    this.tvInspirationTitle = tvInspirationTitle;
    this.tvJump2Browser = tvJump2Browser;
    this.tvPaintingCount = tvPaintingCount;
    this.viewNavigationBar = viewNavigationBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's ConstraintLayout rather than parent,
    // matching the cast done in bind.
    View root = inflater.inflate(R.layout.fragment_main_profile, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.include_user_info;
      // The include is fetched as a plain View; typed access to its children comes from the nested
      // binding built on the next step.
      View includeUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeUserInfo == null) {
        break missingId;
      }
      // The nested bind runs before iv_setting_2 and the later IDs are checked. If it throws, the
      // outer lookups after it never happen and the outer message below is not produced.
      LayoutMainProfileUserInfoBinding binding_includeUserInfo = LayoutMainProfileUserInfoBinding.bind(includeUserInfo);

      id = R.id.iv_setting_2;
      ImageView ivSetting2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting2 == null) {
        break missingId;
      }

      id = R.id.rv_draw_list;
      RecyclerView rvDrawList = ViewBindings.findChildViewById(rootView, id);
      if (rvDrawList == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_inspiration_title;
      TextView tvInspirationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInspirationTitle == null) {
        break missingId;
      }

      id = R.id.tv_jump_2_browser;
      TextView tvJump2Browser = ViewBindings.findChildViewById(rootView, id);
      if (tvJump2Browser == null) {
        break missingId;
      }

      id = R.id.tv_painting_count;
      TextView tvPaintingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaintingCount == null) {
        break missingId;
      }

      // This is the last lookup; a missing view_navigation_bar is reported only after all ten
      // earlier IDs have been found.
      id = R.id.view_navigation_bar;
      View viewNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigationBar == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout, matching the rootView
      // field and the return type of getRoot.
      return new FragmentMainProfileBinding((ConstraintLayout) rootView, appBarLayout,
          collapsingToolbarLayout, binding_includeUserInfo, ivSetting2, rvDrawList, toolBar,
          tvEmpty, tvInspirationTitle, tvJump2Browser, tvPaintingCount, viewNavigationBar);
    }
    // id still holds the ID set just before the failing lookup. For example, if tool_bar is
    // absent, the message ends in id/tool_bar and tv_empty onward are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
