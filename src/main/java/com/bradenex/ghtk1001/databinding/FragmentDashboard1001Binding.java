/*
 * Declares typed references to the nine views of the dashboard layout that carry ids, plus the
 * static ways to obtain a binding for it. inflate builds the views from the layout, optionally
 * under a parent, while bind wraps a view tree already inflated from it. Both pass
 * DataBindingUtil's default component when the caller gives none, ending in ViewDataBinding calls
 * keyed by the layout id. Only a subclass can call the constructor, and it feeds it views mapped
 * from the layout.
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
 * Holds the views of fragment_dashboard_1001 that carry ids. Each field is set once by the constructor.
 */
public abstract class FragmentDashboard1001Binding extends ViewDataBinding {
  @NonNull
  public final com.example.gchat.widgets.CountView cvDashboard1001Notification;

  @NonNull
  public final androidx.cardview.widget.CardView cvDashboard1001Tab;

  @NonNull
  public final android.widget.FrameLayout flDashboard1001Container;

  @NonNull
  public final android.widget.FrameLayout flDashboard1001FullScreen;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call shows
   * or hides them all.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupDashboard1001;

  @NonNull
  public final android.widget.ImageView ivDashboard1001Search;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvDashboard1001;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvDashboard1001Product;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvDashboard1001Title;

  /**
   * Parameter order must match the order in which the subclass casts mapped slots 1 to 9. A swap
   * would put a view in the wrong field or break the cast.
   */
  protected FragmentDashboard1001Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.gchat.widgets.CountView cvDashboard1001Notification,
      androidx.cardview.widget.CardView cvDashboard1001Tab,
      android.widget.FrameLayout flDashboard1001Container,
      android.widget.FrameLayout flDashboard1001FullScreen,
      androidx.constraintlayout.widget.Group groupDashboard1001,
      android.widget.ImageView ivDashboard1001Search,
      com.bradenex.ui.views.GhtkTextView tvDashboard1001,
      com.bradenex.ui.views.GhtkTextView tvDashboard1001Product,
      com.bradenex.ui.views.GhtkTextView tvDashboard1001Title) {
    // The subclass passes 0 here, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDashboard1001Notification = cvDashboard1001Notification;
    this.cvDashboard1001Tab = cvDashboard1001Tab;
    this.flDashboard1001Container = flDashboard1001Container;
    this.flDashboard1001FullScreen = flDashboard1001FullScreen;
    this.groupDashboard1001 = groupDashboard1001;
    this.ivDashboard1001Search = ivDashboard1001Search;
    this.tvDashboard1001 = tvDashboard1001;
    this.tvDashboard1001Product = tvDashboard1001Product;
    this.tvDashboard1001Title = tvDashboard1001Title;
  }

  @NonNull
  public static FragmentDashboard1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, the root takes layout params from it even when attachToRoot is false. Without
    // one, attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDashboard1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboard1001Binding>inflateInternal(inflater, R.layout.fragment_dashboard_1001, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboard1001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDashboard1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is unattached and has no layout params from a container.
    return ViewDataBinding.<FragmentDashboard1001Binding>inflateInternal(inflater, R.layout.fragment_dashboard_1001, null, false, component);
  }

  @NonNull
  public static FragmentDashboard1001Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDashboard1001Binding bind(@NonNull View view, @Nullable Object component) {
    // bind chooses the binding class by layout id, so the cast holds only when view is this
    // layout's root.
    return (FragmentDashboard1001Binding)bind(component, view, R.layout.fragment_dashboard_1001);
  }
}
