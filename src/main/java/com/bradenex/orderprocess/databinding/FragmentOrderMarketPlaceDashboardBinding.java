/*
 * Declares the typed view fields and static factories for the data-binding layout
 * fragment_order_market_place_dashboard. Overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants. Those call
 * inflateInternal to create a new view tree, or the base bind to wrap one that already exists. The
 * six fields are filled once by the protected constructor, from views a subclass has already
 * found.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Abstract, so a subclass provides the located views and the ViewDataBinding behaviour through the
 * constructor.
 */
public abstract class FragmentOrderMarketPlaceDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnSample;

  @NonNull
  public final FrameLayout flContainerOrder;

  @NonNull
  public final LinearLayout fragmentPackagesListFlHeader;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final GhtkTextView tvNoData;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * _localFieldCount is forwarded to ViewDataBinding and sets how many observable fields the
   * binding tracks.
   */
  protected FragmentOrderMarketPlaceDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnSample, FrameLayout flContainerOrder,
      LinearLayout fragmentPackagesListFlHeader, ImageView imvClose, GhtkTextView tvNoData,
      GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSample = btnSample;
    this.flContainerOrder = flContainerOrder;
    this.fragmentPackagesListFlHeader = fragmentPackagesListFlHeader;
    this.imvClose = imvClose;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentOrderMarketPlaceDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot goes straight to the framework, which then attaches the inflated tree to root
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderMarketPlaceDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this specific layout resource and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<FragmentOrderMarketPlaceDashboardBinding>inflateInternal(inflater, R.layout.fragment_order_market_place_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderMarketPlaceDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderMarketPlaceDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachment off, so the caller must place the root view in a
    // container itself.
    return ViewDataBinding.<FragmentOrderMarketPlaceDashboardBinding>inflateInternal(inflater, R.layout.fragment_order_market_place_dashboard, null, false, component);
  }

  public static FragmentOrderMarketPlaceDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderMarketPlaceDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, so the result is cast to this layout's binding
    // type.
    return (FragmentOrderMarketPlaceDashboardBinding)bind(component, view, R.layout.fragment_order_market_place_dashboard);
  }
}
