/*
 * Holds typed references to the four views of the item_log_tracking layout on a data-binding
 * holder, and gives static ways to inflate that layout or attach a holder to an existing view. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * others. Those call ViewDataBinding.inflateInternal or bind with R.layout.item_log_tracking.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemLogTrackingBinding extends ViewDataBinding {
  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView notePointTv;

  @NonNull
  public final GhtkTextView noteTv;

  /**
   * lineBottom and lineTop share the View type, so a subclass must keep this order; the compiler
   * will not catch the two being swapped.
   */
  protected ItemLogTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineBottom, View lineTop, TextView notePointTv, GhtkTextView noteTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.notePointTv = notePointTv;
    this.noteTv = noteTv;
  }

  @NonNull
  public static ItemLogTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged to the inflation.
    return ViewDataBinding.<ItemLogTrackingBinding>inflateInternal(inflater, R.layout.item_log_tracking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLogTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the returned root.
    return ViewDataBinding.<ItemLogTrackingBinding>inflateInternal(inflater, R.layout.item_log_tracking, null, false, component);
  }

  public static ItemLogTrackingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLogTrackingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_log_tracking.
    return (ItemLogTrackingBinding)bind(component, view, R.layout.item_log_tracking);
  }
}
