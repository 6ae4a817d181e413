/*
 * Declares the data-binding type for layout_alert_dialog_message, exposing its four GhtkTextViews.
 * Every static entry point routes to ViewDataBinding, through either inflateInternal or bind, with
 * this layout id and a binding component. The concrete subclass,
 * LayoutAlertDialogMessageBindingImpl, passes the found views in through the protected
 * constructor.
 */
package com.bradenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class LayoutAlertDialogMessageBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView cancelTv;

  @NonNull
  public final GhtkTextView confirmTv;

  @NonNull
  public final GhtkTextView contentTv;

  @NonNull
  public final GhtkTextView titleTv;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the shown subclass
   * passes 0.
   */
  protected LayoutAlertDialogMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView cancelTv, GhtkTextView confirmTv, GhtkTextView contentTv,
      GhtkTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.contentTv = contentTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static LayoutAlertDialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAlertDialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAlertDialogMessageBinding>inflateInternal(inflater, R.layout.layout_alert_dialog_message, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAlertDialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component, but inflated with no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAlertDialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAlertDialogMessageBinding>inflateInternal(inflater, R.layout.layout_alert_dialog_message, null, false, component);
  }

  public static LayoutAlertDialogMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAlertDialogMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is typed to the base class, so the result for this layout id is cast
    // down here.
    return (LayoutAlertDialogMessageBinding)bind(component, view, R.layout.layout_alert_dialog_message);
  }
}
