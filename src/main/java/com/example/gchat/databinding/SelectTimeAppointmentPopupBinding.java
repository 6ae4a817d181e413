/*
 * Declares the abstract data-binding base for the select_time_appointment_popup layout, with final
 * fields for its two buttons, dismiss area, message, title, positive label and LoopView picker.
 * The inflate overloads all route to ViewDataBinding.inflateInternal with this layout id, and the
 * bind overloads route to the library bind. In both cases the data-binding library chooses the
 * concrete subclass registered for the layout and returns it as this type. The overloads without a
 * component argument fill in DataBindingUtil's default component.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.gcustomviews.loopview.LoopView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class SelectTimeAppointmentPopupBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView btnCancel;

  @NonNull
  public final GhtkTextView btnOk;

  @NonNull
  public final RelativeLayout dismissLayout;

  @NonNull
  public final GhtkTextView messageTv;

  @NonNull
  public final LoopView numberPicker;

  @NonNull
  public final GhtkTextView positiveTv;

  @NonNull
  public final GhtkTextView titleTv;

  protected SelectTimeAppointmentPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView btnCancel, GhtkTextView btnOk, RelativeLayout dismissLayout,
      GhtkTextView messageTv, LoopView numberPicker, GhtkTextView positiveTv,
      GhtkTextView titleTv) {
    // _localFieldCount goes to the superclass, which sizes its tracking of observed fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.dismissLayout = dismissLayout;
    this.messageTv = messageTv;
    this.numberPicker = numberPicker;
    this.positiveTv = positiveTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static SelectTimeAppointmentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set as DataBindingUtil's default, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectTimeAppointmentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

    // Inflates the layout and binds it in one step. Attaching follows attachToRoot, and the layout
    // id selects the implementation class.
    return ViewDataBinding.<SelectTimeAppointmentPopupBinding>inflateInternal(inflater, R.layout.select_time_appointment_popup, root, attachToRoot, component);
  }

  @NonNull
  public static SelectTimeAppointmentPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull

  public static SelectTimeAppointmentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {

    // Inflates with no parent and no attach, so the root carries no container layout params.
    return ViewDataBinding.<SelectTimeAppointmentPopupBinding>inflateInternal(inflater, R.layout.select_time_appointment_popup, null, false, component);
  }

  public static SelectTimeAppointmentPopupBinding bind(@NonNull View view) {
    // Uses the default component, matching the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectTimeAppointmentPopupBinding bind(@NonNull View view,
      @Nullable Object component) {

    // Passes the layout id so the library can find the binding class for this layout and return
    // its instance, cast to this base type.
    return (SelectTimeAppointmentPopupBinding)bind(component, view, R.layout.select_time_appointment_popup);
  }
}
