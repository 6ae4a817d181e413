/*
 * Holds typed references to the eleven views of the item_order_pillar layout. It creates them by
 * inflating that layout or by binding a tree already inflated from it. Each short inflate or bind
 * overload supplies DataBindingUtil's default component and forwards to a deprecated overload,
 * which passes R.layout.item_order_pillar to ViewDataBinding. A concrete subclass finds the views
 * and hands them to the protected constructor, which fills the final fields once.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

/**
 * Abstract base whose fields a concrete subclass supplies through the constructor below.
 */
public abstract class ItemOrderPillarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivOrderImage;

  /**
   * An AppCompatImageView rather than a plain ImageView, so the layout must declare an AppCompat
   * image view with this id.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivSelection;

  /**
   * llDone, llPrint and llRight share the LinearLayoutCompat type, so a wrong argument order among
   * them would still compile.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llDone;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llPrint;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llRight;

  /**
   * The five GhtkTextView fields also share one type. Only the order of constructor arguments
   * keeps each field tied to its own view.
   */
  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvAddress;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvNameAndPhone;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvNotDone;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvOrderId;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvPriceChange;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvWeight;

  /**
   * Assigns the eleven views in parameter order. A subclass must pass them exactly in this order,
   * because same-typed parameters cannot be told apart by the compiler.
   */
  protected ItemOrderPillarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivOrderImage,
      androidx.appcompat.widget.AppCompatImageView ivSelection,
      androidx.appcompat.widget.LinearLayoutCompat llDone,
      androidx.appcompat.widget.LinearLayoutCompat llPrint,
      androidx.appcompat.widget.LinearLayoutCompat llRight,
      com.bradenex.ui.views.GhtkTextView tvAddress,
      com.bradenex.ui.views.GhtkTextView tvNameAndPhone,
      com.bradenex.ui.views.GhtkTextView tvNotDone,
      com.bradenex.ui.views.GhtkTextView tvOrderId,
      com.bradenex.ui.views.GhtkTextView tvPriceChange,
      com.bradenex.ui.views.GhtkTextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOrderImage = ivOrderImage;
    this.ivSelection = ivSelection;
    this.llDone = llDone;
    this.llPrint = llPrint;
    this.llRight = llRight;
    this.tvAddress = tvAddress;
    this.tvNameAndPhone = tvNameAndPhone;
    this.tvNotDone = tvNotDone;
    this.tvOrderId = tvOrderId;
    this.tvPriceChange = tvPriceChange;
    this.tvWeight = tvWeight;
  }

  @NonNull
  public static ItemOrderPillarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderPillarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated row
    // is added to root at once.
    return ViewDataBinding.<ItemOrderPillarBinding>inflateInternal(inflater, R.layout.item_order_pillar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderPillarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderPillarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attaching, so the caller must place the returned root view.
    return ViewDataBinding.<ItemOrderPillarBinding>inflateInternal(inflater, R.layout.item_order_pillar, null, false, component);
  }

  public static ItemOrderPillarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderPillarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree from item_order_pillar. The base bind picks the binding
    // class by that layout id, and the cast depends on it being this type.
    return (ItemOrderPillarBinding)bind(component, view, R.layout.item_order_pillar);
  }
}
