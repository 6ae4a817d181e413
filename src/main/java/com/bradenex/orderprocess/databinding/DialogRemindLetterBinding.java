/*
 * Exposes icClose and the RecyclerView rcvContent of the dialog_remind_letter layout as final
 * fields. Static factories inflate that layout or bind a view already inflated from it. All
 * inflate overloads end in inflateInternal with this layout ID, and the ones without a component
 * pass DataBindingUtil's default component.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;

/**
 * Data-binding class for R.layout.dialog_remind_letter. DialogRemindLetterBindingImpl fills the view fields from the inflated layout.
 */
public abstract class DialogRemindLetterBinding extends ViewDataBinding {
  @NonNull
  public final View icClose;

  /**
   * The binding only holds the list. Setting an adapter and a layout manager is left to callers.
   */
  @NonNull
  public final RecyclerView rcvContent;

  /**
   * icClose and rcvContent are matched by position, so the subclass must pass them in this order.
   */
  protected DialogRemindLetterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View icClose, RecyclerView rcvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icClose = icClose;
    this.rcvContent = rcvContent;
  }

  @NonNull
  public static DialogRemindLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRemindLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated tree is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogRemindLetterBinding>inflateInternal(inflater, R.layout.dialog_remind_letter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRemindLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRemindLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view carries no parent layout parameters after inflation.
    return ViewDataBinding.<DialogRemindLetterBinding>inflateInternal(inflater, R.layout.dialog_remind_letter, null, false, component);
  }

  public static DialogRemindLetterBinding bind(@NonNull View view) {
    // Uses the default component, which stays null unless the app sets one through
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRemindLetterBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRemindLetterBinding)bind(component, view, R.layout.dialog_remind_letter);
  }
}
