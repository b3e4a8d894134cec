/*
 * Holds typed references to the five required views of the fragment_hot_word_assistant layout: a
 * search field, two image views, a tab strip and a pager. Either inflate overload builds the view
 * tree and hands its top view to bind. bind looks up every child by ID and constructs the holder
 * only when all of them are found; otherwise it throws, naming the first absent ID. Callers then
 * reach the views through the public final fields and the whole tree through getRoot.
 */
package com.briravio.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.briravio.aipaint.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentHotWordAssistantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView igTabIcon;

  @NonNull
  public final ImageView ivEditClose;

  @NonNull
  public final TabLayout tlHotWord;

  @NonNull
  public final ViewPager2 vpHotWord;

  private FragmentHotWordAssistantBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView igTabIcon, @NonNull ImageView ivEditClose,
      @NonNull TabLayout tlHotWord, @NonNull ViewPager2 vpHotWord) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.igTabIcon = igTabIcon;
    this.ivEditClose = ivEditClose;
    this.tlHotWord = tlHotWord;
    this.vpHotWord = vpHotWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotWordAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotWordAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own top view rather than parent, and bind's
    // cast depends on that. parent is still passed so that the root's layout attributes are
    // resolved against it.
    View root = inflater.inflate(R.layout.fragment_hot_word_assistant, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotWordAssistantBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ig_tab_icon;
      ImageView igTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (igTabIcon == null) {
        break missingId;
      }

      id = R.id.iv_edit_close;
      ImageView ivEditClose = ViewBindings.findChildViewById(rootView, id);
      if (ivEditClose == null) {
        break missingId;
      }

      id = R.id.tl_hot_word;
      TabLayout tlHotWord = ViewBindings.findChildViewById(rootView, id);
      if (tlHotWord == null) {
        break missingId;
      }

      id = R.id.vp_hot_word;
      ViewPager2 vpHotWord = ViewBindings.findChildViewById(rootView, id);
      if (vpHotWord == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentHotWordAssistantBinding((ConstraintLayout) rootView, etSearch, igTabIcon,
          ivEditClose, tlHotWord, vpHotWord);
    }
    // This line is reached only through a break, so id still holds the ID whose lookup failed.
    // getResourceName turns it into a package:type/entry string; for example, the message ends in
    // id/et_search when the search field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
