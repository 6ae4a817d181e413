/*
 * Gives typed access to the views of the live_customer_fragment layout, with seventeen final
 * fields. These cover an app bar, a back control, a title, a row with two circle views and
 * live-time and date texts, two dividers, a refreshable RecyclerView, and an action row with
 * invite and download containers. All inflate and bind overloads use
 * R.layout.live_customer_fragment through ViewDataBinding's inflateInternal or bind. The
 * non-deprecated ones only fill in DataBindingUtil's default component.
 * LiveCustomerFragmentBindingImpl fills every field through the protected constructor.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.gbusiness.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.CircleView;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class LiveCustomerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CircleView circleRedDot;

  @NonNull
  public final CircleView circleRippleDot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final LinearLayout liAction;

  @NonNull
  public final LinearLayout liLive;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView rcvCustomerLive;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlDownload;

  @NonNull
  public final RelativeLayout rlInviteLive;

  @NonNull
  public final GhtkTextView tvDate;

  @NonNull
  public final GhtkTextView tvLiveTime;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * The parameters are in alphabetical order of field name, not slot order, so the subclass must
   * pick each one from its own slot in the bindings array.
   */
  protected LiveCustomerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CircleView circleRedDot, CircleView circleRippleDot, ImageView ivBack,
      ImageView ivDot, LinearLayout liAction, LinearLayout liLive, View line, View line2,
      RecyclerView rcvCustomerLive, SmartRefreshLayout refreshLayout, RelativeLayout rlBack,
      RelativeLayout rlDownload, RelativeLayout rlInviteLive, GhtkTextView tvDate,
      GhtkTextView tvLiveTime, GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.circleRedDot = circleRedDot;
    this.circleRippleDot = circleRippleDot;
    this.ivBack = ivBack;
    this.ivDot = ivDot;
    this.liAction = liAction;
    this.liLive = liLive;
    this.line = line;
    this.line2 = line2;
    this.rcvCustomerLive = rcvCustomerLive;
    this.refreshLayout = refreshLayout;
    this.rlBack = rlBack;
    this.rlDownload = rlDownload;
    this.rlInviteLive = rlInviteLive;
    this.tvDate = tvDate;
    this.tvLiveTime = tvLiveTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LiveCustomerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used because no custom DataBindingComponent is passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LiveCustomerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the view is added to
    // it.
    return ViewDataBinding.<LiveCustomerFragmentBinding>inflateInternal(inflater, R.layout.live_customer_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LiveCustomerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LiveCustomerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view with no parent layout params.
    return ViewDataBinding.<LiveCustomerFragmentBinding>inflateInternal(inflater, R.layout.live_customer_fragment, null, false, component);
  }

  @NonNull
  public static LiveCustomerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static LiveCustomerFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base ViewDataBinding returned by bind to this type.
    return (LiveCustomerFragmentBinding)bind(component, view, R.layout.live_customer_fragment);
  }
}
