/*
 * Holds direct references to the three text views of dialog_noti_advance_pending: a title, a rule
 * text and a confirm text. An instance comes from an inflate overload, or from bind on a view
 * already inflated from that layout. Each path reaches a ViewDataBinding base call keyed by this
 * layout id, which supplies the views through the protected constructor. The deprecated overloads
 * take an explicit component, and the others pass DataBindingUtil's default.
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
import com.bradenex.ui.views.GhtkTextView;

public abstract class DialogNotiAdvancePendingBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView tvConfirm;

  @NonNull
  public final GhtkTextView tvPeriodRule;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * Keeps the three views in final fields for the life of the binding. _localFieldCount is
   * forwarded to the base class.
   */
  protected DialogNotiAdvancePendingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView tvConfirm, GhtkTextView tvPeriodRule,
      GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvPeriodRule = tvPeriodRule;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller must add the
   * returned view.
   */
  @NonNull
  public static DialogNotiAdvancePendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static DialogNotiAdvancePendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNotiAdvancePendingBinding>inflateInternal(inflater, R.layout.dialog_noti_advance_pending, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout params are applied yet.
   */
  @NonNull
  public static DialogNotiAdvancePendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static DialogNotiAdvancePendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false give the parentless, unattached form.
    return ViewDataBinding.<DialogNotiAdvancePendingBinding>inflateInternal(inflater, R.layout.dialog_noti_advance_pending, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from dialog_noti_advance_pending; it should be that
   * layout's root.
   */
  public static DialogNotiAdvancePendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static DialogNotiAdvancePendingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call is keyed to this layout, so its result is cast to this type.
    return (DialogNotiAdvancePendingBinding)bind(component, view, R.layout.dialog_noti_advance_pending);
  }
}
