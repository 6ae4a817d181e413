/*
 * Exposes eight views of the notification screen as final fields and offers static factories that
 * either inflate the layout or wrap an already-inflated view tree. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads, which
 * hand this layout's id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The fields are
 * filled once, by the protected constructor, which a concrete subclass calls with views it has
 * already found.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

/**
 * Typed handle on the views of fragment_gchat_notification.
 */
public abstract class FragmentGchatNotificationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivNotificationBack;

  @NonNull
  public final android.widget.ImageView moreIv;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView noInternetTv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFilterNotification;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlNotification;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNotification;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvGchatNotificationNoData;

  /**
   * The view arguments are stored as given, so a subclass must pass them in exactly this order;
   * _localFieldCount tells the base class how many observable fields it will track.
   */
  protected FragmentGchatNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivNotificationBack, android.widget.ImageView moreIv, com.bradenex.ui.views.GhtkTextView noInternetTv, androidx.recyclerview.widget.RecyclerView rvFilterNotification, com.facebook.shimmer.ShimmerFrameLayout shimmerLayout, androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlNotification, androidx.recyclerview.widget.RecyclerView rvNotification, com.bradenex.ui.views.GhtkTextView tvGchatNotificationNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNotificationBack = ivNotificationBack;
    this.moreIv = moreIv;
    this.noInternetTv = noInternetTv;
    this.rvFilterNotification = rvFilterNotification;
    this.shimmerLayout = shimmerLayout;
    this.srlNotification = srlNotification;
    this.rvNotification = rvNotification;
    this.tvGchatNotificationNoData = tvGchatNotificationNoData;
  }

  @NonNull
  public static FragmentGchatNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component so that all inflating paths end in the same call below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGchatNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_gchat_notification under root, attaching it only when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<FragmentGchatNotificationBinding>inflateInternal(inflater, R.layout.fragment_gchat_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGchatNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGchatNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated tree gets no layout params from a parent and is
    // not attached; the caller must add it to a container.
    return ViewDataBinding.<FragmentGchatNotificationBinding>inflateInternal(inflater, R.layout.fragment_gchat_notification, null, false, component);
  }

  public static FragmentGchatNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGchatNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must have been inflated from
    // fragment_gchat_notification.
    return (FragmentGchatNotificationBinding)bind(component, view, R.layout.fragment_gchat_notification);
  }
}
