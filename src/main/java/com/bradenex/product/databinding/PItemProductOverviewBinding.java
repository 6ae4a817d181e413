/*
 * Declares the abstract data-binding holder for the p_item_product_overview layout. It exposes
 * eleven views: two ImageViews, the RelativeLayout root container, a CustomStrokeTextView and
 * seven GhtkTextViews. The static inflate and bind methods go through ViewDataBinding with a
 * binding component, which is the default one unless a component is passed to a deprecated
 * overload. PItemProductOverviewBindingImpl fills the fields through the protected constructor.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.product.R;
import com.bradenex.ui.views.CustomStrokeTextView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class PItemProductOverviewBinding extends ViewDataBinding {

  /**
   * _localFieldCount is how many observable fields the subclass tracks, and the Impl passes 0. The
   * views arrive already resolved, so this constructor only stores them.
   */
  protected PItemProductOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProduct, ImageView ivRight, RelativeLayout rlRoot, CustomStrokeTextView tvCount,
      GhtkTextView tvDaBan, GhtkTextView tvDaBanDiff, GhtkTextView tvDatMua,
      GhtkTextView tvDatMuaDiff, GhtkTextView tvProductName, GhtkTextView tvTuongTac,
      GhtkTextView tvTuongTacDiff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.ivRight = ivRight;
    this.rlRoot = rlRoot;
    this.tvCount = tvCount;
    this.tvDaBan = tvDaBan;
    this.tvDaBanDiff = tvDaBanDiff;
    this.tvDatMua = tvDatMua;
    this.tvDatMuaDiff = tvDatMuaDiff;
    this.tvProductName = tvProductName;
    this.tvTuongTac = tvTuongTac;
    this.tvTuongTacDiff = tvTuongTacDiff;
  }

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final CustomStrokeTextView tvCount;

  @NonNull
  public final GhtkTextView tvDaBan;

  @NonNull
  public final GhtkTextView tvDaBanDiff;

  @NonNull
  public final GhtkTextView tvDatMua;

  @NonNull
  public final GhtkTextView tvDatMuaDiff;

  @NonNull
  public final GhtkTextView tvProductName;

  @NonNull
  public final GhtkTextView tvTuongTac;

  @NonNull
  public final GhtkTextView tvTuongTacDiff;

  public static PItemProductOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PItemProductOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only if attachToRoot is true, and
    // returns the binding for the new tree.
    return ViewDataBinding.<PItemProductOverviewBinding>inflateInternal(inflater, R.layout.p_item_product_overview, root, attachToRoot, component);
  }

  public static PItemProductOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the overload without a parent, so the view comes back
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PItemProductOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach mean the root gets no container layout parameters and is
    // returned unattached.
    return ViewDataBinding.<PItemProductOverviewBinding>inflateInternal(inflater, R.layout.p_item_product_overview, null, false, component);
  }

  public static PItemProductOverviewBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PItemProductOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id tells the lookup which holder type to create for this view.
    return (PItemProductOverviewBinding)bind(component, view, R.layout.p_item_product_overview);
  }
}
