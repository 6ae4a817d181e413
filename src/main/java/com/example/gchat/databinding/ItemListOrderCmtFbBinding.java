/*
 * Gives typed access to the six views of the item_list_order_cmt_fb layout and offers static
 * factories that either inflate that layout or attach to an existing view. Each inflate overload
 * ends in ViewDataBinding.inflateInternal and each bind overload ends in ViewDataBinding.bind, all
 * with this one layout id. Overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemListOrderCmtFbBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton ibMoreOption;

  @NonNull
  public final CircleImageView ivDot;

  @NonNull
  public final GhtkTextView tvCmtFb;

  @NonNull
  public final GhtkTextView tvTimeStamp;

  /**
   * Each view argument is stored unchanged in the final field of the same name, so a subclass must
   * pass them in exactly this order; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemListOrderCmtFbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, View divider, ImageButton ibMoreOption, CircleImageView ivDot,
      GhtkTextView tvCmtFb, GhtkTextView tvTimeStamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
    this.ibMoreOption = ibMoreOption;
    this.ivDot = ivDot;
    this.tvCmtFb = tvCmtFb;
    this.tvTimeStamp = tvTimeStamp;
  }

  @NonNull
  public static ItemListOrderCmtFbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListOrderCmtFbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // view is returned unattached; with attachToRoot true it is added to root.
    return ViewDataBinding.<ItemListOrderCmtFbBinding>inflateInternal(inflater, R.layout.item_list_order_cmt_fb, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListOrderCmtFbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListOrderCmtFbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view whose root layout attributes
    // are not resolved against any container.
    return ViewDataBinding.<ItemListOrderCmtFbBinding>inflateInternal(inflater, R.layout.item_list_order_cmt_fb, null, false, component);
  }

  public static ItemListOrderCmtFbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListOrderCmtFbBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the binding found for this view and layout is of this type; any
    // other binding type throws ClassCastException.
    return (ItemListOrderCmtFbBinding)bind(component, view, R.layout.item_list_order_cmt_fb);
  }
}
