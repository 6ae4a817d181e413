/*
 * Holds typed references to the views of the compose-message fragment layout, so callers reach
 * them without findViewById. The inflate methods give the layout resource to
 * ViewDataBinding.inflateInternal. The bind methods attach to a view tree that is already
 * inflated. Either way the data binding library builds the concrete subclass, which passes each
 * view into the protected constructor. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.example.gchat.internalchat.composemessage.GhtkSingleDateAndTimePicker;
import com.bradenex.ui.views.GhtkTextView;

public abstract class LayoutFragmentComposeMessageBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView allCustomerTv;

  @NonNull
  public final ImageView arrowRight2Iv;

  @NonNull
  public final ImageView arrowRightIv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final FrameLayout composeFragmentContainer;

  @NonNull
  public final GhtkTextView customerLabelTv;

  @NonNull
  public final GhtkTextView ghtkTextView;

  @NonNull
  public final RelativeLayout headerLl;

  @NonNull
  public final ConstraintLayout layoutKH;

  @NonNull
  public final ConstraintLayout layoutTime;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line3;

  @NonNull
  public final View lineTop;

  @NonNull
  public final GhtkTextView previewMessageTv;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * The layout's top-level ConstraintLayout; the subclass takes it from slot 0 of its bindings
   * array instead of from an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GhtkTextView sendMessageTv;

  @NonNull
  public final GhtkTextView sendTimeLabelTv;

  @NonNull
  public final GhtkTextView sendTimeTv;

  @NonNull
  public final GhtkSingleDateAndTimePicker singleDayPicker;

  /**
   * Views must arrive in this parameter order, because a swapped argument of the same type is
   * stored silently in the wrong field; for example line, line1, line3 and lineTop are all plain
   * Views.
   */
  protected LayoutFragmentComposeMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView allCustomerTv, ImageView arrowRight2Iv,
      ImageView arrowRightIv, ImageView backIv, ConstraintLayout bottomLayout,
      FrameLayout composeFragmentContainer, GhtkTextView customerLabelTv,
      GhtkTextView ghtkTextView, RelativeLayout headerLl, ConstraintLayout layoutKH,
      ConstraintLayout layoutTime, View line, View line1, View line3, View lineTop,
      GhtkTextView previewMessageTv, RelativeLayout rlBottom, ConstraintLayout rootView,
      GhtkTextView sendMessageTv, GhtkTextView sendTimeLabelTv, GhtkTextView sendTimeTv,
      GhtkSingleDateAndTimePicker singleDayPicker) {
    // Java requires the super call first, and the base class records the component, root view and
    // observable field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.allCustomerTv = allCustomerTv;
    this.arrowRight2Iv = arrowRight2Iv;
    this.arrowRightIv = arrowRightIv;
    this.backIv = backIv;
    this.bottomLayout = bottomLayout;
    this.composeFragmentContainer = composeFragmentContainer;
    this.customerLabelTv = customerLabelTv;
    this.ghtkTextView = ghtkTextView;
    this.headerLl = headerLl;
    this.layoutKH = layoutKH;
    this.layoutTime = layoutTime;
    this.line = line;
    this.line1 = line1;
    this.line3 = line3;
    this.lineTop = lineTop;
    this.previewMessageTv = previewMessageTv;
    this.rlBottom = rlBottom;
    this.rootView = rootView;
    this.sendMessageTv = sendMessageTv;
    this.sendTimeLabelTv = sendTimeLabelTv;
    this.sendTimeTv = sendTimeTv;
    this.singleDayPicker = singleDayPicker;
  }

  @NonNull
  public static LayoutFragmentComposeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets callers skip the deprecated four-argument form; with attachToRoot false, a non-null
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentComposeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_fragment_compose_message and returns the binding the library built for its
    // root, typed as this class.
    return ViewDataBinding.<LayoutFragmentComposeMessageBinding>inflateInternal(inflater, R.layout.layout_fragment_compose_message, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFragmentComposeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached until the caller adds it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentComposeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFragmentComposeMessageBinding>inflateInternal(inflater, R.layout.layout_fragment_compose_message, null, false, component);
  }

  public static LayoutFragmentComposeMessageBinding bind(@NonNull View view) {
    // Wraps a view tree inflated without binding; the view passed in should be the root of this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentComposeMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the binding class that matches this view tree.
    return (LayoutFragmentComposeMessageBinding)bind(component, view, R.layout.layout_fragment_compose_message);
  }
}
