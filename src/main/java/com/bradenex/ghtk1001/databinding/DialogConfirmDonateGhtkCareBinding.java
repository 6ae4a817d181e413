/*
 * Gives typed access to three GhtkTextView fields of the dialog_confirm_donate_ghtk_care layout: a
 * title, a cancel and an accept view. It also offers the ways to obtain a binding for the layout.
 * The inflate overloads end in inflateInternal with that layout id. The bind overloads wrap a view
 * tree that is already inflated. Overloads without a component argument take
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, so a change to the
 * inflate or bind logic belongs in those.
 */
package com.bradenex.ghtk1001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;

/**
 * Holds the views of dialog_confirm_donate_ghtk_care that carry ids. Each field is set once by the constructor.
 */
public abstract class DialogConfirmDonateGhtkCareBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the subclass's mapped array.
   */
  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvConfirmDonateGhtkCareDlgTitle;

  /**
   * Filled from slot 2.
   */
  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvConfirmDonateGhtkCareDlgCancel;

  /**
   * Filled from slot 3.
   */
  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvConfirmDonateGhtkCareDlgAccept;

  /**
   * The three views must be passed in title, cancel, accept order, because the subclass reads them
   * from slots 1, 2 and 3 in that order. Swapping two would assign each field the other's view.
   */
  protected DialogConfirmDonateGhtkCareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bradenex.ui.views.GhtkTextView tvConfirmDonateGhtkCareDlgTitle,
      com.bradenex.ui.views.GhtkTextView tvConfirmDonateGhtkCareDlgCancel,
      com.bradenex.ui.views.GhtkTextView tvConfirmDonateGhtkCareDlgAccept) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirmDonateGhtkCareDlgTitle = tvConfirmDonateGhtkCareDlgTitle;
    this.tvConfirmDonateGhtkCareDlgCancel = tvConfirmDonateGhtkCareDlgCancel;
    this.tvConfirmDonateGhtkCareDlgAccept = tvConfirmDonateGhtkCareDlgAccept;
  }

  @NonNull
  public static DialogConfirmDonateGhtkCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root. Either way, root lends
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfirmDonateGhtkCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmDonateGhtkCareBinding>inflateInternal(inflater, R.layout.dialog_confirm_donate_ghtk_care, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmDonateGhtkCareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params from XML are ignored and the view is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfirmDonateGhtkCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmDonateGhtkCareBinding>inflateInternal(inflater, R.layout.dialog_confirm_donate_ghtk_care, null, false, component);
  }

  @NonNull
  public static DialogConfirmDonateGhtkCareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfirmDonateGhtkCareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding that the shared bind returns. The view must be the
    // root of this layout for the layout id lookup to match.
    return (DialogConfirmDonateGhtkCareBinding)bind(component, view, R.layout.dialog_confirm_donate_ghtk_care);
  }
}
