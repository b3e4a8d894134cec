/*
 * View binding for the activity_custom_img layout. inflate loads the layout and hands the root to
 * bind, which looks up each required child by id and stores typed references in final fields. It
 * throws as soon as one is absent. The root is a ConstraintLayout, exposed both through getRoot
 * and as the public field cl.
 */
package com.briravio.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravio.aipaint.R;
import com.briravio.common.widget.round.RCImageView;

public final class ActivityCustomImgBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root, assigned by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RCImageView ivImage;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvCustomImgSimilarityTip;

  @NonNull
  public final TextView tvSimilarity;

  @NonNull
  public final View viewClose;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityCustomImgBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout clContent, @NonNull RCImageView ivImage, @NonNull SeekBar seekBar,
      @NonNull TextView tvCustomImgSimilarityTip, @NonNull TextView tvSimilarity,
      @NonNull View viewClose) {
    this.rootView = rootView;
    this.cl = cl;
    this.clContent = clContent;
    this.ivImage = ivImage;
    this.seekBar = seekBar;
    this.tvCustomImgSimilarityTip = tvCustomImgSimilarityTip;
    this.tvSimilarity = tvSimilarity;
    this.viewClose = viewClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityCustomImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent to inflate for layout params but always with attachToRoot false, then adds
   * the view itself when attachToParent is true. Passing true with a null parent makes addView
   * throw.
   */
  @NonNull
  public static ActivityCustomImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_custom_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a root that is a ConstraintLayout, or the cast throws ClassCastException, and that
   * contains all six id-bound children.
   */
  @NonNull
  public static ActivityCustomImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // missing. The code after the block is reached only on failure.
    missingId: {
      // No lookup is done for cl; it is the root itself.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.cl_content;
      // ViewBindings.findChildViewById searches the root's descendants for the id and returns null
      // if none matches.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RCImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_custom_img_similarity_tip;
      TextView tvCustomImgSimilarityTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomImgSimilarityTip == null) {
        break missingId;
      }

      id = R.id.tv_similarity;
      TextView tvSimilarity = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarity == null) {
        break missingId;
      }

      id = R.id.view_close;
      View viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      // Reached only when all six lookups found their views. The root is cast again to fill the
      // private root field.
      return new ActivityCustomImgBinding((ConstraintLayout) rootView, cl, clContent, ivImage,
          seekBar, tvCustomImgSimilarityTip, tvSimilarity, viewClose);
    }
    // getResourceName gives the full package:type/name form, so the exception names the exact id
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
