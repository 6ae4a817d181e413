/*
 * Declares typed handles to the views of the item_msg_route_xfast layout, plus static entry points
 * that inflate that layout or wrap a view already inflated from it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id, and each bind overload ends in
 * ViewDataBinding.bind. Because this class is abstract, the result is always a concrete subclass
 * whose constructor fills every field through the protected constructor here. The included time
 * layout is exposed as a nested binding, vsMessageTime, not as a ViewStubProxy, even though its
 * name starts with vs.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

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
import com.bradenex.ui.views.GhtkTextViewWrap;

public abstract class ItemMsgRouteXfastBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMapview;

  @NonNull
  public final ImageView imgMapLogo;

  @NonNull
  public final ImageView ivMessageSelection;

  @NonNull
  public final AvatarView ivMsgRouteXfastItmAvatar;

  @NonNull
  public final ConstraintLayout llMessageBodyItm;

  @NonNull
  public final RecyclerView rcMsgRouteXfastItmSeen;

  @NonNull
  public final GhtkTextViewWrap tvMsgRouteXfastItmContent;

  @NonNull
  public final GhtkTextView tvMsgRouteXfastItmRemove;

  @NonNull
  public final FullNameView tvMsgRouteXfastItmUserName;

  @NonNull
  public final View vMsgRouteXfastItmMargin;

  @NonNull
  public final View viewOverlay;

  /**
   * Binding object of the included time layout; that layout's children are reached through it
   * rather than through fields here.
   */
  @NonNull
  public final LayoutMessageTimeV2Binding vsMessageTime;

  /**
   * Receives views the subclass has already located, in field order. _localFieldCount is the
   * number of observed fields; the subclass passes 1, for vsMessageTime.
   */
  protected ItemMsgRouteXfastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMapview, ImageView imgMapLogo, ImageView ivMessageSelection,
      AvatarView ivMsgRouteXfastItmAvatar, ConstraintLayout llMessageBodyItm,
      RecyclerView rcMsgRouteXfastItmSeen, GhtkTextViewWrap tvMsgRouteXfastItmContent,
      GhtkTextView tvMsgRouteXfastItmRemove, FullNameView tvMsgRouteXfastItmUserName,
      View vMsgRouteXfastItmMargin, View viewOverlay,
      LayoutMessageTimeV2Binding vsMessageTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMapview = flMapview;
    this.imgMapLogo = imgMapLogo;
    this.ivMessageSelection = ivMessageSelection;
    this.ivMsgRouteXfastItmAvatar = ivMsgRouteXfastItmAvatar;
    this.llMessageBodyItm = llMessageBodyItm;
    this.rcMsgRouteXfastItmSeen = rcMsgRouteXfastItmSeen;
    this.tvMsgRouteXfastItmContent = tvMsgRouteXfastItmContent;
    this.tvMsgRouteXfastItmRemove = tvMsgRouteXfastItmRemove;
    this.tvMsgRouteXfastItmUserName = tvMsgRouteXfastItmUserName;
    this.vMsgRouteXfastItmMargin = vMsgRouteXfastItmMargin;
    this.viewOverlay = viewOverlay;
    this.vsMessageTime = vsMessageTime;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the new view is added to
   * root, as with LayoutInflater.
   */
  @NonNull
  public static ItemMsgRouteXfastBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMsgRouteXfastBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_msg_route_xfast under root and builds the binding
    // over the resulting views.
    return ViewDataBinding.<ItemMsgRouteXfastBinding>inflateInternal(inflater, R.layout.item_msg_route_xfast, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and the root's layout params are not
   * resolved against a parent.
   */
  @NonNull
  public static ItemMsgRouteXfastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMsgRouteXfastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMsgRouteXfastBinding>inflateInternal(inflater, R.layout.item_msg_route_xfast, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_msg_route_xfast instead of inflating a new one.
   */
  public static ItemMsgRouteXfastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMsgRouteXfastBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding type is built, which is why the cast to this class
    // holds.
    return (ItemMsgRouteXfastBinding)bind(component, view, R.layout.item_msg_route_xfast);
  }
}
