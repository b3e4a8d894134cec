/*
 * Binds the dialog_share_panel layout to a typed object with a ScrollView root and eight children:
 * an ImageView, an RCImageView, three SharePanelItemView instances, a LinearLayout and two
 * TextViews. inflate produces the tree and passes its root to bind. bind resolves each id in a
 * fixed order, and the first one that finds no view ends binding with a NullPointerException
 * naming it. Only a complete set of eight views reaches the private constructor, so every public
 * field of a returned binding is non-null.
 */
package com.briravio.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravio.aipaint.R;
import com.briravio.aipaint.share.view.SharePanelItemView;
import com.briravio.common.widget.round.RCImageView;

/**
 * 分享对话框面板
 */
public final class DialogSharePanelBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView igTabIcon;

  @NonNull
  public final RCImageView ivImage;

  @NonNull
  public final SharePanelItemView shareItemDownload;

  @NonNull
  public final SharePanelItemView shareItemQq;

  @NonNull
  public final SharePanelItemView shareItemWechat;

  @NonNull
  public final LinearLayout sharePanelMain;

  @NonNull
  public final TextView tvImgHigh;

  @NonNull
  public final TextView tvImgNormal;

  /**
   * Private, so the only caller is bind, which passes views it has already found and null-checked.
   */
  private DialogSharePanelBinding(@NonNull ScrollView rootView, @NonNull ImageView igTabIcon,
      @NonNull RCImageView ivImage, @NonNull SharePanelItemView shareItemDownload,
      @NonNull SharePanelItemView shareItemQq, @NonNull SharePanelItemView shareItemWechat,
      @NonNull LinearLayout sharePanelMain, @NonNull TextView tvImgHigh,
      @NonNull TextView tvImgNormal) {
    this.rootView = rootView;
    this.igTabIcon = igTabIcon;
    this.ivImage = ivImage;
    this.shareItemDownload = shareItemDownload;
    this.shareItemQq = shareItemQq;
    this.shareItemWechat = shareItemWechat;
    this.sharePanelMain = sharePanelMain;
    this.tvImgHigh = tvImgHigh;
    this.tvImgNormal = tvImgNormal;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; attaching is done by addView below, so attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_share_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharePanelBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before every lookup means a break leaves id on the view that was missing; for
    // example, if both share_item_qq and tv_img_high are absent, share_item_qq is reported because
    // it comes first.
    missingId: {
      id = R.id.ig_tab_icon;
      ImageView igTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (igTabIcon == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // The generic lookup returns the type of the target variable, so a view of an incompatible
      // class at this id throws ClassCastException rather than returning null.
      RCImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.share_item_download;
      // The three SharePanelItemView lookups each use their own id, so a missing one is reported
      // by its own name.
      SharePanelItemView shareItemDownload = ViewBindings.findChildViewById(rootView, id);
      if (shareItemDownload == null) {
        break missingId;
      }

      id = R.id.share_item_qq;
      SharePanelItemView shareItemQq = ViewBindings.findChildViewById(rootView, id);
      if (shareItemQq == null) {
        break missingId;
      }

      id = R.id.share_item_wechat;
      SharePanelItemView shareItemWechat = ViewBindings.findChildViewById(rootView, id);
      if (shareItemWechat == null) {
        break missingId;
      }

      id = R.id.share_panel_main;
      LinearLayout sharePanelMain = ViewBindings.findChildViewById(rootView, id);
      if (sharePanelMain == null) {
        break missingId;
      }

      id = R.id.tv_img_high;
      TextView tvImgHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvImgHigh == null) {
        break missingId;
      }

      id = R.id.tv_img_normal;
      TextView tvImgNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvImgNormal == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the layout root to be a
      // ScrollView.
      return new DialogSharePanelBinding((ScrollView) rootView, igTabIcon, ivImage,
          shareItemDownload, shareItemQq, shareItemWechat, sharePanelMain, tvImgHigh, tvImgNormal);
    }
    // Runs after a break; getResourceName gives the missing id's resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
