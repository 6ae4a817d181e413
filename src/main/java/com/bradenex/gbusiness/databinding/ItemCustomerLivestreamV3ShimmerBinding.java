/*
 * Holds typed references to the views of the shimmer variant of the customer livestream item, and
 * offers the ways to obtain them. The inflate overloads inflate the
 * item_customer_livestream_v3_shimmer layout through ViewDataBinding.inflateInternal. The bind
 * overloads instead wrap a view already inflated from that layout. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() and lead to the same calls. The constructor
 * only stores the views it is handed, so a subclass must resolve them from the inflated tree and
 * pass them in this exact parameter order.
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

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.DisplayTagView;
import com.bradenex.ui.views.GHTKChannelColor;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.custompopup.GHTKPopup;

/**
 * Abstract: instances come from the static methods below, which return a concrete subclass for
 * this layout.
 */
public abstract class ItemCustomerLivestreamV3ShimmerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView channelAvatarIV;

  @NonNull
  public final GHTKChannelColor channelColor;

  @NonNull
  public final GhtkTextView channelNameTV;

  @NonNull
  public final DisplayTagView displayTag;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivCheckAddress;

  @NonNull
  public final ImageView ivCheckPhone;

  @NonNull
  public final ConstraintLayout liShowDetail;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llFavorite;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final View paddingBottom;

  @NonNull
  public final ProgressBar pbLoadingPrint;

  @NonNull
  public final RelativeLayout rlCall;

  @NonNull
  public final RelativeLayout rlCreateOrder;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlPrintTotal;

  /**
   * The outermost LinearLayout of the item; in the subclass it receives slot 0 of the mapped
   * views, which is the root.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final GHTKPopup spnPortTrait;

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

  protected ItemCustomerLivestreamV3ShimmerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView channelAvatarIV, GHTKChannelColor channelColor,
      GhtkTextView channelNameTV, DisplayTagView displayTag, ImageView imgMore, ImageView ivCall,
      ImageView ivCheckAddress, ImageView ivCheckPhone, ConstraintLayout liShowDetail,
      View lineBottom, LinearLayout llAction, LinearLayout llFavorite, LinearLayout llIcon,
      LinearLayout llInfo, View paddingBottom, ProgressBar pbLoadingPrint, RelativeLayout rlCall,
      RelativeLayout rlCreateOrder, RelativeLayout rlDelete, RelativeLayout rlMore,
      RelativeLayout rlPrintTotal, LinearLayout rootLayout, GHTKPopup spnPortTrait,
      GhtkTextView tvAddress, AppCompatTextView tvFavorite, GhtkTextView tvPhone,
      GhtkTextView tvPrintTotal, GhtkTextView tvProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelAvatarIV = channelAvatarIV;
    this.channelColor = channelColor;
    this.channelNameTV = channelNameTV;
    this.displayTag = displayTag;
    this.imgMore = imgMore;
    this.ivCall = ivCall;
    this.ivCheckAddress = ivCheckAddress;
    this.ivCheckPhone = ivCheckPhone;
    this.liShowDetail = liShowDetail;
    this.lineBottom = lineBottom;
    this.llAction = llAction;
    this.llFavorite = llFavorite;
    this.llIcon = llIcon;
    this.llInfo = llInfo;
    this.paddingBottom = paddingBottom;
    this.pbLoadingPrint = pbLoadingPrint;
    this.rlCall = rlCall;
    this.rlCreateOrder = rlCreateOrder;
    this.rlDelete = rlDelete;
    this.rlMore = rlMore;
    this.rlPrintTotal = rlPrintTotal;
    this.rootLayout = rootLayout;
    this.spnPortTrait = spnPortTrait;
    this.tvAddress = tvAddress;
    this.tvFavorite = tvFavorite;
    this.tvPhone = tvPhone;
    this.tvPrintTotal = tvPrintTotal;
    this.tvProduct = tvProduct;
  }

  @NonNull
  public static ItemCustomerLivestreamV3ShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a parent and is not
   * attached.
   */
  @NonNull
  @Deprecated
  public static ItemCustomerLivestreamV3ShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the new view stands alone.
    return ViewDataBinding.<ItemCustomerLivestreamV3ShimmerBinding>inflateInternal(inflater, R.layout.item_customer_livestream_v3_shimmer, null, false, component);
  }

  @NonNull
  public static ItemCustomerLivestreamV3ShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerLivestreamV3ShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the new view is added to parent as part of inflation.
    return ViewDataBinding.<ItemCustomerLivestreamV3ShimmerBinding>inflateInternal(inflater, R.layout.item_customer_livestream_v3_shimmer, parent, attachToParent, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static ItemCustomerLivestreamV3ShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerLivestreamV3ShimmerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id. The cast assumes the view came from
    // item_customer_livestream_v3_shimmer.
    return (ItemCustomerLivestreamV3ShimmerBinding)bind(component, view, R.layout.item_customer_livestream_v3_shimmer);
  }
}
