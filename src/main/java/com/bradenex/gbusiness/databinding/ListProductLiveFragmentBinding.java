/*
 * Gives typed access to the views of list_product_live_fragment, whose root is a RelativeLayout.
 * It holds a close icon, an app bar, a filter container, a product RecyclerView, a refresh layout,
 * a list title and a no-products text view. inflate always inflates unattached, optionally adds
 * the root to the parent, and passes it to bind. bind resolves all seven children in a fixed
 * order. If one is missing, it stops at that first lookup and throws a NullPointerException
 * carrying that id's resource name, so later views are never searched.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.material.appbar.AppBarLayout;

public final class ListProductLiveFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionCloseIv;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout mainViewFilterLl;

  @NonNull
  public final RecyclerView productRcv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final GhtkTextView titleListProductTv;

  @NonNull
  public final GhtkTextView tvNoProducts;

  private ListProductLiveFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionCloseIv, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout mainViewFilterLl, @NonNull RecyclerView productRcv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull GhtkTextView titleListProductTv,
      @NonNull GhtkTextView tvNoProducts) {
    this.rootView = rootView;
    this.actionCloseIv = actionCloseIv;
    this.appBar = appBar;
    this.mainViewFilterLl = mainViewFilterLl;
    this.productRcv = productRcv;
    this.refreshLayout = refreshLayout;
    this.titleListProductTv = titleListProductTv;
    this.tvNoProducts = tvNoProducts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListProductLiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListProductLiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself. When
    // attachToParent is true, the root is then added to parent here, and the same root still
    // reaches bind.
    View root = inflater.inflate(R.layout.list_product_live_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListProductLiveFragmentBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a failure can name it
    int id;
    // A failed lookup breaks out of this block with id still naming that view. For example, a
    // missing tvNoProducts leaves id as R.id.tvNoProducts for the message below.
    missingId: {
      id = R.id.action_close_iv;
      ImageView actionCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (actionCloseIv == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.main_view_filter_ll;
      LinearLayout mainViewFilterLl = ViewBindings.findChildViewById(rootView, id);
      if (mainViewFilterLl == null) {
        break missingId;
      }

      id = R.id.product_rcv;
      RecyclerView productRcv = ViewBindings.findChildViewById(rootView, id);
      if (productRcv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_list_product_tv;
      GhtkTextView titleListProductTv = ViewBindings.findChildViewById(rootView, id);
      if (titleListProductTv == null) {
        break missingId;
      }

      id = R.id.tvNoProducts;
      GhtkTextView tvNoProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvNoProducts == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root; a layout with another root type fails here with
      // ClassCastException.
      return new ListProductLiveFragmentBinding((RelativeLayout) rootView, actionCloseIv, appBar,
          mainViewFilterLl, productRcv, refreshLayout, titleListProductTv, tvNoProducts);
    }
    // getResourceName turns the stored id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
