/*
 * Declares the typed view references for the gorder_deliver_fee_service layout and the static ways
 * to get one, either by inflating a new tree or by binding an existing view. Each inflate and bind
 * overload without a component argument supplies DataBindingUtil's default component and forwards
 * to its deprecated twin. That twin calls into ViewDataBinding with
 * R.layout.gorder_deliver_fee_service. A subclass fills every final field through the protected
 * constructor, so the references are fixed once the binding exists.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Abstract; instances come from the static inflate and bind methods, which ask ViewDataBinding for
 * the binding registered for this layout.
 */
public abstract class GorderDeliverFeeServiceBinding extends ViewDataBinding {
  /**
   * Root of the layout; the concrete class takes it from slot 0 of the bindings array.
   */
  @NonNull
  public final ConstraintLayout clFeeService;

  @NonNull
  public final GhtkEditText edtPackageValue;

  @NonNull
  public final GhtkEditText edtPickMoney;

  /**
   * A ConstraintLayout Group, so changing its visibility changes every view it references.
   */
  @NonNull
  public final Group groupPickCoD;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivPickArrow;

  @NonNull
  public final AppCompatImageView ivPickMoneyArrow;

  @NonNull
  public final RelativeLayout rlConfigPickMoney;

  @NonNull
  public final RelativeLayout rlPayShip;

  @NonNull
  public final GhtkTextView totalFeeExplain;

  @NonNull
  public final GhtkTextView tvFeeShip;

  @NonNull
  public final GhtkTextView tvFeeShipTitle;

  @NonNull
  public final GhtkTextView tvInsurance;

  @NonNull
  public final GhtkTextView tvOrderValueTitle;

  @NonNull
  public final GhtkTextView tvPayShip;

  @NonNull
  public final GhtkTextView tvPickMoney;

  @NonNull
  public final GhtkTextView tvPickMoneyTitle;

  @NonNull
  public final GhtkTextView tvTotalMoney;

  @NonNull
  public final GhtkTextView tvTotalMoneyTitle;

  @NonNull
  public final View viewDisableEditValue;

  @NonNull
  public final LinearLayout viewPackageValue;

  /**
   * Parameters are in field-name order and a subclass has to pass views in that same order;
   * _localFieldCount is how many observed fields the base class tracks, 0 in the concrete class.
   */
  protected GorderDeliverFeeServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFeeService, GhtkEditText edtPackageValue,
      GhtkEditText edtPickMoney, Group groupPickCoD, Guideline guideline,
      AppCompatImageView ivPickArrow, AppCompatImageView ivPickMoneyArrow,
      RelativeLayout rlConfigPickMoney, RelativeLayout rlPayShip, GhtkTextView totalFeeExplain,
      GhtkTextView tvFeeShip, GhtkTextView tvFeeShipTitle, GhtkTextView tvInsurance,
      GhtkTextView tvOrderValueTitle, GhtkTextView tvPayShip, GhtkTextView tvPickMoney,
      GhtkTextView tvPickMoneyTitle, GhtkTextView tvTotalMoney, GhtkTextView tvTotalMoneyTitle,
      View viewDisableEditValue, LinearLayout viewPackageValue) {
    // The base class gets the component and root first; the assignments after it do no checks, so
    // whatever is passed, null included, is stored as is.
    super(_bindingComponent, _root, _localFieldCount);
    this.clFeeService = clFeeService;
    this.edtPackageValue = edtPackageValue;
    this.edtPickMoney = edtPickMoney;
    this.groupPickCoD = groupPickCoD;
    this.guideline = guideline;
    this.ivPickArrow = ivPickArrow;
    this.ivPickMoneyArrow = ivPickMoneyArrow;
    this.rlConfigPickMoney = rlConfigPickMoney;
    this.rlPayShip = rlPayShip;
    this.totalFeeExplain = totalFeeExplain;
    this.tvFeeShip = tvFeeShip;
    this.tvFeeShipTitle = tvFeeShipTitle;
    this.tvInsurance = tvInsurance;
    this.tvOrderValueTitle = tvOrderValueTitle;
    this.tvPayShip = tvPayShip;
    this.tvPickMoney = tvPickMoney;
    this.tvPickMoneyTitle = tvPickMoneyTitle;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalMoneyTitle = tvTotalMoneyTitle;
    this.viewDisableEditValue = viewDisableEditValue;
    this.viewPackageValue = viewPackageValue;
  }

  @NonNull
  public static GorderDeliverFeeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component set as default on DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GorderDeliverFeeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root element's layout params are not
    // applied; the ViewGroup overload is needed when they matter.
    return ViewDataBinding.<GorderDeliverFeeServiceBinding>inflateInternal(inflater, R.layout.gorder_deliver_fee_service, null, false, component);
  }

  @NonNull
  public static GorderDeliverFeeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and attachToRoot decides whether the new view is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GorderDeliverFeeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflation as the parentless form, but with the caller's parent and attach choice passed
    // through.
    return ViewDataBinding.<GorderDeliverFeeServiceBinding>inflateInternal(inflater, R.layout.gorder_deliver_fee_service, root, attachToRoot, component);
  }

  @NonNull
  public static GorderDeliverFeeServiceBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GorderDeliverFeeServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.gorder_deliver_fee_service.
    return (GorderDeliverFeeServiceBinding)bind(component, view, R.layout.gorder_deliver_fee_service);
  }
}
