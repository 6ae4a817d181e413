/*
 * Binds the item_message_appointment_reminder layout for data binding. It holds final references
 * to the reminder's views and to vsMessageTime, the nested binding of the included time layout.
 * There are two ways to get an instance: an inflate method inflates the layout, or bind attaches
 * to a view that already exists. Both routes go through ViewDataBinding, which creates the
 * concrete subclass and fills the fields through the protected constructor. The overloads without
 * a component forward DataBindingUtil's default component to the deprecated ones that take it
 * explicitly.
 */
package com.example.gchat.databinding;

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

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemMessageAppointmentReminderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constMsgAppointReminderItm;

  @NonNull
  public final ImageView ivMsgAppointmentReminderItmIcon;

  @NonNull
  public final RecyclerView rcMessageItmSeen;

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
   * The included time layout is exposed as its own binding, not as a View.
   */
  @NonNull
  public final LayoutMessageTimeV2Binding vsMessageTime;

  protected ItemMessageAppointmentReminderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constMsgAppointReminderItm,
      ImageView ivMsgAppointmentReminderItmIcon, RecyclerView rcMessageItmSeen,
      RecyclerView rvMsgAppointmentReminderItmMember,
      GhtkTextView tvMsgAppointmentReminderItmDate,
      GhtkTextView tvMsgAppointmentReminderItmLocation,
      GhtkTextView tvMsgAppointmentReminderItmMemberJoin,
      GhtkTextView tvMsgAppointmentReminderItmSubject,
      LayoutMessageTimeV2Binding vsMessageTime) {
    // The Impl subclass passes 1 as the local field count, reserving one observed field for
    // vsMessageTime.
    super(_bindingComponent, _root, _localFieldCount);
    this.constMsgAppointReminderItm = constMsgAppointReminderItm;
    this.ivMsgAppointmentReminderItmIcon = ivMsgAppointmentReminderItmIcon;
    this.rcMessageItmSeen = rcMessageItmSeen;
    this.rvMsgAppointmentReminderItmMember = rvMsgAppointmentReminderItmMember;
    this.tvMsgAppointmentReminderItmDate = tvMsgAppointmentReminderItmDate;
    this.tvMsgAppointmentReminderItmLocation = tvMsgAppointmentReminderItmLocation;
    this.tvMsgAppointmentReminderItmMemberJoin = tvMsgAppointmentReminderItmMemberJoin;
    this.tvMsgAppointmentReminderItmSubject = tvMsgAppointmentReminderItmSubject;
    this.vsMessageTime = vsMessageTime;
  }

  @NonNull
  public static ItemMessageAppointmentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the item is also added to root; either way, root supplies the
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
   @Deprecated
  @NonNull
  public static ItemMessageAppointmentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_message_appointment_reminder and builds the binding subclass that matches that
    // layout id.
    return ViewDataBinding.<ItemMessageAppointmentReminderBinding>inflateInternal(inflater, R.layout.item_message_appointment_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageAppointmentReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated item has no parent layout params until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
   @Deprecated
  @NonNull
  public static ItemMessageAppointmentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageAppointmentReminderBinding>inflateInternal(inflater, R.layout.item_message_appointment_reminder, null, false, component);
  }

  @NonNull
  public static ItemMessageAppointmentReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
   @Deprecated
  @NonNull
  public static ItemMessageAppointmentReminderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_message_appointment_reminder.
    return (ItemMessageAppointmentReminderBinding)bind(component, view, R.layout.item_message_appointment_reminder);
  }
}
