/*
 * Exposes the close control, apply control and message text of the guaranteed purchase dialog as
 * final fields and provides static factories for R.layout.dialog_guaranteed_purchase. Inflation
 * goes through ViewDataBinding.inflateInternal and wrapping an existing view through
 * ViewDataBinding.bind, each returning the concrete subclass as this type. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), which may be null.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

/**
 * Data-binding class for R.layout.dialog_guaranteed_purchase. DialogGuaranteedPurchaseBindingImpl fills the view fields from the inflated layout.
 */
public abstract class DialogGuaranteedPurchaseBinding extends ViewDataBinding {
  /**
   * imvClose and tvApply are plain View, so a click listener can be set directly but other widget
   * methods need a cast.
   */
  @NonNull
  public final View imvClose;

  @NonNull
  public final View tvApply;

  /**
   * The dialog's message, the one field typed as TextView so its text can be set without a cast.
   */
  @NonNull
  public final TextView tvMessage;

  /**
   * Stores the three views passed in by a subclass as non-null finals.
   */
  protected DialogGuaranteedPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View imvClose, View tvApply, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvClose = imvClose;
    this.tvApply = tvApply;
    this.tvMessage = tvMessage;
  }

  /**
   * Inflates with root's layout parameters and attaches only when attachToRoot is true.
   */
  @NonNull
  public static DialogGuaranteedPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuaranteedPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGuaranteedPurchaseBinding>inflateInternal(inflater, R.layout.dialog_guaranteed_purchase, root, attachToRoot, component);
  }

  /**
   * No parent is supplied, so the root is detached and has no container layout parameters.
   */
  @NonNull
  public static DialogGuaranteedPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuaranteedPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGuaranteedPurchaseBinding>inflateInternal(inflater, R.layout.dialog_guaranteed_purchase, null, false, component);
  }

  /**
   * If view already has a binding, DataBindingUtil returns that existing one.
   */
  public static DialogGuaranteedPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component must be null or a DataBindingComponent for the library's cast to succeed.
   */
  @Deprecated
  public static DialogGuaranteedPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGuaranteedPurchaseBinding)bind(component, view, R.layout.dialog_guaranteed_purchase);
  }
}
