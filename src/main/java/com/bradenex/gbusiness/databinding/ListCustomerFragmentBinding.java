/*
 * Gives typed access to the views of list_customer_fragment, whose root is a LinearLayout: a close
 * icon, an app bar, a filter container, the customer RecyclerView, a refresh layout and a title.
 * inflate always inflates without attaching, adds the root to the parent itself when asked, and
 * then hands the root to bind. bind looks up each required child by id in a fixed order. It either
 * builds the binding or, at the first view it cannot find, throws a NullPointerException that
 * names that view's resource id.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.material.appbar.AppBarLayout;

public final class ListCustomerFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionCloseIv;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout mainViewFilterLl;

  @NonNull
  public final RecyclerView rcvCustomer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final GhtkTextView tvTitle;

  private ListCustomerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionCloseIv, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout mainViewFilterLl, @NonNull RecyclerView rcvCustomer,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull GhtkTextView tvTitle) {
    this.rootView = rootView;
    this.actionCloseIv = actionCloseIv;
    this.appBar = appBar;
    this.mainViewFilterLl = mainViewFilterLl;
    this.rcvCustomer = rcvCustomer;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCustomerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCustomerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent. Adding
    // it by hand afterwards keeps that root as the view given to bind, while a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.list_customer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCustomerFragmentBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a failure can name it
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that failed. For
    // example, if appBar is absent, id equals R.id.appBar when control reaches the error path
    // below.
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

      id = R.id.rcv_customer;
      RecyclerView rcvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rcvCustomer == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      GhtkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ListCustomerFragmentBinding((LinearLayout) rootView, actionCloseIv, appBar,
          mainViewFilterLl, rcvCustomer, refreshLayout, tvTitle);
    }
    // Converts the numeric id into its resource name, so the message names the view rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
