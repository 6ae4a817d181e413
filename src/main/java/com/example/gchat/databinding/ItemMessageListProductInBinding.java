/*
 * Declares the typed view references of the incoming product-list message row: an AvatarView, a
 * FullNameView, two RecyclerViews and an included moment-layout binding. A concrete subclass fills
 * the final fields through the protected constructor, and callers obtain instances from inflate or
 * bind, which resolve R.layout.item_message_list_product_in and, in the non-deprecated forms,
 * supply DataBindingUtil.getDefaultComponent().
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

/**
 * This class holds all Views with IDs that have Binding or Tags.
 */
public abstract class ItemMessageListProductInBinding extends ViewDataBinding {
  // Views
  @NonNull
  public final AvatarView avatarSenderCi;

  /**
   * Binding of the included moment layout, not a View.
   */
  @NonNull
  public final LayoutMomentViewBinding momentView;

  /**
   * A RecyclerView; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView productRv;

  @NonNull
  public final FullNameView shopNameTv;

  @NonNull
  public final RecyclerView userReadMsgRv;

  /**
   * Each argument is stored unchanged; _localFieldCount only goes to the superclass.
   */
  protected ItemMessageListProductInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView avatarSenderCi, LayoutMomentViewBinding momentView,
      RecyclerView productRv, FullNameView shopNameTv, RecyclerView userReadMsgRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarSenderCi = avatarSenderCi;
    this.momentView = momentView;
    this.productRv = productRv;
    this.shopNameTv = shopNameTv;
    this.userReadMsgRv = userReadMsgRv;
  }

  @NonNull
  public static ItemMessageListProductInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMessageListProductInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches to root only when attachToRoot is true and returns the binding of
    // the inflated tree.
    return ViewDataBinding.<ItemMessageListProductInBinding>inflateInternal(inflater, R.layout.item_message_list_product_in, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageListProductInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMessageListProductInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root to a container.
    return ViewDataBinding.<ItemMessageListProductInBinding>inflateInternal(inflater, R.layout.item_message_list_product_in, null, false, component);
  }

  public static ItemMessageListProductInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMessageListProductInBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout, cast to this type.
    return (ItemMessageListProductInBinding)bind(component, view, R.layout.item_message_list_product_in);
  }
}
