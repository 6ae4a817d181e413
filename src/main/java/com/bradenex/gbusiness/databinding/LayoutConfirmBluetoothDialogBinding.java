/*
 * Gives typed access to the tvMessage, tvCancel and tvConfirm text views of the
 * layout_confirm_bluetooth_dialog layout. The binding is built by inflating that layout or by
 * binding a view already inflated from it. Overloads lacking a component supply
 * DataBindingUtil.getDefaultComponent() and call their deprecated twins, which pass the layout id
 * to ViewDataBinding. The constructor stores the three views in final fields for callers to fill
 * and wire up.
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

/** The views of layout layout_confirm_bluetooth_dialog (written from the code that uses them). */
public abstract class LayoutConfirmBluetoothDialogBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView tvMessage;

  @NonNull
  public final GhtkTextView tvCancel;

  @NonNull
  public final GhtkTextView tvConfirm;

  /**
   * tvCancel and tvConfirm share the GhtkTextView type, so only the subclass's slot order keeps
   * them from being swapped.
   */
  protected LayoutConfirmBluetoothDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, GhtkTextView tvMessage, GhtkTextView tvCancel, GhtkTextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static LayoutConfirmBluetoothDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view joins root during inflation; with false root only lends
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutConfirmBluetoothDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which hierarchy is inflated and which binding type wraps it.
    return ViewDataBinding.<LayoutConfirmBluetoothDialogBinding>inflateInternal(inflater, R.layout.layout_confirm_bluetooth_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutConfirmBluetoothDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutConfirmBluetoothDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent leaves the root without container layout params until it is placed.
    return ViewDataBinding.<LayoutConfirmBluetoothDialogBinding>inflateInternal(inflater, R.layout.layout_confirm_bluetooth_dialog, null, false, component);
  }

  public static LayoutConfirmBluetoothDialogBinding bind(@NonNull View view) {
    // Binds an existing layout_confirm_bluetooth_dialog root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConfirmBluetoothDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type; the view must be this layout's root.
    return (LayoutConfirmBluetoothDialogBinding)bind(component, view, R.layout.layout_confirm_bluetooth_dialog);
  }
}
