/*
 * Gives typed access to the views of the item_poll_message layout. These include avatar and name
 * views, several text views, two RecyclerViews, margin and divider views, and an included layout
 * exposed as a LayoutMessageTimeV2Binding. Static inflate and bind methods route through the data
 * binding runtime with the item_poll_message resource. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads that take one. The
 * concrete subclass collects the views and passes them in through the protected constructor, in
 * its parameter order.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.AvatarView;
import com.example.gchat.widgets.FullNameView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemPollMessageBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView ivMessageItmAvatar;

  @NonNull
  public final ImageView ivPollMessageItmChart;

  /**
   * The field is typed RelativeLayout whatever its prefix suggests, and only RelativeLayout
   * methods apply to it.
   */
  @NonNull
  public final RelativeLayout llMessageBodyItm;

  @NonNull
  public final RecyclerView rcMessageItmSeen;

  @NonNull
  public final RecyclerView rcPollMessageItmPoll;

  @NonNull
  public final GhtkTextView tvMessageItmRemove;

  @NonNull
  public final FullNameView tvMessageItmUserName;

  @NonNull
  public final GhtkTextView tvPollMessageItmChart;

  @NonNull
  public final GhtkTextView tvPollMessageItmDetail;

  @NonNull
  public final GhtkTextView tvPollMessageItmSubPoll;

  @NonNull
  public final GhtkTextView tvPollMessageItmTitle;

  /**
   * vMsgItmMargin and vPollMessageItmDivider are plain Views with no widget-specific behaviour.
   */
  @NonNull
  public final View vMsgItmMargin;

  @NonNull
  public final View vPollMessageItmDivider;

  /**
   * This is a nested binding rather than a View; use its fields or getRoot to reach the included
   * views.
   */
  @NonNull
  public final LayoutMessageTimeV2Binding vsMessageTime;

  /**
   * ItemPollMessageBindingImpl passes 1 for _localFieldCount, because it watches the nested
   * vsMessageTime binding as a local field.
   */
  protected ItemPollMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView ivMessageItmAvatar, ImageView ivPollMessageItmChart,
      RelativeLayout llMessageBodyItm, RecyclerView rcMessageItmSeen,
      RecyclerView rcPollMessageItmPoll, GhtkTextView tvMessageItmRemove,
      FullNameView tvMessageItmUserName, GhtkTextView tvPollMessageItmChart,
      GhtkTextView tvPollMessageItmDetail, GhtkTextView tvPollMessageItmSubPoll,
      GhtkTextView tvPollMessageItmTitle, View vMsgItmMargin, View vPollMessageItmDivider,
      LayoutMessageTimeV2Binding vsMessageTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMessageItmAvatar = ivMessageItmAvatar;
    this.ivPollMessageItmChart = ivPollMessageItmChart;
    this.llMessageBodyItm = llMessageBodyItm;
    this.rcMessageItmSeen = rcMessageItmSeen;
    this.rcPollMessageItmPoll = rcPollMessageItmPoll;
    this.tvMessageItmRemove = tvMessageItmRemove;
    this.tvMessageItmUserName = tvMessageItmUserName;
    this.tvPollMessageItmChart = tvPollMessageItmChart;
    this.tvPollMessageItmDetail = tvPollMessageItmDetail;
    this.tvPollMessageItmSubPoll = tvPollMessageItmSubPoll;
    this.tvPollMessageItmTitle = tvPollMessageItmTitle;
    this.vMsgItmMargin = vMsgItmMargin;
    this.vPollMessageItmDivider = vPollMessageItmDivider;
    this.vsMessageTime = vsMessageTime;
  }

  @NonNull
  public static ItemPollMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPollMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, so the caller controls whether the item is
    // added to root.
    return ViewDataBinding.<ItemPollMessageBinding>inflateInternal(inflater, R.layout.item_poll_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPollMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPollMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the item is detached and gets no parent layout params.
    return ViewDataBinding.<ItemPollMessageBinding>inflateInternal(inflater, R.layout.item_poll_message, null, false, component);
  }

  public static ItemPollMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPollMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_poll_message, because that layout
    // id selects the binding class.
    return (ItemPollMessageBinding)bind(component, view, R.layout.item_poll_message);
  }
}
