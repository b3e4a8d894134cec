/*
 * View binding for the activity_edit_nick layout. inflate loads the layout, and bind looks up six
 * required children by id, then creates the binding with the root. It throws if any lookup fails.
 * The root is a RelativeLayout, exposed through getRoot and also as the public field scrollview.
 */
package com.briravio.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravio.aipaint.R;

public final class ActivityEditNickBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView editNickTip;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final ImageView ivAddAvatar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RelativeLayout photoRelative;

  /**
   * The same object as the root, set from a cast in bind rather than from an id lookup.
   */
  @NonNull
  public final RelativeLayout scrollview;

  /**
   * Private, so the only way to get an instance is through bind.
   */
  private ActivityEditNickBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSubmit,
      @NonNull TextView editNickTip, @NonNull EditText etNickName, @NonNull ImageView ivAddAvatar,
      @NonNull ImageView ivAvatar, @NonNull RelativeLayout photoRelative,
      @NonNull RelativeLayout scrollview) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editNickTip = editNickTip;
    this.etNickName = etNickName;
    this.ivAddAvatar = ivAddAvatar;
    this.ivAvatar = ivAvatar;
    this.photoRelative = photoRelative;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params.
   */
  @NonNull
  public static ActivityEditNickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate always uses attachToRoot false, and the view is attached manually only when
   * attachToParent is true. A null parent with attachToParent true makes addView throw.
   */
  @NonNull
  public static ActivityEditNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_nick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNickBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: a missing view breaks out with id naming it, and the code after the block
    // turns that into an exception.
    missingId: {
      // Lookups run top to bottom, so when several views are missing, the message names the first
      // one checked.
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_nick_tip;
      TextView editNickTip = ViewBindings.findChildViewById(rootView, id);
      if (editNickTip == null) {
        break missingId;
      }

      id = R.id.et_nick_name;
      // Stored as EditText, so the view with this id must be an EditText or a subclass of it.
      EditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.iv_add_avatar;
      ImageView ivAddAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAddAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Looked up among the root's descendants like the other children, unlike scrollview, which
      // is the root.
      id = R.id.photo_relative;
      RelativeLayout photoRelative = ViewBindings.findChildViewById(rootView, id);
      if (photoRelative == null) {
        break missingId;
      }

      // Cast without a lookup. A root that is not a RelativeLayout throws ClassCastException here,
      // after the six lookups succeed.
      RelativeLayout scrollview = (RelativeLayout) rootView;

      // Root and scrollview receive the same view object.
      return new ActivityEditNickBinding((RelativeLayout) rootView, btnSubmit, editNickTip,
          etNickName, ivAddAvatar, ivAvatar, photoRelative, scrollview);
    }
    // getResourceName returns the full name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
