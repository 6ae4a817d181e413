/*
 * Abstract holder of typed references to the views of the fragment_invite_group layout, with one
 * public final field per view that has an id. Every static inflate and bind method ends in
 * ViewDataBinding's inflateInternal or bind with this layout id. The non-deprecated overloads fill
 * in DataBindingUtil.getDefaultComponent(). A subclass looks the views up and passes them into the
 * protected constructor, so callers get instances only through these factories and read the fields
 * once inflate or bind returns. The binding keeps no data of its own beyond these view references.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.AvatarView;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.SwitchButton;

public abstract class FragmentInviteGroupBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avInviteGroupAvatarOne;

  @NonNull
  public final AvatarView avInviteGroupAvatarThree;

  @NonNull
  public final AvatarView avInviteGroupAvatarTwo;

  @NonNull
  public final FrameLayout flInviteGroupQr;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references, so one call on this field shows or hides all of them.
   */
  @NonNull
  public final Group groupInviteGroupActionShare;

  @NonNull
  public final Group groupInviteGroupContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBarCode;

  @NonNull
  public final ImageView ivInviteGroupCopy;

  @NonNull
  public final ImageView ivInviteGroupForward;

  @NonNull
  public final ImageView ivInviteGroupShare;

  @NonNull
  public final RelativeLayout rlInviteGroupAvatar;

  @NonNull
  public final SwitchButton switchButtonAllowLink;

  @NonNull
  public final GhtkTextView tvGroupUserName;

  @NonNull
  public final GhtkTextView tvInviteGroupCopy;

  @NonNull
  public final GhtkTextView tvInviteGroupCountMember;

  @NonNull
  public final GhtkTextView tvInviteGroupDownloadQr;

  @NonNull
  public final GhtkTextView tvInviteGroupForward;

  @NonNull
  public final GhtkTextView tvInviteGroupShare;

  @NonNull
  public final GhtkTextView tvInviteGroupShareQr;

  @NonNull
  public final GhtkTextView tvInviteGroupSubTitleAllowLink;

  @NonNull
  public final GhtkTextView tvInviteGroupTitleAllowLink;

  @NonNull
  public final GhtkTextView tvLinkGroup;

  /**
   * Declared as ImageView, not GhtkTextView, so code reading it must treat it as an image view.
   */
  @NonNull
  public final ImageView tvLinkGroupArrow;

  @NonNull
  public final GhtkTextView tvLinkGroupDetail;

  @NonNull
  public final GhtkTextView tvQRGroup;

  @NonNull
  public final View vInviteGroupCopy;

  @NonNull
  public final View vInviteGroupDividerAllowLink;

  @NonNull
  public final View vInviteGroupForward;

  @NonNull
  public final View vInviteGroupShare;

  protected FragmentInviteGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avInviteGroupAvatarOne, AvatarView avInviteGroupAvatarThree,
      AvatarView avInviteGroupAvatarTwo, FrameLayout flInviteGroupQr, Group groupInviteGroupActionShare,
      Group groupInviteGroupContent, ImageView ivBack, ImageView ivBarCode, ImageView ivInviteGroupCopy,
      ImageView ivInviteGroupForward, ImageView ivInviteGroupShare, RelativeLayout rlInviteGroupAvatar,
      SwitchButton switchButtonAllowLink, GhtkTextView tvGroupUserName, GhtkTextView tvInviteGroupCopy,
      GhtkTextView tvInviteGroupCountMember, GhtkTextView tvInviteGroupDownloadQr,
      GhtkTextView tvInviteGroupForward, GhtkTextView tvInviteGroupShare,
      GhtkTextView tvInviteGroupShareQr, GhtkTextView tvInviteGroupSubTitleAllowLink,
      GhtkTextView tvInviteGroupTitleAllowLink, GhtkTextView tvLinkGroup, ImageView tvLinkGroupArrow,
      GhtkTextView tvLinkGroupDetail, GhtkTextView tvQRGroup, View vInviteGroupCopy,
      View vInviteGroupDividerAllowLink, View vInviteGroupForward, View vInviteGroupShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avInviteGroupAvatarOne = avInviteGroupAvatarOne;
    this.avInviteGroupAvatarThree = avInviteGroupAvatarThree;
    this.avInviteGroupAvatarTwo = avInviteGroupAvatarTwo;
    this.flInviteGroupQr = flInviteGroupQr;
    this.groupInviteGroupActionShare = groupInviteGroupActionShare;
    this.groupInviteGroupContent = groupInviteGroupContent;
    this.ivBack = ivBack;
    this.ivBarCode = ivBarCode;
    this.ivInviteGroupCopy = ivInviteGroupCopy;
    this.ivInviteGroupForward = ivInviteGroupForward;
    this.ivInviteGroupShare = ivInviteGroupShare;
    this.rlInviteGroupAvatar = rlInviteGroupAvatar;
    this.switchButtonAllowLink = switchButtonAllowLink;
    this.tvGroupUserName = tvGroupUserName;
    this.tvInviteGroupCopy = tvInviteGroupCopy;
    this.tvInviteGroupCountMember = tvInviteGroupCountMember;
    this.tvInviteGroupDownloadQr = tvInviteGroupDownloadQr;
    this.tvInviteGroupForward = tvInviteGroupForward;
    this.tvInviteGroupShare = tvInviteGroupShare;
    this.tvInviteGroupShareQr = tvInviteGroupShareQr;
    this.tvInviteGroupSubTitleAllowLink = tvInviteGroupSubTitleAllowLink;
    this.tvInviteGroupTitleAllowLink = tvInviteGroupTitleAllowLink;
    this.tvLinkGroup = tvLinkGroup;
    this.tvLinkGroupArrow = tvLinkGroupArrow;
    this.tvLinkGroupDetail = tvLinkGroupDetail;
    this.tvQRGroup = tvQRGroup;
    this.vInviteGroupCopy = vInviteGroupCopy;
    this.vInviteGroupDividerAllowLink = vInviteGroupDividerAllowLink;
    this.vInviteGroupForward = vInviteGroupForward;
    this.vInviteGroupShare = vInviteGroupShare;
  }

  /**
   * Same as the deprecated four-argument form with the default binding component; root, when
   * given, supplies layout params for the inflated root view.
   */
  @NonNull
  public static FragmentInviteGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentInviteGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_invite_group through the inflater and returns the
    // binding for its root, typed by the type argument.
    return ViewDataBinding.<FragmentInviteGroupBinding>inflateInternal(inflater, R.layout.fragment_invite_group, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller adds the returned root to a container
   * itself.
   */
  @NonNull
  public static FragmentInviteGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentInviteGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false here are what the one-argument overload relies on.
    return ViewDataBinding.<FragmentInviteGroupBinding>inflateInternal(inflater, R.layout.fragment_invite_group, null, false, component);
  }

  /**
   * For a view already inflated from fragment_invite_group, such as a fragment's root view, to get
   * its binding without inflating again.
   */
  @NonNull
  public static FragmentInviteGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentInviteGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding registered for this layout id and
    // component; the view passed should come from this layout.
    return (FragmentInviteGroupBinding)bind(component, view, R.layout.fragment_invite_group);
  }
}
