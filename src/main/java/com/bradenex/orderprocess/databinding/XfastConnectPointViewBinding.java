/*
 * Exposes the twelve views with IDs in xfast_connect_point_view as final fields. They include
 * Views, TextViews, the RecyclerView listPointXfast, and viewPick, which is not a View but an
 * ItemPickPointXfastBinding built on the view with that ID. Instances come only from the static
 * inflate and bind methods, which all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.xfast_connect_point_view; those without a component pass
 * DataBindingUtil.getDefaultComponent(). The subclass constructor finds the views and calls the
 * protected constructor here.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;

/**
 * Data-binding class for R.layout.xfast_connect_point_view. XfastConnectPointViewBindingImpl fills the view fields from the inflated layout.
 */
public abstract class XfastConnectPointViewBinding extends ViewDataBinding {
  @NonNull
  public final View imgTotalCodInfo;

  @NonNull
  public final View imgTotalShipFeeInfo;

  /**
   * This class sets neither an adapter nor a layout manager on this list.
   */
  @NonNull
  public final RecyclerView listPointXfast;

  @NonNull
  public final TextView originalTotalOnlyShipFee;

  @NonNull
  public final View rlPromotionXFastPoint;

  @NonNull
  public final TextView textTotalDistance;

  @NonNull
  public final TextView textTotalOrder;

  @NonNull
  public final TextView textTotalPickMoney;

  @NonNull
  public final TextView totalFee;

  @NonNull
  public final TextView totalFeeExplain;

  @NonNull
  public final TextView tvDesPromotionXFastPoint;

  /**
   * Built by the subclass from the view with ID viewPick through ItemPickPointXfastBinding.bind,
   * or null if no such view was found.
   */
  @NonNull
  public final ItemPickPointXfastBinding viewPick;

  /**
   * Takes the twelve values in slot order 1 to 12, with 0 as the local field count from the
   * subclass.
   */
  protected XfastConnectPointViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View imgTotalCodInfo, View imgTotalShipFeeInfo, RecyclerView listPointXfast, TextView originalTotalOnlyShipFee, View rlPromotionXFastPoint, TextView textTotalDistance, TextView textTotalOrder, TextView textTotalPickMoney, TextView totalFee, TextView totalFeeExplain, TextView tvDesPromotionXFastPoint, ItemPickPointXfastBinding viewPick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTotalCodInfo = imgTotalCodInfo;
    this.imgTotalShipFeeInfo = imgTotalShipFeeInfo;
    this.listPointXfast = listPointXfast;
    this.originalTotalOnlyShipFee = originalTotalOnlyShipFee;
    this.rlPromotionXFastPoint = rlPromotionXFastPoint;
    this.textTotalDistance = textTotalDistance;
    this.textTotalOrder = textTotalOrder;
    this.textTotalPickMoney = textTotalPickMoney;
    this.totalFee = totalFee;
    this.totalFeeExplain = totalFeeExplain;
    this.tvDesPromotionXFastPoint = tvDesPromotionXFastPoint;
    this.viewPick = viewPick;
  }

  @NonNull
  public static XfastConnectPointViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, adding getRoot() to a parent is left to the caller; root still
    // supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XfastConnectPointViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<XfastConnectPointViewBinding>inflateInternal(inflater, R.layout.xfast_connect_point_view, root, attachToRoot, component);
  }

  @NonNull
  public static XfastConnectPointViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XfastConnectPointViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root view is inflated without a parent's layout params.
    return ViewDataBinding.<XfastConnectPointViewBinding>inflateInternal(inflater, R.layout.xfast_connect_point_view, null, false, component);
  }

  public static XfastConnectPointViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XfastConnectPointViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to be the root of
    // xfast_connect_point_view.
    return (XfastConnectPointViewBinding)bind(component, view, R.layout.xfast_connect_point_view);
  }
}
