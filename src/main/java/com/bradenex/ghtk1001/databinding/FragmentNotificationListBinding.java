/*
 * Exposes the five id-carrying views of the notification list layout as public final fields: two
 * ImageViews, a RecyclerView, a SwipeRefreshLayout and a text view. It also provides static ways
 * to create the binding. Inflating goes through ViewDataBinding.inflateInternal with
 * R.layout.fragment_notification_list, binding an existing root goes through ViewDataBinding.bind,
 * and the data binding library chooses the concrete subclass. Callers that pass no component get
 * DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.ghtk1001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;

/**
 * Holds the views of fragment_notification_list that carry ids. Each field is set once by the constructor.
 */
public abstract class FragmentNotificationListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivNotificationListBack;

  @NonNull
  public final android.widget.ImageView moreIv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcNotificationList;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlNotificationList;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvNotificationListNoData;

  /**
   * The parameter order must match the order in which the subclass casts bindings[1] to
   * bindings[5]; the views are stored exactly as given.
   */
  protected FragmentNotificationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivNotificationListBack,
      android.widget.ImageView moreIv,
      androidx.recyclerview.widget.RecyclerView rcNotificationList,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlNotificationList,
      com.bradenex.ui.views.GhtkTextView tvNotificationListNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNotificationListBack = ivNotificationListBack;
    this.moreIv = moreIv;
    this.rcNotificationList = rcNotificationList;
    this.srlNotificationList = srlNotificationList;
    this.tvNotificationListNoData = tvNotificationListNoData;
  }

  @NonNull
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated entry point; it forwards to the four-argument overload with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationListBinding>inflateInternal(inflater, R.layout.fragment_notification_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned detached and its layout_ attributes are not
    // resolved.
    return ViewDataBinding.<FragmentNotificationListBinding>inflateInternal(inflater, R.layout.fragment_notification_list, null, false, component);
  }

  @NonNull
  public static FragmentNotificationListBinding bind(@NonNull View view) {
    // view should be the root inflated from fragment_notification_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNotificationListBinding)bind(component, view, R.layout.fragment_notification_list);
  }
}
