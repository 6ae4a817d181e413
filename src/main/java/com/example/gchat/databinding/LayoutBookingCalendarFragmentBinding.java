/*
 * Declares typed handles for every IDed view of the booking-calendar fragment layout, plus the
 * static factories that produce a binding for it. Every factory routes to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_booking_calendar_fragment. The data-binding library resolves that layout to a
 * concrete subclass such as LayoutBookingCalendarFragmentBindingImpl, whose constructor fills the
 * fields. Overloads without a component argument supply DataBindingUtil.getDefaultComponent(), and
 * those taking a component are deprecated. The fields are final, so they keep the views found when
 * the binding was created.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class LayoutBookingCalendarFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final GhtkEditText edtBookingCalendarNote;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references.
   */
  @NonNull
  public final Group groupBookingCalendarExpandView;

  @NonNull
  public final Group groupBookingCalendarHeader;

  @NonNull
  public final ImageView ivBookingCalendarClose;

  @NonNull
  public final ImageView ivBookingCalendarLocationArrowDown;

  @NonNull
  public final ImageView ivBookingCalendarMemberArrowDown;

  @NonNull
  public final ImageView ivBookingCalendarMoreArrowRight;

  /**
   * Root view of the layout: the Impl fills it from slot 0 of the mapped array.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final NestedScrollView nestContainer;

  @NonNull
  public final RecyclerView rcBookingCalendarInviteMember;

  @NonNull
  public final RecyclerView rcBookingCalendarRepeat;

  @NonNull
  public final LinearLayout rlBookingCalendarTime;

  @NonNull
  public final GhtkTextView tvBookingCalendarCreate;

  @NonNull
  public final GhtkTextView tvBookingCalendarInviteMemberEmpty;

  @NonNull
  public final GhtkTextView tvBookingCalendarLocation;

  @NonNull
  public final GhtkTextView tvBookingCalendarLocationTitle;

  @NonNull
  public final GhtkTextView tvBookingCalendarMember;

  @NonNull
  public final GhtkTextView tvBookingCalendarMore;

  @NonNull
  public final GhtkTextView tvBookingCalendarRepeatTitle;

  @NonNull
  public final GhtkTextView tvBookingCalendarTime;

  @NonNull
  public final GhtkTextView tvBookingCalendarTimeRemind;

  @NonNull
  public final GhtkTextView tvBookingCalendarTimeTitle;

  @NonNull
  public final GhtkTextView tvBookingCalendarTitle;

  @NonNull
  public final View vBookingCalendarNoteDivider;

  /**
   * _localFieldCount is how many observable fields the binding tracks, and the Impl passes 0. The
   * view parameters must keep this order, because the Impl passes its casts by position.
   */
  protected LayoutBookingCalendarFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, View divider,
      GhtkEditText edtBookingCalendarNote, Group groupBookingCalendarExpandView,
      Group groupBookingCalendarHeader, ImageView ivBookingCalendarClose,
      ImageView ivBookingCalendarLocationArrowDown, ImageView ivBookingCalendarMemberArrowDown,
      ImageView ivBookingCalendarMoreArrowRight, LinearLayout llContainer,
      NestedScrollView nestContainer, RecyclerView rcBookingCalendarInviteMember,
      RecyclerView rcBookingCalendarRepeat, LinearLayout rlBookingCalendarTime,
      GhtkTextView tvBookingCalendarCreate, GhtkTextView tvBookingCalendarInviteMemberEmpty,
      GhtkTextView tvBookingCalendarLocation, GhtkTextView tvBookingCalendarLocationTitle,
      GhtkTextView tvBookingCalendarMember, GhtkTextView tvBookingCalendarMore,
      GhtkTextView tvBookingCalendarRepeatTitle, GhtkTextView tvBookingCalendarTime,
      GhtkTextView tvBookingCalendarTimeRemind, GhtkTextView tvBookingCalendarTimeTitle,
      GhtkTextView tvBookingCalendarTitle, View vBookingCalendarNoteDivider) {
    // Hands the component, root and field count to ViewDataBinding before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
    this.edtBookingCalendarNote = edtBookingCalendarNote;
    this.groupBookingCalendarExpandView = groupBookingCalendarExpandView;
    this.groupBookingCalendarHeader = groupBookingCalendarHeader;
    this.ivBookingCalendarClose = ivBookingCalendarClose;
    this.ivBookingCalendarLocationArrowDown = ivBookingCalendarLocationArrowDown;
    this.ivBookingCalendarMemberArrowDown = ivBookingCalendarMemberArrowDown;
    this.ivBookingCalendarMoreArrowRight = ivBookingCalendarMoreArrowRight;
    this.llContainer = llContainer;
    this.nestContainer = nestContainer;
    this.rcBookingCalendarInviteMember = rcBookingCalendarInviteMember;
    this.rcBookingCalendarRepeat = rcBookingCalendarRepeat;
    this.rlBookingCalendarTime = rlBookingCalendarTime;
    this.tvBookingCalendarCreate = tvBookingCalendarCreate;
    this.tvBookingCalendarInviteMemberEmpty = tvBookingCalendarInviteMemberEmpty;
    this.tvBookingCalendarLocation = tvBookingCalendarLocation;
    this.tvBookingCalendarLocationTitle = tvBookingCalendarLocationTitle;
    this.tvBookingCalendarMember = tvBookingCalendarMember;
    this.tvBookingCalendarMore = tvBookingCalendarMore;
    this.tvBookingCalendarRepeatTitle = tvBookingCalendarRepeatTitle;
    this.tvBookingCalendarTime = tvBookingCalendarTime;
    this.tvBookingCalendarTimeRemind = tvBookingCalendarTimeRemind;
    this.tvBookingCalendarTimeTitle = tvBookingCalendarTimeTitle;
    this.tvBookingCalendarTitle = tvBookingCalendarTitle;
    this.vBookingCalendarNoteDivider = vBookingCalendarNoteDivider;
  }

  /**
   * Following LayoutInflater's rules, root supplies layout params for the inflated root view and,
   * when attachToRoot is true, also receives it as a child.
   */
  @NonNull
  public static LayoutBookingCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBookingCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for the new
    // root.
    return inflateInternal(inflater, R.layout.layout_booking_calendar_fragment, root, attachToRoot, component);
  }

  /**
   * No parent: the root is not attached, and under LayoutInflater's rules its layout_ attributes
   * have no parent to be resolved against.
   */
  @NonNull
  public static LayoutBookingCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBookingCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.layout_booking_calendar_fragment, null, false, component);
  }

  /**
   * Expects a view already inflated from this layout; the view must be that layout's root.
   */
  @NonNull
  public static LayoutBookingCalendarFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBookingCalendarFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind returns a ViewDataBinding for the layout ID, and the cast holds because that layout
    // maps to a subclass of this type.
    return (LayoutBookingCalendarFragmentBinding)bind(component, view, R.layout.layout_booking_calendar_fragment);
  }
}
