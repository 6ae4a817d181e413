/*
 * Declares the two view fields of item_sos_list, a text view and a divider View, and the static
 * ways to get a binding for that layout. The inflate overloads create a new tree from the layout
 * id, and the bind overloads wrap a tree that already exists. The overloads without a component
 * forward DataBindingUtil's default component to the deprecated ones.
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

/**
 * The binding for item_sos_list: one SOS kind in a list: its name and a divider.
 */
public abstract class ItemSosListBinding extends ViewDataBinding {
  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvSosListItmName;

  @NonNull
  public final android.view.View tvSosListItmDivider;

  /**
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected ItemSosListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bradenex.ui.views.GhtkTextView tvSosListItmName,
      android.view.View tvSosListItmDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSosListItmName = tvSosListItmName;
    this.tvSosListItmDivider = tvSosListItmDivider;
  }

  @NonNull
  public static ItemSosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets the root take its layout params from it; attachToRoot decides whether
    // the view is also added to that parent.
    return ViewDataBinding.<ItemSosListBinding>inflateInternal(inflater, R.layout.item_sos_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSosListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params from the XML are not applied against a
    // container.
    return ViewDataBinding.<ItemSosListBinding>inflateInternal(inflater, R.layout.item_sos_list, null, false, component);
  }

  public static ItemSosListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSosListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSosListBinding)bind(component, view, R.layout.item_sos_list);
  }
}
