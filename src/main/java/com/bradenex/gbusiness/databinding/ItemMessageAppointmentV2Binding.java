/*
 * Declares typed access to the views of item_message_appointment_v2 for the data binding library:
 * a container, an icon, a member list and four text views. The static inflate and bind methods
 * route through DataBindingUtil with the layout id, which supplies the concrete binding that fills
 * these final fields. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemMessageAppointmentV2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constMsgAppointReminderItm;

  @NonNull
  public final ImageView ivMsgAppointmentReminderItmIcon;

  @NonNull
  public final RecyclerView rvMsgAppointmentReminderItmMember;

  @NonNull
  public final GhtkTextView tvMsgAppointmentReminderItmDate;

  @NonNull
  public final GhtkTextView tvMsgAppointmentReminderItmLocation;

  @NonNull
  public final GhtkTextView tvMsgAppointmentReminderItmMemberJoin;

  @NonNull
  public final GhtkTextView tvMsgAppointmentReminderItmSubject;

  /**
   * Takes each view already resolved from the layout and keeps it in the matching field.
   * _localFieldCount goes to ViewDataBinding as the number of observable fields to track.
   */
  protected ItemMessageAppointmentV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constMsgAppointReminderItm,
      ImageView ivMsgAppointmentReminderItmIcon, RecyclerView rvMsgAppointmentReminderItmMember,
      GhtkTextView tvMsgAppointmentReminderItmDate,
      GhtkTextView tvMsgAppointmentReminderItmLocation,
      GhtkTextView tvMsgAppointmentReminderItmMemberJoin,
      GhtkTextView tvMsgAppointmentReminderItmSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constMsgAppointReminderItm = constMsgAppointReminderItm;
    this.ivMsgAppointmentReminderItmIcon = ivMsgAppointmentReminderItmIcon;
    this.rvMsgAppointmentReminderItmMember = rvMsgAppointmentReminderItmMember;
    this.tvMsgAppointmentReminderItmDate = tvMsgAppointmentReminderItmDate;
    this.tvMsgAppointmentReminderItmLocation = tvMsgAppointmentReminderItmLocation;
    this.tvMsgAppointmentReminderItmMemberJoin = tvMsgAppointmentReminderItmMemberJoin;
    this.tvMsgAppointmentReminderItmSubject = tvMsgAppointmentReminderItmSubject;
  }

  @NonNull
  public static ItemMessageAppointmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null when none has been set. The result is the
    // same as passing it to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemMessageAppointmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding mapped to this layout id. With
    // attachToRoot true, the new tree is added to root; otherwise root only contributes layout
    // parameters.
    return ViewDataBinding.<ItemMessageAppointmentV2Binding>inflateInternal(inflater, R.layout.item_message_appointment_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageAppointmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new tree stays detached, and any layout parameters meant for a container
    // are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemMessageAppointmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the caller is responsible for adding the returned root to a
    // container.
    return ViewDataBinding.<ItemMessageAppointmentV2Binding>inflateInternal(inflater, R.layout.item_message_appointment_v2, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated, for example one a list adapter created earlier.
   * The view should be the root of an item_message_appointment_v2 tree.
   */
  public static ItemMessageAppointmentV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemMessageAppointmentV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id and returns it as
    // ViewDataBinding, so the cast narrows it to this type.
    return (ItemMessageAppointmentV2Binding)bind(component, view, R.layout.item_message_appointment_v2);
  }
}
