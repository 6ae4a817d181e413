/*
 * Gives typed access to the check image, the divider-like view named line and the title text of
 * item_select_bank_wallet, plus the ways to get such a binding. The inflate overloads build the
 * layout via ViewDataBinding.inflateInternal, and the bind overloads wrap a view that already
 * exists. Each overload without a component supplies DataBindingUtil.getDefaultComponent() to its
 * deprecated twin, so all paths meet in one library call carrying
 * R.layout.item_select_bank_wallet. The concrete subclass finds the three views and passes them to
 * the protected constructor in declared order.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;

/**
 * Binding for item_select_bank_wallet: the views its screen looks up.
 */
public abstract class ItemSelectBankWalletBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCheck;

  /**
   * Typed only as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View line;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvTitle;

  /**
   * The subclass must pass its views in exactly this order: ivCheck, line, tvTitle.
   */
  protected ItemSelectBankWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCheck, android.view.View line, com.bradenex.ui.views.GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.line = line;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemSelectBankWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root. false uses root, which may be null, only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectBankWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The single endpoint of every inflate overload in this type.
    return ViewDataBinding.<ItemSelectBankWalletBinding>inflateInternal(inflater, R.layout.item_select_bank_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectBankWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectBankWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment; the caller must place the returned root.
    return ViewDataBinding.<ItemSelectBankWalletBinding>inflateInternal(inflater, R.layout.item_select_bank_wallet, null, false, component);
  }

  public static ItemSelectBankWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectBankWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding the library returns for this layout id.
    return (ItemSelectBankWalletBinding)bind(component, view, R.layout.item_select_bank_wallet);
  }
}
