/*
 * Abstract typed view holder for dialog_list_order. It has one final field per view with an id,
 * and a subclass constructor sets each field once. The static inflate methods create the binding
 * from the layout resource, either under a parent or standalone. The bind methods wrap a view tree
 * that is already inflated. The overloads without a component fall back to DataBindingUtil's
 * default component and delegate to the deprecated overloads that take one explicitly.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds the views of the dialog_list_order layout: the title bar with its close button, the
 * shimmer shown while loading, the empty text and the refreshable order list.
 */
public abstract class DialogListOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutShimmer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvListOrder;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final GhtkTextView tvEmpty;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * The subclass passes views in this parameter order, which is alphabetical by field name and not
   * the layout order. _localFieldCount is the number of observed fields the base class tracks.
   */
  protected DialogListOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout layoutShimmer, SmartRefreshLayout refreshLayout,
      RecyclerView rvListOrder, ShimmerFrameLayout shimmer, GhtkTextView tvEmpty,
      GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layoutShimmer = layoutShimmer;
    this.refreshLayout = refreshLayout;
    this.rvListOrder = rvListOrder;
    this.shimmer = shimmer;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogListOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_list_order under root, adds it there only when
    // attachToRoot is true, and returns the binding created for the new tree.
    return ViewDataBinding.<DialogListOrderBinding>inflateInternal(inflater, R.layout.dialog_list_order, root, attachToRoot, component);
  }

  @NonNull
  public static DialogListOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the tree is returned unattached, and the layout params of its root
    // element are not applied.
    return ViewDataBinding.<DialogListOrderBinding>inflateInternal(inflater, R.layout.dialog_list_order, null, false, component);
  }

  public static DialogListOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogListOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout's id. The cast assumes view was inflated from
    // dialog_list_order.
    return (DialogListOrderBinding)bind(component, view, R.layout.dialog_list_order);
  }
}
