/*
 * Exposes seven views of item_payment_method: an ImageView, two LinearLayout containers and four
 * GhtkTextView views. It also provides the static factories that inflate the layout or bind an
 * existing view of it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_payment_method, and both bind overloads end in ViewDataBinding.bind with that
 * layout id.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;

/**
 * Binding for item_payment_method: the views its screen looks up.
 */
public abstract class ItemPaymentMethodBinding extends ViewDataBinding {
  /**
   * Taken from bindings[1] and never reassigned.
   */
  @NonNull
  public final android.widget.ImageView imvCheckbox;

  /**
   * Taken from bindings[2].
   */
  @NonNull
  public final android.widget.LinearLayout llDefault;

  /**
   * Taken from bindings[3].
   */
  @NonNull
  public final android.widget.LinearLayout llPaymentMethod;

  /**
   * Taken from bindings[4].
   */
  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvDefault;

  /**
   * Taken from bindings[5].
   */
  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvDescription;

  /**
   * Taken from bindings[6]; in the constructor it comes before tvName, even though it is declared
   * after tvDescription.
   */
  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvSubInfo;

  /**
   * Taken from bindings[7], the last mapped slot.
   */
  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvName;

  /**
   * The parameter order must match the casts in the implementation: imvCheckbox from bindings[1]
   * through tvName from bindings[7].
   */
  protected ItemPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imvCheckbox, android.widget.LinearLayout llDefault, android.widget.LinearLayout llPaymentMethod, com.bradenex.ui.views.GhtkTextView tvDefault, com.bradenex.ui.views.GhtkTextView tvDescription, com.bradenex.ui.views.GhtkTextView tvSubInfo, com.bradenex.ui.views.GhtkTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvCheckbox = imvCheckbox;
    this.llDefault = llDefault;
    this.llPaymentMethod = llPaymentMethod;
    this.tvDefault = tvDefault;
    this.tvDescription = tvDescription;
    this.tvSubInfo = tvSubInfo;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the process-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false but root is given, root still supplies the layout parameters.
    return ViewDataBinding.<ItemPaymentMethodBinding>inflateInternal(inflater, R.layout.item_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false.
    return ViewDataBinding.<ItemPaymentMethodBinding>inflateInternal(inflater, R.layout.item_payment_method, null, false, component);
  }

  public static ItemPaymentMethodBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_payment_method.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to build, and the result is cast to this type.
    return (ItemPaymentMethodBinding)bind(component, view, R.layout.item_payment_method);
  }
}
