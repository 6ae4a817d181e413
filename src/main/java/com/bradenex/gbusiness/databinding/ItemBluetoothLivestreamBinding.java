/*
 * Gives callers the binding for layout item_bluetooth_livestream and its two GhtkTextView
 * children, tvBluetoothName and tvStatus. Both are final fields set from the constructor arguments
 * that the subclass resolves by id. Static inflate overloads pass
 * R.layout.item_bluetooth_livestream to ViewDataBinding.inflateInternal, bind wraps a view that
 * already exists, and overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bradenex.ui.views.GhtkTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

/** The views of layout item_bluetooth_livestream (written from the code that uses them). */
public abstract class ItemBluetoothLivestreamBinding extends ViewDataBinding {
  /**
   * Resolved from R.id.tvBluetoothName and fixed for the life of the binding.
   */
  @NonNull
  public final GhtkTextView tvBluetoothName;

  /**
   * A separate text view from the name, resolved from R.id.tvStatus.
   */
  @NonNull
  public final GhtkTextView tvStatus;

  /**
   * Argument order matches slots 1 and 2 of the subclass's bindings array.
   */
  protected ItemBluetoothLivestreamBinding(Object _bindingComponent, View _root, int _localFieldCount, GhtkTextView tvBluetoothName, GhtkTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBluetoothName = tvBluetoothName;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemBluetoothLivestreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component filled in, otherwise the same as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBluetoothLivestreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; the view is added to root only when attachToRoot is true and root is
    // non-null.
    return ViewDataBinding.<ItemBluetoothLivestreamBinding>inflateInternal(inflater, R.layout.item_bluetooth_livestream, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBluetoothLivestreamBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBluetoothLivestreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, no parent layout params are applied to the returned view.
    return ViewDataBinding.<ItemBluetoothLivestreamBinding>inflateInternal(inflater, R.layout.item_bluetooth_livestream, null, false, component);
  }

  public static ItemBluetoothLivestreamBinding bind(@NonNull View view) {
    // Same default component as the inflate path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBluetoothLivestreamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for the root view of item_bluetooth_livestream, since the lookup is
    // keyed by that layout id.
    return (ItemBluetoothLivestreamBinding)bind(component, view, R.layout.item_bluetooth_livestream);
  }
}
