/*
 * Declares the typed view fields for bindings of the item_customer_livestream_v3 layout, along
 * with the static entry points that create those bindings. The class is abstract. A concrete
 * subclass collects the views and passes them to the protected constructor, which stores each one
 * in a public final field. Every inflate and bind overload passes this layout's id to
 * ViewDataBinding, which inflates or maps the views and returns the concrete binding. The
 * overloads without a component argument use DataBindingUtil's default component.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.DisplayTagView;
import com.bradenex.ui.views.GHTKChannelColor;
import com.bradenex.ui.views.GhtkTextView;

/**
 * The view fields are final and set only in the constructor, so callers can hold them for the
 * binding's lifetime.
 */
public abstract class ItemCustomerLivestreamV3Binding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView avatarTv;

  @NonNull
  public final ImageView channelAvatarIV;

  @NonNull
  public final GHTKChannelColor channelColor;

  @NonNull
  public final GhtkTextView channelNameTV;

  @NonNull
  public final DisplayTagView displayTag;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivCheckAddress;

  @NonNull
  public final ImageView ivCheckPhone;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ConstraintLayout liShowDetail;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llAddProduct;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llFavorite;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final LinearLayout llShowInfo;

  @NonNull
  public final View paddingBottom;

  @NonNull
  public final ProgressBar pbLoadingPrint;

  @NonNull
  public final RecyclerView rcvProduct;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlCall;

  @NonNull
  public final RelativeLayout rlCreateOrder;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlPrintTotal;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final GhtkTextView text;

  @NonNull
  public final GhtkTextView tvAddProduct;

  @NonNull
  public final GhtkTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvFavorite;

  @NonNull
  public final GhtkTextView tvPhone;

  @NonNull
  public final GhtkTextView tvPrintTotal;

  @NonNull
  public final GhtkTextView tvProduct;

  @NonNull
  public final GhtkTextView tvTitleProduct;

  @NonNull
  public final GhtkTextView tvViewTotal;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The
   * view parameters are ordered by field name, and the subclass's super call must follow that
   * order exactly. Many parameters share a type, such as the ten GhtkTextView ones, so swapping
   * two of them would still compile.
   */
  protected ItemCustomerLivestreamV3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView avatarTv, ImageView channelAvatarIV,
      GHTKChannelColor channelColor, GhtkTextView channelNameTV, DisplayTagView displayTag,
      ImageView ivCall, ImageView ivCheckAddress, ImageView ivCheckPhone, ImageView ivSelected,
      ConstraintLayout liShowDetail, View lineBottom, LinearLayout llAction,
      LinearLayout llAddProduct, LinearLayout llAddress, LinearLayout llFavorite,
      LinearLayout llIcon, LinearLayout llInfo, LinearLayout llProduct, LinearLayout llShowInfo,
      View paddingBottom, ProgressBar pbLoadingPrint, RecyclerView rcvProduct,
      RelativeLayout rlAvatar, RelativeLayout rlCall, RelativeLayout rlCreateOrder,
      RelativeLayout rlDelete, RelativeLayout rlPrintTotal, LinearLayout rootLayout,
      GhtkTextView text, GhtkTextView tvAddProduct, GhtkTextView tvAddress,
      AppCompatTextView tvFavorite, GhtkTextView tvPhone, GhtkTextView tvPrintTotal,
      GhtkTextView tvProduct, GhtkTextView tvTitleProduct, GhtkTextView tvViewTotal) {
    // The base constructor runs first, so no view field is set while it executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarTv = avatarTv;
    this.channelAvatarIV = channelAvatarIV;
    this.channelColor = channelColor;
    this.channelNameTV = channelNameTV;
    this.displayTag = displayTag;
    this.ivCall = ivCall;
    this.ivCheckAddress = ivCheckAddress;
    this.ivCheckPhone = ivCheckPhone;
    this.ivSelected = ivSelected;
    this.liShowDetail = liShowDetail;
    this.lineBottom = lineBottom;
    this.llAction = llAction;
    this.llAddProduct = llAddProduct;
    this.llAddress = llAddress;
    this.llFavorite = llFavorite;
    this.llIcon = llIcon;
    this.llInfo = llInfo;
    this.llProduct = llProduct;
    this.llShowInfo = llShowInfo;
    this.paddingBottom = paddingBottom;
    this.pbLoadingPrint = pbLoadingPrint;
    this.rcvProduct = rcvProduct;
    this.rlAvatar = rlAvatar;
    this.rlCall = rlCall;
    this.rlCreateOrder = rlCreateOrder;
    this.rlDelete = rlDelete;
    this.rlPrintTotal = rlPrintTotal;
    this.rootLayout = rootLayout;
    this.text = text;
    this.tvAddProduct = tvAddProduct;
    this.tvAddress = tvAddress;
    this.tvFavorite = tvFavorite;
    this.tvPhone = tvPhone;
    this.tvPrintTotal = tvPrintTotal;
    this.tvProduct = tvProduct;
    this.tvTitleProduct = tvTitleProduct;
    this.tvViewTotal = tvViewTotal;
  }

  @NonNull
  public static ItemCustomerLivestreamV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component held by DataBindingUtil, which is null when none has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerLivestreamV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout under parent and returns the binding the library
    // creates for it. The explicit type argument lets the result come back as this abstract type
    // without a cast.
    return ViewDataBinding.<ItemCustomerLivestreamV3Binding>inflateInternal(inflater, R.layout.item_customer_livestream_v3, parent, attachToParent, component);
  }

  @NonNull
  public static ItemCustomerLivestreamV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no LayoutParams from its XML
    // attributes until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerLivestreamV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCustomerLivestreamV3Binding>inflateInternal(inflater, R.layout.item_customer_livestream_v3, null, false, component);
  }

  public static ItemCustomerLivestreamV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerLivestreamV3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding the base method returns. It depends on the
    // library mapping this layout id to a subclass of this type.
    return (ItemCustomerLivestreamV3Binding)bind(component, view, R.layout.item_customer_livestream_v3);
  }
}
