/*
 * Holds typed references to the views of the dialog_fragment_pick_time_anchor_view layout: two
 * arrow images, a title, two LoopView wheels inside their frames, and a confirm text view. Every
 * inflate overload ends in inflateInternal with that layout resource, and those lacking a
 * component first take DataBindingUtil's default. bind wraps a view already inflated from the
 * layout. The concrete subclass locates each view and hands it to the protected constructor, which
 * stores it in a final field.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gcustomviews.loopview.LoopView;
import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class DialogFragmentPickTimeAnchorViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowBottom;

  @NonNull
  public final ImageView arrowTop;

  @NonNull
  public final GhtkTextView btnConfirm;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout layoutShift;

  @NonNull
  public final FrameLayout layoutTime;

  @NonNull
  public final LoopView loopPickTime;

  @NonNull
  public final LoopView pickShift;

  @NonNull
  public final GhtkTextView titleTv;

  /**
   * A subclass must pass views in this sequence, which is alphabetical by field name rather than
   * the order of the views in the layout.
   */
  protected DialogFragmentPickTimeAnchorViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowBottom, ImageView arrowTop, GhtkTextView btnConfirm,
      LinearLayout container, FrameLayout layoutShift, FrameLayout layoutTime,
      LoopView loopPickTime, LoopView pickShift, GhtkTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowBottom = arrowBottom;
    this.arrowTop = arrowTop;
    this.btnConfirm = btnConfirm;
    this.container = container;
    this.layoutShift = layoutShift;
    this.layoutTime = layoutTime;
    this.loopPickTime = loopPickTime;
    this.pickShift = pickShift;
    this.titleTv = titleTv;
  }

  @NonNull
  public static DialogFragmentPickTimeAnchorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so binding adapters registered through
    // DataBindingUtil.setDefaultComponent apply to this inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPickTimeAnchorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentPickTimeAnchorViewBinding>inflateInternal(inflater, R.layout.dialog_fragment_pick_time_anchor_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentPickTimeAnchorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout attributes are not turned into
    // layout parameters until the caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPickTimeAnchorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentPickTimeAnchorViewBinding>inflateInternal(inflater, R.layout.dialog_fragment_pick_time_anchor_view, null, false, component);
  }

  public static DialogFragmentPickTimeAnchorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentPickTimeAnchorViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must come from dialog_fragment_pick_time_anchor_view; the layout id selects the binding
    // the library builds before the cast.
    return (DialogFragmentPickTimeAnchorViewBinding)bind(component, view, R.layout.dialog_fragment_pick_time_anchor_view);
  }
}
