/*
 * Wraps the activity_setting_edit_user_info layout in a typed object holding its LinearLayout root
 * and six child views: two RelativeLayouts, an ImageView and three TextViews. Both inflate methods
 * end in bind, and bind is also the entry point for a view that is already inflated. bind finds
 * every id first and only then calls the private constructor, so a returned instance has every
 * field set. A missing view stops binding with a NullPointerException that names the absent id.
 */
package com.briravio.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravio.aipaint.R;

/**
 * 设置-用户信息编辑界面
 */
public final class ActivitySettingEditUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout changePhotoRelative;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RelativeLayout rlNickname;

  @NonNull
  public final TextView tvAccountId;

  @NonNull
  public final TextView tvAddPhoto;

  @NonNull
  public final TextView tvNickname;

  /**
   * Private, so bind is the only way to build an instance; it only stores views that bind has
   * already found and checked for null.
   */
  private ActivitySettingEditUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout changePhotoRelative, @NonNull ImageView ivAvatar,
      @NonNull RelativeLayout rlNickname, @NonNull TextView tvAccountId,
      @NonNull TextView tvAddPhoto, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.changePhotoRelative = changePhotoRelative;
    this.ivAvatar = ivAvatar;
    this.rlNickname = rlNickname;
    this.tvAccountId = tvAccountId;
    this.tvAddPhoto = tvAddPhoto;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, and attaching is done by hand below, so a
    // true attachToParent needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.activity_setting_edit_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingEditUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id still naming the
    // missing view; when several are absent, the first in this order is reported.
    missingId: {
      id = R.id.change_photo_relative;
      RelativeLayout changePhotoRelative = ViewBindings.findChildViewById(rootView, id);
      if (changePhotoRelative == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rl_nickname;
      RelativeLayout rlNickname = ViewBindings.findChildViewById(rootView, id);
      if (rlNickname == null) {
        break missingId;
      }

      id = R.id.tv_account_id;
      TextView tvAccountId = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountId == null) {
        break missingId;
      }

      id = R.id.tv_add_photo;
      TextView tvAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPhoto == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivitySettingEditUserInfoBinding((LinearLayout) rootView, changePhotoRelative,
          ivAvatar, rlNickname, tvAccountId, tvAddPhoto, tvNickname);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
