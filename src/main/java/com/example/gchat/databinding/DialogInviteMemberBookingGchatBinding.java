/*
 * Gives typed access to six views of dialog_invite_member_booking_gchat and offers static
 * factories to get an instance. The six views are the close icon, the done label, the search
 * field, the progress bar, the empty-state text and the RecyclerView. Each inflate overload either
 * fills in DataBindingUtil's default component or calls ViewDataBinding.inflateInternal directly
 * with this layout id. The bind overloads wrap an already inflated view through
 * ViewDataBinding.bind and cast the result to this type.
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

/**
 * The binding for dialog_invite_member_booking_gchat: the dialog that invites members to a booking: a search field, the member list and its states.
 */
public abstract class DialogInviteMemberBookingGchatBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivInviteMemberBookingCalendarDlgClose;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvInviteMemberBookingCalendarDlgDone;

  @NonNull
  public final com.bradenex.ui.views.GhtkEditText edtInviteMemberBookingDlgSearch;

  @NonNull
  public final android.widget.ProgressBar pbInviteMEmberBookingProgress;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvInviteMemberBookingCalendarDlgNoEmpty;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcInviteMemberBookingCalendarDlg;

  protected DialogInviteMemberBookingGchatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivInviteMemberBookingCalendarDlgClose,
      com.bradenex.ui.views.GhtkTextView tvInviteMemberBookingCalendarDlgDone,
      com.bradenex.ui.views.GhtkEditText edtInviteMemberBookingDlgSearch,
      android.widget.ProgressBar pbInviteMEmberBookingProgress,
      com.bradenex.ui.views.GhtkTextView tvInviteMemberBookingCalendarDlgNoEmpty,
      androidx.recyclerview.widget.RecyclerView rcInviteMemberBookingCalendarDlg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInviteMemberBookingCalendarDlgClose = ivInviteMemberBookingCalendarDlgClose;
    this.tvInviteMemberBookingCalendarDlgDone = tvInviteMemberBookingCalendarDlgDone;
    this.edtInviteMemberBookingDlgSearch = edtInviteMemberBookingDlgSearch;
    this.pbInviteMEmberBookingProgress = pbInviteMEmberBookingProgress;
    this.tvInviteMemberBookingCalendarDlgNoEmpty = tvInviteMemberBookingCalendarDlgNoEmpty;
    this.rcInviteMemberBookingCalendarDlg = rcInviteMemberBookingCalendarDlg;
  }

  @NonNull
  public static DialogInviteMemberBookingGchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInviteMemberBookingGchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root. With false, the parent only
    // supplies layout params.
    return ViewDataBinding.<DialogInviteMemberBookingGchatBinding>inflateInternal(inflater, R.layout.dialog_invite_member_booking_gchat, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInviteMemberBookingGchatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInviteMemberBookingGchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent means the root's layout params are not resolved against any
    // container.
    return ViewDataBinding.<DialogInviteMemberBookingGchatBinding>inflateInternal(inflater, R.layout.dialog_invite_member_booking_gchat, null, false, component);
  }

  public static DialogInviteMemberBookingGchatBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInviteMemberBookingGchatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding class to build for the view.
    return (DialogInviteMemberBookingGchatBinding)bind(component, view, R.layout.dialog_invite_member_booking_gchat);
  }
}
