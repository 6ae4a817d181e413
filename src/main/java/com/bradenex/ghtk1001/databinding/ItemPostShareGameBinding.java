/*
 * Wraps item_post_share_game, whose only field is the binding of an included layout,
 * LayoutShareGame1001Binding, rather than a view. Each static inflate or bind overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_post_share_game. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.ghtk1001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;

public abstract class ItemPostShareGameBinding extends ViewDataBinding {
  /**
   * Callers reach the included layout's views through this nested binding.
   */
  @NonNull
  public final LayoutShareGame1001Binding layoutPostShareGameItm;

  /**
   * Stores the included binding once; the field never changes afterwards.
   */
  protected ItemPostShareGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutShareGame1001Binding layoutPostShareGameItm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPostShareGameItm = layoutPostShareGameItm;
  }

  /**
   * The new root takes its layout params from parent, and it is attached only when attachToParent
   * is true.
   */
  @NonNull
  public static ItemPostShareGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostShareGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemPostShareGameBinding>inflateInternal(inflater, R.layout.item_post_share_game, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the root.
   */
  @NonNull
  public static ItemPostShareGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostShareGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPostShareGameBinding>inflateInternal(inflater, R.layout.item_post_share_game, null, false, component);
  }

  /**
   * Binds a view already inflated from item_post_share_game, using the default component.
   */
  public static ItemPostShareGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostShareGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPostShareGameBinding)bind(component, view, R.layout.item_post_share_game);
  }
}
