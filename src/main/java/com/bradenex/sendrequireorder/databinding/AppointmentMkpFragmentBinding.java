/*
 * Gives typed access to the seven views of the appointment_mkp_fragment layout, plus factory
 * methods that create the binding. Every factory without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its @Deprecated twin, which calls
 * ViewDataBinding.inflateInternal or bind with the layout id. The views arrive through the
 * protected constructor, which AppointmentMkpFragmentBindingImpl calls with the entries it found
 * by id.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.sendrequireorder.R;

/**
 * Binding for R.layout.appointment_mkp_fragment: each public field is the view with the matching id.
 */
public abstract class AppointmentMkpFragmentBinding extends ViewDataBinding {
  /**
   * Filled once in the constructor from slot 1 of the bindings that
   * AppointmentMkpFragmentBindingImpl builds; the other fields follow in slots 2 to 7 in
   * declaration order.
   */
  @NonNull
  public final GhtkTextView dateTime;

  @NonNull
  public final AppCompatEditText etNote;

  @NonNull
  public final LinearLayout linearHenLich;

  @NonNull
  public final GhtkTextView titleBuoiLay;

  @NonNull
  public final GhtkTextView titleNgayLay;

  @NonNull
  public final GhtkTextView tvConfirm;

  @NonNull
  public final GhtkTextView txtSession;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
   */
  protected AppointmentMkpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, GhtkTextView dateTime, AppCompatEditText etNote, LinearLayout linearHenLich, GhtkTextView titleBuoiLay, GhtkTextView titleNgayLay, GhtkTextView tvConfirm, GhtkTextView txtSession) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTime = dateTime;
    this.etNote = etNote;
    this.linearHenLich = linearHenLich;
    this.titleBuoiLay = titleBuoiLay;
    this.titleNgayLay = titleNgayLay;
    this.tvConfirm = tvConfirm;
    this.txtSession = txtSession;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself, as LayoutInflater does.
   */
  @NonNull
  public static AppointmentMkpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppointmentMkpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppointmentMkpFragmentBinding>inflateInternal(inflater, R.layout.appointment_mkp_fragment, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the view is returned detached and without parent layout
   * parameters.
   */
  @NonNull
  public static AppointmentMkpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppointmentMkpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AppointmentMkpFragmentBinding>inflateInternal(inflater, R.layout.appointment_mkp_fragment, null, false, component);
  }

  public static AppointmentMkpFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppointmentMkpFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppointmentMkpFragmentBinding)bind(component, view, R.layout.appointment_mkp_fragment);
  }
}
