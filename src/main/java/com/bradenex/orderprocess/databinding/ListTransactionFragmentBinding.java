/*
 * Holds typed references to the views of the list_transaction_fragment layout: the header and app
 * bar controls, the filter rows and tag lists, the refreshable wallet list and the empty-state
 * text. Each static inflate or bind call delegates to ViewDataBinding with
 * R.layout.list_transaction_fragment, and the framework returns its concrete subclass for that
 * layout. That subclass fills every final field once in its constructor. Callers then work
 * directly on the views, since there is no variable or expression state to bind.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Abstract so that only a subclass, which finds the views, can build it; the fields and the static
 * entry points are the whole public surface.
 */
public abstract class ListTransactionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageButton btnExcel;

  @NonNull
  public final LinearLayout btnFilter;

  @NonNull
  public final LinearLayout btnFilterDate;

  @NonNull
  public final LinearLayout btnFilterMoneyType;

  @NonNull
  public final LinearLayout btnFilterType;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout fragmentPackagesListFlHeader;

  @NonNull
  public final RecyclerView listTagsFilter1;

  @NonNull
  public final RecyclerView listTagsFilter2;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvWallet;

  @NonNull
  public final GhtkTextView textContent;

  @NonNull
  public final GhtkTextView textFilterDate;

  @NonNull
  public final GhtkTextView textFilterType;

  @NonNull
  public final GhtkTextView textNoData;

  @NonNull
  public final GhtkTextView textTitle;

  /**
   * The only field typed as a plain TextView rather than GhtkTextView; any code that relies on
   * GhtkTextView methods cannot use it that way.
   */
  @NonNull
  public final TextView tvCountFilterStatus;

  @NonNull
  public final GhtkTextView tvFilterStatus;

  @NonNull
  public final RelativeLayout viewContainer;

  @NonNull
  public final LinearLayout viewFilterType;

  @NonNull
  public final LinearLayout viewHeader;

  @NonNull
  public final LinearLayout viewHeaderFilter;

  /**
   * _localFieldCount sizes the framework's table of observed fields. The view arguments map one to
   * one onto the fields of the same name, so adding a view means changing this parameter list, the
   * assignments and the subclass's argument list together.
   */
  protected ListTransactionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ImageView btnClose, ImageButton btnExcel,
      LinearLayout btnFilter, LinearLayout btnFilterDate, LinearLayout btnFilterMoneyType,
      LinearLayout btnFilterType, CollapsingToolbarLayout collapsingToolbar,
      LinearLayout fragmentPackagesListFlHeader, RecyclerView listTagsFilter1,
      RecyclerView listTagsFilter2, SmartRefreshLayout refreshLayout, RecyclerView rvWallet,
      GhtkTextView textContent, GhtkTextView textFilterDate, GhtkTextView textFilterType,
      GhtkTextView textNoData, GhtkTextView textTitle, TextView tvCountFilterStatus,
      GhtkTextView tvFilterStatus, RelativeLayout viewContainer, LinearLayout viewFilterType,
      LinearLayout viewHeader, LinearLayout viewHeaderFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnClose = btnClose;
    this.btnExcel = btnExcel;
    this.btnFilter = btnFilter;
    this.btnFilterDate = btnFilterDate;
    this.btnFilterMoneyType = btnFilterMoneyType;
    this.btnFilterType = btnFilterType;
    this.collapsingToolbar = collapsingToolbar;
    this.fragmentPackagesListFlHeader = fragmentPackagesListFlHeader;
    this.listTagsFilter1 = listTagsFilter1;
    this.listTagsFilter2 = listTagsFilter2;
    this.refreshLayout = refreshLayout;
    this.rvWallet = rvWallet;
    this.textContent = textContent;
    this.textFilterDate = textFilterDate;
    this.textFilterType = textFilterType;
    this.textNoData = textNoData;
    this.textTitle = textTitle;
    this.tvCountFilterStatus = tvCountFilterStatus;
    this.tvFilterStatus = tvFilterStatus;
    this.viewContainer = viewContainer;
    this.viewFilterType = viewFilterType;
    this.viewHeader = viewHeader;
    this.viewHeaderFilter = viewHeaderFilter;
  }

  /**
   * Uses the default component. root gives the inflated root its layout params, and attachToRoot
   * decides whether that root is also added to it.
   */
  @NonNull
  public static ListTransactionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTransactionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.list_transaction_fragment through DataBindingUtil and returns the binding
    // created for its root.
    return ViewDataBinding.<ListTransactionFragmentBinding>inflateInternal(inflater, R.layout.list_transaction_fragment, root, attachToRoot, component);
  }

  /**
   * Same as inflate(inflater, null, false) with the default component, so the caller must add
   * getRoot() to a parent itself.
   */
  @NonNull
  public static ListTransactionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTransactionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListTransactionFragmentBinding>inflateInternal(inflater, R.layout.list_transaction_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; it should be the layout's root, since the
   * framework checks its tag against the layout id.
   */
  public static ListTransactionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListTransactionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base ViewDataBinding returned by the static bind to this layout's binding type.
    return (ListTransactionFragmentBinding)bind(component, view, R.layout.list_transaction_fragment);
  }
}
