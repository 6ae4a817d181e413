/*
 * Gives typed, public access to the ten id-carrying views of layout_product_detail_1001: one
 * AvatarView, one RecyclerView and eight GhtkTextView fields. It also provides static factories
 * that return this type. The inflate overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with the layout id. bind wraps a view that already holds this
 * layout. The protected constructor takes the views in the same order as the field list, so a
 * subclass must pass them by position in that order.
 */
package com.bradenex.ghtk1001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;

/**
 * Holds the views of layout_product_detail_1001 that carry ids. Each field is set once by the constructor.
 */
public abstract class LayoutProductDetail1001Binding extends ViewDataBinding {
  @NonNull
  public final com.bradenex.orderprocess.view.AvatarView avProductDetail1001Shop;

  /**
   * The RecyclerView is only exposed here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcProductDetail1001;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvProductDetail1001Name;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvProductDetail1001NumberImage;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvProductDetail1001NumberSell;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvProductDetail1001Price;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvProductDetail1001ShopName;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvProductDetailNumberBiFlag;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvProductDetailNumberRate;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvProductDetailNumberView;

  /**
   * The eight GhtkTextView parameters share one type, so swapping two of them in a caller still
   * compiles but binds the wrong views. Their order must match the subclass's array slots.
   */
  protected LayoutProductDetail1001Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bradenex.orderprocess.view.AvatarView avProductDetail1001Shop,
      androidx.recyclerview.widget.RecyclerView rcProductDetail1001,
      com.bradenex.ui.views.GhtkTextView tvProductDetail1001Name,
      com.bradenex.ui.views.GhtkTextView tvProductDetail1001NumberImage,
      com.bradenex.ui.views.GhtkTextView tvProductDetail1001NumberSell,
      com.bradenex.ui.views.GhtkTextView tvProductDetail1001Price,
      com.bradenex.ui.views.GhtkTextView tvProductDetail1001ShopName,
      com.bradenex.ui.views.GhtkTextView tvProductDetailNumberBiFlag,
      com.bradenex.ui.views.GhtkTextView tvProductDetailNumberRate,
      com.bradenex.ui.views.GhtkTextView tvProductDetailNumberView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avProductDetail1001Shop = avProductDetail1001Shop;
    this.rcProductDetail1001 = rcProductDetail1001;
    this.tvProductDetail1001Name = tvProductDetail1001Name;
    this.tvProductDetail1001NumberImage = tvProductDetail1001NumberImage;
    this.tvProductDetail1001NumberSell = tvProductDetail1001NumberSell;
    this.tvProductDetail1001Price = tvProductDetail1001Price;
    this.tvProductDetail1001ShopName = tvProductDetail1001ShopName;
    this.tvProductDetailNumberBiFlag = tvProductDetailNumberBiFlag;
    this.tvProductDetailNumberRate = tvProductDetailNumberRate;
    this.tvProductDetailNumberView = tvProductDetailNumberView;
  }

  @NonNull
  public static LayoutProductDetail1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves the same as the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProductDetail1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProductDetail1001Binding>inflateInternal(inflater, R.layout.layout_product_detail_1001, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductDetail1001Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProductDetail1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout params and is left unattached.
    return ViewDataBinding.<LayoutProductDetail1001Binding>inflateInternal(inflater, R.layout.layout_product_detail_1001, null, false, component);
  }

  @NonNull
  public static LayoutProductDetail1001Binding bind(@NonNull View view) {
    // Uses the default component set in DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProductDetail1001Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of layout_product_detail_1001.
    return (LayoutProductDetail1001Binding)bind(component, view, R.layout.layout_product_detail_1001);
  }
}
