/*
 * Gives typed, final references to the views of the fragment_create_check_bill_warehouse layout,
 * plus the static entry points that create them. The inflate overloads build a new view tree from
 * that layout, and bind wraps a tree that already exists. Both hand over to the ViewDataBinding
 * machinery, which picks the concrete subclass and fills every field through the protected
 * constructor. Overloads without a component argument supply DataBindingUtil.getDefaultComponent()
 * and then take the same path as the component-taking versions. Each field is set once in the
 * constructor and never reassigned.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.product.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.kaopiz.kprogresshud.LoadingSpinView;

/**
 * Abstract with a protected constructor, so instances come from a subclass that maps views to
 * fields; callers obtain them through inflate or bind.
 */
public abstract class FragmentCreateCheckBillWarehouseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dropdownIv1;

  @NonNull
  public final ImageView dropdownIv2;

  @NonNull
  public final ConstraintLayout grTitle;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final LoadingSpinView icLoading;

  @NonNull
  public final ImageView icSearch;

  /**
   * A CheckBox, unlike icClose and icSearch, so this view carries its own checked state.
   */
  @NonNull
  public final CheckBox icSelectAll;

  @NonNull
  public final RelativeLayout iconSearchRl;

  @NonNull
  public final ImageView imgClearTextSearch;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlDateProcess;

  @NonNull
  public final RelativeLayout rlHubImport;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlWareHouse;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final SmartRefreshLayout srlProduct;

  @NonNull
  public final GhtkTextView tvConfirm;

  @NonNull
  public final GhtkTextView tvDate;

  @NonNull
  public final GhtkTextView tvDateProcess;

  @NonNull
  public final GhtkTextView tvHubName;

  @NonNull
  public final GhtkTextView tvKhoDich;

  @NonNull
  public final GhtkTextView tvNoData;

  @NonNull
  public final GhtkTextView tvProductSearch;

  /**
   * Unlike the other tv-prefixed fields this one is a GhtkEditText, so code that reads it must not
   * assume the GhtkTextView type.
   */
  @NonNull
  public final GhtkEditText tvSearch;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * _localFieldCount goes to the superclass, which sizes its observer tracking by it. Each view
   * argument is stored as given, so a subclass must pass them in exactly this parameter order or
   * fields end up pointing at the wrong views.
   */
  protected FragmentCreateCheckBillWarehouseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dropdownIv1, ImageView dropdownIv2,
      ConstraintLayout grTitle, AppCompatImageView icClose, LoadingSpinView icLoading,
      ImageView icSearch, CheckBox icSelectAll, RelativeLayout iconSearchRl,
      ImageView imgClearTextSearch, RelativeLayout rl, RelativeLayout rlDateProcess,
      RelativeLayout rlHubImport, RelativeLayout rlSearch, RelativeLayout rlWareHouse,
      RecyclerView rvProduct, SmartRefreshLayout srlProduct, GhtkTextView tvConfirm,
      GhtkTextView tvDate, GhtkTextView tvDateProcess, GhtkTextView tvHubName,
      GhtkTextView tvKhoDich, GhtkTextView tvNoData, GhtkTextView tvProductSearch,
      GhtkEditText tvSearch, GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropdownIv1 = dropdownIv1;
    this.dropdownIv2 = dropdownIv2;
    this.grTitle = grTitle;
    this.icClose = icClose;
    this.icLoading = icLoading;
    this.icSearch = icSearch;
    this.icSelectAll = icSelectAll;
    this.iconSearchRl = iconSearchRl;
    this.imgClearTextSearch = imgClearTextSearch;
    this.rl = rl;
    this.rlDateProcess = rlDateProcess;
    this.rlHubImport = rlHubImport;
    this.rlSearch = rlSearch;
    this.rlWareHouse = rlWareHouse;
    this.rvProduct = rvProduct;
    this.srlProduct = srlProduct;
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
    this.tvDateProcess = tvDateProcess;
    this.tvHubName = tvHubName;
    this.tvKhoDich = tvKhoDich;
    this.tvNoData = tvNoData;
    this.tvProductSearch = tvProductSearch;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  /**
   * root supplies the layout params for the new tree, which is also added to root when
   * attachToRoot is true; the default component is used.
   */
  @NonNull
  public static FragmentCreateCheckBillWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateCheckBillWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the library create the binding class registered for
    // fragment_create_check_bill_warehouse; component is handed to that binding and may be null.
    return ViewDataBinding.<FragmentCreateCheckBillWarehouseBinding>inflateInternal(inflater, R.layout.fragment_create_check_bill_warehouse, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentCreateCheckBillWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateCheckBillWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateCheckBillWarehouseBinding>inflateInternal(inflater, R.layout.fragment_create_check_bill_warehouse, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_create_check_bill_warehouse, because the lookup
   * is keyed by that layout id and the result is cast to this type.
   */
  public static FragmentCreateCheckBillWarehouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateCheckBillWarehouseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCreateCheckBillWarehouseBinding)bind(component, view, R.layout.fragment_create_check_bill_warehouse);
  }
}
