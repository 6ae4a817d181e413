/*
 * Declares the two typed views of the item_pick_hub layout, an AppCompatImageView and a
 * GhtkTextView, along with the static factories that create or attach its binding. Overloads
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * overloads that take one. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_pick_hub and cast the result. Both fields are final and set only by the
 * constructor, whose view arguments a subclass supplies positionally.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemPickHubBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icSelectHub;

  @NonNull
  public final GhtkTextView tvTitleHUb;

  /**
   * icSelectHub must come before tvTitleHUb; a subclass passes them in this order from its
   * bindings array.
   */
  protected ItemPickHubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icSelectHub, GhtkTextView tvTitleHUb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icSelectHub = icSelectHub;
    this.tvTitleHUb = tvTitleHUb;
  }

  @NonNull
  public static ItemPickHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPickHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // supplies layout params.
    return ViewDataBinding.<ItemPickHubBinding>inflateInternal(inflater, R.layout.item_pick_hub, parent, attachToParent, component);
  }

  @NonNull
  public static ItemPickHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPickHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root carries no container layout params until it is added
    // somewhere.
    return ViewDataBinding.<ItemPickHubBinding>inflateInternal(inflater, R.layout.item_pick_hub, null, false, component);
  }

  public static ItemPickHubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPickHubBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_pick_hub; the layout id selects the binding built
    // for it before the cast to this type.
    return (ItemPickHubBinding)bind(component, view, R.layout.item_pick_hub);
  }
}
