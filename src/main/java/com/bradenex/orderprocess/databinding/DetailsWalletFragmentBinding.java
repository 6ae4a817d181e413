/*
 * Gives typed access to the views of the details_wallet_fragment layout: a header with the balance
 * and money-in/out text views, two tag-filter lists, a date filter, a no-data text, and a list
 * inside a refresh container. Callers get an instance in one of two ways. inflate creates a fresh
 * tree from the layout, and bind wraps a tree that is already on screen. Both hand off to the data
 * binding runtime, which creates the concrete subclass and fills every final field through the
 * protected constructor. The public overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated overloads, which are the only
 * ones that name the layout id.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
 * Instances come only from inflate or bind; a subclass provides the views, because the constructor
 * here only stores what it is given.
 */
public abstract class DetailsWalletFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout btnFilterDate;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout fragmentPackagesListFlHeader;

  @NonNull
  public final LinearLayout header;

  /**
   * One of two RecyclerViews that the layout uses for filter tags; each needs its own adapter and
   * layout manager from the caller, since this class sets neither.
   */
  @NonNull
  public final RecyclerView listTagsFilter1;

  @NonNull
  public final RecyclerView listTagsFilter2;

  /**
   * Typed as SmartRefreshLayout here, unlike the LinearLayout of the same name in
   * DetailsTransactionOrderFragmentBinding, so callers can use that class's refresh API.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The main list, which sits inside refreshLayout in the layout.
   */
  @NonNull
  public final RecyclerView rvWallet;

  @NonNull
  public final GhtkTextView textContent;

  @NonNull
  public final GhtkTextView textFilterDate;

  @NonNull
  public final GhtkTextView textNoData;

  @NonNull
  public final GhtkTextView tvBalance;

  @NonNull
  public final GhtkTextView tvMoneyIn;

  @NonNull
  public final GhtkTextView tvMoneyOut;

  @NonNull
  public final RelativeLayout viewContainer;

  @NonNull
  public final LinearLayout viewFilterType;

  @NonNull
  public final LinearLayout viewHeader;

  /**
   * The nineteen view arguments come in alphabetical field order, so a subclass must pass them in
   * that order, not in the order the views appear in the layout.
   */
  protected DetailsWalletFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView btnClose, LinearLayout btnFilterDate,
      CollapsingToolbarLayout collapsingToolbar, LinearLayout fragmentPackagesListFlHeader,
      LinearLayout header, RecyclerView listTagsFilter1, RecyclerView listTagsFilter2,
      SmartRefreshLayout refreshLayout, RecyclerView rvWallet, GhtkTextView textContent,
      GhtkTextView textFilterDate, GhtkTextView textNoData, GhtkTextView tvBalance,
      GhtkTextView tvMoneyIn, GhtkTextView tvMoneyOut, RelativeLayout viewContainer,
      LinearLayout viewFilterType, LinearLayout viewHeader) {
    // Calls the ViewDataBinding constructor first, which keeps the component, the root and the
    // number of observed fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnClose = btnClose;
    this.btnFilterDate = btnFilterDate;
    this.collapsingToolbar = collapsingToolbar;
    this.fragmentPackagesListFlHeader = fragmentPackagesListFlHeader;
    this.header = header;
    this.listTagsFilter1 = listTagsFilter1;
    this.listTagsFilter2 = listTagsFilter2;
    this.refreshLayout = refreshLayout;
    this.rvWallet = rvWallet;
    this.textContent = textContent;
    this.textFilterDate = textFilterDate;
    this.textNoData = textNoData;
    this.tvBalance = tvBalance;
    this.tvMoneyIn = tvMoneyIn;
    this.tvMoneyOut = tvMoneyOut;
    this.viewContainer = viewContainer;
    this.viewFilterType = viewFilterType;
    this.viewHeader = viewHeader;
  }

  @NonNull
  public static DetailsWalletFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from XML are not applied until the
    // caller attaches the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailsWalletFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the container here with attachToParent false is the usual fragment case: params are
    // resolved from the container, but adding the view is left to the fragment system.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsWalletFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.details_wallet_fragment and binds the result, so the
    // returned object already holds all nineteen views.
    return ViewDataBinding.<DetailsWalletFragmentBinding>inflateInternal(inflater, R.layout.details_wallet_fragment, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DetailsWalletFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attachToParent false.
    return ViewDataBinding.<DetailsWalletFragmentBinding>inflateInternal(inflater, R.layout.details_wallet_fragment, null, false, component);
  }

  public static DetailsWalletFragmentBinding bind(@NonNull View view) {
    // The view must be the root of a details_wallet_fragment tree, since bind below resolves the
    // binding through that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsWalletFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime call returns ViewDataBinding, which is why the result is cast to this type.
    return (DetailsWalletFragmentBinding)bind(component, view, R.layout.details_wallet_fragment);
  }
}
