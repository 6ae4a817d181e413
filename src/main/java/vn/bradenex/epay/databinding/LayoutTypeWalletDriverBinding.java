/*
 * Exposes the bank and wallet text views of the driver wallet-type layout as public final fields,
 * and offers static ways to get them by inflating R.layout.layout_type_wallet_driver or by binding
 * an existing view. Every inflate and bind overload passes that one layout id to a ViewDataBinding
 * helper. The shorter overloads first supply DataBindingUtil's default component. The concrete
 * subclass looks up the views and hands them to the protected constructor in the parameter order
 * bankLayout, then walletLayout.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;

public abstract class LayoutTypeWalletDriverBinding extends ViewDataBinding {
  @NonNull
  public final GTextView bankLayout;

  @NonNull
  public final GTextView walletLayout;

  /**
   * Parameter order is fixed: bankLayout first, then walletLayout. A subclass must pass the views
   * in that order whatever their position in the layout. _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected LayoutTypeWalletDriverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GTextView bankLayout, GTextView walletLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankLayout = bankLayout;
    this.walletLayout = walletLayout;
  }

  /**
   * When root is non-null and attachToRoot is false, root only supplies layout parameters and the
   * inflated view stays detached. With true, LayoutInflater adds it to root.
   */
  @NonNull
  public static LayoutTypeWalletDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutTypeWalletDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutTypeWalletDriverBinding>inflateInternal(inflater, R.layout.layout_type_wallet_driver, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent is given, so the inflated root has no parent layout parameters until it is placed in
   * a container.
   */
  @NonNull
  public static LayoutTypeWalletDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutTypeWalletDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutTypeWalletDriverBinding>inflateInternal(inflater, R.layout.layout_type_wallet_driver, null, false, bindingComponent);
  }

  /**
   * Binds a view that already holds layout_type_wallet_driver and casts the library's result to
   * this type.
   */
  public static LayoutTypeWalletDriverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutTypeWalletDriverBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutTypeWalletDriverBinding)bind(bindingComponent, view, R.layout.layout_type_wallet_driver);
  }
}
