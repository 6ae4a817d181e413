/*
 * Declares non-null handles to the twenty-two views of the item_option_livestream layout, plus the
 * static factories that create a binding for it. Inflate overloads without a component argument
 * use the default component and defer to deprecated versions, which call inflateInternal with
 * R.layout.item_option_livestream. bind wraps a view that is already inflated. The protected
 * constructor is the only place the fields are filled, in the order the concrete subclass passes
 * them.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

public abstract class ItemOptionLivestreamBinding extends ViewDataBinding {
  @NonNull
  public final GHTKChannelColor channelColor;

  @NonNull
  public final GhtkTextView channelNameTV;

  @NonNull
  public final DisplayTagView displayTag;

  @NonNull
  public final ConstraintLayout infoCustomer;

  @NonNull
  public final ImageView ivCheckAddress;

  @NonNull
  public final ImageView ivCheckPhone;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ConstraintLayout liShowDetail;

  /**
   * Typed only as View, so just the base View API is available through this field without a cast;
   * the same holds for paddingBottom.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final LinearLayout llFavorite;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final View paddingBottom;

  @NonNull
  public final RecyclerView rcvProduct;

  /**
   * The layout's root view; the concrete subclass passes slot 0 here.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final GhtkTextView tvAddress;

  /**
   * This is an AppCompatTextView, not a GhtkTextView like the other text fields, so code using it
   * must stick to the AppCompatTextView API.
   */
  @NonNull
  public final AppCompatTextView tvFavorite;

  @NonNull
  public final GhtkTextView tvPhone;

  @NonNull
  public final GhtkTextView tvProduct;

  @NonNull
  public final GhtkTextView tvTitleProduct;

  @NonNull
  public final GhtkTextView tvViewTotal;

  protected ItemOptionLivestreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GHTKChannelColor channelColor, GhtkTextView channelNameTV, DisplayTagView displayTag,
      ConstraintLayout infoCustomer, ImageView ivCheckAddress, ImageView ivCheckPhone,
      ImageView ivSelected, ConstraintLayout liShowDetail, View lineBottom,
      LinearLayout llCustomer, LinearLayout llFavorite, LinearLayout llIcon, LinearLayout llInfo,
      View paddingBottom, RecyclerView rcvProduct, LinearLayout rootLayout, GhtkTextView tvAddress,
      AppCompatTextView tvFavorite, GhtkTextView tvPhone, GhtkTextView tvProduct,
      GhtkTextView tvTitleProduct, GhtkTextView tvViewTotal) {
    // The base class is built before any field is assigned. Parameters are positional, so swapping
    // two of the same type, such as tvPhone and tvProduct, would still compile and would leave
    // each field holding the other view.
    super(_bindingComponent, _root, _localFieldCount);
    this.channelColor = channelColor;
    this.channelNameTV = channelNameTV;
    this.displayTag = displayTag;
    this.infoCustomer = infoCustomer;
    this.ivCheckAddress = ivCheckAddress;
    this.ivCheckPhone = ivCheckPhone;
    this.ivSelected = ivSelected;
    this.liShowDetail = liShowDetail;
    this.lineBottom = lineBottom;
    this.llCustomer = llCustomer;
    this.llFavorite = llFavorite;
    this.llIcon = llIcon;
    this.llInfo = llInfo;
    this.paddingBottom = paddingBottom;
    this.rcvProduct = rcvProduct;
    this.rootLayout = rootLayout;
    this.tvAddress = tvAddress;
    this.tvFavorite = tvFavorite;
    this.tvPhone = tvPhone;
    this.tvProduct = tvProduct;
    this.tvTitleProduct = tvTitleProduct;
    this.tvViewTotal = tvViewTotal;
  }

  @NonNull
  public static ItemOptionLivestreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOptionLivestreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; otherwise
    // root only supplies layout params.
    return ViewDataBinding.<ItemOptionLivestreamBinding>inflateInternal(inflater, R.layout.item_option_livestream, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOptionLivestreamBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component, so the result has no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOptionLivestreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the root view itself.
    return ViewDataBinding.<ItemOptionLivestreamBinding>inflateInternal(inflater, R.layout.item_option_livestream, null, false, component);
  }

  public static ItemOptionLivestreamBinding bind(@NonNull View view) {
    // Uses the default component for a view that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOptionLivestreamBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the item_option_livestream layout id, then narrows it to this type.
    return (ItemOptionLivestreamBinding)bind(component, view, R.layout.item_option_livestream);
  }
}
