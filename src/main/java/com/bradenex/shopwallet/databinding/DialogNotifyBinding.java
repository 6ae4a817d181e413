/*
 * Holds typed references to the four views of the dialog_notify layout and offers static factories
 * that either inflate that layout or attach to an already inflated view. The views are a close
 * button container, title and content text views and a divider line. Each short overload fills in
 * DataBindingUtil's default component and forwards to the overload that takes a component. Those
 * overloads end in ViewDataBinding.inflateInternal or bind with R.layout.dialog_notify, which
 * build the concrete binding.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class DialogNotifyBinding extends ViewDataBinding {
  public final RelativeLayout btnClose;

  public final GhtkTextView textContent;

  public final GhtkTextView textTitle;

  public final View topLine;

  /**
   * Only the concrete subclass calls this, after it has located the views; the super call records
   * the binding component, the root view and how many observable fields the subclass tracks.
   */
  protected DialogNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnClose, GhtkTextView textContent, GhtkTextView textTitle, View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.textContent = textContent;
    this.textTitle = textTitle;
    this.topLine = topLine;
  }

  public static DialogNotifyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotifyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogNotifyBinding>inflateInternal(inflater, R.layout.dialog_notify, root, attachToRoot, component);
  }

  public static DialogNotifyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotifyBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<DialogNotifyBinding>inflateInternal(inflater, R.layout.dialog_notify, null, false, component);
  }

  public static DialogNotifyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotifyBinding bind(View view, Object component) {
    return (DialogNotifyBinding)bind(component, view, R.layout.dialog_notify);
  }
}
