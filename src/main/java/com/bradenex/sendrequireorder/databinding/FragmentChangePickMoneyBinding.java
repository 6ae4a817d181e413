/*
 * Gives typed access to the fourteen named views of the fragment_change_pick_money layout: money
 * and note inputs, two AppCompatImageView marks each with a LinearLayout, and several GhtkTextView
 * labels and totals. All inflate overloads reach inflateInternal with that layout id, bind wraps a
 * view already inflated from it, and the component-less overloads supply
 * DataBindingUtil.getDefaultComponent(). Views reach the fields only through the protected
 * constructor, which stores them once.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentChangePickMoneyBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppCompatImageView cbCustomer;

  @NonNull
  public final AppCompatImageView cbShop;

  @NonNull
  public final GhtkEditText edtCodMoney;

  /**
   * This input is a plain EditText, unlike the two money inputs, which are GhtkEditText.
   */
  @NonNull
  public final EditText edtNote;

  @NonNull
  public final GhtkEditText edtPackageValue;

  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final GhtkTextView tvConfirm;

  @NonNull
  public final GhtkTextView tvExtraFee;

  @NonNull
  public final GhtkTextView tvInsurance;

  @NonNull
  public final GhtkTextView tvNoteTitle;

  @NonNull
  public final GhtkTextView tvShipMoney;

  @NonNull
  public final GhtkTextView tvTotalMoney;

  @NonNull
  public final GhtkTextView tvTotalMoneyTitle;

  /**
   * Storage is by position and several neighbours share a type: cbCustomer and cbShop, llCustomer
   * and llShop, and the six GhtkTextView parameters from tvConfirm to tvTotalMoneyTitle. A
   * subclass that swaps any of them still compiles but binds the wrong view, so callers would read
   * totals from the wrong label.
   */
  protected FragmentChangePickMoneyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView cbCustomer, AppCompatImageView cbShop,
      GhtkEditText edtCodMoney, EditText edtNote, GhtkEditText edtPackageValue,
      LinearLayout llCustomer, LinearLayout llShop, GhtkTextView tvConfirm,
      GhtkTextView tvExtraFee, GhtkTextView tvInsurance, GhtkTextView tvNoteTitle,
      GhtkTextView tvShipMoney, GhtkTextView tvTotalMoney, GhtkTextView tvTotalMoneyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCustomer = cbCustomer;
    this.cbShop = cbShop;
    this.edtCodMoney = edtCodMoney;
    this.edtNote = edtNote;
    this.edtPackageValue = edtPackageValue;
    this.llCustomer = llCustomer;
    this.llShop = llShop;
    this.tvConfirm = tvConfirm;
    this.tvExtraFee = tvExtraFee;
    this.tvInsurance = tvInsurance;
    this.tvNoteTitle = tvNoteTitle;
    this.tvShipMoney = tvShipMoney;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalMoneyTitle = tvTotalMoneyTitle;
  }

  /**
   * When attachToRoot is false, root only lends layout parameters and the caller must add the
   * returned view.
   */
  @NonNull
  public static FragmentChangePickMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePickMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePickMoneyBinding>inflateInternal(inflater, R.layout.fragment_change_pick_money, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attachment, so the root view has no container layout parameters.
   */
  @NonNull
  public static FragmentChangePickMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePickMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePickMoneyBinding>inflateInternal(inflater, R.layout.fragment_change_pick_money, null, false, component);
  }

  /**
   * Wraps an existing view from this layout instead of inflating new views.
   */
  public static FragmentChangePickMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePickMoneyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentChangePickMoneyBinding)bind(component, view, R.layout.fragment_change_pick_money);
  }
}
