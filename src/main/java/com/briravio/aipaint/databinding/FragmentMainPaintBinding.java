/*
 * Binds the fragment_main_paint layout: a ConstraintLayout root with an XWEditText input, a close
 * icon, two lists and nine text views. rvSize is a plain RecyclerView and rvStyles is a
 * RecyclerViewAtViewPager. inflate creates the tree and passes its top view to bind, which
 * resolves the thirteen children in declaration order and builds the holder only when every one is
 * present. A missing child stops the search at that point and raises a NullPointerException naming
 * it, so later IDs are never checked. The public final fields then stay fixed for the life of the
 * holder.
 */
package com.briravio.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravio.aipaint.R;
import com.briravio.aipaint.paint.widget.XWEditText;
import com.briravio.common.widget.RecyclerViewAtViewPager;

public final class FragmentMainPaintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is typed as XWEditText, so the generic lookup result for et_input is cast to that
   * class. If the layout puts a different view class under that ID, the lookup fails with
   * ClassCastException rather than returning null.
   */
  @NonNull
  public final XWEditText etInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvSize;

  /**
   * This field is typed as RecyclerViewAtViewPager rather than a plain RecyclerView like rvSize,
   * so the layout must declare that class under rv_styles for the cast in bind to succeed.
   */
  @NonNull
  public final RecyclerViewAtViewPager rvStyles;

  @NonNull
  public final TextView tvAddConsult;

  @NonNull
  public final TextView tvAddedConsult;

  @NonNull
  public final TextView tvEditHint;

  @NonNull
  public final TextView tvHelpTip;

  @NonNull
  public final TextView tvHotHelp;

  @NonNull
  public final TextView tvSizeChoose;

  @NonNull
  public final TextView tvStartPaint;

  @NonNull
  public final TextView tvStyleChoose;

  @NonNull
  public final TextView tvWriteTitle;

  private FragmentMainPaintBinding(@NonNull ConstraintLayout rootView,
      @NonNull XWEditText etInput, @NonNull ImageView ivClose, @NonNull RecyclerView rvSize,
      @NonNull RecyclerViewAtViewPager rvStyles, @NonNull TextView tvAddConsult,
      @NonNull TextView tvAddedConsult, @NonNull TextView tvEditHint, @NonNull TextView tvHelpTip,
      @NonNull TextView tvHotHelp, @NonNull TextView tvSizeChoose, @NonNull TextView tvStartPaint,
      @NonNull TextView tvStyleChoose, @NonNull TextView tvWriteTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivClose = ivClose;
    this.rvSize = rvSize;
    this.rvStyles = rvStyles;
    this.tvAddConsult = tvAddConsult;
    this.tvAddedConsult = tvAddedConsult;
    this.tvEditHint = tvEditHint;
    this.tvHelpTip = tvHelpTip;
    this.tvHotHelp = tvHotHelp;
    this.tvSizeChoose = tvSizeChoose;
    this.tvStartPaint = tvStartPaint;
    this.tvStyleChoose = tvStyleChoose;
    this.tvWriteTitle = tvWriteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainPaintBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with no parent and no attaching, so the root's layout attributes are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the ConstraintLayout itself rather than parent,
    // which the cast in bind relies on.
    View root = inflater.inflate(R.layout.fragment_main_paint, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainPaintBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // The lookups run in the same order as the constructor parameters, from et_input first to
      // tv_write_title last. When several views are absent, the one earliest in this sequence is
      // reported.
      id = R.id.et_input;
      XWEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_size;
      RecyclerView rvSize = ViewBindings.findChildViewById(rootView, id);
      if (rvSize == null) {
        break missingId;
      }

      id = R.id.rv_styles;
      RecyclerViewAtViewPager rvStyles = ViewBindings.findChildViewById(rootView, id);
      if (rvStyles == null) {
        break missingId;
      }

      id = R.id.tv_add_consult;
      TextView tvAddConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvAddConsult == null) {
        break missingId;
      }

      id = R.id.tv_added_consult;
      TextView tvAddedConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvAddedConsult == null) {
        break missingId;
      }

      id = R.id.tv_edit_hint;
      TextView tvEditHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEditHint == null) {
        break missingId;
      }

      id = R.id.tv_help_tip;
      TextView tvHelpTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpTip == null) {
        break missingId;
      }

      id = R.id.tv_hot_help;
      TextView tvHotHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHotHelp == null) {
        break missingId;
      }

      id = R.id.tv_size_choose;
      TextView tvSizeChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeChoose == null) {
        break missingId;
      }

      id = R.id.tv_start_paint;
      TextView tvStartPaint = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPaint == null) {
        break missingId;
      }

      id = R.id.tv_style_choose;
      TextView tvStyleChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleChoose == null) {
        break missingId;
      }

      id = R.id.tv_write_title;
      TextView tvWriteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteTitle == null) {
        break missingId;
      }

      // This line is reached only after all thirteen lookups returned non-null, which is what lets
      // every field carry @NonNull.
      return new FragmentMainPaintBinding((ConstraintLayout) rootView, etInput, ivClose, rvSize,
          rvStyles, tvAddConsult, tvAddedConsult, tvEditHint, tvHelpTip, tvHotHelp, tvSizeChoose,
          tvStartPaint, tvStyleChoose, tvWriteTitle);
    }
    // id holds the last value assigned before the break. For example, if tv_hot_help is the first
    // absent view, the message names that entry and the four lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
