/*
 * Declares the typed handle for the item_create_order_livestream_v3 layout, holding twenty-six
 * views as public final fields that a concrete subclass supplies through the protected
 * constructor. The static inflate and bind overloads all pass that layout id to ViewDataBinding,
 * which builds the binding and returns it as this type. The short overloads supply
 * DataBindingUtil's default component and the deprecated ones forward the caller's component
 * unchanged. Nothing here holds state beyond the view references, and none of them is reassigned
 * after construction.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.DisplayTagView;
import com.bradenex.ui.views.GHTKChannelColor;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemCreateOrderLivestreamV3Binding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView avatarTv;

  @NonNull
  public final ImageView channelAvatarIV;

  @NonNull
  public final GHTKChannelColor channelColor;

  @NonNull
  public final GhtkTextView channelNameTV;

  @NonNull
  public final ImageView checkAddressIV;

  @NonNull
  public final ImageView checkPhoneIV;

  @NonNull
  public final DisplayTagView displayTag;

  @NonNull
  public final ImageView imgRightArrow;

  @NonNull
  public final ImageView imgVehicle;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ConstraintLayout liShowDetail;

  /**
   * lineBottom and paddingBottom are typed as plain View, so callers get only View methods without
   * a cast.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final LinearLayout llFavorite;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final View paddingBottom;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Typed AppCompatTextView, unlike the other text fields, which are GhtkTextView.
   */
  @NonNull
  public final AppCompatTextView tvFavorite;

  @NonNull
  public final GhtkTextView tvLastMessageTime;

  @NonNull
  public final GhtkTextView tvOrderId;

  @NonNull
  public final GhtkTextView tvPhone;

  @NonNull
  public final GhtkTextView txtAddress;

  @NonNull
  public final GhtkTextView txtBatchMessage;

  @NonNull
  public final GhtkTextView txtCodProduct;

  @NonNull
  public final GhtkTextView txtNote;

  @NonNull
  public final GhtkTextView txtStatus;

  /**
   * Parameters follow alphabetical field order and each is stored as passed. Ten are GhtkTextView
   * and six are ImageView, so a subclass that swaps two of the same type still compiles but fills
   * the wrong fields; keep its arguments in this order.
   */
  protected ItemCreateOrderLivestreamV3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView avatarTv, ImageView channelAvatarIV,
      GHTKChannelColor channelColor, GhtkTextView channelNameTV, ImageView checkAddressIV,
      ImageView checkPhoneIV, DisplayTagView displayTag, ImageView imgRightArrow,
      ImageView imgVehicle, ImageView ivSelected, ConstraintLayout liShowDetail, View lineBottom,
      LinearLayout llFavorite, LinearLayout llIcon, View paddingBottom, RelativeLayout rlAvatar,
      LinearLayout rootLayout, AppCompatTextView tvFavorite, GhtkTextView tvLastMessageTime,
      GhtkTextView tvOrderId, GhtkTextView tvPhone, GhtkTextView txtAddress,
      GhtkTextView txtBatchMessage, GhtkTextView txtCodProduct, GhtkTextView txtNote,
      GhtkTextView txtStatus) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarTv = avatarTv;
    this.channelAvatarIV = channelAvatarIV;
    this.channelColor = channelColor;
    this.channelNameTV = channelNameTV;
    this.checkAddressIV = checkAddressIV;
    this.checkPhoneIV = checkPhoneIV;
    this.displayTag = displayTag;
    this.imgRightArrow = imgRightArrow;
    this.imgVehicle = imgVehicle;
    this.ivSelected = ivSelected;
    this.liShowDetail = liShowDetail;
    this.lineBottom = lineBottom;
    this.llFavorite = llFavorite;
    this.llIcon = llIcon;
    this.paddingBottom = paddingBottom;
    this.rlAvatar = rlAvatar;
    this.rootLayout = rootLayout;
    this.tvFavorite = tvFavorite;
    this.tvLastMessageTime = tvLastMessageTime;
    this.tvOrderId = tvOrderId;
    this.tvPhone = tvPhone;
    this.txtAddress = txtAddress;
    this.txtBatchMessage = txtBatchMessage;
    this.txtCodProduct = txtCodProduct;
    this.txtNote = txtNote;
    this.txtStatus = txtStatus;
  }

  @NonNull
  public static ItemCreateOrderLivestreamV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateOrderLivestreamV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<ItemCreateOrderLivestreamV3Binding>inflateInternal(inflater, R.layout.item_create_order_livestream_v3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateOrderLivestreamV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateOrderLivestreamV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach is false, so the binding's root comes back detached.
    return ViewDataBinding.<ItemCreateOrderLivestreamV3Binding>inflateInternal(inflater, R.layout.item_create_order_livestream_v3, null, false, component);
  }

  public static ItemCreateOrderLivestreamV3Binding bind(@NonNull View view) {
    // view must be the root of an item_create_order_livestream_v3 layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreateOrderLivestreamV3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding returning a binding built for this layout id.
    return (ItemCreateOrderLivestreamV3Binding)bind(component, view, R.layout.item_create_order_livestream_v3);
  }
}
