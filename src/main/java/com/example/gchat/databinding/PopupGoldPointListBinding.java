/*
 * Binds the popup_gold_point_list layout, rooted in a FrameLayout, to its single RecyclerView.
 * Inflation passes the parent only for layout params and adds the root afterwards. bind either
 * returns a complete binding or throws.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;

public final class PopupGoldPointListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rcPopupGoldPointList;

  private PopupGoldPointListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rcPopupGoldPointList) {
    this.rootView = rootView;
    this.rcPopupGoldPointList = rcPopupGoldPointList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGoldPointListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGoldPointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here. addView below attaches the root only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_gold_point_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGoldPointListBinding bind(@NonNull View rootView) {
    // With only one required view no labeled block is needed: a null lookup throws at once and
    // names rcPopupGoldPointList.
    int id = R.id.rcPopupGoldPointList;
    RecyclerView rcPopupGoldPointList = ViewBindings.findChildViewById(rootView, id);
    if (rcPopupGoldPointList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new PopupGoldPointListBinding((FrameLayout) rootView, rcPopupGoldPointList);
  }
}
