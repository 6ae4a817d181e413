/*
 * Exposes typed references to the nine named views of the layout_receiver_time layout: two
 * LoopView pickers, two FrameLayouts, three text views, an image view and the enclosing
 * LinearLayout. Instances come only from the static inflate and bind helpers. These forward
 * R.layout.layout_receiver_time to the base class so the runtime supplies the concrete subclass.
 * Overloads that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gcustomviews.loopview.LoopView;
import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class LayoutReceiverTimeBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView btnConfirm;

  @NonNull
  public final AppCompatImageView ivClose2;

  @NonNull
  public final FrameLayout layoutShift;

  @NonNull
  public final FrameLayout layoutTime;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LoopView loopPickTime;

  @NonNull
  public final LoopView pickShift;

  @NonNull
  public final GhtkTextView titleTv;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * Parameters follow field-name order, not the order of views in the layout. A subclass must
   * therefore pass each view in the position of its field; for example, btnConfirm comes first
   * even though it is mapped to the last slot. Two views of the same type passed in swapped
   * positions would still pass the type check.
   */
  protected LayoutReceiverTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView btnConfirm, AppCompatImageView ivClose2, FrameLayout layoutShift,
      FrameLayout layoutTime, LinearLayout llParent, LoopView loopPickTime, LoopView pickShift,
      GhtkTextView titleTv, GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivClose2 = ivClose2;
    this.layoutShift = layoutShift;
    this.layoutTime = layoutTime;
    this.llParent = llParent;
    this.loopPickTime = loopPickTime;
    this.pickShift = pickShift;
    this.titleTv = titleTv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutReceiverTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters; when it is true, the
    // inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static LayoutReceiverTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutReceiverTimeBinding>inflateInternal(inflater, R.layout.layout_receiver_time, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReceiverTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so layout parameters on the layout's root are dropped until the caller
    // adds the view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent, with the given binding component passed as an Object.
   */
  @NonNull
  @Deprecated
  public static LayoutReceiverTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutReceiverTimeBinding>inflateInternal(inflater, R.layout.layout_receiver_time, null, false, component);
  }

  public static LayoutReceiverTimeBinding bind(@NonNull View view) {
    // The view is expected to be the root of a layout_receiver_time inflation, because that layout
    // id drives the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view with the given binding component, passed as an Object.
   */
  @Deprecated
  public static LayoutReceiverTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutReceiverTimeBinding)bind(component, view, R.layout.layout_receiver_time);
  }
}
