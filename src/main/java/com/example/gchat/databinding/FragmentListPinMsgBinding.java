/*
 * Holds typed references to the pinned-message list layout's views and supplies factories that
 * inflate or bind that layout. Every inflate and bind overload ends in the ViewDataBinding helpers
 * with R.layout.fragment_list_pin_msg. The overloads without a component fill in DataBindingUtil's
 * default one. The helper builds a concrete subclass, whose constructor passes the found views
 * into the protected constructor here, so the final fields are set once and never change
 * afterward.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentListPinMsgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivListPinMsgBack;

  @NonNull
  public final LinearLayout lnLoading;

  @NonNull
  public final ProgressBar pbListPinMsg;

  @NonNull
  public final RecyclerView rcListPinMsg;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final View vListPinMsgDivider;

  /**
   * Reached only from subclass constructors, which must pass the views in this fixed order.
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected FragmentListPinMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivListPinMsgBack, LinearLayout lnLoading, ProgressBar pbListPinMsg,
      RecyclerView rcListPinMsg, ShimmerFrameLayout shimmerLayout, GhtkTextView tvTitle,
      View vListPinMsgDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivListPinMsgBack = ivListPinMsgBack;
    this.lnLoading = lnLoading;
    this.pbListPinMsg = pbListPinMsg;
    this.rcListPinMsg = rcListPinMsg;
    this.shimmerLayout = shimmerLayout;
    this.tvTitle = tvTitle;
    this.vListPinMsgDivider = vListPinMsgDivider;
  }

  @NonNull
  public static FragmentListPinMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the tree is inflated using root's layout params but left
    // unattached, so the caller must add it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListPinMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListPinMsgBinding>inflateInternal(inflater, R.layout.fragment_list_pin_msg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListPinMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListPinMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent and
    // stays detached.
    return ViewDataBinding.<FragmentListPinMsgBinding>inflateInternal(inflater, R.layout.fragment_list_pin_msg, null, false, component);
  }

  @NonNull
  public static FragmentListPinMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListPinMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that is already inflated. The cast holds only when that tree came from
    // fragment_list_pin_msg.
    return (FragmentListPinMsgBinding)bind(component, view, R.layout.fragment_list_pin_msg);
  }
}
