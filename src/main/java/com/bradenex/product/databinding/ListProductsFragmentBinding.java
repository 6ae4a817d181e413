/*
 * Gives typed access to the nineteen views of the list_products_fragment layout, plus static
 * factories that build the binding. The views include a title bar, a search row, a select-all
 * checkbox, a refreshable RecyclerView, an empty-data text and several action containers. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.list_products_fragment,
 * and each bind overload ends in ViewDataBinding.bind with the same id. The short overloads add
 * DataBindingUtil.getDefaultComponent(). The view references are supplied by a subclass through
 * the protected constructor and never change afterwards.
 */
package com.bradenex.product.databinding;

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

import com.bradenex.product.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ListProductsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionFilter;

  @NonNull
  public final LinearLayout actionRate;

  @NonNull
  public final GhtkTextView btnAction;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout btnConfirm;

  @NonNull
  public final LinearLayout btnRate;

  @NonNull
  public final LinearLayout btnSendRequest;

  @NonNull
  public final GhtkCheckBox cbSelectAll;

  @NonNull
  public final GhtkEditText edtSearch;

  /**
   * The field name comes from the view's id in the layout,
   * fragment_dialog_package_tracking_detail_txt_title, and is kept as it stands.
   */
  @NonNull
  public final GhtkTextView fragmentDialogPackageTrackingDetailTxtTitle;

  @NonNull
  public final ImageView icReport;

  @NonNull
  public final ImageView imageClearTextSearch;

  @NonNull
  public final RecyclerView listOrders;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final GhtkTextView txtConfirm;

  @NonNull
  public final GhtkTextView txtEmptyData;

  @NonNull
  public final GhtkTextView txtSelect;

  @NonNull
  public final LinearLayout viewSearch;

  @NonNull
  public final RelativeLayout viewTitle;

  /**
   * The nineteen view parameters follow alphabetical field order, not layout order. Several share
   * a type: seven are LinearLayout, four GhtkTextView and three ImageView. A subclass that swaps
   * two of the same type still compiles but wires the wrong view.
   */
  protected ListProductsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionFilter, LinearLayout actionRate,
      GhtkTextView btnAction, ImageView btnClose, LinearLayout btnConfirm, LinearLayout btnRate,
      LinearLayout btnSendRequest, GhtkCheckBox cbSelectAll, GhtkEditText edtSearch,
      GhtkTextView fragmentDialogPackageTrackingDetailTxtTitle, ImageView icReport,
      ImageView imageClearTextSearch, RecyclerView listOrders, SmartRefreshLayout refreshLayout,
      GhtkTextView txtConfirm, GhtkTextView txtEmptyData, GhtkTextView txtSelect,
      LinearLayout viewSearch, RelativeLayout viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionFilter = actionFilter;
    this.actionRate = actionRate;
    this.btnAction = btnAction;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnRate = btnRate;
    this.btnSendRequest = btnSendRequest;
    this.cbSelectAll = cbSelectAll;
    this.edtSearch = edtSearch;
    this.fragmentDialogPackageTrackingDetailTxtTitle = fragmentDialogPackageTrackingDetailTxtTitle;
    this.icReport = icReport;
    this.imageClearTextSearch = imageClearTextSearch;
    this.listOrders = listOrders;
    this.refreshLayout = refreshLayout;
    this.txtConfirm = txtConfirm;
    this.txtEmptyData = txtEmptyData;
    this.txtSelect = txtSelect;
    this.viewSearch = viewSearch;
    this.viewTitle = viewTitle;
  }

  @NonNull
  public static ListProductsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The usual entry point when inflating into a container such as a fragment's parent. It adds
    // the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListProductsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot true, the inflated layout is added to root; with false,
    // root only shapes the layout params.
    return ViewDataBinding.<ListProductsFragmentBinding>inflateInternal(inflater, R.layout.list_products_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ListProductsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container. Adds the default component and goes to the overload that
    // inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListProductsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout params are not resolved against a container. The
    // caller must size and attach the returned root view.
    return ViewDataBinding.<ListProductsFragmentBinding>inflateInternal(inflater, R.layout.list_products_fragment, null, false, component);
  }

  public static ListProductsFragmentBinding bind(@NonNull View view) {
    // Used when the layout is already inflated, for example by a fragment or an adapter. The
    // default component is added here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListProductsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from list_products_fragment. The id selects
    // the binding built for that layout.
    return (ListProductsFragmentBinding)bind(component, view, R.layout.list_products_fragment);
  }
}
