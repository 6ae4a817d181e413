/*
 * Gives typed access to the check icon and the text view of item_schedule and the ways to obtain a
 * binding. inflate creates the layout through ViewDataBinding.inflateInternal. bind wraps a view
 * that is already inflated. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take one, so all paths end in
 * one library call with R.layout.item_schedule. The concrete subclass locates both views and
 * passes them, in order, to the protected constructor.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;

/**
 * Binding for item_schedule: the views its screen looks up.
 */
public abstract class ItemScheduleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iconCheck;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView textView;

  /**
   * The argument order (iconCheck, then textView) must match the order in which the subclass
   * passes its mapped views.
   */
  protected ItemScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView iconCheck, com.bradenex.ui.views.GhtkTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconCheck = iconCheck;
    this.textView = textView;
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root. false only borrows root's layout parameters, and
    // root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with this layout id.
    return ViewDataBinding.<ItemScheduleBinding>inflateInternal(inflater, R.layout.item_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attachment; the caller places the root view.
    return ViewDataBinding.<ItemScheduleBinding>inflateInternal(inflater, R.layout.item_schedule, null, false, component);
  }

  public static ItemScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's general binding for this layout id to this type.
    return (ItemScheduleBinding)bind(component, view, R.layout.item_schedule);
  }
}
