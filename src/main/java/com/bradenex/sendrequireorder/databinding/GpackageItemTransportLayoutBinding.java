/*
 * Declares the typed binding for the R.layout.gpackage_item_transport_layout layout. Besides plain
 * views (the pick-address header text, a time divider and the LinearLayoutCompat holding the time
 * section), it exposes four nested bindings for included layouts: a transport option row, the time
 * row, and the normal and Xfast mode rows. Every inflate overload resolves to
 * ViewDataBinding.inflateInternal with this layout id and each bind overload to
 * ViewDataBinding.bind, filling in DataBindingUtil.getDefaultComponent() where no component is
 * given. GpackageItemTransportLayoutBindingImpl creates the nested bindings and passes them in.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class GpackageItemTransportLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View lineModeTime;

  @NonNull
  public final LinearLayoutCompat llModeTime;

  /**
   * Nested binding for the included option layout; it is a separate binding object, and its own
   * views are reached through it, not through this class.
   */
  @NonNull
  public final LayoutTransportOptionBinding modeService;

  /**
   * Nested binding for the time row, which sits inside llModeTime rather than directly under the
   * root.
   */
  @NonNull
  public final GpackageItemCreateOrderTimeBinding modeTime;

  /**
   * modeTransportNormal and modeTransportXfast are both included directly under the root, after
   * modeService.
   */
  @NonNull
  public final GpackageItemCreateOrderModeTransportBinding modeTransportNormal;

  @NonNull
  public final GpackageItemCreateOrderModeTransportXfastBinding modeTransportXfast;

  @NonNull
  public final GhtkTextView tvHeaderPickAddress;

  /**
   * _localFieldCount counts observed local fields; the subclass passes 4, one per nested binding.
   */
  protected GpackageItemTransportLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View lineModeTime, LinearLayoutCompat llModeTime,
      LayoutTransportOptionBinding modeService, GpackageItemCreateOrderTimeBinding modeTime,
      GpackageItemCreateOrderModeTransportBinding modeTransportNormal,
      GpackageItemCreateOrderModeTransportXfastBinding modeTransportXfast,
      GhtkTextView tvHeaderPickAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineModeTime = lineModeTime;
    this.llModeTime = llModeTime;
    this.modeService = modeService;
    this.modeTime = modeTime;
    this.modeTransportNormal = modeTransportNormal;
    this.modeTransportXfast = modeTransportXfast;
    this.tvHeaderPickAddress = tvHeaderPickAddress;
  }

  @NonNull
  public static GpackageItemTransportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GpackageItemTransportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpackageItemTransportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GpackageItemTransportLayoutBinding>inflateInternal(inflater, R.layout.gpackage_item_transport_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GpackageItemTransportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GpackageItemTransportLayoutBinding>inflateInternal(inflater, R.layout.gpackage_item_transport_layout, null, false, component);
  }

  public static GpackageItemTransportLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GpackageItemTransportLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GpackageItemTransportLayoutBinding)bind(component, view, R.layout.gpackage_item_transport_layout);
  }
}
