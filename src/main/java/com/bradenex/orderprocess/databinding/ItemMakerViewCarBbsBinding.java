/*
 * Exposes the four views of the item_maker_view_car_bbs layout, a FrameLayout, two plain Views and
 * a GhtkTextView, as typed fields on a data-binding holder. It offers static inflate and bind
 * entry points. The overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * forward to the overloads that call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_maker_view_car_bbs.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemMakerViewCarBbsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAvt;

  @NonNull
  public final View icDot1;

  @NonNull
  public final View icDot2;

  @NonNull
  public final GhtkTextView tvDriverDeliveryStatus;

  /**
   * icDot1 and icDot2 share the View type, so the compiler does not check the order of these two
   * arguments.
   */
  protected ItemMakerViewCarBbsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAvt, View icDot1, View icDot2, GhtkTextView tvDriverDeliveryStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAvt = flAvt;
    this.icDot1 = icDot1;
    this.icDot2 = icDot2;
    this.tvDriverDeliveryStatus = tvDriverDeliveryStatus;
  }

  @NonNull
  public static ItemMakerViewCarBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMakerViewCarBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed to the inflation unchanged.
    return ViewDataBinding.<ItemMakerViewCarBbsBinding>inflateInternal(inflater, R.layout.item_maker_view_car_bbs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMakerViewCarBbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMakerViewCarBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root.
    return ViewDataBinding.<ItemMakerViewCarBbsBinding>inflateInternal(inflater, R.layout.item_maker_view_car_bbs, null, false, component);
  }

  public static ItemMakerViewCarBbsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMakerViewCarBbsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from item_maker_view_car_bbs.
    return (ItemMakerViewCarBbsBinding)bind(component, view, R.layout.item_maker_view_car_bbs);
  }
}
