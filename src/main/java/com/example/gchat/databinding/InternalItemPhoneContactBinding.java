/*
 * Holds the views of a contact row: section header, avatar, online marker, name, subtitle, tag
 * view, description and chat action, plus one bindable FriendDTO variable. A concrete subclass
 * passes the views through the protected constructor and implements setFriend; getFriend returns
 * whatever mFriend holds. The static inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding with this
 * layout's id.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

/**
 * The binding for internal_item_phone_contact: one contact or friend in the phone contact lists: section header, avatar with online mark, name with tags, and the chat action.
 */
public abstract class InternalItemPhoneContactBinding extends ViewDataBinding {
  @NonNull
  public final com.bradenex.ui.views.GhtkTextView headerTv;

  @NonNull
  public final com.bradenex.orderprocess.view.AvatarView contactAvatarIv;

  @NonNull
  public final android.view.View vConversationItmOnline;

  @NonNull
  public final com.example.gchat.widgets.FullNameView contactNameTv;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView subTitleTv;

  @NonNull
  public final com.example.gchat.widgets.DisplayTagView tvConversationItmTag;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView contactDesTv;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView chatTv;

  @Bindable
  protected com.example.gchat.data.remote.dto.FriendDTO mFriend;

  /**
   * Views arrive by position, and headerTv, subTitleTv, contactDesTv and chatTv share a type, so
   * passing them in the wrong order still compiles but wires the wrong text.
   */
  protected InternalItemPhoneContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bradenex.ui.views.GhtkTextView headerTv,
      com.bradenex.orderprocess.view.AvatarView contactAvatarIv,
      android.view.View vConversationItmOnline,
      com.example.gchat.widgets.FullNameView contactNameTv,
      com.bradenex.ui.views.GhtkTextView subTitleTv,
      com.example.gchat.widgets.DisplayTagView tvConversationItmTag,
      com.bradenex.ui.views.GhtkTextView contactDesTv,
      com.bradenex.ui.views.GhtkTextView chatTv) {
    // _localFieldCount sets how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTv = headerTv;
    this.contactAvatarIv = contactAvatarIv;
    this.vConversationItmOnline = vConversationItmOnline;
    this.contactNameTv = contactNameTv;
    this.subTitleTv = subTitleTv;
    this.tvConversationItmTag = tvConversationItmTag;
    this.contactDesTv = contactDesTv;
    this.chatTv = chatTv;
  }

  /**
   * Left to the subclass, which decides how the friend is stored and which views change; null is
   * allowed.
   */
  public abstract void setFriend(@Nullable com.example.gchat.data.remote.dto.FriendDTO friend);

  @Nullable
  public com.example.gchat.data.remote.dto.FriendDTO getFriend() {
    // May return null when no friend has been set.
    return mFriend;
  }

  @NonNull
  public static InternalItemPhoneContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternalItemPhoneContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the row is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<InternalItemPhoneContactBinding>inflateInternal(inflater, R.layout.internal_item_phone_contact, root, attachToRoot, component);
  }

  @NonNull
  public static InternalItemPhoneContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternalItemPhoneContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the row's root has no container layout params yet.
    return ViewDataBinding.<InternalItemPhoneContactBinding>inflateInternal(inflater, R.layout.internal_item_phone_contact, null, false, component);
  }

  public static InternalItemPhoneContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InternalItemPhoneContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of internal_item_phone_contact inflated as a binding layout.
    return (InternalItemPhoneContactBinding)bind(component, view, R.layout.internal_item_phone_contact);
  }
}
