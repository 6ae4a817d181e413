/*
 * Exposes five id-bearing views of item_linked_bank, three ImageViews and two GhtkTextViews, as
 * final fields. Static factories inflate the layout or wrap a view already inflated from it. Each
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_linked_bank, so the library decides which concrete subclass is returned. Overloads
 * with no component argument forward DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads.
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
 * Binding for item_linked_bank: the views its screen looks up.
 */
public abstract class ItemLinkedBankBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imvArrow;

  @NonNull
  public final android.widget.ImageView imvCheck;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvAccountName;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvOwnerName;

  /**
   * The three ImageView parameters come first and share a type, so the subclass must keep this
   * order. Otherwise imvArrow, imvCheck and ivLogo would be swapped without any compile error.
   */
  protected ItemLinkedBankBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imvArrow, android.widget.ImageView imvCheck, android.widget.ImageView ivLogo, com.bradenex.ui.views.GhtkTextView tvAccountName, com.bradenex.ui.views.GhtkTextView tvOwnerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvArrow = imvArrow;
    this.imvCheck = imvCheck;
    this.ivLogo = ivLogo;
    this.tvAccountName = tvAccountName;
    this.tvOwnerName = tvOwnerName;
  }

  @NonNull
  public static ItemLinkedBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLinkedBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLinkedBankBinding>inflateInternal(inflater, R.layout.item_linked_bank, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the root view receives no parent layout parameters and is not attached.
   */
  @NonNull
  public static ItemLinkedBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLinkedBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLinkedBankBinding>inflateInternal(inflater, R.layout.item_linked_bank, null, false, component);
  }

  public static ItemLinkedBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the library having matched the view to item_linked_bank and built this
   * binding type.
   */
  @Deprecated
  public static ItemLinkedBankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLinkedBankBinding)bind(component, view, R.layout.item_linked_bank);
  }
}
