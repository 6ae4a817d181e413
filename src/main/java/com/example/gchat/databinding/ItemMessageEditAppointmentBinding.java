/*
 * Abstract data binding holder for the edit-appointment message item layout. Every inflate and
 * bind entry point routes into ViewDataBinding with R.layout.item_message_edit_appointment.
 * Because this class is abstract, the instance that comes back is the concrete class the data
 * binding library maps to that layout id. Overloads without a component fill one in from
 * DataBindingUtil.getDefaultComponent; the deprecated overloads take it from the caller.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemMessageEditAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMsgEditAppointmentAlarm;

  @NonNull
  public final GhtkTextView tvMsgEditAppointmentItmContent;

  @NonNull
  public final LayoutMessageTimeV2Binding vsMessageTime;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it as the number of observable fields it
   * tracks; the view fields arrive already resolved.
   */
  protected ItemMessageEditAppointmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMsgEditAppointmentAlarm,
      GhtkTextView tvMsgEditAppointmentItmContent, LayoutMessageTimeV2Binding vsMessageTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMsgEditAppointmentAlarm = ivMsgEditAppointmentAlarm;
    this.tvMsgEditAppointmentItmContent = tvMsgEditAppointmentItmContent;
    this.vsMessageTime = vsMessageTime;
  }

  @NonNull
  public static ItemMessageEditAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies whatever component was registered with DataBindingUtil.setDefaultComponent, so
    // callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageEditAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which chooses the binding class by layout
    // id; the type argument only fixes the static return type.
    return ViewDataBinding.<ItemMessageEditAppointmentBinding>inflateInternal(inflater, R.layout.item_message_edit_appointment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageEditAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageEditAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the item is not attached, and its layout params come from no
    // parent.
    return ViewDataBinding.<ItemMessageEditAppointmentBinding>inflateInternal(inflater, R.layout.item_message_edit_appointment, null, false, component);
  }

  @NonNull
  public static ItemMessageEditAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageEditAppointmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type. The cast holds because the layout id selects
    // this binding's concrete class.
    return (ItemMessageEditAppointmentBinding)bind(component, view, R.layout.item_message_edit_appointment);
  }
}
