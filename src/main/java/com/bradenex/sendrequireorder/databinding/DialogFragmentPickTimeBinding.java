/*
 * Exposes the confirm button, the title and two LoopView wheels of the dialog_fragment_pick_time
 * layout as final fields, plus factory methods that inflate or bind that layout. Overloads without
 * a component delegate with DataBindingUtil's default component, and both inflate routes end in
 * inflateInternal with the same layout resource. A subclass locates the views and passes them to
 * the protected constructor.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gcustomviews.loopview.LoopView;
import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

public abstract class DialogFragmentPickTimeBinding extends ViewDataBinding {
  @NonNull
  public final GhtkButton btnConfirm;

  @NonNull
  public final LoopView loopPickTime;

  @NonNull
  public final LoopView pickShift;

  @NonNull
  public final GhtkTextView titleTv;

  /**
   * Here btnConfirm is a GhtkButton, whereas the anchored pick-time binding types its btnConfirm
   * as GhtkTextView, so code shared between the two cannot rely on one type.
   */
  protected DialogFragmentPickTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkButton btnConfirm, LoopView loopPickTime, LoopView pickShift,
      GhtkTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.loopPickTime = loopPickTime;
    this.pickShift = pickShift;
    this.titleTv = titleTv;
  }

  @NonNull
  public static DialogFragmentPickTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; LayoutInflater throws if root is then
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPickTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentPickTimeBinding>inflateInternal(inflater, R.layout.dialog_fragment_pick_time, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentPickTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPickTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentPickTimeBinding>inflateInternal(inflater, R.layout.dialog_fragment_pick_time, null, false, component);
  }

  public static DialogFragmentPickTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentPickTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding for view; the cast narrows the library's general return
    // type.
    return (DialogFragmentPickTimeBinding)bind(component, view, R.layout.dialog_fragment_pick_time);
  }
}
