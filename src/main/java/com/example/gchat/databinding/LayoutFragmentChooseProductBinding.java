/*
 * Declares the typed view fields for the choose-product screen layout
 * (layout_fragment_choose_product) and the static ways to create or attach such a binding. The
 * class is abstract; the instance returned comes from the data binding library, which inflates or
 * binds the layout and builds the concrete subclass. Every overload without a component argument
 * forwards to its deprecated twin using DataBindingUtil's default component.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;

public abstract class LayoutFragmentChooseProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final View divider;

  @NonNull
  public final GhtkTextView emptyTv;

  @NonNull
  public final RecyclerView filterRv;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RecyclerView productRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final GhtkTextView sendTv;

  /**
   * Called by the concrete subclass with views it has already located. The local field count tells
   * ViewDataBinding how many observable fields to track.
   */
  protected LayoutFragmentChooseProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, View divider, GhtkTextView emptyTv,
      RecyclerView filterRv, RelativeLayout header, RecyclerView productRv,
      SmartRefreshLayout refreshLayout, GhtkTextView sendTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.divider = divider;
    this.emptyTv = emptyTv;
    this.filterRv = filterRv;
    this.header = header;
    this.productRv = productRv;
    this.refreshLayout = refreshLayout;
    this.sendTv = sendTv;
  }

  @NonNull
  public static LayoutFragmentChooseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentChooseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource ID and returns the binding object for
    // it, attaching to root when attachToRoot is true.
    return ViewDataBinding.<LayoutFragmentChooseProductBinding>inflateInternal(inflater, R.layout.layout_fragment_choose_product, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFragmentChooseProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentChooseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<LayoutFragmentChooseProductBinding>inflateInternal(inflater, R.layout.layout_fragment_choose_product, null, false, component);
  }

  /**
   * Binds to a view tree that already exists, for example one inflated elsewhere, instead of
   * inflating a new one.
   */
  public static LayoutFragmentChooseProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentChooseProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID lets the library select the binding class for this layout; the cast then
    // narrows the general ViewDataBinding result.
    return (LayoutFragmentChooseProductBinding)bind(component, view, R.layout.layout_fragment_choose_product);
  }
}
