/*
 * Holds a typed, non-null reference to each id-bearing view of the bbs_view_fee_sevice_point
 * layout: edit fields, title and value text views, arrow icons, row containers and a guideline. It
 * also has static factories that either inflate that layout or wrap a view already inflated from
 * it. Every factory ends in ViewDataBinding, which picks the binding class registered for the
 * layout id. That class fills these final fields once in its constructor, so each instance stays
 * tied to one view hierarchy for its whole life.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class BbsViewFeeSevicePointBinding extends ViewDataBinding {

  /**
   * Root view of the layout, taken from bindings[0] in the Impl, so it is the same view that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clFeeService;

  @NonNull
  public final GhtkEditText edtPackageValue;

  @NonNull
  public final GhtkEditText edtPickMoney;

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

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewDisableEditValue;

  /**
   * A LinearLayout, unlike the RelativeLayout rows above, so callers that cast its layout params
   * must use the LinearLayout kind.
   */
  @NonNull
  public final LinearLayout viewPackageValue;

  /**
   * Parameters come in alphabetical field order, not in layout order. The Impl passes each view
   * cast from its slot in the bindings array, so any change to this order must be mirrored in that
   * super call.
   */
  protected BbsViewFeeSevicePointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFeeService, GhtkEditText edtPackageValue, GhtkEditText edtPickMoney,
      Guideline guideline, AppCompatImageView ivPickArrow, AppCompatImageView ivPickMoneyArrow,
      RelativeLayout rlConfigPickMoney, RelativeLayout rlPayShip, GhtkTextView totalFeeExplain,
      GhtkTextView tvFeeShip, GhtkTextView tvFeeShipTitle, GhtkTextView tvInsurance,
      GhtkTextView tvOrderValueTitle, GhtkTextView tvPayShip, GhtkTextView tvPickMoney,
      GhtkTextView tvPickMoneyTitle, GhtkTextView tvTotalMoney, GhtkTextView tvTotalMoneyTitle,
      View viewDisableEditValue, LinearLayout viewPackageValue) {
    // _localFieldCount sizes the base class's table of observed fields; the Impl passes 0 because
    // this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.clFeeService = clFeeService;
    this.edtPackageValue = edtPackageValue;
    this.edtPickMoney = edtPickMoney;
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

  /**
   * root supplies the LayoutParams for the inflated root view, and with attachToRoot true the view
   * is also added to root. The component comes from DataBindingUtil.getDefaultComponent, which is
   * null unless the app set one.
   */
  @NonNull
  public static BbsViewFeeSevicePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates by layout id and returns the binding that data binding maps to that
   * id, cast to this type through the type argument.
   */
  @NonNull
  @Deprecated
  public static BbsViewFeeSevicePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbsViewFeeSevicePointBinding>inflateInternal(inflater, R.layout.bbs_view_fee_sevice_point, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout_ attributes on the layout's root view have nothing to resolve
   * against, so the caller must give LayoutParams when adding the view.
   */
  @NonNull
  public static BbsViewFeeSevicePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbsViewFeeSevicePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BbsViewFeeSevicePointBinding>inflateInternal(inflater, R.layout.bbs_view_fee_sevice_point, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one; the
   * view passed should be that layout's root.
   */
  public static BbsViewFeeSevicePointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbsViewFeeSevicePointBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast narrows it to this class for callers.
    return (BbsViewFeeSevicePointBinding)bind(component, view, R.layout.bbs_view_fee_sevice_point);
  }
}
