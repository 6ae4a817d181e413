/*
 * Holds typed references to the six views of the gold buyer layout and offers static factories
 * that create them. Each inflate overload ends in inflateInternal with R.layout.layout_gold_buyer,
 * and each bind overload ends in the base class bind with the same layout id. The data binding
 * library then builds the concrete subclass that finds the views. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Abstract, so instances come only from the factories below, which hand back the concrete
 * subclass.
 */
public abstract class LayoutGoldBuyerBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView donateGoldDesTv;

  @NonNull
  public final EditText etGoldBuyerCount;

  @NonNull
  public final ImageView ivGoldBuyerClose;

  @NonNull
  public final ImageView ivGoldBuyerCount;

  @NonNull
  public final RelativeLayout llGoldBuyerCount;

  @NonNull
  public final RelativeLayout rlParent;

  /**
   * Called by the subclass once it has found the views; the fields are final, so these references
   * stay fixed for the life of the binding.
   */
  protected LayoutGoldBuyerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView donateGoldDesTv, EditText etGoldBuyerCount, ImageView ivGoldBuyerClose,
      ImageView ivGoldBuyerCount, RelativeLayout llGoldBuyerCount, RelativeLayout rlParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.donateGoldDesTv = donateGoldDesTv;
    this.etGoldBuyerCount = etGoldBuyerCount;
    this.ivGoldBuyerClose = ivGoldBuyerClose;
    this.ivGoldBuyerCount = ivGoldBuyerCount;
    this.llGoldBuyerCount = llGoldBuyerCount;
    this.rlParent = rlParent;
  }

  public static LayoutGoldBuyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */

  @Deprecated
  @NonNull
  public static LayoutGoldBuyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the new tree to root only when attachToRoot is true; a non-null root still supplies
    // layout parameters when it is false.
    return ViewDataBinding.<LayoutGoldBuyerBinding>inflateInternal(inflater, R.layout.layout_gold_buyer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGoldBuyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */

  @Deprecated
  @NonNull
  public static LayoutGoldBuyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached and has no container layout
    // parameters.
    return ViewDataBinding.<LayoutGoldBuyerBinding>inflateInternal(inflater, R.layout.layout_gold_buyer, null, false, component);
  }

  public static LayoutGoldBuyerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */

  @Deprecated
  public static LayoutGoldBuyerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this binding type for R.layout.layout_gold_buyer,
    // so view is expected to be the root inflated from that layout.
    return (LayoutGoldBuyerBinding)bind(component, view, R.layout.layout_gold_buyer);
  }
}
