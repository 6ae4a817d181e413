/*
 * Gives typed access to six views of the item_chat_info layout: a ConstraintLayout, an arrow
 * image, a RelativeLayout and three text views. Every creation path goes through ViewDataBinding
 * with this layout id, either inflating a new view tree or wrapping one already inflated. The
 * default-component overloads fill in DataBindingUtil's default component and forward to the
 * deprecated ones. The fields are final and filled once by the constructor, which subclasses call
 * with the views in parameter order.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemChatInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInfoCustomer;

  @NonNull
  public final AppCompatImageView imvArrow;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final GhtkTextView tvInfo;

  @NonNull
  public final GhtkTextView tvNameAvatar;

  @NonNull
  public final GhtkTextView tvNameCustomer;

  /**
   * The views must arrive in parameter order; tvInfo, tvNameAvatar and tvNameCustomer share a
   * type, so a swap would compile but wire the wrong text views.
   */
  protected ItemChatInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clInfoCustomer, AppCompatImageView imvArrow, RelativeLayout rlAvatar,
      GhtkTextView tvInfo, GhtkTextView tvNameAvatar, GhtkTextView tvNameCustomer) {
    // _localFieldCount tells the base class how many observable fields to watch for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfoCustomer = clInfoCustomer;
    this.imvArrow = imvArrow;
    this.rlAvatar = rlAvatar;
    this.tvInfo = tvInfo;
    this.tvNameAvatar = tvNameAvatar;
    this.tvNameCustomer = tvNameCustomer;
  }

  @NonNull
  public static ItemChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the concrete subclass, so it must stay item_chat_info for the result to
    // be this type.
    return ViewDataBinding.<ItemChatInfoBinding>inflateInternal(inflater, R.layout.item_chat_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemChatInfoBinding>inflateInternal(inflater, R.layout.item_chat_info, null, false, component);
  }

  public static ItemChatInfoBinding bind(@NonNull View view) {
    // Wraps an already inflated view, which must be the root of item_chat_info.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  public static ItemChatInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by layout id, and the cast succeeds only when the view was inflated from
    // this layout.
    return (ItemChatInfoBinding)bind(component, view, R.layout.item_chat_info);
  }
}
