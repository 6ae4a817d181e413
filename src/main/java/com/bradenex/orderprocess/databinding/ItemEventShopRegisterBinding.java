/*
 * Declares the data-binding holder for the shop-register event item and exposes three views: an
 * avatar image and two text views for content and time. A concrete subclass resolves these views
 * and passes them in through the protected constructor. Every inflate and bind overload targets
 * R.layout.item_event_shop_register. The overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemEventShopRegisterBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView icAvatar;

  @NonNull
  public final GhtkTextView tvContent;

  @NonNull
  public final GhtkTextView tvTime;

  /**
   * The subclass passes the views in this order: avatar, content, time. Swapping two of the
   * GhtkTextView arguments would still compile, but the fields would then point at the wrong
   * views.
   */
  protected ItemEventShopRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView icAvatar, GhtkTextView tvContent, GhtkTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icAvatar = icAvatar;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemEventShopRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventShopRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and optional attachment to root are handled by ViewDataBinding, which returns the
    // binding created for this layout.
    return ViewDataBinding.<ItemEventShopRegisterBinding>inflateInternal(inflater, R.layout.item_event_shop_register, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEventShopRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are taken from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventShopRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEventShopRegisterBinding>inflateInternal(inflater, R.layout.item_event_shop_register, null, false, component);
  }

  public static ItemEventShopRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEventShopRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_event_shop_register, or the returned binding will not be
    // of this type and the cast fails.
    return (ItemEventShopRegisterBinding)bind(component, view, R.layout.item_event_shop_register);
  }
}
