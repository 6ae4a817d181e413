/*
 * Declares the typed view fields of the item_detail_card_pay data-binding layout and the static
 * entry points that produce an instance for it. The inflate and bind overloads without a component
 * argument forward to their deprecated counterparts, passing DataBindingUtil's default component.
 * Those counterparts hand the layout id to ViewDataBinding's inflateInternal or bind, which return
 * a concrete subclass. That subclass's constructor fills every field once through the protected
 * constructor.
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
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemDetailCardPayBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout grNetwork;

  @NonNull
  public final ImageView icCopyCardCode;

  @NonNull
  public final ImageView icCopySerialNumber;

  @NonNull
  public final ImageView icShare;

  @NonNull
  public final ImageView imgLogoNetwork;

  @NonNull
  public final GhtkTextView tvCardCode;

  @NonNull
  public final GhtkTextView tvCardValue;

  @NonNull
  public final GhtkTextView tvNetworkName;

  @NonNull
  public final GhtkTextView tvPayCardNow;

  @NonNull
  public final GhtkTextView tvSeriNumber;

  /**
   * _localFieldCount is passed through to ViewDataBinding unchanged, and the subclass shown passes
   * 0; the views arrive already resolved, in the order of this parameter list.
   */
  protected ItemDetailCardPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout grNetwork, ImageView icCopyCardCode, ImageView icCopySerialNumber,
      ImageView icShare, ImageView imgLogoNetwork, GhtkTextView tvCardCode,
      GhtkTextView tvCardValue, GhtkTextView tvNetworkName, GhtkTextView tvPayCardNow,
      GhtkTextView tvSeriNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grNetwork = grNetwork;
    this.icCopyCardCode = icCopyCardCode;
    this.icCopySerialNumber = icCopySerialNumber;
    this.icShare = icShare;
    this.imgLogoNetwork = imgLogoNetwork;
    this.tvCardCode = tvCardCode;
    this.tvCardValue = tvCardValue;
    this.tvNetworkName = tvNetworkName;
    this.tvPayCardNow = tvPayCardNow;
    this.tvSeriNumber = tvSeriNumber;
  }

  /**
   * Unlike the view-binding classes, attachToRoot is handed straight to the library, which
   * performs the attach itself.
   */
  @NonNull
  public static ItemDetailCardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailCardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailCardPayBinding>inflateInternal(inflater, R.layout.item_detail_card_pay, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout is inflated without a container and not attached.
   */
  @NonNull
  public static ItemDetailCardPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailCardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailCardPayBinding>inflateInternal(inflater, R.layout.item_detail_card_pay, null, false, component);
  }

  /**
   * Binds a view that has already been inflated, using the default component.
   */
  @NonNull
  public static ItemDetailCardPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailCardPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding's bind returns the base binding type; the layout
    // id tells the library which layout the view belongs to.
    return (ItemDetailCardPayBinding)bind(component, view, R.layout.item_detail_card_pay);
  }
}
