/*
 * Gives typed access to the nine id-bearing views of the dialog_pick_date layout. These are a
 * DateRangeCalendarView2, three divider views, a close icon, apply and cancel containers, and
 * their two labels. This class is the abstract side of a data binding pair: static factories
 * inflate or bind the layout through ViewDataBinding, and the library supplies the subclass that
 * looks up the views and passes them to the protected constructor.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gcustomviews.datepicker.customviews.DateRangeCalendarView2;
import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class DialogPickDateBinding extends ViewDataBinding {
  @NonNull
  public final DateRangeCalendarView2 datePicker;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerButtonBottom;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout rlApply;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final GhtkTextView tvCancel;

  @NonNull
  public final GhtkTextView tvDone;

  /**
   * Each argument is stored once in a final field, so the references stay fixed for the life of
   * the binding. _localFieldCount is the number of observables the subclass watches.
   */
  protected DialogPickDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DateRangeCalendarView2 datePicker, View dividerBottom, View dividerButtonBottom,
      View headerDivider, ImageView imgClose, RelativeLayout rlApply, RelativeLayout rlCancel,
      GhtkTextView tvCancel, GhtkTextView tvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePicker = datePicker;
    this.dividerBottom = dividerBottom;
    this.dividerButtonBottom = dividerButtonBottom;
    this.headerDivider = headerDivider;
    this.imgClose = imgClose;
    this.rlApply = rlApply;
    this.rlCancel = rlCancel;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
  }

  @NonNull
  public static DialogPickDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPickDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this call to dialog_pick_date; inflateInternal inflates through
    // DataBindingUtil and returns the subclass built for that layout.
    return ViewDataBinding.<DialogPickDateBinding>inflateInternal(inflater, R.layout.dialog_pick_date, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPickDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPickDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the root's layout_ attributes are not applied until the
    // caller adds it to a container.
    return ViewDataBinding.<DialogPickDateBinding>inflateInternal(inflater, R.layout.dialog_pick_date, null, false, component);
  }

  public static DialogPickDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPickDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind is typed as ViewDataBinding.
    return (DialogPickDateBinding)bind(component, view, R.layout.dialog_pick_date);
  }
}
