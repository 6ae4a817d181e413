/*
 * Exposes the views of the item_wallet_filter_time layout: a selection ImageView, a plain View
 * named lineBottom, and two GhtkTextView fields for time and title. A caller gets a binding either
 * by inflating the layout with an inflate overload or by attaching to an already inflated root
 * with bind. Each route ends in ViewDataBinding with R.layout.item_wallet_filter_time. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemWalletFilterTimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelected;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available on it without
   * a cast.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final GhtkTextView tvTime;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * Fields are assigned by parameter position in the order ivSelected, lineBottom, tvTime,
   * tvTitle, and a subclass must pass its views in that order.
   */
  protected ItemWalletFilterTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelected, View lineBottom, GhtkTextView tvTime, GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
    this.lineBottom = lineBottom;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemWalletFilterTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether root becomes the parent
    // or only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletFilterTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWalletFilterTimeBinding>inflateInternal(inflater, R.layout.item_wallet_filter_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWalletFilterTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletFilterTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add the view to a container.
    return ViewDataBinding.<ItemWalletFilterTimeBinding>inflateInternal(inflater, R.layout.item_wallet_filter_time, null, false, component);
  }

  @NonNull
  public static ItemWalletFilterTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalletFilterTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_wallet_filter_time for this cast to hold.
    return (ItemWalletFilterTimeBinding)bind(component, view, R.layout.item_wallet_filter_time);
  }
}
