/*
 * Gives typed access to the pick-time layout's confirm button, its two LinearLayout sections, a
 * GHTKLoopView named pickShift, and the deliver time and deliver title text views. Instances come
 * from an inflate overload for R.layout.view_pick_time_xfast_new or from bind on an existing root.
 * All routes delegate to ViewDataBinding, and the subclass hands the six views to the protected
 * constructor in field order.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.customview.GHTKLoopView;
import com.bradenex.sendrequireorder.R;

/**
 * Binding for R.layout.view_pick_time_xfast_new: each public field is the view with the matching id.
 */
public abstract class ViewPickTimeXfastNewBinding extends ViewDataBinding {
  @NonNull
  public final GhtkButton btnConfirm;

  @NonNull
  public final LinearLayout llDeliverTime;

  @NonNull
  public final LinearLayout llPickTime;

  @NonNull
  public final GHTKLoopView pickShift;

  @NonNull
  public final GhtkTextView tvDeliverTime;

  @NonNull
  public final GhtkTextView tvDeliverTitle;

  /**
   * The six views must be passed in declaration order: btnConfirm, llDeliverTime, llPickTime,
   * pickShift, tvDeliverTime, tvDeliverTitle. _localFieldCount is forwarded to size the tracking
   * of observed fields.
   */
  protected ViewPickTimeXfastNewBinding(Object _bindingComponent, View _root, int _localFieldCount, GhtkButton btnConfirm, LinearLayout llDeliverTime, LinearLayout llPickTime, GHTKLoopView pickShift, GhtkTextView tvDeliverTime, GhtkTextView tvDeliverTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.llDeliverTime = llDeliverTime;
    this.llPickTime = llPickTime;
    this.pickShift = pickShift;
    this.tvDeliverTime = tvDeliverTime;
    this.tvDeliverTitle = tvDeliverTitle;
  }

  @NonNull
  public static ViewPickTimeXfastNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which is null unless the app has registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPickTimeXfastNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the inflated layout only when attachToRoot is true. Otherwise it may be null
    // and only provides layout parameters.
    return ViewDataBinding.<ViewPickTimeXfastNewBinding>inflateInternal(inflater, R.layout.view_pick_time_xfast_new, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPickTimeXfastNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPickTimeXfastNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<ViewPickTimeXfastNewBinding>inflateInternal(inflater, R.layout.view_pick_time_xfast_new, null, false, component);
  }

  public static ViewPickTimeXfastNewBinding bind(@NonNull View view) {
    // Wraps an already inflated layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPickTimeXfastNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_pick_time_xfast_new. The result is cast to this type.
    return (ViewPickTimeXfastNewBinding)bind(component, view, R.layout.view_pick_time_xfast_new);
  }
}
