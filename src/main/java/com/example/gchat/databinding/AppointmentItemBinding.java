/*
 * Base class for the data-bound appointment_item layout. It holds final references to fourteen
 * views and supplies the static factories, while AppointmentItemBindingImpl fills the fields
 * through the protected constructor. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal with the layout id, and bind does the same through
 * ViewDataBinding's bind with that id.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class AppointmentItemBinding extends ViewDataBinding {
  @NonNull
  public final Group groupAppointmentItmInviteMember;

  @NonNull
  public final ImageView ivAppointmentItmCreatorArrowRight;

  @NonNull
  public final ImageView ivAppointmentItmIconLocation;

  @NonNull
  public final ImageView ivAppointmentItmIconTime;

  @NonNull
  public final ImageView ivAppointmentItmMore;

  @NonNull
  public final RecyclerView rcAppointmentItmInviteMember;

  @NonNull
  public final GhtkTextView tvAppointmentItmCreator;

  @NonNull
  public final GhtkTextView tvAppointmentItmEdit;

  @NonNull
  public final GhtkTextView tvAppointmentItmInviteMemberMore;

  @NonNull
  public final GhtkTextView tvAppointmentItmJoin;

  @NonNull
  public final GhtkTextView tvAppointmentItmLocation;

  @NonNull
  public final GhtkTextView tvAppointmentItmRemove;

  @NonNull
  public final GhtkTextView tvAppointmentItmSubject;

  @NonNull
  public final GhtkTextView tvAppointmentItmTime;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and goes to
   * ViewDataBinding unchanged. The view arguments are stored by parameter position, so a subclass
   * must pass them in this order.
   */
  protected AppointmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupAppointmentItmInviteMember, ImageView ivAppointmentItmCreatorArrowRight,
      ImageView ivAppointmentItmIconLocation, ImageView ivAppointmentItmIconTime,
      ImageView ivAppointmentItmMore, RecyclerView rcAppointmentItmInviteMember,
      GhtkTextView tvAppointmentItmCreator, GhtkTextView tvAppointmentItmEdit,
      GhtkTextView tvAppointmentItmInviteMemberMore, GhtkTextView tvAppointmentItmJoin,
      GhtkTextView tvAppointmentItmLocation, GhtkTextView tvAppointmentItmRemove,
      GhtkTextView tvAppointmentItmSubject, GhtkTextView tvAppointmentItmTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupAppointmentItmInviteMember = groupAppointmentItmInviteMember;
    this.ivAppointmentItmCreatorArrowRight = ivAppointmentItmCreatorArrowRight;
    this.ivAppointmentItmIconLocation = ivAppointmentItmIconLocation;
    this.ivAppointmentItmIconTime = ivAppointmentItmIconTime;
    this.ivAppointmentItmMore = ivAppointmentItmMore;
    this.rcAppointmentItmInviteMember = rcAppointmentItmInviteMember;
    this.tvAppointmentItmCreator = tvAppointmentItmCreator;
    this.tvAppointmentItmEdit = tvAppointmentItmEdit;
    this.tvAppointmentItmInviteMemberMore = tvAppointmentItmInviteMemberMore;
    this.tvAppointmentItmJoin = tvAppointmentItmJoin;
    this.tvAppointmentItmLocation = tvAppointmentItmLocation;
    this.tvAppointmentItmRemove = tvAppointmentItmRemove;
    this.tvAppointmentItmSubject = tvAppointmentItmSubject;
    this.tvAppointmentItmTime = tvAppointmentItmTime;
  }

  @NonNull
  public static AppointmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless the app set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppointmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding created for it, typed as
    // this class. attachToRoot keeps its usual LayoutInflater meaning.
    return ViewDataBinding.<AppointmentItemBinding>inflateInternal(inflater, R.layout.appointment_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppointmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppointmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<AppointmentItemBinding>inflateInternal(inflater, R.layout.appointment_item, null, false, component);
  }

  public static AppointmentItemBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppointmentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for the layout id and returns it as ViewDataBinding, hence
    // the cast.
    return (AppointmentItemBinding)bind(component, view, R.layout.appointment_item);
  }
}
