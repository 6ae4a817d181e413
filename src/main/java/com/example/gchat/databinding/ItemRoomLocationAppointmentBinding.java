/*
 * Exposes the two GhtkTextViews and the line View of the item_room_location_appointment layout as
 * typed fields, and offers static factories that create or attach the binding. The non-deprecated
 * inflate and bind overloads fill in DataBindingUtil's default component and forward to the
 * deprecated ones. Those call ViewDataBinding's inflateInternal or bind with this layout id and
 * cast the result. The fields are final and set once by the protected constructor, which a
 * concrete subclass calls with views it has already resolved.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemRoomLocationAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView tvRoomLocationItmBusy;

  @NonNull
  public final GhtkTextView tvRoomLocationItmTitle;

  @NonNull
  public final View vRoomLocationItmLine;

  protected ItemRoomLocationAppointmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView tvRoomLocationItmBusy, GhtkTextView tvRoomLocationItmTitle,
      View vRoomLocationItmLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRoomLocationItmBusy = tvRoomLocationItmBusy;
    this.tvRoomLocationItmTitle = tvRoomLocationItmTitle;
    this.vRoomLocationItmLine = vRoomLocationItmLine;
  }

  /**
   * When root is given, it supplies the layout parameters for the inflated row even if
   * attachToRoot is false.
   */
  @NonNull
  public static ItemRoomLocationAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomLocationAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomLocationAppointmentBinding>inflateInternal(inflater, R.layout.item_room_location_appointment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomLocationAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomLocationAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRoomLocationAppointmentBinding>inflateInternal(inflater, R.layout.item_room_location_appointment, null, false, component);
  }

  /**
   * Creates a binding for a view already inflated from item_room_location_appointment, using the
   * default component.
   */
  public static ItemRoomLocationAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomLocationAppointmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRoomLocationAppointmentBinding)bind(component, view, R.layout.item_room_location_appointment);
  }
}
