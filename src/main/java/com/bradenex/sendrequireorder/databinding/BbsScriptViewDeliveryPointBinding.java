/*
 * Exposes the delivery point summary layout as typed, non-null view references, and provides
 * static factories that either inflate R.layout.bbs_script_view_delivery_point or bind an existing
 * root view of it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated component-taking ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. All twelve view fields are final and
 * set only in the protected constructor, so a subclass must find every view first.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.view.GHTKColor;
import com.bradenex.orderprocess.view.ViewCustomer;
import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class BbsScriptViewDeliveryPointBinding extends ViewDataBinding {
  /**
   * Root LinearLayoutCompat of the layout; BbsScriptViewDeliveryPointBindingImpl fills it from
   * slot 0 of the mapped bindings.
   */
  @NonNull
  public final LinearLayoutCompat clDelivery;

  @NonNull
  public final GHTKColor colorView;

  /**
   * Taken from slot 3, next to colorView in slot 2; the two names share a prefix but the views
   * have different types.
   */
  @NonNull
  public final ViewCustomer colorViewAppShop;

  @NonNull
  public final AppCompatImageView ivTitleExpand;

  @NonNull
  public final GhtkTextView tvAddress;

  @NonNull
  public final GhtkTextView tvCustomerName;

  @NonNull
  public final GhtkTextView tvMessage;

  @NonNull
  public final GhtkTextView tvPhone;

  @NonNull
  public final GhtkTextView tvPickMoney;

  @NonNull
  public final GhtkTextView tvShift;

  @NonNull
  public final GhtkTextView tvSlash;

  @NonNull
  public final GhtkTextView tvSlash2;

  protected BbsScriptViewDeliveryPointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat clDelivery, GHTKColor colorView,
      ViewCustomer colorViewAppShop, AppCompatImageView ivTitleExpand, GhtkTextView tvAddress,
      GhtkTextView tvCustomerName, GhtkTextView tvMessage, GhtkTextView tvPhone,
      GhtkTextView tvPickMoney, GhtkTextView tvShift, GhtkTextView tvSlash, GhtkTextView tvSlash2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDelivery = clDelivery;
    this.colorView = colorView;
    this.colorViewAppShop = colorViewAppShop;
    this.ivTitleExpand = ivTitleExpand;
    this.tvAddress = tvAddress;
    this.tvCustomerName = tvCustomerName;
    this.tvMessage = tvMessage;
    this.tvPhone = tvPhone;
    this.tvPickMoney = tvPickMoney;
    this.tvShift = tvShift;
    this.tvSlash = tvSlash;
    this.tvSlash2 = tvSlash2;
  }

  @NonNull
  public static BbsScriptViewDeliveryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbsScriptViewDeliveryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters; the view is not
    // added to root.
    return ViewDataBinding.<BbsScriptViewDeliveryPointBinding>inflateInternal(inflater, R.layout.bbs_script_view_delivery_point, root, attachToRoot, component);
  }

  @NonNull
  public static BbsScriptViewDeliveryPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbsScriptViewDeliveryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the view is returned detached and without parent layout parameters.
    return ViewDataBinding.<BbsScriptViewDeliveryPointBinding>inflateInternal(inflater, R.layout.bbs_script_view_delivery_point, null, false, component);
  }

  public static BbsScriptViewDeliveryPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbsScriptViewDeliveryPointBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root inflated from this layout id, since that id selects the binding
    // class the cast expects.
    return (BbsScriptViewDeliveryPointBinding)bind(component, view, R.layout.bbs_script_view_delivery_point);
  }
}
