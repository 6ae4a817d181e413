/*
 * Declares the data-binding handle for the item_product_input_chat layout: seven public view
 * fields plus static factories. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout's ID. Both bind overloads end in the library's bind helper, which returns the
 * concrete binding registered for that layout, and the casts depend on that ID-to-type mapping.
 * Overloads without a component argument fill it in with DataBindingUtil.getDefaultComponent, so
 * callers normally supply only the inflater or the view.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.roundimageview.RoundedImageView;

public abstract class ItemProductInputChatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final RoundedImageView rivSelected;

  @NonNull
  public final GhtkTextView tvProductName;

  @NonNull
  public final GhtkTextView tvProductPrice;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * Takes child views already resolved by the concrete subclass. It forwards the component, the
   * root and the count of observed local fields to ViewDataBinding.
   */
  protected ItemProductInputChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, LinearLayout llInfo, RoundedImageView rivAvatar,
      RoundedImageView rivSelected, GhtkTextView tvProductName, GhtkTextView tvProductPrice,
      GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.llInfo = llInfo;
    this.rivAvatar = rivAvatar;
    this.rivSelected = rivSelected;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemProductInputChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemProductInputChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductInputChatBinding>inflateInternal(inflater, R.layout.item_product_input_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductInputChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemProductInputChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with a null parent and no attachment, so the root's XML layout params are
    // not applied until some parent adds it.
    return ViewDataBinding.<ItemProductInputChatBinding>inflateInternal(inflater, R.layout.item_product_input_chat, null, false, component);
  }

  public static ItemProductInputChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as type Object.
   */
  @Deprecated
  public static ItemProductInputChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_product_input_chat, because the library
    // chooses the implementation by the layout ID passed here.
    return (ItemProductInputChatBinding)bind(component, view, R.layout.item_product_input_chat);
  }
}
