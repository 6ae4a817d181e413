/*
 * Exposes the ten views of the notification row layout as public final fields and offers static
 * factories that inflate or bind that layout. Each overload without a component passes
 * DataBindingUtil's default component to its deprecated counterpart, and that counterpart hands
 * the layout id to ViewDataBinding, which builds the concrete subclass. The subclass then fills
 * these fields through the protected constructor. No bindable variables are declared, so the only
 * state held is the views.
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
 * Typed handle on the views of internal_item_notification.
 */
public abstract class InternalItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final com.bradenex.orderprocess.view.AvatarView avNotificationItmAvatar;

  @NonNull
  public final android.view.View ivNotificationItmStatus;

  @NonNull
  public final android.widget.ImageView ivNotificationPreviewImage;

  @NonNull
  public final android.widget.ImageView ivNotificationPreviewVideoPlayIcon;

  @NonNull
  public final android.widget.ImageView ivNotificationType;

  @NonNull
  public final android.view.View line;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout parentLayout;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvNotificationItmGroup;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvNotificationItmTime;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvNotificationItmTitle;

  /**
   * Views are matched by position only; several parameters share a type, so passing them in the
   * wrong order still compiles but binds the wrong view.
   */
  protected InternalItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, com.bradenex.orderprocess.view.AvatarView avNotificationItmAvatar, android.view.View ivNotificationItmStatus, android.widget.ImageView ivNotificationPreviewImage, android.widget.ImageView ivNotificationPreviewVideoPlayIcon, android.widget.ImageView ivNotificationType, android.view.View line, androidx.constraintlayout.widget.ConstraintLayout parentLayout, com.bradenex.ui.views.GhtkTextView tvNotificationItmGroup, com.bradenex.ui.views.GhtkTextView tvNotificationItmTime, com.bradenex.ui.views.GhtkTextView tvNotificationItmTitle) {
    // _localFieldCount tells the base class how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.avNotificationItmAvatar = avNotificationItmAvatar;
    this.ivNotificationItmStatus = ivNotificationItmStatus;
    this.ivNotificationPreviewImage = ivNotificationPreviewImage;
    this.ivNotificationPreviewVideoPlayIcon = ivNotificationPreviewVideoPlayIcon;
    this.ivNotificationType = ivNotificationType;
    this.line = line;
    this.parentLayout = parentLayout;
    this.tvNotificationItmGroup = tvNotificationItmGroup;
    this.tvNotificationItmTime = tvNotificationItmTime;
    this.tvNotificationItmTitle = tvNotificationItmTitle;
  }

  @NonNull
  public static InternalItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently has set, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InternalItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<InternalItemNotificationBinding>inflateInternal(inflater, R.layout.internal_item_notification, root, attachToRoot, component);
  }

  @NonNull
  public static InternalItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InternalItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params stay unapplied until the row is attached.
    return ViewDataBinding.<InternalItemNotificationBinding>inflateInternal(inflater, R.layout.internal_item_notification, null, false, component);
  }

  public static InternalItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InternalItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of internal_item_notification inflated as a binding layout, or
    // bind cannot resolve it.
    return (InternalItemNotificationBinding)bind(component, view, R.layout.internal_item_notification);
  }
}
