/*
 * Exposes the ten id-bearing views of dialog_fragment_change_pick_address as typed final fields
 * and offers static inflate and bind entry points for that layout. Entry points without a
 * component fetch DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those
 * overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_fragment_change_pick_address. The instance itself comes from a subclass that
 * locates the views and hands them, in constructor order, to the protected constructor.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.sendrequireorder.R;

/**
 * Binding for R.layout.dialog_fragment_change_pick_address: each public field is the view with the matching id.
 */
public abstract class DialogFragmentChangePickAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icCheck;

  @NonNull
  public final ImageView icDown;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAddressReuturn;

  @NonNull
  public final LinearLayout llCheckBox;

  @NonNull
  public final GhtkTextView tvAddress;

  @NonNull
  public final GhtkTextView tvAddressReuturn;

  @NonNull
  public final GhtkTextView tvConfirm;

  @NonNull
  public final GhtkTextView tvFeeChange;

  @NonNull
  public final GhtkTextView tvHeader;

  /**
   * Five GhtkTextView parameters and three LinearLayout parameters sit side by side, so swapping
   * two of the same type at a call site would compile and bind the wrong views.
   */
  protected DialogFragmentChangePickAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icCheck, ImageView icDown, LinearLayout llAddress, LinearLayout llAddressReuturn, LinearLayout llCheckBox, GhtkTextView tvAddress, GhtkTextView tvAddressReuturn, GhtkTextView tvConfirm, GhtkTextView tvFeeChange, GhtkTextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icCheck = icCheck;
    this.icDown = icDown;
    this.llAddress = llAddress;
    this.llAddressReuturn = llAddressReuturn;
    this.llCheckBox = llCheckBox;
    this.tvAddress = tvAddress;
    this.tvAddressReuturn = tvAddressReuturn;
    this.tvConfirm = tvConfirm;
    this.tvFeeChange = tvFeeChange;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static DialogFragmentChangePickAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentChangePickAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentChangePickAddressBinding>inflateInternal(inflater, R.layout.dialog_fragment_change_pick_address, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentChangePickAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentChangePickAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree that the caller must add itself.
    return ViewDataBinding.<DialogFragmentChangePickAddressBinding>inflateInternal(inflater, R.layout.dialog_fragment_change_pick_address, null, false, component);
  }

  public static DialogFragmentChangePickAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentChangePickAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a tree inflated from this layout id.
    return (DialogFragmentChangePickAddressBinding)bind(component, view, R.layout.dialog_fragment_change_pick_address);
  }
}
