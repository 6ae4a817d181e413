/*
 * Declares typed handles for the meeting detail dialog's views: title and close icon, subject,
 * creator row, time, invited members list, location text with a map, reminder, and the remove,
 * edit, join and more actions. Static factories inflate or bind the dialog_meeting_detail layout,
 * and every overload routes into ViewDataBinding with that layout ID. A concrete subclass such as
 * DialogMeetingDetailBindingImpl resolves each view and passes it to the protected constructor.
 * Callers keep the result and work through the public fields, because this class sets no text,
 * listeners or adapters itself.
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
import com.example.gchat.widgets.StaticsMapView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class DialogMeetingDetailBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, whose visibility and elevation are applied to every view it
   * references in the layout, so one call shows or hides the whole invited members block.
   */
  @NonNull
  public final Group groupMeetingDetailDlgInviteMember;

  /**
   * Group for the reminder views; its visibility overrides that of the referenced views on the
   * next layout pass, so change the group rather than the single views.
   */
  @NonNull
  public final Group groupMeetingDetailDlgRemind;

  @NonNull
  public final ImageView ivMeetingDetailDlgClose;

  @NonNull
  public final ImageView ivMeetingDetailDlgCreatorArrowRight;

  @NonNull
  public final ImageView ivMeetingDetailDlgIconInviteMember;

  @NonNull
  public final ImageView ivMeetingDetailDlgIconLocation;

  @NonNull
  public final ImageView ivMeetingDetailDlgIconRemind;

  @NonNull
  public final ImageView ivMeetingDetailDlgIconTime;

  @NonNull
  public final ImageView ivMeetingDetailDlgMore;

  @NonNull
  public final StaticsMapView mapViewMeetingDetailDlgLocation;

  /**
   * List of invited members; this class attaches no adapter, so the caller supplies one before any
   * rows appear.
   */
  @NonNull
  public final RecyclerView rcMeetingDetailDlgInviteMember;

  @NonNull
  public final GhtkTextView tvMeetingDetailDlgCreator;

  @NonNull
  public final GhtkTextView tvMeetingDetailDlgEdit;

  @NonNull
  public final GhtkTextView tvMeetingDetailDlgInviteMemberMore;

  @NonNull
  public final GhtkTextView tvMeetingDetailDlgJoin;

  @NonNull
  public final GhtkTextView tvMeetingDetailDlgLocation;

  @NonNull
  public final GhtkTextView tvMeetingDetailDlgRemind;

  @NonNull
  public final GhtkTextView tvMeetingDetailDlgRemove;

  @NonNull
  public final GhtkTextView tvMeetingDetailDlgSubject;

  @NonNull
  public final GhtkTextView tvMeetingDetailDlgTime;

  @NonNull
  public final GhtkTextView tvMeetingDetailDlgTitle;

  @NonNull
  public final View vMeetingDetailDlgDivider;

  /**
   * Parameters follow the fields' alphabetical order, not their place in the layout. Many share a
   * type (seven ImageViews, ten GhtkTextViews), so a subclass passing them in the wrong slots
   * would still compile. When adding or removing a view, keep this list, the field list and the
   * subclass's argument list in step.
   */
  protected DialogMeetingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupMeetingDetailDlgInviteMember, Group groupMeetingDetailDlgRemind,
      ImageView ivMeetingDetailDlgClose, ImageView ivMeetingDetailDlgCreatorArrowRight,
      ImageView ivMeetingDetailDlgIconInviteMember, ImageView ivMeetingDetailDlgIconLocation,
      ImageView ivMeetingDetailDlgIconRemind, ImageView ivMeetingDetailDlgIconTime,
      ImageView ivMeetingDetailDlgMore, StaticsMapView mapViewMeetingDetailDlgLocation,
      RecyclerView rcMeetingDetailDlgInviteMember, GhtkTextView tvMeetingDetailDlgCreator,
      GhtkTextView tvMeetingDetailDlgEdit, GhtkTextView tvMeetingDetailDlgInviteMemberMore,
      GhtkTextView tvMeetingDetailDlgJoin, GhtkTextView tvMeetingDetailDlgLocation,
      GhtkTextView tvMeetingDetailDlgRemind, GhtkTextView tvMeetingDetailDlgRemove,
      GhtkTextView tvMeetingDetailDlgSubject, GhtkTextView tvMeetingDetailDlgTime,
      GhtkTextView tvMeetingDetailDlgTitle, View vMeetingDetailDlgDivider) {
    // _localFieldCount sizes the listener slots ViewDataBinding keeps for observable fields; the
    // subclass passes 0 because this layout observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupMeetingDetailDlgInviteMember = groupMeetingDetailDlgInviteMember;
    this.groupMeetingDetailDlgRemind = groupMeetingDetailDlgRemind;
    this.ivMeetingDetailDlgClose = ivMeetingDetailDlgClose;
    this.ivMeetingDetailDlgCreatorArrowRight = ivMeetingDetailDlgCreatorArrowRight;
    this.ivMeetingDetailDlgIconInviteMember = ivMeetingDetailDlgIconInviteMember;
    this.ivMeetingDetailDlgIconLocation = ivMeetingDetailDlgIconLocation;
    this.ivMeetingDetailDlgIconRemind = ivMeetingDetailDlgIconRemind;
    this.ivMeetingDetailDlgIconTime = ivMeetingDetailDlgIconTime;
    this.ivMeetingDetailDlgMore = ivMeetingDetailDlgMore;
    this.mapViewMeetingDetailDlgLocation = mapViewMeetingDetailDlgLocation;
    this.rcMeetingDetailDlgInviteMember = rcMeetingDetailDlgInviteMember;
    this.tvMeetingDetailDlgCreator = tvMeetingDetailDlgCreator;
    this.tvMeetingDetailDlgEdit = tvMeetingDetailDlgEdit;
    this.tvMeetingDetailDlgInviteMemberMore = tvMeetingDetailDlgInviteMemberMore;
    this.tvMeetingDetailDlgJoin = tvMeetingDetailDlgJoin;
    this.tvMeetingDetailDlgLocation = tvMeetingDetailDlgLocation;
    this.tvMeetingDetailDlgRemind = tvMeetingDetailDlgRemind;
    this.tvMeetingDetailDlgRemove = tvMeetingDetailDlgRemove;
    this.tvMeetingDetailDlgSubject = tvMeetingDetailDlgSubject;
    this.tvMeetingDetailDlgTime = tvMeetingDetailDlgTime;
    this.tvMeetingDetailDlgTitle = tvMeetingDetailDlgTitle;
    this.vMeetingDetailDlgDivider = vMeetingDetailDlgDivider;
  }

  @NonNull
  public static DialogMeetingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back on DataBindingUtil's default component, which stays null unless
    // setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMeetingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and returns the binding made for this
    // layout; with attachToRoot true the new view is also added to root.
    return ViewDataBinding.<DialogMeetingDetailBinding>inflateInternal(inflater, R.layout.dialog_meeting_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMeetingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMeetingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null parent and false, so the root gets no parent layout params.
    return ViewDataBinding.<DialogMeetingDetailBinding>inflateInternal(inflater, R.layout.dialog_meeting_detail, null, false, component);
  }

  public static DialogMeetingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMeetingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from dialog_meeting_detail; the
    // cast relies on that layout mapping to a subclass of this type.
    return (DialogMeetingDetailBinding)bind(component, view, R.layout.dialog_meeting_detail);
  }
}
