/*
 * Gives typed access to the single RecyclerView of the popup_select_station_1001 layout. The
 * inflate overloads pass that layout id to ViewDataBinding.inflateInternal, and the bind overloads
 * pass it to ViewDataBinding.bind. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards. The concrete subclass finds the view and
 * sets the field through the protected constructor.
 */
package com.bradenex.ghtk1001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.ghtk1001.R;

public abstract class PopupSelectStation1001Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcPopupSelectStation;

  /**
   * Stores the RecyclerView as given; the layout's root is not kept as a field here.
   */
  protected PopupSelectStation1001Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcPopupSelectStation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcPopupSelectStation = rcPopupSelectStation;
  }

  @NonNull
  public static PopupSelectStation1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated content is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectStation1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupSelectStation1001Binding>inflateInternal(inflater, R.layout.popup_select_station_1001, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSelectStation1001Binding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, so the caller must place getRoot() into a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectStation1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupSelectStation1001Binding>inflateInternal(inflater, R.layout.popup_select_station_1001, null, false, component);
  }

  public static PopupSelectStation1001Binding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSelectStation1001Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result to this type, selected by the layout id.
    return (PopupSelectStation1001Binding)bind(component, view, R.layout.popup_select_station_1001);
  }
}
