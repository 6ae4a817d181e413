/*
 * Declares the data-binding holder for the p_fragment_manage_products layout: public final view
 * fields plus static factories that hand inflation and binding to ViewDataBinding. Each inflate or
 * bind overload without a component argument fetches DataBindingUtil.getDefaultComponent() and
 * forwards to the deprecated overload that takes one. As a result, every path ends in
 * inflateInternal or the inherited bind, using the same layout id. The fields are filled only
 * through the protected constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.product.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract, so it cannot be constructed directly. The static methods below are the entry points,
 * and ViewDataBinding creates the concrete instance they return.
 */
public abstract class PFragmentManageProductsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionPickTimeRl;

  @NonNull
  public final RelativeLayout actionSelectFuncionCv;

  @NonNull
  public final RelativeLayout actionShowSettingFilterLl;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout btnCreate;

  @NonNull
  public final LinearLayout btnCreateBill;

  @NonNull
  public final ImageView imvLoading;

  @NonNull
  public final ImageView ivAddProduct;

  @NonNull
  public final LinearLayout leftActionView;

  @NonNull
  public final RecyclerView listCirculationBillRv;

  @NonNull
  public final LinearLayout listProductLl;

  @NonNull
  public final LinearLayout llFilterProduct;

  @NonNull
  public final RelativeLayout llHighRefund;

  @NonNull
  public final LinearLayout llOverView;

  @NonNull
  public final RelativeLayout llSelling;

  @NonNull
  public final LinearLayout lnLoading;

  @NonNull
  public final LinearLayout lnLoadingProducts;

  @NonNull
  public final ConstraintLayout productManagerLl;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rightActionView;

  @NonNull
  public final RelativeLayout rlHeaderFilter;

  @NonNull
  public final RecyclerView rvListProduct;

  /**
   * Typed as plain View, so only View methods are available without a cast. The same holds for the
   * two shadow line fields below.
   */
  @NonNull
  public final View scrollBarView;

  @NonNull
  public final GhtkTextView selectionAnchorOperationTv;

  @NonNull
  public final GhtkTextView selectionAnchorProductTv;

  @NonNull
  public final GhtkTextView selectionTv;

  @NonNull
  public final View shadowVerticalLine;

  @NonNull
  public final View shadowVerticalLineNormal;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerLayoutProduct;

  @NonNull
  public final GhtkTextView timePickedTv;

  /**
   * Typed as ImageView despite its name, so TextView methods are not available on it.
   */
  @NonNull
  public final ImageView titleFilterTv;

  @NonNull
  public final GhtkTextView tvHighRefund;

  @NonNull
  public final GhtkTextView tvNoProducts;

  @NonNull
  public final GhtkTextView tvSelling;

  @NonNull
  public final GhtkTextView tvTongQuan;

  @NonNull
  public final LinearLayout warehouseManagerLl;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding. The view arguments are
   * stored in the order given, and several neighbours share a type, such as actionSelectFuncionCv
   * and actionShowSettingFilterLl. A swapped pair would compile and bind the wrong views.
   */
  protected PFragmentManageProductsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionPickTimeRl, RelativeLayout actionSelectFuncionCv,
      RelativeLayout actionShowSettingFilterLl, AppBarLayout appBar, ImageView arrow,
      ImageView arrowDown, ImageView btnClose, LinearLayout btnCreate, LinearLayout btnCreateBill,
      ImageView imvLoading, ImageView ivAddProduct, LinearLayout leftActionView,
      RecyclerView listCirculationBillRv, LinearLayout listProductLl, LinearLayout llFilterProduct,
      RelativeLayout llHighRefund, LinearLayout llOverView, RelativeLayout llSelling,
      LinearLayout lnLoading, LinearLayout lnLoadingProducts, ConstraintLayout productManagerLl,
      SmartRefreshLayout refreshLayout, RelativeLayout rightActionView,
      RelativeLayout rlHeaderFilter, RecyclerView rvListProduct, View scrollBarView,
      GhtkTextView selectionAnchorOperationTv, GhtkTextView selectionAnchorProductTv,
      GhtkTextView selectionTv, View shadowVerticalLine, View shadowVerticalLineNormal,
      ShimmerFrameLayout shimmerLayout, ShimmerFrameLayout shimmerLayoutProduct,
      GhtkTextView timePickedTv, ImageView titleFilterTv, GhtkTextView tvHighRefund,
      GhtkTextView tvNoProducts, GhtkTextView tvSelling, GhtkTextView tvTongQuan,
      LinearLayout warehouseManagerLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionPickTimeRl = actionPickTimeRl;
    this.actionSelectFuncionCv = actionSelectFuncionCv;
    this.actionShowSettingFilterLl = actionShowSettingFilterLl;
    this.appBar = appBar;
    this.arrow = arrow;
    this.arrowDown = arrowDown;
    this.btnClose = btnClose;
    this.btnCreate = btnCreate;
    this.btnCreateBill = btnCreateBill;
    this.imvLoading = imvLoading;
    this.ivAddProduct = ivAddProduct;
    this.leftActionView = leftActionView;
    this.listCirculationBillRv = listCirculationBillRv;
    this.listProductLl = listProductLl;
    this.llFilterProduct = llFilterProduct;
    this.llHighRefund = llHighRefund;
    this.llOverView = llOverView;
    this.llSelling = llSelling;
    this.lnLoading = lnLoading;
    this.lnLoadingProducts = lnLoadingProducts;
    this.productManagerLl = productManagerLl;
    this.refreshLayout = refreshLayout;
    this.rightActionView = rightActionView;
    this.rlHeaderFilter = rlHeaderFilter;
    this.rvListProduct = rvListProduct;
    this.scrollBarView = scrollBarView;
    this.selectionAnchorOperationTv = selectionAnchorOperationTv;
    this.selectionAnchorProductTv = selectionAnchorProductTv;
    this.selectionTv = selectionTv;
    this.shadowVerticalLine = shadowVerticalLine;
    this.shadowVerticalLineNormal = shadowVerticalLineNormal;
    this.shimmerLayout = shimmerLayout;
    this.shimmerLayoutProduct = shimmerLayoutProduct;
    this.timePickedTv = timePickedTv;
    this.titleFilterTv = titleFilterTv;
    this.tvHighRefund = tvHighRefund;
    this.tvNoProducts = tvNoProducts;
    this.tvSelling = tvSelling;
    this.tvTongQuan = tvTongQuan;
    this.warehouseManagerLl = warehouseManagerLl;
  }

  @NonNull
  public static PFragmentManageProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PFragmentManageProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal does the inflation for this layout id, attaches to root when attachToRoot is
    // set, and returns the bound object.
    return ViewDataBinding.<PFragmentManageProductsBinding>inflateInternal(inflater, R.layout.p_fragment_manage_products, root, attachToRoot, component);
  }

  @NonNull
  public static PFragmentManageProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, because the component overload below passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PFragmentManageProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equal to the four-argument component overload with root null and attachToRoot false.
    return ViewDataBinding.<PFragmentManageProductsBinding>inflateInternal(inflater, R.layout.p_fragment_manage_products, null, false, component);
  }

  @NonNull
  public static PFragmentManageProductsBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PFragmentManageProductsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind(component, view, layoutId) does the work. Its result is cast down
    // to this class.
    return (PFragmentManageProductsBinding)bind(component, view, R.layout.p_fragment_manage_products);
  }
}
