/*
 * Declares the data-binding class for the fragment_account_profile layout, exposing its header,
 * setting rows, count labels and a view stub as public final fields. Callers get instances through
 * the static inflate and bind methods, which all route into ViewDataBinding with the layout ID and
 * either the default binding component or one passed in. A concrete subclass supplies the views in
 * constructor order and does the rebinding work, while this class only stores the references. The
 * stub field wraps a ViewStub, so its content can be inflated later and carry its own binding.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.AvatarView;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Abstract because rebinding logic such as executeBindings lives in a subclass, and the inflate
 * and bind calls return an instance of that subclass.
 */
public abstract class FragmentAccountProfileBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout helper that positions neighboring views relative to the views it
   * references; it draws nothing itself.
   */
  @NonNull
  public final Barrier barrierAvatar;

  @NonNull
  public final ConstraintLayout constToolbar;

  @NonNull
  public final View dividerPageConnect;

  @NonNull
  public final View dividerQuickReply;

  /**
   * A custom avatar view type from an external library package, held like any other view
   * reference.
   */
  @NonNull
  public final AvatarView ivAccountAvatar;

  @NonNull
  public final ImageView ivAccountCamera;

  @NonNull
  public final ImageView ivAccountProfileChatSupport;

  @NonNull
  public final ImageView ivAccountProfileChatSupportArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final View lineAppointment;

  @NonNull
  public final RelativeLayout llAccountProfileChatSupport;

  @NonNull
  public final LinearLayout llAppointment;

  @NonNull
  public final LinearLayout llManageTag;

  @NonNull
  public final LinearLayout llManageTeam;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final LinearLayout llPageConnect;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llQuickMessage;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llStaffInfo;

  @NonNull
  public final LinearLayout llThankSupported;

  @NonNull
  public final GhtkTextView tvAccountProfileChatSupport;

  @NonNull
  public final GhtkTextView tvAccountProfileVersion;

  @NonNull
  public final GhtkTextView tvCountAppointment;

  @NonNull
  public final GhtkTextView tvFullName;

  @NonNull
  public final GhtkTextView tvImageFileLinkCount;

  @NonNull
  public final GhtkTextView tvLinkOfMe;

  @NonNull
  public final GhtkTextView tvManageTagCount;

  @NonNull
  public final GhtkTextView tvManageTeamCount;

  @NonNull
  public final GhtkTextView tvNotificationOn;

  @NonNull
  public final GhtkTextView tvPageLinkCount;

  @NonNull
  public final GhtkTextView tvProfileLabel;

  @NonNull
  public final GhtkTextView tvQrLabel;

  @NonNull
  public final GhtkTextView tvQuickAnswerCount;

  @NonNull
  public final GhtkTextView tvStaffInfo;

  @NonNull
  public final View viewHeader;

  /**
   * A proxy around a ViewStub: the stub's real views and any nested binding exist only after it is
   * inflated, so callers should check isInflated or getBinding before touching them.
   */
  @NonNull
  public final ViewStubProxy vsAccountProfile;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; every remaining
   * argument is stored as-is in its matching field, so the subclass must pass views in exactly
   * this parameter order.
   */
  protected FragmentAccountProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierAvatar, ConstraintLayout constToolbar, View dividerPageConnect,
      View dividerQuickReply, AvatarView ivAccountAvatar, ImageView ivAccountCamera,
      ImageView ivAccountProfileChatSupport, ImageView ivAccountProfileChatSupportArrow,
      ImageView ivBack, ImageView ivQrCode, View lineAppointment,
      RelativeLayout llAccountProfileChatSupport, LinearLayout llAppointment,
      LinearLayout llManageTag, LinearLayout llManageTeam, LinearLayout llNotification,
      LinearLayout llPageConnect, LinearLayout llPrivacy, LinearLayout llQuickMessage,
      LinearLayout llShare, LinearLayout llStaffInfo, LinearLayout llThankSupported,
      GhtkTextView tvAccountProfileChatSupport, GhtkTextView tvAccountProfileVersion,
      GhtkTextView tvCountAppointment, GhtkTextView tvFullName, GhtkTextView tvImageFileLinkCount,
      GhtkTextView tvLinkOfMe, GhtkTextView tvManageTagCount, GhtkTextView tvManageTeamCount,
      GhtkTextView tvNotificationOn, GhtkTextView tvPageLinkCount, GhtkTextView tvProfileLabel,
      GhtkTextView tvQrLabel, GhtkTextView tvQuickAnswerCount, GhtkTextView tvStaffInfo,
      View viewHeader, ViewStubProxy vsAccountProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierAvatar = barrierAvatar;
    this.constToolbar = constToolbar;
    this.dividerPageConnect = dividerPageConnect;
    this.dividerQuickReply = dividerQuickReply;
    this.ivAccountAvatar = ivAccountAvatar;
    this.ivAccountCamera = ivAccountCamera;
    this.ivAccountProfileChatSupport = ivAccountProfileChatSupport;
    this.ivAccountProfileChatSupportArrow = ivAccountProfileChatSupportArrow;
    this.ivBack = ivBack;
    this.ivQrCode = ivQrCode;
    this.lineAppointment = lineAppointment;
    this.llAccountProfileChatSupport = llAccountProfileChatSupport;
    this.llAppointment = llAppointment;
    this.llManageTag = llManageTag;
    this.llManageTeam = llManageTeam;
    this.llNotification = llNotification;
    this.llPageConnect = llPageConnect;
    this.llPrivacy = llPrivacy;
    this.llQuickMessage = llQuickMessage;
    this.llShare = llShare;
    this.llStaffInfo = llStaffInfo;
    this.llThankSupported = llThankSupported;
    this.tvAccountProfileChatSupport = tvAccountProfileChatSupport;
    this.tvAccountProfileVersion = tvAccountProfileVersion;
    this.tvCountAppointment = tvCountAppointment;
    this.tvFullName = tvFullName;
    this.tvImageFileLinkCount = tvImageFileLinkCount;
    this.tvLinkOfMe = tvLinkOfMe;
    this.tvManageTagCount = tvManageTagCount;
    this.tvManageTeamCount = tvManageTeamCount;
    this.tvNotificationOn = tvNotificationOn;
    this.tvPageLinkCount = tvPageLinkCount;
    this.tvProfileLabel = tvProfileLabel;
    this.tvQrLabel = tvQrLabel;
    this.tvQuickAnswerCount = tvQuickAnswerCount;
    this.tvStaffInfo = tvStaffInfo;
    this.viewHeader = viewHeader;
    this.vsAccountProfile = vsAccountProfile;
  }

  @NonNull
  public static FragmentAccountProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component held by DataBindingUtil, which is null unless one
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and hands it to the data binding mapper, which builds
    // the subclass instance; the explicit type argument lets the result be returned without a
    // cast.
    return ViewDataBinding.<FragmentAccountProfileBinding>inflateInternal(inflater, R.layout.fragment_account_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a tree with no parent: it matches the four-argument inflate with a null
    // root, attachToRoot false and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so no parent layout params are applied at inflation time.
    return ViewDataBinding.<FragmentAccountProfileBinding>inflateInternal(inflater, R.layout.fragment_account_profile, null, false, component);
  }

  public static FragmentAccountProfileBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind looks the layout ID up in the binding mapper and returns a
    // ViewDataBinding; the cast holds only when view is the root of a fragment_account_profile
    // tree.
    return (FragmentAccountProfileBinding)bind(component, view, R.layout.fragment_account_profile);
  }
}
