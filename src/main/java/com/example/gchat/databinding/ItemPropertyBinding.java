/*
 * Exposes the icon and name views of a property row, plus static inflate and bind helpers. Each
 * helper forwards to the data-binding library with the item_property layout id, using the default
 * component unless one is passed. The constructor stores both views after the base class is set
 * up.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemPropertyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPropertyItmIcon;

  @NonNull
  public final GhtkTextView tvPropertyItmName;

  protected ItemPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPropertyItmIcon, GhtkTextView tvPropertyItmName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPropertyItmIcon = ivPropertyItmIcon;
    this.tvPropertyItmName = tvPropertyItmName;
  }

  @NonNull
  public static ItemPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root lets the inflater build layout params for that container, even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPropertyBinding>inflateInternal(inflater, R.layout.item_property, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the returned root stands alone.
    return ViewDataBinding.<ItemPropertyBinding>inflateInternal(inflater, R.layout.item_property, null, false, component);
  }

  public static ItemPropertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPropertyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding for item_property. The cast assumes the
    // view comes from that layout.
    return (ItemPropertyBinding)bind(component, view, R.layout.item_property);
  }
}
