/*
 * Gives typed access to seven views of the dialog_search_order layout, plus static factories that
 * inflate it or bind an existing view. Every path passes R.layout.dialog_search_order from this
 * package's R to the ViewDataBinding base, and the overloads without a component substitute
 * DataBindingUtil's default component. The protected constructor stores the views for a subclass
 * such as DialogSearchOrderBindingImpl.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public abstract class DialogSearchOrderBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView clearIv;
    @NonNull
    public final com.bradenex.ui.views.GhtkEditText etSearch;
    @NonNull
    public final android.widget.FrameLayout flShimmer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOrders;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvNoData;
    @NonNull
    public final com.bradenex.ui.views.GhtkTextView tvProductSelection;

  /**
   * Subclasses must pass the seven views in this declared order. Two same-typed views swapped,
   * such as tvNoData and tvProductSelection (both GhtkTextView), would still compile but wire the
   * wrong view.
   */
  protected DialogSearchOrderBinding(@NonNull java.lang.Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
      , android.widget.ImageView clearIv, com.bradenex.ui.views.GhtkEditText etSearch, android.widget.FrameLayout flShimmer, androidx.appcompat.widget.AppCompatImageView ivBack, androidx.recyclerview.widget.RecyclerView rvOrders, com.bradenex.ui.views.GhtkTextView tvNoData, com.bradenex.ui.views.GhtkTextView tvProductSelection
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearIv = clearIv;
    this.etSearch = etSearch;
    this.flShimmer = flShimmer;
    this.ivBack = ivBack;
    this.rvOrders = rvOrders;
    this.tvNoData = tvNoData;
    this.tvProductSelection = tvProductSelection;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root; root may be null.
   */
  @NonNull
  public static DialogSearchOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSearchOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSearchOrderBinding>inflateInternal(inflater, R.layout.dialog_search_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller adds the returned root itself.
   */
  @NonNull
  public static DialogSearchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSearchOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSearchOrderBinding>inflateInternal(inflater, R.layout.dialog_search_order, null, false, component);
  }

  /**
   * Binds to a view already inflated from dialog_search_order rather than inflating again.
   */
  public static DialogSearchOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSearchOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (DialogSearchOrderBinding)bind(component, view, R.layout.dialog_search_order);
  }
}
