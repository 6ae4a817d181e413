/*
 * Holds typed references to the views of the product suggestion item layout and offers static ways
 * to inflate that layout or bind an existing view tree to it. Every inflate and bind overload ends
 * in a ViewDataBinding call that carries R.layout.item_product_suggest. The concrete subclass
 * supplies the views through the protected constructor. The overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated ones.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Callers get instances through inflate or bind rather than a constructor, and the subclass must
 * locate every view first.
 */
public abstract class ItemProductSuggestBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it refers to the same view for
   * the whole life of the binding.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final CircleImageView avatarSelected;

  @NonNull
  public final RelativeLayout comboOrder;

  @NonNull
  public final View lineSearchProductOrder;

  @NonNull
  public final LinearLayout llInformation;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final GhtkTextView textName;

  @NonNull
  public final GhtkTextView textPrice;

  /**
   * The parameters come in alphabetical order of field name, from avatar to textPrice, not in
   * layout order, and a subclass must pass the views in exactly this order.
   */
  protected ItemProductSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, CircleImageView avatarSelected, RelativeLayout comboOrder,
      View lineSearchProductOrder, LinearLayout llInformation, LinearLayout llParent,
      RelativeLayout rlAvatar, GhtkTextView textName, GhtkTextView textPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarSelected = avatarSelected;
    this.comboOrder = comboOrder;
    this.lineSearchProductOrder = lineSearchProductOrder;
    this.llInformation = llInformation;
    this.llParent = llParent;
    this.rlAvatar = rlAvatar;
    this.textName = textName;
    this.textPrice = textPrice;
  }

  @NonNull
  public static ItemProductSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as they do in LayoutInflater: root supplies layout parameters,
    // and the new view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemProductSuggestBinding>inflateInternal(inflater, R.layout.item_product_suggest, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false together give a detached view that has no parent layout parameters.
    return ViewDataBinding.<ItemProductSuggestBinding>inflateInternal(inflater, R.layout.item_product_suggest, null, false, component);
  }

  public static ItemProductSuggestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductSuggestBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding returned by the base bind is cast to this type for the
    // item_product_suggest layout.
    return (ItemProductSuggestBinding)bind(component, view, R.layout.item_product_suggest);
  }
}
