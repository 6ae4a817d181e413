/*
 * Declares the views of the wallet v2 layout as final non-null fields: a refresh layout, a
 * transaction-history RecyclerView and a shimmer placeholder. A subclass fills them through the
 * protected constructor. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_wallet_layout_v2, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.shopwallet.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentWalletLayoutV2Binding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTransactionHistory;

  @NonNull
  public final ShimmerFrameLayout shimmerWallet;

  /**
   * _localFieldCount sizes the observable slots; the implementation passes 0 because this layout
   * registers no observables.
   */
  protected FragmentWalletLayoutV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvTransactionHistory,
      ShimmerFrameLayout shimmerWallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvTransactionHistory = rvTransactionHistory;
    this.shimmerWallet = shimmerWallet;
  }

  @NonNull
  public static FragmentWalletLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, also becomes the parent of
    // the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletLayoutV2Binding>inflateInternal(inflater, R.layout.fragment_wallet_layout_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container and stays
    // unattached.
    return ViewDataBinding.<FragmentWalletLayoutV2Binding>inflateInternal(inflater, R.layout.fragment_wallet_layout_v2, null, false, component);
  }

  public static FragmentWalletLayoutV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletLayoutV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_wallet_layout_v2; the cast holds only for a view
    // from that layout.
    return (FragmentWalletLayoutV2Binding)bind(component, view, R.layout.fragment_wallet_layout_v2);
  }
}
