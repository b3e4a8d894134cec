/*
 * Shows a "no data" placeholder inside a given root view. The placeholder is inflated and added on
 * the first show call only, and only when the root is a ViewGroup; later show and hide calls just
 * toggle its visibility. As a result, the tip, jump text and listener from that first call stay in
 * place for good.
 */
package com.briravio.common.utils;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.briravio.common.R;

public class EmptyDataViewManager {


  private View mRootView;
  private View mNoDataView;

  public EmptyDataViewManager(View view) {
    this.mRootView = view;
  }

  /**
   * Before any show call, or with a root that is not a ViewGroup, there is nothing to hide.
   */
  public void hideNoDataView() {
    if (mNoDataView != null) {
      mNoDataView.setVisibility(View.GONE);
    }
  }

  public void showNoDataView() {
    showNoDataView("", "", null);
  }

  public void showNoDataView(View.OnClickListener click) {
    showNoDataView("", "", click);
  }


  public void showNoDataView(String tip, String jumpTip, View.OnClickListener listener) {
    if (mNoDataView == null) {
      if (mRootView instanceof ViewGroup) {
        ViewGroup root = (ViewGroup) mRootView;
        mNoDataView = LayoutInflater.from(mRootView.getContext())
            .inflate(R.layout.com_no_data_tips, root, false);
        if(!TextUtils.isEmpty(tip))
          ((TextView) mNoDataView.findViewById(R.id.tv_no_data)).setText(tip);
        // The jump button appears if jumpTip is valid or a listener is given; with only a
        // listener, it keeps the layout's text.
        if (ValidUtil.isStringValid(jumpTip)) {
          TextView view = mNoDataView.findViewById(R.id.bt_jump);
          view.setText(jumpTip);
          view.setVisibility(View.VISIBLE);
        }

        if(listener!=null){
          TextView view = mNoDataView.findViewById(R.id.bt_jump);
          view.setVisibility(View.VISIBLE);
          view.setOnClickListener(listener);
        }

        root.addView(mNoDataView);
      }
    }
    if (mNoDataView != null) {
      mNoDataView.setVisibility(View.VISIBLE);
    }
  }

}
