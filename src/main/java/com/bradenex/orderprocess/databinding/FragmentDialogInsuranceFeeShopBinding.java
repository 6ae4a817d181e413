/*
 * Declares typed references for the shop insurance-fee dialog and offers static inflate and bind
 * helpers. The references include a header with a close button, a title and description, a save
 * button and a plain View named line. Every helper reaches ViewDataBinding's inflateInternal or
 * bind with the fragment_dialog_insurance_fee_shop layout. The concrete class created there passes
 * the views it finds to the protected constructor, which stores them in the final fields.
 */
package com.bradenex.orderprocess.databinding;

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

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentDialogInsuranceFeeShopBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RelativeLayout header;

  /**
   * Typed as a plain View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final GhtkButton saveBtn;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final GhtkTextView txtDescription;

  @NonNull
  public final LinearLayout viewAddCustomer;

  /**
   * _localFieldCount is forwarded to ViewDataBinding to size its observable-field tracking. The
   * views arrive in field-name order, from bottom to viewAddCustomer.
   */
  protected FragmentDialogInsuranceFeeShopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottom, ImageView btnClose, RelativeLayout header,
      View line, RelativeLayout llMain, GhtkButton saveBtn, GhtkTextView textTitle,
      GhtkTextView txtDescription, LinearLayout viewAddCustomer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.btnClose = btnClose;
    this.header = header;
    this.line = line;
    this.llMain = llMain;
    this.saveBtn = saveBtn;
    this.textTitle = textTitle;
    this.txtDescription = txtDescription;
    this.viewAddCustomer = viewAddCustomer;
  }

  @NonNull
  public static FragmentDialogInsuranceFeeShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentDialogInsuranceFeeShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root. If it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentDialogInsuranceFeeShopBinding>inflateInternal(inflater, R.layout.fragment_dialog_insurance_fee_shop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogInsuranceFeeShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentDialogInsuranceFeeShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the tree detached, so its root has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentDialogInsuranceFeeShopBinding>inflateInternal(inflater, R.layout.fragment_dialog_insurance_fee_shop, null, false, component);
  }

  public static FragmentDialogInsuranceFeeShopBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentDialogInsuranceFeeShopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, because this layout id is
    // what ViewDataBinding.bind uses to choose the binding class.
    return (FragmentDialogInsuranceFeeShopBinding)bind(component, view, R.layout.fragment_dialog_insurance_fee_shop);
  }
}
