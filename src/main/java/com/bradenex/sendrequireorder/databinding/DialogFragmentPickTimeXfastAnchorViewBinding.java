/*
 * Gives typed, final access to thirteen views of the dialog_fragment_pick_time_xfast_anchor_view
 * layout, together with the factories that produce the binding. Besides the arrows, title and
 * confirm text, the layout adds a progress bar, three LinearLayout rows and a deliver-time title
 * and value. Its pickTime wheel is a GHTKLoopView, while pickShift stays a LoopView. Inflate
 * overloads without a component use DataBindingUtil's default and forward to inflateInternal with
 * this layout, and bind wraps an already inflated view. A subclass fills the fields through the
 * protected constructor.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gcustomviews.loopview.LoopView;
import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.loopview.GHTKLoopView;

public abstract class DialogFragmentPickTimeXfastAnchorViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowBottom;

  @NonNull
  public final ImageView arrowTop;

  @NonNull
  public final GhtkTextView btnConfirm;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout llDeliverTime;

  @NonNull
  public final LinearLayout llPickTime;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LoopView pickShift;

  /**
   * pickTime is a GHTKLoopView, a different class from the LoopView used for pickShift, so code
   * handling both wheels cannot treat them as one type.
   */
  @NonNull
  public final GHTKLoopView pickTime;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final GhtkTextView titleTv;

  @NonNull
  public final GhtkTextView tvDeliverTime;

  @NonNull
  public final GhtkTextView tvDeliverTitle;

  /**
   * The thirteen views follow the three base arguments in alphabetical field order, and a subclass
   * must pass them in exactly this sequence.
   */
  protected DialogFragmentPickTimeXfastAnchorViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowBottom, ImageView arrowTop, GhtkTextView btnConfirm,
      LinearLayout container, LinearLayout llDeliverTime, LinearLayout llPickTime,
      LinearLayout llTime, LoopView pickShift, GHTKLoopView pickTime, ProgressBar progress,
      GhtkTextView titleTv, GhtkTextView tvDeliverTime, GhtkTextView tvDeliverTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowBottom = arrowBottom;
    this.arrowTop = arrowTop;
    this.btnConfirm = btnConfirm;
    this.container = container;
    this.llDeliverTime = llDeliverTime;
    this.llPickTime = llPickTime;
    this.llTime = llTime;
    this.pickShift = pickShift;
    this.pickTime = pickTime;
    this.progress = progress;
    this.titleTv = titleTv;
    this.tvDeliverTime = tvDeliverTime;
    this.tvDeliverTitle = tvDeliverTitle;
  }

  @NonNull
  public static DialogFragmentPickTimeXfastAnchorViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component; the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPickTimeXfastAnchorViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentPickTimeXfastAnchorViewBinding>inflateInternal(inflater, R.layout.dialog_fragment_pick_time_xfast_anchor_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentPickTimeXfastAnchorViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates in two steps: this overload picks the default component, and the next inflates
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPickTimeXfastAnchorViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back unattached.
    return ViewDataBinding.<DialogFragmentPickTimeXfastAnchorViewBinding>inflateInternal(inflater, R.layout.dialog_fragment_pick_time_xfast_anchor_view, null, false, component);
  }

  public static DialogFragmentPickTimeXfastAnchorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentPickTimeXfastAnchorViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the library's general binding for this layout id to this type.
    return (DialogFragmentPickTimeXfastAnchorViewBinding)bind(component, view, R.layout.dialog_fragment_pick_time_xfast_anchor_view);
  }
}
