/*
 * Exposes the single text view addressNameTv of R.layout.item_address. The binding is produced by
 * inflating that layout or by attaching to a view already inflated from it. The overloads without
 * a component fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated ones,
 * which pass the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.sendrequireorder.R;

/**
 * Binding for R.layout.item_address: each public field is the view with the matching id.
 */
public abstract class ItemAddressBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView addressNameTv;

  /**
   * addressNameTv is final and set once here, so a subclass must resolve the view before calling
   * this constructor.
   */
  protected ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, GhtkTextView addressNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressNameTv = addressNameTv;
  }

  /**
   * If attachToRoot is true the new view is added to root; if false, root may be null and only
   * lends layout parameters.
   */
  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, null, false, component);
  }

  /**
   * The view must be the root of an item_address layout for the returned cast to succeed.
   */
  public static ItemAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddressBinding)bind(component, view, R.layout.item_address);
  }
}
