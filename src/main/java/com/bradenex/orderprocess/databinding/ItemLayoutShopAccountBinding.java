/*
 * Gives typed access to the eight views of the item_layout_shop_account layout: a RelativeLayout
 * container, a circular logo, two image views, a separator line and three text views. It creates a
 * binding either by inflating that layout or by wrapping an inflated view. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated forms.
 * Those forms hand R.layout.item_layout_shop_account to ViewDataBinding, which constructs the
 * concrete subclass. Each field is final and is set once in the constructor.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemLayoutShopAccountBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  /**
   * Declared with the CircleImageView type, so callers can use that view's own API without a cast.
   */
  @NonNull
  public final CircleImageView icLogo;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSelected;

  /**
   * Typed as a plain View, so only general View operations are available on it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final GhtkTextView tvChooseAccount;

  @NonNull
  public final GhtkTextView tvEmail;

  @NonNull
  public final GhtkTextView tvName;

  /**
   * Receives views already found in the inflated tree; _localFieldCount goes to ViewDataBinding to
   * size its observed-field table.
   */
  protected ItemLayoutShopAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout container, CircleImageView icLogo, ImageView ivRight,
      ImageView ivSelected, View line, GhtkTextView tvChooseAccount, GhtkTextView tvEmail,
      GhtkTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icLogo = icLogo;
    this.ivRight = ivRight;
    this.ivSelected = ivSelected;
    this.line = line;
    this.tvChooseAccount = tvChooseAccount;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemLayoutShopAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutShopAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root at once; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemLayoutShopAccountBinding>inflateInternal(inflater, R.layout.item_layout_shop_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutShopAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutShopAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned root view has no container layout parameters until it is added.
    return ViewDataBinding.<ItemLayoutShopAccountBinding>inflateInternal(inflater, R.layout.item_layout_shop_account, null, false, component);
  }

  @NonNull
  public static ItemLayoutShopAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutShopAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_layout_shop_account tree; the layout id decides
    // which concrete binding is created.
    return (ItemLayoutShopAccountBinding)bind(component, view, R.layout.item_layout_shop_account);
  }
}
