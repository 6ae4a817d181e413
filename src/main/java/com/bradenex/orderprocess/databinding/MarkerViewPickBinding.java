/*
 * Declares the final view fields of the marker_view_pick layout and the static factories that
 * create or attach a binding for it. inflate builds a new view tree from that layout, and bind
 * wraps a tree that already exists. Both go through ViewDataBinding, which creates the concrete
 * subclass. That subclass finds each view and passes it to the protected constructor, which fills
 * these fields. The overloads that take no component pass DataBindingUtil's default component.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class MarkerViewPickBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrowDown;

  @NonNull
  public final ImageView imgDrowdownPick;

  @NonNull
  public final ImageView imgPickBig;

  @NonNull
  public final ImageView imgPickSmall;

  @NonNull
  public final ImageView imgStationBig;

  @NonNull
  public final ImageView imgStationSmall;

  @NonNull
  public final ConstraintLayout layoutPick;

  @NonNull
  public final LinearLayout llAnchor;

  @NonNull
  public final LinearLayout llTextPick;

  @NonNull
  public final GhtkTextView tvPickTime;

  /**
   * Only a subclass can call this, after it has located every view. Each reference is assigned
   * once and is final, so it cannot change afterwards.
   */
  protected MarkerViewPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArrowDown, ImageView imgDrowdownPick, ImageView imgPickBig,
      ImageView imgPickSmall, ImageView imgStationBig, ImageView imgStationSmall,
      ConstraintLayout layoutPick, LinearLayout llAnchor, LinearLayout llTextPick,
      GhtkTextView tvPickTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrowDown = imgArrowDown;
    this.imgDrowdownPick = imgDrowdownPick;
    this.imgPickBig = imgPickBig;
    this.imgPickSmall = imgPickSmall;
    this.imgStationBig = imgStationBig;
    this.imgStationSmall = imgStationSmall;
    this.layoutPick = layoutPick;
    this.llAnchor = llAnchor;
    this.llTextPick = llTextPick;
    this.tvPickTime = tvPickTime;
  }

  @NonNull
  public static MarkerViewPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component and keeps the caller's choice of parent and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarkerViewPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root. Otherwise root only supplies layout
    // params, and it may be null.
    return ViewDataBinding.<MarkerViewPickBinding>inflateInternal(inflater, R.layout.marker_view_pick, root, attachToRoot, component);
  }

  @NonNull
  public static MarkerViewPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarkerViewPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<MarkerViewPickBinding>inflateInternal(inflater, R.layout.marker_view_pick, null, false, component);
  }

  @NonNull
  public static MarkerViewPickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarkerViewPickBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from marker_view_pick. The cast assumes the binding returned
    // for that layout id is of this type.
    return (MarkerViewPickBinding)bind(component, view, R.layout.marker_view_pick);
  }
}
