/*
 * Holds the single text view of the SOS search row and provides inflate and bind factories that
 * delegate to the data binding library for layout item_search_sos. Overloads without a component
 * use DataBindingUtil's default component and forward to the deprecated forms that accept one.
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
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemSearchSosBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView tvSearchSosItm;

  /**
   * Subclasses pass the one text view here, after the parent constructor has taken the component,
   * root and observable field count.
   */
  protected ItemSearchSosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView tvSearchSosItm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSearchSosItm = tvSearchSosItm;
  }

  @NonNull
  public static ItemSearchSosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchSosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_search_sos under root and adds the row to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemSearchSosBinding>inflateInternal(inflater, R.layout.item_search_sos, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchSosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchSosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchSosBinding>inflateInternal(inflater, R.layout.item_search_sos, null, false, component);
  }

  @NonNull
  public static ItemSearchSosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchSosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's generic binding result to this type for the caller.
    return (ItemSearchSosBinding)bind(component, view, R.layout.item_search_sos);
  }
}
