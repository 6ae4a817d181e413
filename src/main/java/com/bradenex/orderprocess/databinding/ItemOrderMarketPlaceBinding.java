/*
 * Declares the typed holder for the item_order_market_place layout, exposing 28 views: four
 * containers, seven AppCompatImageView icons, two RelativeLayouts, a RecyclerView, nine
 * GhtkTextView fields and five plain Views. The root LinearLayoutCompat is not among these fields.
 * A subclass fills them once in its constructor, and they stay fixed for the life of the binding.
 * The static inflate and bind methods all go through ViewDataBinding with this layout's id. The
 * overloads without a component argument pass DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.material.chip.ChipGroup;

public abstract class ItemOrderMarketPlaceBinding extends ViewDataBinding {
  /**
   * The view fields are final and set only in the constructor, so code holding a binding can read
   * them without null checks for as long as the binding exists.
   */
  @NonNull
  public final ChipGroup cgTags;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clInfoCustomer;

  @NonNull
  public final ConstraintLayout clMap;

  @NonNull
  public final AppCompatImageView imvArrow;

  @NonNull
  public final AppCompatImageView imvCopy;

  @NonNull
  public final AppCompatImageView imvHome;

  @NonNull
  public final AppCompatImageView imvMap;

  @NonNull
  public final AppCompatImageView imvPhone;

  @NonNull
  public final AppCompatImageView imvShare;

  @NonNull
  public final AppCompatImageView imvTypeTransport;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlChats;

  @NonNull
  public final RecyclerView rvLog;

  @NonNull
  public final GhtkTextView tvAddress;

  @NonNull
  public final GhtkTextView tvChats;

  @NonNull
  public final GhtkTextView tvInfoProduct;

  @NonNull
  public final GhtkTextView tvNameAvatar;

  @NonNull
  public final GhtkTextView tvNameCustomer;

  @NonNull
  public final GhtkTextView tvOrder;

  @NonNull
  public final GhtkTextView tvPhoneCustomer;

  @NonNull
  public final GhtkTextView tvStatus;

  @NonNull
  public final GhtkTextView tvTimeCreated;

  @NonNull
  public final View viewChats;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDividerChats;

  @NonNull
  public final View viewPosition;

  /**
   * The parameters follow the field declaration order, which is alphabetical by field name. The
   * subclass casts its view slots in exactly this order. Many parameters share a type, such as the
   * seven image views and nine text views, so passing two of them in the wrong order would compile
   * and silently bind the wrong view.
   */
  protected ItemOrderMarketPlaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChipGroup cgTags, ConstraintLayout clInfo,
      ConstraintLayout clInfoCustomer, ConstraintLayout clMap, AppCompatImageView imvArrow,
      AppCompatImageView imvCopy, AppCompatImageView imvHome, AppCompatImageView imvMap,
      AppCompatImageView imvPhone, AppCompatImageView imvShare, AppCompatImageView imvTypeTransport,
      RelativeLayout rlAvatar, RelativeLayout rlChats, RecyclerView rvLog, GhtkTextView tvAddress,
      GhtkTextView tvChats, GhtkTextView tvInfoProduct, GhtkTextView tvNameAvatar,
      GhtkTextView tvNameCustomer, GhtkTextView tvOrder, GhtkTextView tvPhoneCustomer,
      GhtkTextView tvStatus, GhtkTextView tvTimeCreated, View viewChats, View viewDivider1,
      View viewDivider2, View viewDividerChats, View viewPosition) {
    // The base constructor runs first and receives the local field count. The view fields are
    // assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.cgTags = cgTags;
    this.clInfo = clInfo;
    this.clInfoCustomer = clInfoCustomer;
    this.clMap = clMap;
    this.imvArrow = imvArrow;
    this.imvCopy = imvCopy;
    this.imvHome = imvHome;
    this.imvMap = imvMap;
    this.imvPhone = imvPhone;
    this.imvShare = imvShare;
    this.imvTypeTransport = imvTypeTransport;
    this.rlAvatar = rlAvatar;
    this.rlChats = rlChats;
    this.rvLog = rvLog;
    this.tvAddress = tvAddress;
    this.tvChats = tvChats;
    this.tvInfoProduct = tvInfoProduct;
    this.tvNameAvatar = tvNameAvatar;
    this.tvNameCustomer = tvNameCustomer;
    this.tvOrder = tvOrder;
    this.tvPhoneCustomer = tvPhoneCustomer;
    this.tvStatus = tvStatus;
    this.tvTimeCreated = tvTimeCreated;
    this.viewChats = viewChats;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewDividerChats = viewDividerChats;
    this.viewPosition = viewPosition;
  }

  @NonNull
  public static ItemOrderMarketPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches the deprecated overload called
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderMarketPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_order_market_place into root and returns the binding made for that
    // layout. The view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemOrderMarketPlaceBinding>inflateInternal(inflater, R.layout.item_order_market_place, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderMarketPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent through the component overload, so the root gets no container layout params
    // and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderMarketPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller is responsible for adding getRoot() to
    // a container later.
    return ViewDataBinding.<ItemOrderMarketPlaceBinding>inflateInternal(inflater, R.layout.item_order_market_place, null, false, component);
  }

  @NonNull
  public static ItemOrderMarketPlaceBinding bind(@NonNull View view) {
    // Uses the default component when binding a view that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderMarketPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id on the given view and casts it to this type. The
    // view should therefore come from item_order_market_place.
    return (ItemOrderMarketPlaceBinding)bind(component, view, R.layout.item_order_market_place);
  }
}
