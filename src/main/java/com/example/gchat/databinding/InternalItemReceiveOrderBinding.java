package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.AvatarView;
import com.example.gchat.widgets.FullNameView;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.roundimageview.RoundedImageView;

/**
 * Typed holder for the 17 id-bearing views of internal_item_receive_order. The root view and the
 * included layout_moment_view binding are not public fields.
 */
public abstract class InternalItemReceiveOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final AvatarView avatarSenderCi;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final GhtkTextView couponDesTv;

  @NonNull
  public final RelativeLayout couponDetailsLayout;

  @NonNull
  public final ImageView freeshipIv;

  @NonNull
  public final GhtkTextView freeshipTv;

  @NonNull
  public final RoundedImageView mapIv;

  @NonNull
  public final GhtkTextView orderAliasTv;

  @NonNull
  public final GhtkTextView orderStatusTv;

  @NonNull
  public final ConstraintLayout packageContainer;

  @NonNull
  public final GhtkTextView productDesTv;

  @NonNull
  public final GhtkTextView productImageCountTv;

  @NonNull
  public final RoundedImageView productIv;

  @NonNull
  public final FullNameView shopNameTv;

  @NonNull
  public final GhtkTextView tvContent;

  @NonNull
  public final RecyclerView userReadMsgRv;

  /**
   * Subclasses must pass all 17 views in this exact order. Neighbouring parameters share types,
   * for example several GhtkTextView in a row, so a swap would still compile. _localFieldCount is
   * the number of observable fields watched.
   */
  protected InternalItemReceiveOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowIv, AvatarView avatarSenderCi,
      ConstraintLayout bottomLayout, GhtkTextView couponDesTv, RelativeLayout couponDetailsLayout,
      ImageView freeshipIv, GhtkTextView freeshipTv, RoundedImageView mapIv,
      GhtkTextView orderAliasTv, GhtkTextView orderStatusTv, ConstraintLayout packageContainer,
      GhtkTextView productDesTv, GhtkTextView productImageCountTv, RoundedImageView productIv,
      FullNameView shopNameTv, GhtkTextView tvContent, RecyclerView userReadMsgRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = arrowIv;
    this.avatarSenderCi = avatarSenderCi;
    this.bottomLayout = bottomLayout;
    this.couponDesTv = couponDesTv;
    this.couponDetailsLayout = couponDetailsLayout;
    this.freeshipIv = freeshipIv;
    this.freeshipTv = freeshipTv;
    this.mapIv = mapIv;
    this.orderAliasTv = orderAliasTv;
    this.orderStatusTv = orderStatusTv;
    this.packageContainer = packageContainer;
    this.productDesTv = productDesTv;
    this.productImageCountTv = productImageCountTv;
    this.productIv = productIv;
    this.shopNameTv = shopNameTv;
    this.tvContent = tvContent;
    this.userReadMsgRv = userReadMsgRv;
  }

  @NonNull
  public static InternalItemReceiveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile dependencies on DataBindingComponent for clients of data
   * binding. These clients can exclude the DataBinding library from their transitive dependencies.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for described dependencies
   */
  @Deprecated
  @NonNull
  public static InternalItemReceiveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to internal_item_receive_order. Inflating it also inflates and binds
    // the included layout_moment_view.
    return ViewDataBinding.<InternalItemReceiveOrderBinding>inflateInternal(inflater, R.layout.internal_item_receive_order, root, attachToRoot, component);
  }

  @NonNull
  public static InternalItemReceiveOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile dependencies on DataBindingComponent for clients of data
   * binding. These clients can exclude the DataBinding library from their transitive dependencies.
   *
   * @deprecated use {@link #inflate(LayoutInflater)} for described dependencies
   */
  @Deprecated
  @NonNull
  public static InternalItemReceiveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with no parent layout params. The caller must add it to a hierarchy.
    return ViewDataBinding.<InternalItemReceiveOrderBinding>inflateInternal(inflater, R.layout.internal_item_receive_order, null, false, component);
  }

  public static InternalItemReceiveOrderBinding bind(@NonNull View view) {
    // The view must be the root of an inflated internal_item_receive_order, including its
    // layout_moment_view include.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile dependencies on DataBindingComponent for clients of data
   * binding. These clients can exclude the DataBinding library from their transitive dependencies.
   *
   * @deprecated use {@link #bind(View)} for described dependencies
   */
  @Deprecated
  public static InternalItemReceiveOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds if the view was inflated from this layout.
    return (InternalItemReceiveOrderBinding)bind(component, view, R.layout.internal_item_receive_order);
  }
}
