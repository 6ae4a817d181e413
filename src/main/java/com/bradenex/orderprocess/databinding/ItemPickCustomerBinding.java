/*
 * Declares the typed view fields of the item_pick_customer data-binding layout and the static
 * entry points that create or attach a binding for it. The fields hold a selection icon, an avatar
 * group with image and text, two text views and a content group; they are final and set once by
 * the subclass constructor. Each inflate or bind overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the overload that takes one. That overload
 * calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_pick_customer
 * and casts the result to this type.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemPickCustomerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat grContent;

  @NonNull
  public final ImageView icSelect;

  @NonNull
  public final CircleImageView imvAvatar;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final GhtkTextView tvAvt;

  @NonNull
  public final GhtkTextView tvName;

  @NonNull
  public final TextView tvTotalPackage;

  /**
   * _localFieldCount is handed straight to ViewDataBinding as the number of observed fields. The
   * view arguments must arrive in this exact order because a subclass supplies them positionally,
   * and swapping two of the same type would compile but bind the wrong views.
   */
  protected ItemPickCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat grContent, ImageView icSelect, CircleImageView imvAvatar,
      RelativeLayout rlAvatar, TextView tvAddress, GhtkTextView tvAvt, GhtkTextView tvName,
      TextView tvTotalPackage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grContent = grContent;
    this.icSelect = icSelect;
    this.imvAvatar = imvAvatar;
    this.rlAvatar = rlAvatar;
    this.tvAddress = tvAddress;
    this.tvAvt = tvAvt;
    this.tvName = tvName;
    this.tvTotalPackage = tvTotalPackage;
  }

  @NonNull
  public static ItemPickCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPickCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this abstract type; with
    // attachToParent false, parent only supplies layout params.
    return ViewDataBinding.<ItemPickCustomerBinding>inflateInternal(inflater, R.layout.item_pick_customer, parent, attachToParent, component);
  }

  @NonNull
  public static ItemPickCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPickCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root gets no layout params from a container until one is
    // assigned.
    return ViewDataBinding.<ItemPickCustomerBinding>inflateInternal(inflater, R.layout.item_pick_customer, null, false, component);
  }

  public static ItemPickCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPickCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_pick_customer; the layout id tells the library
    // which binding to build for it before the cast.
    return (ItemPickCustomerBinding)bind(component, view, R.layout.item_pick_customer);
  }
}
