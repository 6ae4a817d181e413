/*
 * Exposes the fee and service point layout as typed, non-null view references: two edit fields,
 * eight text views, and the layouts, icons, plain view and guideline around them. Static factories
 * either inflate R.layout.bbs_script_view_fee_sevice_point or bind an existing root view. The
 * overloads without a component argument add DataBindingUtil.getDefaultComponent() and defer to
 * the deprecated component-taking ones, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. All eighteen fields are final and set only by the protected constructor,
 * so the subclass must resolve every view before calling it.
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

public abstract class BbsScriptViewFeeSevicePointBinding extends ViewDataBinding {
  /**
   * Root ConstraintLayout of the layout; BbsScriptViewFeeSevicePointBindingImpl takes it from slot
   * 0 of the mapped bindings.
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

  /**
   * Set from the view with id total_fee_explain, whose snake-case id differs from this field name.
   */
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

  /**
   * Plain View from slot 7; only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewDisableEditValue;

  @NonNull
  public final LinearLayout viewPackageValue;

  /**
   * Parameters arrive in the order the fields are declared, not in slot order; the subclass does
   * the reordering when it casts the bindings array.
   */
  protected BbsScriptViewFeeSevicePointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFeeService, GhtkEditText edtPackageValue,
      GhtkEditText edtPickMoney, Guideline guideline, AppCompatImageView ivPickArrow,
      AppCompatImageView ivPickMoneyArrow, RelativeLayout rlConfigPickMoney,
      RelativeLayout rlPayShip, GhtkTextView totalFeeExplain, GhtkTextView tvFeeShip,
      GhtkTextView tvFeeShipTitle, GhtkTextView tvInsurance, GhtkTextView tvOrderValueTitle,
      GhtkTextView tvPayShip, GhtkTextView tvPickMoney, GhtkTextView tvPickMoneyTitle,
      View viewDisableEditValue, LinearLayout viewPackageValue) {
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
    this.viewDisableEditValue = viewDisableEditValue;
    this.viewPackageValue = viewPackageValue;
  }

  @NonNull
  public static BbsScriptViewFeeSevicePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbsScriptViewFeeSevicePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout parameters; the view is not added
    // to root.
    return ViewDataBinding.<BbsScriptViewFeeSevicePointBinding>inflateInternal(inflater, R.layout.bbs_script_view_fee_sevice_point, root, attachToRoot, component);
  }

  @NonNull
  public static BbsScriptViewFeeSevicePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbsScriptViewFeeSevicePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached view with no parent layout parameters.
    return ViewDataBinding.<BbsScriptViewFeeSevicePointBinding>inflateInternal(inflater, R.layout.bbs_script_view_fee_sevice_point, null, false, component);
  }

  public static BbsScriptViewFeeSevicePointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbsScriptViewFeeSevicePointBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root inflated from this layout id, since that id picks the binding class
    // the cast expects.
    return (BbsScriptViewFeeSevicePointBinding)bind(component, view, R.layout.bbs_script_view_fee_sevice_point);
  }
}
