/*
 * Exposes the eight views of the item_pick_point_xfast layout as public final fields, together
 * with static factories that either inflate that layout or attach to a view tree that is already
 * inflated. The inflate and bind overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that do. Those hand the layout id to
 * ViewDataBinding.inflateInternal or to the base bind. The concrete subclass that comes back fills
 * the fields through this class's protected constructor, so callers read views from the fields and
 * never search the tree themselves.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.neworderv3.customview.PickWareHouseView;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Abstract, so every instance is a subclass built from a mapped view tree; the fields are assigned
 * once in the constructor and never change afterwards.
 */
public abstract class ItemPickPointXfastBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExpandPickPointLinkPoint;

  @NonNull
  public final ImageView ivPointPickLinkPoint;

  @NonNull
  public final View lineBottomLinkPoint;

  /**
   * Typed as the custom PickWareHouseView; its id in the layout is pick_ware_house_viewLinkPoint,
   * in a different case style from the field name.
   */
  @NonNull
  public final PickWareHouseView pickWareHouseViewLinkPoint;

  @NonNull
  public final GhtkTextView textTitleLinkPoint;

  @NonNull
  public final GhtkTextView tvPointFullPickAddressLinkPoint;

  @NonNull
  public final LinearLayout viewInfoCustomerLinkPoint;

  @NonNull
  public final LinearLayout viewInfoLinkPoint;

  /**
   * Stores each view handed over by the subclass. The base constructor receives the binding
   * component, the root view and the count of observed local fields, which
   * ItemPickPointXfastBindingImpl passes as 0.
   */
  protected ItemPickPointXfastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivExpandPickPointLinkPoint, ImageView ivPointPickLinkPoint, View lineBottomLinkPoint,
      PickWareHouseView pickWareHouseViewLinkPoint, GhtkTextView textTitleLinkPoint,
      GhtkTextView tvPointFullPickAddressLinkPoint, LinearLayout viewInfoCustomerLinkPoint,
      LinearLayout viewInfoLinkPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpandPickPointLinkPoint = ivExpandPickPointLinkPoint;
    this.ivPointPickLinkPoint = ivPointPickLinkPoint;
    this.lineBottomLinkPoint = lineBottomLinkPoint;
    this.pickWareHouseViewLinkPoint = pickWareHouseViewLinkPoint;
    this.textTitleLinkPoint = textTitleLinkPoint;
    this.tvPointFullPickAddressLinkPoint = tvPointFullPickAddressLinkPoint;
    this.viewInfoCustomerLinkPoint = viewInfoCustomerLinkPoint;
    this.viewInfoLinkPoint = viewInfoLinkPoint;
  }

  @NonNull
  public static ItemPickPointXfastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given but attachToRoot is false, root only supplies layout params, and the
    // caller must add the returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPickPointXfastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the return type, so the result of the layout lookup is used as
    // this binding type without an explicit cast.
    return ViewDataBinding.<ItemPickPointXfastBinding>inflateInternal(inflater, R.layout.item_pick_point_xfast, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPickPointXfastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPickPointXfastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the view is never attached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ItemPickPointXfastBinding>inflateInternal(inflater, R.layout.item_pick_point_xfast, null, false, component);
  }

  public static ItemPickPointXfastBinding bind(@NonNull View view) {
    // Use this on a view that was inflated from item_pick_point_xfast by other means, such as a
    // view holder's item view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPickPointXfastBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding class for item_pick_point_xfast from the layout id and casts the result
    // to this type.
    return (ItemPickPointXfastBinding)bind(component, view, R.layout.item_pick_point_xfast);
  }
}
