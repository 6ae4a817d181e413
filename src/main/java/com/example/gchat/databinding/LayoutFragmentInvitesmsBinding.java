/*
 * Exposes the views of the invite-SMS fragment layout as typed fields: header, avatar and phone
 * views, a history RecyclerView, and a bottom bar with the text input and send button. The inflate
 * overloads hand layout_fragment_invitesms to ViewDataBinding.inflateInternal, and bind attaches
 * to an inflated tree. The library then builds the concrete subclass, which passes the 19 views to
 * the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The root view itself is not a field of this class.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class LayoutFragmentInvitesmsBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView avatarTv;

  @NonNull
  public final View bgEditText;

  @NonNull
  public final RelativeLayout bottomLl;

  @NonNull
  public final GhtkTextView cancelTv;

  @NonNull
  public final ImageView channelAvatarIv;

  @NonNull
  public final GhtkEditText chatEt;

  @NonNull
  public final ImageView close;

  /**
   * Despite its name, this is a LinearLayout container; the input field is chatEt.
   */
  @NonNull
  public final LinearLayout editText;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imvLoading;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final GhtkTextView phoneTv;

  @NonNull
  public final LinearLayout replyTracking;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final LinearLayout rlSendMessage;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final ImageView sendMessageIv;

  @NonNull
  public final GhtkTextView tvNote;

  /**
   * The 19 views must arrive in this exact order. Several parameters share a type, such as the
   * seven ImageViews, so a swap compiles but puts the wrong view in a field.
   */
  protected LayoutFragmentInvitesmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView avatarTv, View bgEditText, RelativeLayout bottomLl, GhtkTextView cancelTv,
      ImageView channelAvatarIv, GhtkEditText chatEt, ImageView close, LinearLayout editText,
      RelativeLayout header, ImageView imvLoading, View line, ImageView logo, GhtkTextView phoneTv,
      LinearLayout replyTracking, RelativeLayout rlAvatar, LinearLayout rlSendMessage,
      RecyclerView rvHistory, ImageView sendMessageIv, GhtkTextView tvNote) {
    // The super call must run before the fields are set; it gives the base class the root,
    // component and observable field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarTv = avatarTv;
    this.bgEditText = bgEditText;
    this.bottomLl = bottomLl;
    this.cancelTv = cancelTv;
    this.channelAvatarIv = channelAvatarIv;
    this.chatEt = chatEt;
    this.close = close;
    this.editText = editText;
    this.header = header;
    this.imvLoading = imvLoading;
    this.line = line;
    this.logo = logo;
    this.phoneTv = phoneTv;
    this.replyTracking = replyTracking;
    this.rlAvatar = rlAvatar;
    this.rlSendMessage = rlSendMessage;
    this.rvHistory = rvHistory;
    this.sendMessageIv = sendMessageIv;
    this.tvNote = tvNote;
  }

  @NonNull
  public static LayoutFragmentInvitesmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentInvitesmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFragmentInvitesmsBinding>inflateInternal(inflater, R.layout.layout_fragment_invitesms, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFragmentInvitesmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentInvitesmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFragmentInvitesmsBinding>inflateInternal(inflater, R.layout.layout_fragment_invitesms, null, false, component);
  }

  public static LayoutFragmentInvitesmsBinding bind(@NonNull View view) {
    // The view passed in should be the root of layout_fragment_invitesms, inflated without
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentInvitesmsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library match the view tree to this binding class.
    return (LayoutFragmentInvitesmsBinding)bind(component, view, R.layout.layout_fragment_invitesms);
  }
}
