/*
 * Holds typed references to twelve views of the filter_order_common_fragment layout and offers
 * static inflate and bind factories. The views include six GhtkEditText inputs, a GhtkSpinner, an
 * ImageView and three GhtkTextViews. Inflate overloads go through ViewDataBinding.inflateInternal
 * with that layout id. Bind overloads wrap a view already inflated from it. The forms without a
 * component use DataBindingUtil's default component, and every view field is final.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkSpinner;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FilterOrderCommonFragmentBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView btnClear;

  @NonNull
  public final GhtkTextView btnSubmit;

  @NonNull
  public final GhtkEditText edtName;

  @NonNull
  public final GhtkEditText edtPackageId;

  @NonNull
  public final GhtkEditText edtPkgname;

  @NonNull
  public final GhtkEditText edtTel;

  @NonNull
  public final GhtkEditText fromPickMoneyEdt;

  @NonNull
  public final ImageView iconPackageStatus;

  @NonNull
  public final RelativeLayout spnSelectStation;

  @NonNull
  public final GhtkSpinner stationSpin;

  @NonNull
  public final GhtkEditText toPickMoneyEdt;

  @NonNull
  public final GhtkTextView txtStationSelected;

  /**
   * The concrete subclass resolves each view from its bindings array and passes 0 as
   * _localFieldCount, meaning no observable fields are tracked.
   */
  protected FilterOrderCommonFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView btnClear, GhtkTextView btnSubmit, GhtkEditText edtName,
      GhtkEditText edtPackageId, GhtkEditText edtPkgname, GhtkEditText edtTel,
      GhtkEditText fromPickMoneyEdt, ImageView iconPackageStatus, RelativeLayout spnSelectStation,
      GhtkSpinner stationSpin, GhtkEditText toPickMoneyEdt, GhtkTextView txtStationSelected) {
    // The superclass call must run first so the component and root are recorded before the fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnSubmit = btnSubmit;
    this.edtName = edtName;
    this.edtPackageId = edtPackageId;
    this.edtPkgname = edtPkgname;
    this.edtTel = edtTel;
    this.fromPickMoneyEdt = fromPickMoneyEdt;
    this.iconPackageStatus = iconPackageStatus;
    this.spnSelectStation = spnSelectStation;
    this.stationSpin = stationSpin;
    this.toPickMoneyEdt = toPickMoneyEdt;
    this.txtStationSelected = txtStationSelected;
  }

  @NonNull
  public static FilterOrderCommonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only has an effect with a non-null root. The default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterOrderCommonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.filter_order_common_fragment and returns the binding
    // created for its root.
    return ViewDataBinding.<FilterOrderCommonFragmentBinding>inflateInternal(inflater, R.layout.filter_order_common_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FilterOrderCommonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterOrderCommonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root itself.
    return ViewDataBinding.<FilterOrderCommonFragmentBinding>inflateInternal(inflater, R.layout.filter_order_common_fragment, null, false, component);
  }

  public static FilterOrderCommonFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from filter_order_common_fragment, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterOrderCommonFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout, so the resolved binding has this type.
    return (FilterOrderCommonFragmentBinding)bind(component, view, R.layout.filter_order_common_fragment);
  }
}
