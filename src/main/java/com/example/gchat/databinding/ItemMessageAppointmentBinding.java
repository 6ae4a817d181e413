/*
 * Binds the item_message_appointment layout for data binding. It keeps one final reference for
 * each view that has an id, plus vsMessageTime, the nested binding of an included time layout.
 * Callers get an instance in one of two ways: an inflate method inflates the layout, or bind wraps
 * a view that is already inflated. Both paths end in ViewDataBinding, which builds the concrete
 * subclass and fills these fields through the protected constructor. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads that take one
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
import com.bradenex.orderprocess.view.AvatarView;
import com.example.gchat.widgets.FullNameView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemMessageAppointmentBinding extends ViewDataBinding {
  /**
   * Each field is final and set only in the constructor, so a binding keeps pointing at the same
   * views for its whole life.
   */
  @NonNull
  public final ConstraintLayout constMsgAppointItmBody;

  @NonNull
  public final ConstraintLayout constMsgAppointmentItm;

  @NonNull
  public final ImageView ivMessageAppointmentItmIcon;

  @NonNull
  public final AvatarView ivMessageItmAvatar;

  @NonNull
  public final RecyclerView rcMessageItmSeen;

  @NonNull
  public final RecyclerView rvMsgAppointmentItmMember;

  @NonNull
  public final FullNameView tvMessageItmUserName;

  @NonNull
  public final GhtkTextView tvMsgAppointmentItmContent;

  @NonNull
  public final GhtkTextView tvMsgAppointmentItmDate;

  @NonNull
  public final GhtkTextView tvMsgAppointmentItmJoin;

  @NonNull
  public final GhtkTextView tvMsgAppointmentItmLocation;

  @NonNull
  public final GhtkTextView tvMsgAppointmentItmMemberJoin;

  @NonNull
  public final GhtkTextView tvMsgAppointmentItmSubject;

  @NonNull
  public final View vMsgAppointmentDivider;

  /**
   * A nested binding for the included layout rather than a plain View; reach its views through its
   * own fields.
   */
  @NonNull
  public final LayoutMessageTimeV2Binding vsMessageTime;

  protected ItemMessageAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constMsgAppointItmBody, ConstraintLayout constMsgAppointmentItm,
      ImageView ivMessageAppointmentItmIcon, AvatarView ivMessageItmAvatar,
      RecyclerView rcMessageItmSeen, RecyclerView rvMsgAppointmentItmMember,
      FullNameView tvMessageItmUserName, GhtkTextView tvMsgAppointmentItmContent,
      GhtkTextView tvMsgAppointmentItmDate, GhtkTextView tvMsgAppointmentItmJoin,
      GhtkTextView tvMsgAppointmentItmLocation, GhtkTextView tvMsgAppointmentItmMemberJoin,
      GhtkTextView tvMsgAppointmentItmSubject, View vMsgAppointmentDivider,
      LayoutMessageTimeV2Binding vsMessageTime) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track. The Impl subclass
    // passes 1, for vsMessageTime.
    super(_bindingComponent, _root, _localFieldCount);
    this.constMsgAppointItmBody = constMsgAppointItmBody;
    this.constMsgAppointmentItm = constMsgAppointmentItm;
    this.ivMessageAppointmentItmIcon = ivMessageAppointmentItmIcon;
    this.ivMessageItmAvatar = ivMessageItmAvatar;
    this.rcMessageItmSeen = rcMessageItmSeen;
    this.rvMsgAppointmentItmMember = rvMsgAppointmentItmMember;
    this.tvMessageItmUserName = tvMessageItmUserName;
    this.tvMsgAppointmentItmContent = tvMsgAppointmentItmContent;
    this.tvMsgAppointmentItmDate = tvMsgAppointmentItmDate;
    this.tvMsgAppointmentItmJoin = tvMsgAppointmentItmJoin;
    this.tvMsgAppointmentItmLocation = tvMsgAppointmentItmLocation;
    this.tvMsgAppointmentItmMemberJoin = tvMsgAppointmentItmMemberJoin;
    this.tvMsgAppointmentItmSubject = tvMsgAppointmentItmSubject;
    this.vMsgAppointmentDivider = vMsgAppointmentDivider;
    this.vsMessageTime = vsMessageTime;
  }

  @NonNull
  public static ItemMessageAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params. When attachToRoot is true, the inflated item is also added to
    // root, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
   @Deprecated
  @NonNull
  public static ItemMessageAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_message_appointment and builds the matching binding subclass
    // from the inflated views, using component.
    return ViewDataBinding.<ItemMessageAppointmentBinding>inflateInternal(inflater, R.layout.item_message_appointment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the item has no parent layout params until a container adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
   @Deprecated
  @NonNull
  public static ItemMessageAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageAppointmentBinding>inflateInternal(inflater, R.layout.item_message_appointment, null, false, component);
  }

  @NonNull
  public static ItemMessageAppointmentBinding bind(@NonNull View view) {
    // Use this for a view already inflated from item_message_appointment; the view must come from
    // this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
   @Deprecated
  @NonNull
  public static ItemMessageAppointmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this view and layout id. The cast holds only
    // if the view was inflated from item_message_appointment.
    return (ItemMessageAppointmentBinding)bind(component, view, R.layout.item_message_appointment);
  }
}
