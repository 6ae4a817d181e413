/*
 * Gives typed access to the list, the refresh container, the tab strip and the no-data text of
 * fragment_top_product. It creates the binding either by inflating that layout or by attaching to
 * a view already inflated from it. Every inflate and bind overload ends in a ViewDataBinding
 * helper keyed by R.layout.fragment_top_product, and the overloads without a component argument
 * supply DataBindingUtil's default component.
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
 * Holds the views of fragment_top_product that carry ids. Each field is set once by the constructor.
 */
public abstract class FragmentTopProductBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcTopProduct;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlTopProductRefresh;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tbTopProduct;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvTopProductNoData;

  /**
   * The concrete subclass passes the four views from slots 1 to 4 in this parameter order, and 0
   * as _localFieldCount, which goes to ViewDataBinding unchanged.
   */
  protected FragmentTopProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rcTopProduct,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlTopProductRefresh,
      com.google.android.material.tabs.TabLayout tbTopProduct,
      com.bradenex.ui.views.GhtkTextView tvTopProductNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcTopProduct = rcTopProduct;
    this.srlTopProductRefresh = srlTopProductRefresh;
    this.tbTopProduct = tbTopProduct;
    this.tvTopProductNoData = tvTopProductNoData;
  }

  /**
   * With a non-null root, the layout params of the layout's root view are resolved against root,
   * and attachToRoot true also adds the view to root; with root null, attachToRoot is ignored.
   */
  @NonNull
  public static FragmentTopProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_top_product and returns the binding for its root,
    // and component, which may be null, provides binding adapters.
    return ViewDataBinding.<FragmentTopProductBinding>inflateInternal(inflater, R.layout.fragment_top_product, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a hierarchy.
   */
  @NonNull
  public static FragmentTopProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTopProductBinding>inflateInternal(inflater, R.layout.fragment_top_product, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from fragment_top_product, using the default
   * component.
   */
  @NonNull
  public static FragmentTopProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind to this layout's binding type.
    return (FragmentTopProductBinding)bind(component, view, R.layout.fragment_top_product);
  }
}
