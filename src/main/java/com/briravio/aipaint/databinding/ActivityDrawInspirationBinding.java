/*
 * View binding for the activity_draw_inspiration layout. inflate loads the layout, and bind looks
 * up 21 child views by id in a fixed order, stopping at the first one that is missing. The
 * constructor stores them all in final fields. The private rootLayout is the inflated root
 * returned by getRoot. The public field rootView is a different view: a NestedScrollView child
 * with the id root_view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravio.aipaint.R;
import com.briravio.common.widget.round.RCImageView;

public final class ActivityDrawInspirationBinding implements ViewBinding {
  /**
   * The inflated top-level view. getRoot returns this, not the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivAdIcon;

  @NonNull
  public final TextView ivEditText;

  @NonNull
  public final RCImageView ivImage;

  @NonNull
  public final ImageView ivWaitIcon;

  @NonNull
  public final LinearLayout llAdPlay;

  /**
   * A child found by the id root_view, not the layout root. Code that needs the root must use
   * getRoot instead.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView scrollText;

  /**
   * A constraint Group found by id like any other child, so a layout without it fails binding just
   * as a missing visible view would.
   */
  @NonNull
  public final Group topGroup;

  @NonNull
  public final TextView tvAdTip;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvLeftTip;

  @NonNull
  public final TextView tvNewPaint;

  @NonNull
  public final TextView tvRedraw;

  @NonNull
  public final TextView tvSavePaint;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBottom;

  /**
   * Private, so instances exist only through bind. The parameter order matches the call at the end
   * of bind, and the id-bound children after rootLayout are in alphabetical order.
   */
  private ActivityDrawInspirationBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView ivAdIcon, @NonNull TextView ivEditText, @NonNull RCImageView ivImage,
      @NonNull ImageView ivWaitIcon, @NonNull LinearLayout llAdPlay,
      @NonNull NestedScrollView rootView, @NonNull NestedScrollView scrollText,
      @NonNull Group topGroup, @NonNull TextView tvAdTip, @NonNull TextView tvCopy,
      @NonNull TextView tvDelete, @NonNull TextView tvLeftTime, @NonNull TextView tvLeftTip,
      @NonNull TextView tvNewPaint, @NonNull TextView tvRedraw, @NonNull TextView tvSavePaint,
      @NonNull TextView tvStyle, @NonNull TextView tvTime, @NonNull TextView tvTip1,
      @NonNull TextView tvTip2, @NonNull View viewBg, @NonNull View viewBottom) {
    this.rootLayout = rootLayout;
    this.ivAdIcon = ivAdIcon;
    this.ivEditText = ivEditText;
    this.ivImage = ivImage;
    this.ivWaitIcon = ivWaitIcon;
    this.llAdPlay = llAdPlay;
    this.rootView = rootView;
    this.scrollText = scrollText;
    this.topGroup = topGroup;
    this.tvAdTip = tvAdTip;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
    this.tvLeftTime = tvLeftTime;
    this.tvLeftTip = tvLeftTip;
    this.tvNewPaint = tvNewPaint;
    this.tvRedraw = tvRedraw;
    this.tvSavePaint = tvSavePaint;
    this.tvStyle = tvStyle;
    this.tvTime = tvTime;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.viewBg = viewBg;
    this.viewBottom = viewBottom;
  }

  /**
   * Returns the ConstraintLayout root, the same object bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates without a parent container.
   */
  @NonNull
  public static ActivityDrawInspirationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the given parent for layout params but does not attach there. The root is added
   * manually only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ActivityDrawInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_draw_inspiration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with a NullPointerException naming the first missing id. The root must also be a
   * ConstraintLayout, since the final cast is unchecked until the constructor call.
   */
  @NonNull
  public static ActivityDrawInspirationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every break leaves id set to the lookup that failed. Only a full pass reaches the return
    // inside this block.
    missingId: {
      // Lookups run in a fixed order, so if several views are missing, the error names the one
      // checked first, here starting with iv_ad_icon.
      id = R.id.iv_ad_icon;
      ImageView ivAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAdIcon == null) {
        break missingId;
      }

      id = R.id.iv_edit_text;
      TextView ivEditText = ViewBindings.findChildViewById(rootView, id);
      if (ivEditText == null) {
        break missingId;
      }

      // The result is stored as the RCImageView subtype, so the matching view in the layout must
      // be an RCImageView or the assignment throws a ClassCastException.
      id = R.id.iv_image;
      RCImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_wait_icon;
      ImageView ivWaitIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWaitIcon == null) {
        break missingId;
      }

      id = R.id.ll_ad_play;
      LinearLayout llAdPlay = ViewBindings.findChildViewById(rootView, id);
      if (llAdPlay == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named with a trailing underscore because the method parameter already uses the name
      // rootView.
      NestedScrollView rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.scroll_text;
      NestedScrollView scrollText = ViewBindings.findChildViewById(rootView, id);
      if (scrollText == null) {
        break missingId;
      }

      // Found through the same descendant search as ordinary views.
      id = R.id.top_group;
      Group topGroup = ViewBindings.findChildViewById(rootView, id);
      if (topGroup == null) {
        break missingId;
      }

      id = R.id.tv_ad_tip;
      TextView tvAdTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTip == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_left_time;
      TextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tv_left_tip;
      TextView tvLeftTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTip == null) {
        break missingId;
      }

      id = R.id.tv_new_paint;
      TextView tvNewPaint = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPaint == null) {
        break missingId;
      }

      id = R.id.tv_redraw;
      TextView tvRedraw = ViewBindings.findChildViewById(rootView, id);
      if (tvRedraw == null) {
        break missingId;
      }

      id = R.id.tv_save_paint;
      TextView tvSavePaint = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePaint == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The last of the 21 lookups. Only after this succeeds is the binding created.
      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of another type throws
      // ClassCastException even after every child was found.
      return new ActivityDrawInspirationBinding((ConstraintLayout) rootView, ivAdIcon, ivEditText,
          ivImage, ivWaitIcon, llAdPlay, rootView_, scrollText, topGroup, tvAdTip, tvCopy, tvDelete,
          tvLeftTime, tvLeftTip, tvNewPaint, tvRedraw, tvSavePaint, tvStyle, tvTime, tvTip1, tvTip2,
          viewBg, viewBottom);
    }
    // Converts the numeric id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
