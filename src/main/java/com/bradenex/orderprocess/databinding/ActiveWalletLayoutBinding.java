/*
 * Declares the data-binding class for R.layout.active_wallet_layout and exposes its root
 * RelativeLayout, a GhtkTextView and a GhtkButton as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout ID, and the bind overloads go through
 * ViewDataBinding.bind. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ActiveWalletLayoutBinding extends ViewDataBinding {
  @NonNull
  public final GhtkButton btnActive;

  @NonNull
  public final RelativeLayout rlActiveWallet;

  @NonNull
  public final GhtkTextView tvMessage;

  /**
   * Subclasses pass in views already found in the inflated hierarchy;
   * ActiveWalletLayoutBindingImpl passes 0 for _localFieldCount because it observes no fields.
   */
  protected ActiveWalletLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkButton btnActive, RelativeLayout rlActiveWallet, GhtkTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActive = btnActive;
    this.rlActiveWallet = rlActiveWallet;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ActiveWalletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiveWalletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed to inflateInternal unchanged, together with the layout ID.
    return ViewDataBinding.<ActiveWalletLayoutBinding>inflateInternal(inflater, R.layout.active_wallet_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActiveWalletLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiveWalletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root in
    // a hierarchy.
    return ViewDataBinding.<ActiveWalletLayoutBinding>inflateInternal(inflater, R.layout.active_wallet_layout, null, false, component);
  }

  public static ActiveWalletLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActiveWalletLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result for this layout ID is cast to this class.
    return (ActiveWalletLayoutBinding)bind(component, view, R.layout.active_wallet_layout);
  }
}
