/*
 * Gives typed access to the views of the details_transaction_order_fragment layout, so callers
 * reach each widget through a field instead of looking it up by id. The inflate overloads build a
 * new view tree from that layout, and the bind overloads wrap a tree that already exists. Both
 * routes end in the data binding runtime, which creates the concrete subclass and hands it every
 * located view through the protected constructor. The layout id appears only in the deprecated
 * overloads; the other overloads add DataBindingUtil's default component and forward to them.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Cannot be created directly: a subclass supplies the located views through the protected
 * constructor, and callers get instances from inflate or bind. Every field is final, so a binding
 * always points at the views of the tree it was built from.
 */
public abstract class DetailsTransactionOrderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageButton btnExcel;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout fragmentPackagesListFlHeader;

  /**
   * Typed as a plain LinearLayout in this layout, so it exposes no refresh API of its own.
   */
  @NonNull
  public final LinearLayout refreshLayout;

  @NonNull
  public final RecyclerView rvWallet;

  @NonNull
  public final GhtkTextView textMoney;

  @NonNull
  public final GhtkTextView textOrder;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final GhtkTextView textTitleFee;

  @NonNull
  public final RelativeLayout viewContainer;

  @NonNull
  public final LinearLayout viewHeaderFilter;

  @NonNull
  public final LinearLayout viewOrder;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the subclass in this
   * package passes 0. The view arguments are in alphabetical field order, not layout order.
   */
  protected DetailsTransactionOrderFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ImageView btnClose, ImageButton btnExcel,
      CollapsingToolbarLayout collapsingToolbar, LinearLayout fragmentPackagesListFlHeader,
      LinearLayout refreshLayout, RecyclerView rvWallet, GhtkTextView textMoney,
      GhtkTextView textOrder, GhtkTextView textTitle, GhtkTextView textTitleFee,
      RelativeLayout viewContainer, LinearLayout viewHeaderFilter, LinearLayout viewOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnClose = btnClose;
    this.btnExcel = btnExcel;
    this.collapsingToolbar = collapsingToolbar;
    this.fragmentPackagesListFlHeader = fragmentPackagesListFlHeader;
    this.refreshLayout = refreshLayout;
    this.rvWallet = rvWallet;
    this.textMoney = textMoney;
    this.textOrder = textOrder;
    this.textTitle = textTitle;
    this.textTitleFee = textTitleFee;
    this.viewContainer = viewContainer;
    this.viewHeaderFilter = viewHeaderFilter;
    this.viewOrder = viewOrder;
  }

  @NonNull
  public static DetailsTransactionOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot resolve the root's layout_width and layout_height
    // params, so the caller has to attach or size the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailsTransactionOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent at once; when false, parent is used
    // only to build the root's layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsTransactionOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and passes the new tree to DataBindingUtil, which picks
    // the binding class registered for this layout id.
    return ViewDataBinding.<DetailsTransactionOrderFragmentBinding>inflateInternal(inflater, R.layout.details_transaction_order_fragment, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DetailsTransactionOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attach.
    return ViewDataBinding.<DetailsTransactionOrderFragmentBinding>inflateInternal(inflater, R.layout.details_transaction_order_fragment, null, false, component);
  }

  /**
   * Use this for a view already inflated from details_transaction_order_fragment, for example a
   * fragment's root view.
   */
  public static DetailsTransactionOrderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsTransactionOrderFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding through this layout id; the cast is
    // needed because that call returns the base type.
    return (DetailsTransactionOrderFragmentBinding)bind(component, view, R.layout.details_transaction_order_fragment);
  }
}
