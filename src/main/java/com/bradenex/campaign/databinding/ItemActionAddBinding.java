/*
 * Typed handle for the item_action_add layout. It holds five public final view fields, set in the
 * protected constructor, and offers static factories. The inflate overloads build the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing tree. The forms
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.campaign.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemActionAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llTimeline;

  /**
   * A GhtkTextView; the other four fields are platform views.
   */
  @NonNull
  public final GhtkTextView tvaddOrder;

  @NonNull
  public final View viewLineTopTimeLine;

  /**
   * The parameters are in field-name order, and a subclass must pass views in this order. The two
   * LinearLayouts would still compile if swapped.
   */
  protected ItemActionAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDot, LinearLayout llContainer, LinearLayout llTimeline, GhtkTextView tvaddOrder,
      View viewLineTopTimeLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDot = ivDot;
    this.llContainer = llContainer;
    this.llTimeline = llTimeline;
    this.tvaddOrder = tvaddOrder;
    this.viewLineTopTimeLine = viewLineTopTimeLine;
  }

  @NonNull
  public static ItemActionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only provides layout params.
    return ViewDataBinding.<ItemActionAddBinding>inflateInternal(inflater, R.layout.item_action_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached view that has no parent to resolve its layout params against.
    return ViewDataBinding.<ItemActionAddBinding>inflateInternal(inflater, R.layout.item_action_add, null, false, component);
  }

  /**
   * Use this for a view tree that was already inflated from this layout.
   */
  public static ItemActionAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the matching binding class before the cast.
    return (ItemActionAddBinding)bind(component, view, R.layout.item_action_add);
  }
}
