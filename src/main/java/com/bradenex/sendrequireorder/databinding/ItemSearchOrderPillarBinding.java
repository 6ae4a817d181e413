/*
 * Gives typed access to the five views of the order search item layout and static factories that
 * inflate R.layout.item_search_order_pillar or attach to an existing view. The factories without a
 * component forward with DataBindingUtil's default component, and the protected constructor
 * receives the views from the concrete subclass.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Callers get instances through inflate or bind rather than a constructor.
 */
public abstract class ItemSearchOrderPillarBinding extends ViewDataBinding {
  /**
   * This is an AppCompatImageView, unlike the four GhtkTextView fields below it.
   */
  @NonNull
  public final AppCompatImageView ivSelection;

  @NonNull
  public final GhtkTextView tvAddress;

  @NonNull
  public final GhtkTextView tvNameAndPhone;

  @NonNull
  public final GhtkTextView tvOrder;

  @NonNull
  public final GhtkTextView tvWeight;

  /**
   * The parameters are in alphabetical field order, and the subclass casts its slots in this same
   * order.
   */
  protected ItemSearchOrderPillarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSelection, GhtkTextView tvAddress, GhtkTextView tvNameAndPhone,
      GhtkTextView tvOrder, GhtkTextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelection = ivSelection;
    this.tvAddress = tvAddress;
    this.tvNameAndPhone = tvNameAndPhone;
    this.tvOrder = tvOrder;
    this.tvWeight = tvWeight;
  }

  @NonNull
  public static ItemSearchOrderPillarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchOrderPillarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemSearchOrderPillarBinding>inflateInternal(inflater, R.layout.item_search_order_pillar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchOrderPillarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchOrderPillarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the view is returned detached.
    return ViewDataBinding.<ItemSearchOrderPillarBinding>inflateInternal(inflater, R.layout.item_search_order_pillar, null, false, component);
  }

  public static ItemSearchOrderPillarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchOrderPillarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this binding type for the item_search_order_pillar layout.
    return (ItemSearchOrderPillarBinding)bind(component, view, R.layout.item_search_order_pillar);
  }
}
