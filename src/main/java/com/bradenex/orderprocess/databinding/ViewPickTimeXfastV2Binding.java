/*
 * Abstract data-binding base for the view_pick_time_xfast_v2 layout. It holds nine public views:
 * the confirm button, two GHTKLoopView wheels, pick-time and deliver-time containers, a loading
 * image and three text views. The subclass constructor resolves them and passes them in. Every
 * static inflate and bind overload ends in ViewDataBinding with R.layout.view_pick_time_xfast_v2.
 * The shorter overloads supply DataBindingUtil.getDefaultComponent() as the component.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.loopview.GHTKLoopView;

public abstract class ViewPickTimeXfastV2Binding extends ViewDataBinding {
  @NonNull
  public final GhtkButton btnConfirm;

  @NonNull
  public final LinearLayout llDeliverTime;

  @NonNull
  public final LinearLayout llPickTime;

  @NonNull
  public final ImageView loadingImage;

  /**
   * This GHTKLoopView comes from the loopview package, which is a different class from the
   * customview GHTKLoopView used by ViewPickTimeBinding.
   */
  @NonNull
  public final GHTKLoopView pickShift;

  @NonNull
  public final GHTKLoopView pickTime;

  @NonNull
  public final GhtkTextView titleTv;

  @NonNull
  public final GhtkTextView tvDeliverTime;

  @NonNull
  public final GhtkTextView tvDeliverTitle;

  /**
   * Views arrive already resolved. _localFieldCount is how many observable fields the base tracks
   * for change callbacks.
   */
  protected ViewPickTimeXfastV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkButton btnConfirm, LinearLayout llDeliverTime, LinearLayout llPickTime,
      ImageView loadingImage, GHTKLoopView pickShift, GHTKLoopView pickTime, GhtkTextView titleTv,
      GhtkTextView tvDeliverTime, GhtkTextView tvDeliverTitle) {
    // The base constructor runs before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.llDeliverTime = llDeliverTime;
    this.llPickTime = llPickTime;
    this.loadingImage = loadingImage;
    this.pickShift = pickShift;
    this.pickTime = pickTime;
    this.titleTv = titleTv;
    this.tvDeliverTime = tvDeliverTime;
    this.tvDeliverTitle = tvDeliverTitle;
  }

  @NonNull
  public static ViewPickTimeXfastV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component may be null. In that case binding proceeds without a custom component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPickTimeXfastV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout and binds it in one step. The view is attached to parent only when
    // attachToParent is true.
    return ViewDataBinding.<ViewPickTimeXfastV2Binding>inflateInternal(inflater, R.layout.view_pick_time_xfast_v2, parent, attachToParent, component);
  }

  @NonNull
  public static ViewPickTimeXfastV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPickTimeXfastV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated view gets no parent layout params and is
    // not attached.
    return ViewDataBinding.<ViewPickTimeXfastV2Binding>inflateInternal(inflater, R.layout.view_pick_time_xfast_v2, null, false, component);
  }

  public static ViewPickTimeXfastV2Binding bind(@NonNull View view) {
    // Valid only for a view inflated from view_pick_time_xfast_v2, because the lookup is keyed by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPickTimeXfastV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base method returns a general ViewDataBinding. The cast succeeds only if the layout id
    // maps to a subclass of this type.
    return (ViewPickTimeXfastV2Binding)bind(component, view, R.layout.view_pick_time_xfast_v2);
  }
}
