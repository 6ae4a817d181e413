/*
 * Abstract data-binding base for the blocked-shop row, exposing its five child views as public
 * final fields. These are an avatar image, two text views, an unblock text view and a divider
 * line. Each inflate and bind overload resolves to ViewDataBinding using R.layout.item_block_shop.
 * The overloads without a component pass DataBindingUtil's default component. A concrete subclass
 * passes the already-found views into the protected constructor.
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemBlockShopBinding extends ViewDataBinding {
  
    @NonNull
    public final GhtkTextView customerAvatarTv;
    @NonNull
    public final SimpleDraweeView ivBlockShopItmAvatar;
    @NonNull
    public final GhtkTextView tvBlockShopItmName;
    @NonNull
    public final GhtkTextView tvBlockShopItmUnBlock;
    @NonNull
    public final View vPrivacyChatLine;
  
  /**
   * _localFieldCount tells the base class how many observable fields to track, and the children
   * arrive already cast by the subclass.
   */
  protected ItemBlockShopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GhtkTextView customerAvatarTv
        , SimpleDraweeView ivBlockShopItmAvatar
        , GhtkTextView tvBlockShopItmName
        , GhtkTextView tvBlockShopItmUnBlock
        , View vPrivacyChatLine
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerAvatarTv = customerAvatarTv;
    this.ivBlockShopItmAvatar = ivBlockShopItmAvatar;
    this.tvBlockShopItmName = tvBlockShopItmName;
    this.tvBlockShopItmUnBlock = tvBlockShopItmUnBlock;
    this.vPrivacyChatLine = vPrivacyChatLine;
  }

  /**
   * Delegates with the default component so callers need not supply one.
   */
  @NonNull
  public static ItemBlockShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemBlockShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID here must match the layout this class was generated for. The result is
    // returned as this abstract type, so it is always a subclass instance.
    return ViewDataBinding.<ItemBlockShopBinding>inflateInternal(inflater, R.layout.item_block_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlockShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemBlockShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root carries no parent layout params.
    return ViewDataBinding.<ItemBlockShopBinding>inflateInternal(inflater, R.layout.item_block_shop, null, false, component);
  }

  /**
   * Wraps an already-inflated view using the default component.
   */
  public static ItemBlockShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemBlockShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from the layout ID, and the cast narrows the general binding it returns
    // to this type.
    return (ItemBlockShopBinding)bind(component, view, R.layout.item_block_shop);
  }
}
