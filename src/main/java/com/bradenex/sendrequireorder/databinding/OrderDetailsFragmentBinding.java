/*
 * Declares typed, non-null references to the views of the order_details_fragment layout, together
 * with static factories that produce a binding for that layout. The constructor only stores the
 * views it is given, and the subclass is responsible for finding them in the view tree. The
 * overloads that take no component fall back to DataBindingUtil's default component. Every factory
 * path resolves the binding through R.layout.order_details_fragment.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class OrderDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMapIGHTK;

  @NonNull
  public final RecyclerView listLog;

  @NonNull
  public final RecyclerView listProduct;

  @NonNull
  public final LinearLayout lnLoading;

  @NonNull
  public final NestedScrollView mainScrollview;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final RelativeLayout rlMap;

  @NonNull
  public final RelativeLayout rlProduct;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final GhtkTextView textContent;

  @NonNull
  public final GhtkTextView textContent2;

  @NonNull
  public final GhtkTextView tvProduct;

  @NonNull
  public final GhtkTextView tvProduct1;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final GhtkTextView tvTotalProduct;

  /**
   * Each view arrives already resolved; _localFieldCount tells the base class how many observable
   * fields to track.
   */
  protected OrderDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMapIGHTK, RecyclerView listLog, RecyclerView listProduct, LinearLayout lnLoading,
      NestedScrollView mainScrollview, ImageView rightIv, RelativeLayout rlMap,
      RelativeLayout rlProduct, ShimmerFrameLayout shimmerLayout, GhtkTextView textContent,
      GhtkTextView textContent2, GhtkTextView tvProduct, GhtkTextView tvProduct1,
      GhtkTextView tvTitle, GhtkTextView tvTotalProduct) {
    // The base class keeps the component and the root, and sizes its field-listener storage from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMapIGHTK = ivMapIGHTK;
    this.listLog = listLog;
    this.listProduct = listProduct;
    this.lnLoading = lnLoading;
    this.mainScrollview = mainScrollview;
    this.rightIv = rightIv;
    this.rlMap = rlMap;
    this.rlProduct = rlProduct;
    this.shimmerLayout = shimmerLayout;
    this.textContent = textContent;
    this.textContent2 = textContent2;
    this.tvProduct = tvProduct;
    this.tvProduct1 = tvProduct1;
    this.tvTitle = tvTitle;
    this.tvTotalProduct = tvTotalProduct;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root; when it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static OrderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderDetailsFragmentBinding>inflateInternal(inflater, R.layout.order_details_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no container layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static OrderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderDetailsFragmentBinding>inflateInternal(inflater, R.layout.order_details_fragment, null, false, component);
  }

  /**
   * The layout id passed along selects which binding class is built, so view should be the root of
   * order_details_fragment.
   */
  public static OrderDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast relies on the layout id resolving to a binding that extends this type.
    return (OrderDetailsFragmentBinding)bind(component, view, R.layout.order_details_fragment);
  }
}
