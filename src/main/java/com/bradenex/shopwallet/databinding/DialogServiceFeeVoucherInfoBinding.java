/*
 * Declares the typed view fields for a dialog layout and the static ways to obtain an instance.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_service_fee_voucher_info, and bind wraps a view that already exists. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent(). Because the class is
 * abstract, only a subclass can build an instance, and it must have resolved every view before
 * passing them to the constructor.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.shopwallet.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class DialogServiceFeeVoucherInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout grBottom;

  @NonNull
  public final ConstraintLayout grTitle;

  @NonNull
  public final AppCompatImageView icCloseDialog;

  @NonNull
  public final RecyclerView rcvServiceFee;

  @NonNull
  public final GhtkTextView tvConfirm;

  @NonNull
  public final GhtkTextView tvFeeTerm;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * The argument order is fixed. clContent and grTitle share the ConstraintLayout type, and the
   * three text views share a type too, so a call with swapped arguments still compiles but wires
   * fields to the wrong views. _localFieldCount is the number of observables the subclass tracks.
   */
  protected DialogServiceFeeVoucherInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, LinearLayout grBottom,
      ConstraintLayout grTitle, AppCompatImageView icCloseDialog, RecyclerView rcvServiceFee,
      GhtkTextView tvConfirm, GhtkTextView tvFeeTerm, GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.grBottom = grBottom;
    this.grTitle = grTitle;
    this.icCloseDialog = icCloseDialog;
    this.rcvServiceFee = rcvServiceFee;
    this.tvConfirm = tvConfirm;
    this.tvFeeTerm = tvFeeTerm;
    this.tvTitle = tvTitle;
  }

  /**
   * root may be null; when one is given, it supplies layout params for the inflated view even if
   * attachToRoot is false.
   */
  @NonNull
  public static DialogServiceFeeVoucherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogServiceFeeVoucherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogServiceFeeVoucherInfoBinding>inflateInternal(inflater, R.layout.dialog_service_fee_voucher_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the returned root to a
   * container or dialog itself.
   */
  @NonNull
  public static DialogServiceFeeVoucherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogServiceFeeVoucherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogServiceFeeVoucherInfoBinding>inflateInternal(inflater, R.layout.dialog_service_fee_voucher_info, null, false, component);
  }

  /**
   * Expects a view inflated from this layout; the cast assumes the binding returned for this
   * layout id is of this class.
   */
  public static DialogServiceFeeVoucherInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogServiceFeeVoucherInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogServiceFeeVoucherInfoBinding)bind(component, view, R.layout.dialog_service_fee_voucher_info);
  }
}
