/*
 * Gives typed access to the views of the appointment row in item_accept_message_appointment. The
 * inflate overloads inflate the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a root view that is already inflated. Either way the subclass constructor assigns
 * every final field once, before the caller gets the binding. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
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
import com.bradenex.gbusiness.xproject.view.ViewUpload;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Data-binding base for R.layout.item_accept_message_appointment. The layout declares no variables,
 * so these fields only hold view references, filled in by ItemAcceptMessageAppointmentBindingImpl.
 */
public abstract class ItemAcceptMessageAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final View anchor;

  @NonNull
  public final ConstraintLayout constMsgAppointReminderItm;

  @NonNull
  public final ImageView ivMsgAppointmentReminderItmIcon;

  /**
   * The member list inside the row; this binding sets no adapter or layout manager on it, so the
   * caller must.
   */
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

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final ViewUpload viewUpload;

  /** The customer's avatar (only the incoming row has one). */
  @NonNull
  public final ImageView imageIv;

  /**
   * The views arrive already looked up and cast by the subclass, in the order of this parameter
   * list. _localFieldCount is the number of observed fields, and the subclass passes 0.
   */
  protected ItemAcceptMessageAppointmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View anchor, ConstraintLayout constMsgAppointReminderItm,
      ImageView ivMsgAppointmentReminderItmIcon, RecyclerView rvMsgAppointmentReminderItmMember,
      GhtkTextView tvMsgAppointmentReminderItmDate,
      GhtkTextView tvMsgAppointmentReminderItmLocation,
      GhtkTextView tvMsgAppointmentReminderItmMemberJoin,
      GhtkTextView tvMsgAppointmentReminderItmSubject, GhtkTextView tvTitle,
      ViewUpload viewUpload, ImageView imageIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor = anchor;
    this.constMsgAppointReminderItm = constMsgAppointReminderItm;
    this.ivMsgAppointmentReminderItmIcon = ivMsgAppointmentReminderItmIcon;
    this.rvMsgAppointmentReminderItmMember = rvMsgAppointmentReminderItmMember;
    this.tvMsgAppointmentReminderItmDate = tvMsgAppointmentReminderItmDate;
    this.tvMsgAppointmentReminderItmLocation = tvMsgAppointmentReminderItmLocation;
    this.tvMsgAppointmentReminderItmMemberJoin = tvMsgAppointmentReminderItmMemberJoin;
    this.tvMsgAppointmentReminderItmSubject = tvMsgAppointmentReminderItmSubject;
    this.tvTitle = tvTitle;
    this.viewUpload = viewUpload;
    this.imageIv = imageIv;
  }

  /**
   * With attachToRoot true the row is added to root at once; an adapter that creates rows passes
   * false and lets the list attach the view.
   */
  @NonNull
  public static ItemAcceptMessageAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component supplies binding adapters; inflateInternal inflates the layout by its id and
   * returns the binding created for that layout.
   */
  @NonNull
  @Deprecated
  public static ItemAcceptMessageAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAcceptMessageAppointmentBinding>inflateInternal(inflater, R.layout.item_accept_message_appointment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so LayoutInflater does not apply the root's layout_ attributes from
   * the XML until the view is added to a parent.
   */
  @NonNull
  public static ItemAcceptMessageAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAcceptMessageAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAcceptMessageAppointmentBinding>inflateInternal(inflater, R.layout.item_accept_message_appointment, null, false, component);
  }

  /**
   * For a row view that already exists; it reuses the binding stored on that root or creates one
   * with the default component.
   */
  public static ItemAcceptMessageAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAcceptMessageAppointmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view is the root inflated from item_accept_message_appointment.
    return (ItemAcceptMessageAppointmentBinding)bind(component, view, R.layout.item_accept_message_appointment);
  }
}
