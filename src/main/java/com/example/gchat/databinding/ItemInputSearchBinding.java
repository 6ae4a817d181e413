/*
 * Declares the data-binding form of item_input_search, which exposes its single edit text as a
 * field and leaves rebinding to a concrete subclass such as ItemInputSearchBindingImpl. Every
 * inflate and bind overload passes this layout's id to ViewDataBinding; the overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkEditText;

public abstract class ItemInputSearchBinding extends ViewDataBinding {
  @NonNull
  public final GhtkEditText edtInputSearch;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl subclass
   * passes zero.
   */
  protected ItemInputSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkEditText edtInputSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtInputSearch = edtInputSearch;
  }

  @NonNull
  public static ItemInputSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemInputSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding through the library's mapper for
    // this layout id, which is how the concrete subclass is produced.
    return ViewDataBinding.<ItemInputSearchBinding>inflateInternal(inflater, R.layout.item_input_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInputSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemInputSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInputSearchBinding>inflateInternal(inflater, R.layout.item_input_search, null, false, component);
  }

  public static ItemInputSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemInputSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind is typed to the base class, so its result is cast back to
    // this type.
    return (ItemInputSearchBinding)bind(component, view, R.layout.item_input_search);
  }
}
