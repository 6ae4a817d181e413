/*
 * Declares the views of one conversation row in item_conversation_v2 together with a bindable
 * Conversation model. The concrete subclass locates the views, passes them to the protected
 * constructor and implements setConversation. getConversation reads back whatever model was last
 * stored in mConversation. The typing indicator is held as a ViewStubProxy, so its layout exists
 * only after the stub is inflated. All inflate and bind overloads resolve to the same layout id,
 * and they use the default binding component when none is given.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.example.gchat.R;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.bradenex.orderprocess.view.AvatarView;
import com.example.gchat.widgets.DisplayTagView;
import com.example.gchat.widgets.FullNameView;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GHTKColor;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemConversationV2Binding extends ViewDataBinding {
  @NonNull
  public final AvatarView avConversationItmAvatar;

  @NonNull
  public final AvatarView avatarOneIv;

  @NonNull
  public final AvatarView avatarStaff;

  @NonNull
  public final AvatarView avatarTwoIv;

  @NonNull
  public final GHTKColor colorView;

  @NonNull
  public final ImageView ivConversationItmIconLastMsg;

  @NonNull
  public final ImageView ivConversationItmNotification;

  @NonNull
  public final ImageView ivConversationItmPin;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final LinearLayout llConversationItm;

  @NonNull
  public final LinearLayoutCompat llConversationItmTime;

  @NonNull
  public final GhtkTextView orderInforTv;

  @NonNull
  public final CircleImageView pageAvatarIv;

  @NonNull
  public final GhtkTextView subTitleTv;

  @NonNull
  public final GhtkTextView tvConversationItmCustomer;

  @NonNull
  public final GhtkTextView tvConversationItmLastMsg;

  @NonNull
  public final FullNameView tvConversationItmName;

  @NonNull
  public final GhtkTextView tvConversationItmSender;

  @NonNull
  public final GhtkTextView tvConversationItmStatusSos;

  @NonNull
  public final DisplayTagView tvConversationItmTag;

  @NonNull
  public final GhtkTextView tvConversationItmTime;

  @NonNull
  public final GhtkTextView tvConversationItmUnread;

  @NonNull
  public final View vConversationItmAvatar;

  @NonNull
  public final View vConversationItmLastMsg;

  @NonNull
  public final View vConversationItmLine;

  @NonNull
  public final View vConversationItmOnline;

  /**
   * Proxy around a ViewStub. getViewStub works before inflation, while getRoot and getBinding stay
   * null until the stub is inflated, so callers must check before touching the typing layout's
   * views.
   */
  @NonNull
  public final ViewStubProxy vsConversationItmTyping;

  @Bindable
  protected Conversation mConversation;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks. The view arguments
   * must arrive in this exact order, because many of them share a type and a swap would still
   * compile.
   */
  protected ItemConversationV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avConversationItmAvatar, AvatarView avatarOneIv, AvatarView avatarStaff,
      AvatarView avatarTwoIv, GHTKColor colorView, ImageView ivConversationItmIconLastMsg,
      ImageView ivConversationItmNotification, ImageView ivConversationItmPin, ImageView ivFavorite,
      LinearLayout llConversationItm, LinearLayoutCompat llConversationItmTime,
      GhtkTextView orderInforTv, CircleImageView pageAvatarIv, GhtkTextView subTitleTv,
      GhtkTextView tvConversationItmCustomer, GhtkTextView tvConversationItmLastMsg,
      FullNameView tvConversationItmName, GhtkTextView tvConversationItmSender,
      GhtkTextView tvConversationItmStatusSos, DisplayTagView tvConversationItmTag,
      GhtkTextView tvConversationItmTime, GhtkTextView tvConversationItmUnread,
      View vConversationItmAvatar, View vConversationItmLastMsg, View vConversationItmLine,
      View vConversationItmOnline, ViewStubProxy vsConversationItmTyping) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avConversationItmAvatar = avConversationItmAvatar;
    this.avatarOneIv = avatarOneIv;
    this.avatarStaff = avatarStaff;
    this.avatarTwoIv = avatarTwoIv;
    this.colorView = colorView;
    this.ivConversationItmIconLastMsg = ivConversationItmIconLastMsg;
    this.ivConversationItmNotification = ivConversationItmNotification;
    this.ivConversationItmPin = ivConversationItmPin;
    this.ivFavorite = ivFavorite;
    this.llConversationItm = llConversationItm;
    this.llConversationItmTime = llConversationItmTime;
    this.orderInforTv = orderInforTv;
    this.pageAvatarIv = pageAvatarIv;
    this.subTitleTv = subTitleTv;
    this.tvConversationItmCustomer = tvConversationItmCustomer;
    this.tvConversationItmLastMsg = tvConversationItmLastMsg;
    this.tvConversationItmName = tvConversationItmName;
    this.tvConversationItmSender = tvConversationItmSender;
    this.tvConversationItmStatusSos = tvConversationItmStatusSos;
    this.tvConversationItmTag = tvConversationItmTag;
    this.tvConversationItmTime = tvConversationItmTime;
    this.tvConversationItmUnread = tvConversationItmUnread;
    this.vConversationItmAvatar = vConversationItmAvatar;
    this.vConversationItmLastMsg = vConversationItmLastMsg;
    this.vConversationItmLine = vConversationItmLine;
    this.vConversationItmOnline = vConversationItmOnline;
    this.vsConversationItmTyping = vsConversationItmTyping;
  }

  /**
   * The model may be null, and whatever is passed here is what getConversation returns next.
   */
  public abstract void setConversation(@Nullable Conversation conversation);

  @Nullable
  public Conversation getConversation() {
    return mConversation;
  }

  /**
   * Inflates a new row using root's LayoutParams, and attaches it to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static ItemConversationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConversationV2Binding>inflateInternal(inflater, R.layout.item_conversation_v2, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams from a container until it is added
   * somewhere.
   */
  @NonNull
  public static ItemConversationV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConversationV2Binding>inflateInternal(inflater, R.layout.item_conversation_v2, null, false, component);
  }

  /**
   * Wraps an already inflated item_conversation_v2 view; the binding's fields are the views found
   * in that tree, not new instances.
   */
  public static ItemConversationV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConversationV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemConversationV2Binding)bind(component, view, R.layout.item_conversation_v2);
  }
}
