/*
 * Declares the four text views of item_order_wd, textAlias, textMoney, textName and textStatus,
 * along with the static factories that create or attach a binding for that layout. The inflate
 * overloads all end in ViewDataBinding.inflateInternal with R.layout.item_order_wd. The bind
 * overloads end in ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;

/**
 * Binding for item_order_wd: the views its screen looks up.
 */
public abstract class ItemOrderWdBinding extends ViewDataBinding {
  /**
   * Taken from bindings[1] of the inflated layout and never reassigned.
   */
  @NonNull
  public final com.bradenex.ui.views.GhtkTextView textAlias;

  /**
   * Taken from bindings[2].
   */
  @NonNull
  public final com.bradenex.ui.views.GhtkTextView textMoney;

  /**
   * Taken from bindings[3].
   */
  @NonNull
  public final com.bradenex.ui.views.GhtkTextView textName;

  /**
   * Taken from bindings[4], the last mapped slot.
   */
  @NonNull
  public final com.bradenex.ui.views.GhtkTextView textStatus;

  /**
   * The argument order textAlias, textMoney, textName, textStatus must match the casts of
   * bindings[1] to bindings[4] in the implementation.
   */
  protected ItemOrderWdBinding(Object _bindingComponent, View _root, int _localFieldCount, com.bradenex.ui.views.GhtkTextView textAlias, com.bradenex.ui.views.GhtkTextView textMoney, com.bradenex.ui.views.GhtkTextView textName, com.bradenex.ui.views.GhtkTextView textStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textAlias = textAlias;
    this.textMoney = textMoney;
    this.textName = textName;
    this.textStatus = textStatus;
  }

  @NonNull
  public static ItemOrderWdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderWdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false root only gives layout
    // parameters.
    return ViewDataBinding.<ItemOrderWdBinding>inflateInternal(inflater, R.layout.item_order_wd, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderWdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderWdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false.
    return ViewDataBinding.<ItemOrderWdBinding>inflateInternal(inflater, R.layout.item_order_wd, null, false, component);
  }

  public static ItemOrderWdBinding bind(@NonNull View view) {
    // Binds an existing view inflated from item_order_wd instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderWdBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built, and the result is cast to this type.
    return (ItemOrderWdBinding)bind(component, view, R.layout.item_order_wd);
  }
}
