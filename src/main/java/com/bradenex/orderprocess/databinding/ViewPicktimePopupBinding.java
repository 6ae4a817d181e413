/*
 * Exposes the four views of view_picktime_popup, a confirm button, two LoopView pickers and a
 * title, along with factories that inflate that layout or bind a view already inflated from it.
 * Overloads without a component argument forward to deprecated ones using DataBindingUtil's
 * default component. Those then call ViewDataBinding.inflateInternal or bind with this layout's
 * id.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gcustomviews.loopview.LoopView;
import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ViewPicktimePopupBinding extends ViewDataBinding {
  @NonNull
  public final GhtkButton btnConfirm;

  @NonNull
  public final LoopView loopPickTime;

  @NonNull
  public final LoopView pickShift;

  @NonNull
  public final GhtkTextView titleTv;

  /**
   * Fields are final and filled by position from the concrete binding's super call, which reads
   * the button from slot 4 and the title from slot 1.
   */
  protected ViewPicktimePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkButton btnConfirm, LoopView loopPickTime, LoopView pickShift, GhtkTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.loopPickTime = loopPickTime;
    this.pickShift = pickShift;
    this.titleTv = titleTv;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the popup view is returned
   * unattached.
   */
  @NonNull
  public static ViewPicktimePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPicktimePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPicktimePopupBinding>inflateInternal(inflater, R.layout.view_picktime_popup, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, which suits content that is handed to a popup or dialog rather than
   * added to a container.
   */
  @NonNull
  public static ViewPicktimePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPicktimePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPicktimePopupBinding>inflateInternal(inflater, R.layout.view_picktime_popup, null, false, component);
  }

  /**
   * Wraps an existing view from view_picktime_popup rather than inflating a new one.
   */
  public static ViewPicktimePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ViewPicktimePopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding returned by the library is narrowed to this class.
    return (ViewPicktimePopupBinding)bind(component, view, R.layout.view_picktime_popup);
  }
}
