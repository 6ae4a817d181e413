/*
 * Gives typed access to the item_log_mkp layout's views: one text view and four plain views. It
 * creates a binding either by inflating that layout or by wrapping a view that is already
 * inflated. Overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * delegate to deprecated forms. Those forms pass R.layout.item_log_mkp to ViewDataBinding, which
 * builds the concrete subclass. The fields are final, so each reference is fixed once the
 * constructor returns.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemLogMkpBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView tvLog;

  /**
   * This field and the three below are typed as plain View, so only general View operations are
   * available on them.
   */
  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewDividerBottom;

  @NonNull
  public final View viewDividerTop;

  @NonNull
  public final View viewPoint;

  /**
   * Takes views already found by the subclass; _localFieldCount is passed on for ViewDataBinding's
   * observed-field table.
   */
  protected ItemLogMkpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView tvLog, View viewCenter, View viewDividerBottom, View viewDividerTop,
      View viewPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLog = tvLog;
    this.viewCenter = viewCenter;
    this.viewDividerBottom = viewDividerBottom;
    this.viewDividerTop = viewDividerTop;
    this.viewPoint = viewPoint;
  }

  @NonNull
  public static ItemLogMkpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLogMkpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only to build layout
    // parameters.
    return ViewDataBinding.<ItemLogMkpBinding>inflateInternal(inflater, R.layout.item_log_mkp, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLogMkpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLogMkpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to add the root view to a container.
    return ViewDataBinding.<ItemLogMkpBinding>inflateInternal(inflater, R.layout.item_log_mkp, null, false, component);
  }

  @NonNull
  public static ItemLogMkpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLogMkpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the concrete binding; view is expected to be the root of an inflated
    // item_log_mkp tree.
    return (ItemLogMkpBinding)bind(component, view, R.layout.item_log_mkp);
  }
}
