/*
 * Gives typed access to the six required views of the product-detail layout, under a LinearLayout
 * root. The inflate overloads build the tree from R.layout.p_fragment_product_detail_v3 and pass
 * the root to bind. bind looks each child up in field order and either constructs the instance or
 * throws, naming the first ID not found.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.material.appbar.AppBarLayout;

public final class PFragmentProductDetailV3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView actionModifyProductinfoTv;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Held as a RelativeLayout, the type bind looks it up as. Any of its children are reachable only
   * through this container.
   */
  @NonNull
  public final RelativeLayout backActionIv;

  @NonNull
  public final GhtkTextView detailTitleTv;

  @NonNull
  public final RecyclerView listCirculationProductHistory;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only bind calls this, after confirming every view is non-null.
   */
  private PFragmentProductDetailV3Binding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView actionModifyProductinfoTv, @NonNull AppBarLayout appBar,
      @NonNull RelativeLayout backActionIv, @NonNull GhtkTextView detailTitleTv,
      @NonNull RecyclerView listCirculationProductHistory,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.actionModifyProductinfoTv = actionModifyProductinfoTv;
    this.appBar = appBar;
    this.backActionIv = backActionIv;
    this.detailTitleTv = detailTitleTv;
    this.listCirculationProductHistory = listCirculationProductHistory;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PFragmentProductDetailV3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes stay unresolved until the caller adds the view
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PFragmentProductDetailV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind sees the standalone root. When parent is given,
    // it still supplies the LayoutParams type.
    View root = inflater.inflate(R.layout.p_fragment_product_detail_v3, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout. The children are searched for beneath
   * it.
   */
  @NonNull
  public static PFragmentProductDetailV3Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The first null lookup breaks out with id naming that view, so the views after it go
    // unchecked.
    missingId: {
      id = R.id.action_modify_productinfo_tv;
      GhtkTextView actionModifyProductinfoTv = ViewBindings.findChildViewById(rootView, id);
      if (actionModifyProductinfoTv == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back_action_iv;
      RelativeLayout backActionIv = ViewBindings.findChildViewById(rootView, id);
      if (backActionIv == null) {
        break missingId;
      }

      id = R.id.detail_title_tv;
      GhtkTextView detailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTitleTv == null) {
        break missingId;
      }

      id = R.id.list_circulation_product_history;
      RecyclerView listCirculationProductHistory = ViewBindings.findChildViewById(rootView, id);
      if (listCirculationProductHistory == null) {
        break missingId;
      }

      // refreshLayout is checked last. If only it is missing, the other five lookups succeed and
      // the message names refreshLayout.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new PFragmentProductDetailV3Binding((LinearLayout) rootView,
          actionModifyProductinfoTv, appBar, backActionIv, detailTitleTv,
          listCirculationProductHistory, refreshLayout);
    }
    // getResourceName gives the readable name used in the message, in place of the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
