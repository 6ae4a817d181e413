/*
 * Declares the two views of one reason row in item_create_offer_hr_reason, a name text and a
 * divider, for a binding subclass to fill in. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind, both with this
 * layout id. Overloads that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemCreateOfferHrReasonBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView tvCreateOfferHrReasonItmName;

  @NonNull
  public final View vCreateOfferHrReasonItmDivider;

  /**
   * Both fields are final and assigned only here. The subclass must pass the name view first and
   * the divider second.
   */
  protected ItemCreateOfferHrReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView tvCreateOfferHrReasonItmName, View vCreateOfferHrReasonItmDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCreateOfferHrReasonItmName = tvCreateOfferHrReasonItmName;
    this.vCreateOfferHrReasonItmDivider = vCreateOfferHrReasonItmDivider;
  }

  @NonNull
  public static ItemCreateOfferHrReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateOfferHrReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new row is added to root; with false, root only supplies
    // LayoutParams.
    return ViewDataBinding.<ItemCreateOfferHrReasonBinding>inflateInternal(inflater, R.layout.item_create_offer_hr_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateOfferHrReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateOfferHrReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCreateOfferHrReasonBinding>inflateInternal(inflater, R.layout.item_create_offer_hr_reason, null, false, component);
  }

  public static ItemCreateOfferHrReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of an item_create_offer_hr_reason layout.
   */
  @Deprecated
  public static ItemCreateOfferHrReasonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCreateOfferHrReasonBinding)bind(component, view, R.layout.item_create_offer_hr_reason);
  }
}
