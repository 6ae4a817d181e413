/*
 * Exposes the fourteen views of the dialog_confirm_print_order layout as final typed fields:
 * eleven GhtkTextViews, one ImageView and two plain Views. It also provides static factories to
 * inflate the layout or bind to an existing view of it. Overloads without a component argument
 * look up DataBindingUtil's default component and forward to deprecated twins. Those twins hand
 * R.layout.dialog_confirm_print_order to ViewDataBinding.inflateInternal or bind. No data
 * variables are declared, so callers write to the views directly through these fields.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class DialogConfirmPrintOrderBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView btnCancel;

  @NonNull
  public final GhtkTextView btnDone;

  @NonNull
  public final ImageView imgNoti;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final GhtkTextView textConfirm;

  @NonNull
  public final GhtkTextView textExplain;

  @NonNull
  public final GhtkTextView textInvalidValidOrder;

  @NonNull
  public final GhtkTextView textInvalidValidOrderTitle;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final GhtkTextView textTotalOrder;

  @NonNull
  public final GhtkTextView textTotalOrderTitle;

  @NonNull
  public final GhtkTextView textValidOrder;

  @NonNull
  public final GhtkTextView textValidOrderTitle;

  @NonNull
  public final View viewheaderDivider;

  /**
   * Parameters arrive in alphabetical field order rather than layout order, so a subclass must
   * match each view to its parameter by position; every field is final and assigned only here.
   */
  protected DialogConfirmPrintOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView btnCancel, GhtkTextView btnDone, ImageView imgNoti,
      View middleDivider, GhtkTextView textConfirm, GhtkTextView textExplain,
      GhtkTextView textInvalidValidOrder, GhtkTextView textInvalidValidOrderTitle,
      GhtkTextView textTitle, GhtkTextView textTotalOrder, GhtkTextView textTotalOrderTitle,
      GhtkTextView textValidOrder, GhtkTextView textValidOrderTitle, View viewheaderDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.imgNoti = imgNoti;
    this.middleDivider = middleDivider;
    this.textConfirm = textConfirm;
    this.textExplain = textExplain;
    this.textInvalidValidOrder = textInvalidValidOrder;
    this.textInvalidValidOrderTitle = textInvalidValidOrderTitle;
    this.textTitle = textTitle;
    this.textTotalOrder = textTotalOrder;
    this.textTotalOrderTitle = textTotalOrderTitle;
    this.textValidOrder = textValidOrder;
    this.textValidOrderTitle = textValidOrderTitle;
    this.viewheaderDivider = viewheaderDivider;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; a non-null root also supplies
   * layout params for the top view.
   */
  @NonNull
  public static DialogConfirmPrintOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component, which may be null, instead of the default one.
   */
  @Deprecated
  @NonNull
  public static DialogConfirmPrintOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmPrintOrderBinding>inflateInternal(inflater, R.layout.dialog_confirm_print_order, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the top view gets no layout params from a container and nothing is
   * attached.
   */
  @NonNull
  public static DialogConfirmPrintOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfirmPrintOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmPrintOrderBinding>inflateInternal(inflater, R.layout.dialog_confirm_print_order, null, false, component);
  }

  /**
   * Maps a view already inflated from dialog_confirm_print_order; the layout id is fixed, so the
   * view must come from that layout.
   */
  public static DialogConfirmPrintOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmPrintOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogConfirmPrintOrderBinding)bind(component, view, R.layout.dialog_confirm_print_order);
  }
}
