/*
 * Abstract binding for item_message_product_in that exposes as final fields a sender avatar, the
 * binding of an included moment view, a product RecyclerView, a shop name view and a RecyclerView
 * for read receipts. Each inflate overload ends in inflateInternal and each bind overload ends in
 * ViewDataBinding.bind, with R.layout.item_message_product_in. The library builds the concrete
 * subclass, which fills these fields from the inflated tree.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.AvatarView;
import com.example.gchat.widgets.FullNameView;

public abstract class ItemMessageProductInBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarSenderCi;

  /**
   * A binding object for the included moment view layout, not a View; its views are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutMomentViewBinding momentView;

  @NonNull
  public final RecyclerView productRv;

  @NonNull
  public final FullNameView shopNameTv;

  @NonNull
  public final RecyclerView userReadMsgRv;

  /**
   * Stores each argument unchanged; the subclass supplies them from its mapped view array, and
   * _localFieldCount sets how many observable slots it tracks.
   */
  protected ItemMessageProductInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarSenderCi, LayoutMomentViewBinding momentView, RecyclerView productRv,
      FullNameView shopNameTv, RecyclerView userReadMsgRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarSenderCi = avatarSenderCi;
    this.momentView = momentView;
    this.productRv = productRv;
    this.shopNameTv = shopNameTv;
    this.userReadMsgRv = userReadMsgRv;
  }

  @NonNull
  public static ItemMessageProductInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageProductInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overload that does the work; with attachToRoot false, root only supplies layout
    // params to the new view.
    return ViewDataBinding.<ItemMessageProductInBinding>inflateInternal(inflater, R.layout.item_message_product_in, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageProductInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageProductInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean no parent layout params are applied.
    return ViewDataBinding.<ItemMessageProductInBinding>inflateInternal(inflater, R.layout.item_message_product_in, null, false, component);
  }

  @NonNull
  public static ItemMessageProductInBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageProductInBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which subclass the library creates, so the cast to this type holds.
    return (ItemMessageProductInBinding)bind(component, view, R.layout.item_message_product_in);
  }
}
