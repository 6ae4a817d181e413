/*
 * Exposes the two text views of the wallet-type layout as public final fields, and offers static
 * ways to get them by inflating R.layout.layout_type_wallet or by binding a view that was already
 * inflated. Every inflate and bind overload ends in a ViewDataBinding helper that takes that one
 * layout id. The shorter overloads first fill in DataBindingUtil's default component. A concrete
 * subclass finds the views and passes them through the protected constructor.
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

public abstract class LayoutTypeWalletBinding extends ViewDataBinding {
  @NonNull
  public final GTextView personWalletLayout;

  @NonNull
  public final GTextView workWalletLayout;

  /**
   * Takes views already found in the inflated tree. _localFieldCount goes straight to
   * ViewDataBinding as the number of observed fields, and the subclass passes 0.
   */
  protected LayoutTypeWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GTextView personWalletLayout, GTextView workWalletLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personWalletLayout = personWalletLayout;
    this.workWalletLayout = workWalletLayout;
  }

  /**
   * With a non-null root and attachToRoot false, LayoutInflater only uses root for layout
   * parameters and leaves the new view detached. With attachToRoot true, the view is added to
   * root.
   */
  @NonNull
  public static LayoutTypeWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutTypeWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutTypeWalletBinding>inflateInternal(inflater, R.layout.layout_type_wallet, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root view has no parent layout parameters until a caller adds
   * it to a container.
   */
  @NonNull
  public static LayoutTypeWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutTypeWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutTypeWalletBinding>inflateInternal(inflater, R.layout.layout_type_wallet, null, false, bindingComponent);
  }

  /**
   * For a view inflated from layout_type_wallet by other means. The binding the library returns is
   * cast to this type.
   */
  public static LayoutTypeWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutTypeWalletBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (LayoutTypeWalletBinding)bind(bindingComponent, view, R.layout.layout_type_wallet);
  }
}
