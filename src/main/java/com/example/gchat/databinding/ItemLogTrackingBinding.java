/*
 * Binds the gchat_item_log_tracking layout to the ItemLogTrackingBinding type, giving typed access
 * to two line Views and two note text views. The inflate overloads reach
 * ViewDataBinding.inflateInternal and the bind overloads reach ViewDataBinding.bind, all with that
 * one layout id. Every overload without a component argument fills it in with
 * DataBindingUtil.getDefaultComponent(), so only the deprecated overloads call the library.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * References to the four views of gchat_item_log_tracking, each set once. notePointTv is declared as a
 * plain TextView, unlike noteTv.
 */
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
   * The views arrive in alphabetical order of field name; lineBottom and lineTop share the type
   * View, so swapping them would compile and silently exchange the two fields.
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
    // attachToRoot true adds the inflated view to root; false uses root only for layout parameters
    // and returns the view unattached.
    return ViewDataBinding.<ItemLogTrackingBinding>inflateInternal(inflater, R.layout.gchat_item_log_tracking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLogTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view's layout attributes are not resolved and the view is
    // returned detached.
    return ViewDataBinding.<ItemLogTrackingBinding>inflateInternal(inflater, R.layout.gchat_item_log_tracking, null, false, component);
  }

  public static ItemLogTrackingBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLogTrackingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from gchat_item_log_tracking.
    return (ItemLogTrackingBinding)bind(component, view, R.layout.gchat_item_log_tracking);
  }
}
