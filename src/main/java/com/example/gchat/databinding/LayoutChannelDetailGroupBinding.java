/*
 * Exposes the views of the channel-detail group layout: a member header with a count and an
 * add-member row, a member list, and a link row with a status text, separated by divider views.
 * Callers get an instance from one of the static inflate or bind factories, and each of them
 * reaches the Android Data Binding library with R.layout.layout_channel_detail_group. The concrete
 * subclass resolves the views and hands them to the protected constructor, so the public fields
 * are final and set once. The overloads that take no component fill it in with
 * DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutChannelDetailGroupBinding extends ViewDataBinding {
  /**
   * Root container of the layout; it is the view handed in as the binding root.
   */
  @NonNull
  public final ConstraintLayout constChannelDetailGroup;

  @NonNull
  public final ImageView ivChannelDetailAddMemberArrow;

  @NonNull
  public final ImageView ivChannelDetailLink;

  @NonNull
  public final ImageView ivChannelDetailLinkArrow;

  @NonNull
  public final ImageView ivChannelDetailMember;

  /**
   * Member list view; what fills it is decided by the caller, not by this binding.
   */
  @NonNull
  public final RecyclerView rcChannelDetailMember;

  @NonNull
  public final GhtkTextView tvChannelDetailAddMember;

  @NonNull
  public final GhtkTextView tvChannelDetailCountMember;

  @NonNull
  public final GhtkTextView tvChannelDetailLink;

  @NonNull
  public final GhtkTextView tvChannelDetailLinkStatus;

  @NonNull
  public final GhtkTextView tvChannelDetailMember;

  @NonNull
  public final View vChannelDetailDivider2;

  @NonNull
  public final View vChannelDetailDividerMember;

  @NonNull
  public final View vChannelDetailMember;

  /**
   * Parameters arrive in field order, which differs from the order the subclass finds the views
   * in; _localFieldCount goes straight to ViewDataBinding.
   */
  protected LayoutChannelDetailGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constChannelDetailGroup,
      ImageView ivChannelDetailAddMemberArrow, ImageView ivChannelDetailLink,
      ImageView ivChannelDetailLinkArrow, ImageView ivChannelDetailMember,
      RecyclerView rcChannelDetailMember, GhtkTextView tvChannelDetailAddMember,
      GhtkTextView tvChannelDetailCountMember, GhtkTextView tvChannelDetailLink,
      GhtkTextView tvChannelDetailLinkStatus, GhtkTextView tvChannelDetailMember,
      View vChannelDetailDivider2, View vChannelDetailDividerMember, View vChannelDetailMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constChannelDetailGroup = constChannelDetailGroup;
    this.ivChannelDetailAddMemberArrow = ivChannelDetailAddMemberArrow;
    this.ivChannelDetailLink = ivChannelDetailLink;
    this.ivChannelDetailLinkArrow = ivChannelDetailLinkArrow;
    this.ivChannelDetailMember = ivChannelDetailMember;
    this.rcChannelDetailMember = rcChannelDetailMember;
    this.tvChannelDetailAddMember = tvChannelDetailAddMember;
    this.tvChannelDetailCountMember = tvChannelDetailCountMember;
    this.tvChannelDetailLink = tvChannelDetailLink;
    this.tvChannelDetailLinkStatus = tvChannelDetailLinkStatus;
    this.tvChannelDetailMember = tvChannelDetailMember;
    this.vChannelDetailDivider2 = vChannelDetailDivider2;
    this.vChannelDetailDividerMember = vChannelDetailDividerMember;
    this.vChannelDetailMember = vChannelDetailMember;
  }

  @NonNull
  public static LayoutChannelDetailGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the result to root, which must then be non-null; false uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChannelDetailGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated because it takes the component explicitly; the three-argument overload
    // covers the usual case.
    return ViewDataBinding.<LayoutChannelDetailGroupBinding>inflateInternal(inflater, R.layout.layout_channel_detail_group, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChannelDetailGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChannelDetailGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no parent layout parameters until the caller adds
    // it somewhere.
    return ViewDataBinding.<LayoutChannelDetailGroupBinding>inflateInternal(inflater, R.layout.layout_channel_detail_group, null, false, component);
  }

  public static LayoutChannelDetailGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChannelDetailGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding registered for this layout id; the cast then narrows it to
    // this type.
    return (LayoutChannelDetailGroupBinding)bind(component, view, R.layout.layout_channel_detail_group);
  }
}
