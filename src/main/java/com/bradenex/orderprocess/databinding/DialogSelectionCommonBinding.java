/*
 * Exposes the single RecyclerView of the dialog_selection_common layout as a final field. Static
 * factories inflate that layout or bind a view already inflated from it. Every inflate overload
 * reaches inflateInternal with this layout ID, and the overloads without a component supply
 * DataBindingUtil's default one.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;

/**
 * Data-binding class for R.layout.dialog_selection_common. DialogSelectionCommonBindingImpl fills the view fields from the inflated layout.
 */
public abstract class DialogSelectionCommonBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSelection;

  protected DialogSelectionCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSelection = rvSelection;
  }

  @NonNull
  public static DialogSelectionCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectionCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. False uses root only for layout
    // parameters.
    return ViewDataBinding.<DialogSelectionCommonBinding>inflateInternal(inflater, R.layout.dialog_selection_common, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectionCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectionCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root view without parent layout parameters until the caller
    // attaches it.
    return ViewDataBinding.<DialogSelectionCommonBinding>inflateInternal(inflater, R.layout.dialog_selection_common, null, false, component);
  }

  public static DialogSelectionCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectionCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on view having been inflated from dialog_selection_common, since that layout ID
    // decides which binding is built.
    return (DialogSelectionCommonBinding)bind(component, view, R.layout.dialog_selection_common);
  }
}
