/*
 * Gives typed access to the submit control and message text of the guaranteed-purchase dialog
 * layout and supplies static factories for R.layout.buy_guaranteed_dialog. Inflation runs through
 * ViewDataBinding.inflateInternal and wrapping an already inflated view through
 * ViewDataBinding.bind, each returning the subclass as this type. Overloads without a component
 * use DataBindingUtil.getDefaultComponent(), possibly null.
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
 * Data-binding class for R.layout.buy_guaranteed_dialog. BuyGuaranteedDialogBindingImpl fills the view fields from the inflated layout.
 */
public abstract class BuyGuaranteedDialogBinding extends ViewDataBinding {
  /**
   * Declared as View, so a click listener can be set directly but TextView methods need a cast.
   */
  @NonNull
  public final View btnSubmit;

  /**
   * The dialog's message text, found under ID layoutDialogMessageTxtContent.
   */
  @NonNull
  public final TextView layoutDialogMessageTxtContent;

  /**
   * Subclasses pass views already located in the inflated tree; both are stored as non-null
   * finals.
   */
  protected BuyGuaranteedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnSubmit, TextView layoutDialogMessageTxtContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.layoutDialogMessageTxtContent = layoutDialogMessageTxtContent;
  }

  /**
   * root provides layout parameters; the tree joins root only when attachToRoot is true.
   */
  @NonNull
  public static BuyGuaranteedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuyGuaranteedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BuyGuaranteedDialogBinding>inflateInternal(inflater, R.layout.buy_guaranteed_dialog, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is detached and has no container layout parameters.
   */
  @NonNull
  public static BuyGuaranteedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuyGuaranteedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BuyGuaranteedDialogBinding>inflateInternal(inflater, R.layout.buy_guaranteed_dialog, null, false, component);
  }

  /**
   * A view that already has a binding yields that existing binding.
   */
  public static BuyGuaranteedDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component has to be null or a DataBindingComponent or the library's cast rejects it.
   */
  @Deprecated
  public static BuyGuaranteedDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (BuyGuaranteedDialogBinding)bind(component, view, R.layout.buy_guaranteed_dialog);
  }
}
