/*
 * Exposes the expand ImageView, the filter RecyclerView and the filter GhtkTextView of
 * item_filter_tag_ghtk_new as final public fields. Static factories either inflate that layout or
 * wrap a view already inflated from it. Each inflate overload ends in inflateInternal with
 * R.layout.item_filter_tag_ghtk_new, and each bind overload ends in ViewDataBinding.bind with the
 * same layout id. The overloads without a component pass DataBindingUtil.getDefaultComponent(),
 * and the concrete subclass supplies the views in the constructor's parameter order.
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
 * Holds the views of item_filter_tag_ghtk_new that carry ids. Each field is set once by the constructor.
 */
public abstract class ItemFilterTagGhtkNewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivFilterTagGhtkNewItmExpand;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcFilterTagGhtkNewItmFilter;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvFilterTagGhtkNewItmFilter;

  /**
   * The parameter order is fixed. A subclass must pass each view in this exact position, or the
   * fields will point at the wrong views.
   */
  protected ItemFilterTagGhtkNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivFilterTagGhtkNewItmExpand,
      androidx.recyclerview.widget.RecyclerView rcFilterTagGhtkNewItmFilter,
      com.bradenex.ui.views.GhtkTextView tvFilterTagGhtkNewItmFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilterTagGhtkNewItmExpand = ivFilterTagGhtkNewItmExpand;
    this.rcFilterTagGhtkNewItmFilter = rcFilterTagGhtkNewItmFilter;
    this.tvFilterTagGhtkNewItmFilter = tvFilterTagGhtkNewItmFilter;
  }

  @NonNull
  public static ItemFilterTagGhtkNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses root for the new view's layout params; when attachToRoot is true, the new view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterTagGhtkNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterTagGhtkNewBinding>inflateInternal(inflater, R.layout.item_filter_tag_ghtk_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterTagGhtkNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterTagGhtkNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilterTagGhtkNewBinding>inflateInternal(inflater, R.layout.item_filter_tag_ghtk_new, null, false, component);
  }

  @NonNull
  public static ItemFilterTagGhtkNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterTagGhtkNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from item_filter_tag_ghtk_new.
    return (ItemFilterTagGhtkNewBinding)bind(component, view, R.layout.item_filter_tag_ghtk_new);
  }
}
