/*
 * Gives typed access to the views of the item_conversation_layout row and keeps the Conversation
 * assigned to the row. Two of the slots are ViewStubs, each wrapped in a ViewStubProxy. The
 * constructor only stores the views it is given. An instance is obtained from the inflate
 * overloads, which inflate that layout and wrap it, or from bind, which wraps a view already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component,
 * and the setter for the Conversation is left abstract.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.example.gchat.R;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemConversationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatarOneIv;

  @NonNull
  public final SimpleDraweeView avatarTwoIv;

  @NonNull
  public final GhtkTextView channelAvatarTv;

  /**
   * Receives slot 0 of the mapped views, which is the root of the layout.
   */
  @NonNull
  public final LinearLayout channelContainerLl;

  @NonNull
  public final GhtkTextView channelTagTv;

  @NonNull
  public final GhtkTextView customerInforTv;

  @NonNull
  public final ImageView fileIconIv;

  @NonNull
  public final RelativeLayout groupAvatarLl;

  @NonNull
  public final SimpleDraweeView iconShop;

  @NonNull
  public final GhtkTextView messPreview1Tv;

  @NonNull
  public final GhtkTextView messSenderNameTv;

  @NonNull
  public final ImageView notificationOffIv;

  @NonNull
  public final GhtkTextView numberOfUnreadedMessage;

  @NonNull
  public final View onlineView;

  @NonNull
  public final ImageView pinIv;

  @NonNull
  public final LinearLayout shopInforLl;

  @NonNull
  public final LinearLayout shopNameLl;

  @NonNull
  public final GhtkTextView shopNameTv;

  /**
   * This is a proxy, not a view: the stubbed layout exists only after the stub is inflated. Its
   * getBinding stays null until then, and also stays null when that layout has no binding of its
   * own.
   */
  @NonNull
  public final ViewStubProxy ticketLayoutViewStub;

  @NonNull
  public final GhtkTextView timeLeftTv;

  /**
   * Follows the same proxy rules as the ticket stub; once inflated, both are refreshed from the
   * implementing class's executeBindings.
   */
  @NonNull
  public final ViewStubProxy typingStubView;

  /**
   * Bindable field returned by getConversation; it is null until setConversation stores a value.
   */
  @Bindable
  protected Conversation mConversation;

  protected ItemConversationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView avatarOneIv, SimpleDraweeView avatarTwoIv,
      GhtkTextView channelAvatarTv, LinearLayout channelContainerLl, GhtkTextView channelTagTv,
      GhtkTextView customerInforTv, ImageView fileIconIv, RelativeLayout groupAvatarLl,
      SimpleDraweeView iconShop, GhtkTextView messPreview1Tv, GhtkTextView messSenderNameTv,
      ImageView notificationOffIv, GhtkTextView numberOfUnreadedMessage, View onlineView,
      ImageView pinIv, LinearLayout shopInforLl, LinearLayout shopNameLl, GhtkTextView shopNameTv,
      ViewStubProxy ticketLayoutViewStub, GhtkTextView timeLeftTv, ViewStubProxy typingStubView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarOneIv = avatarOneIv;
    this.avatarTwoIv = avatarTwoIv;
    this.channelAvatarTv = channelAvatarTv;
    this.channelContainerLl = channelContainerLl;
    this.channelTagTv = channelTagTv;
    this.customerInforTv = customerInforTv;
    this.fileIconIv = fileIconIv;
    this.groupAvatarLl = groupAvatarLl;
    this.iconShop = iconShop;
    this.messPreview1Tv = messPreview1Tv;
    this.messSenderNameTv = messSenderNameTv;
    this.notificationOffIv = notificationOffIv;
    this.numberOfUnreadedMessage = numberOfUnreadedMessage;
    this.onlineView = onlineView;
    this.pinIv = pinIv;
    this.shopInforLl = shopInforLl;
    this.shopNameLl = shopNameLl;
    this.shopNameTv = shopNameTv;
    this.ticketLayoutViewStub = ticketLayoutViewStub;
    this.timeLeftTv = timeLeftTv;
    this.typingStubView = typingStubView;
  }

  /**
   * Implementations decide whether assigning a Conversation refreshes views; the implementation
   * for this layout only stores it.
   */
  public abstract void setConversation(@Nullable Conversation conversation);

  @Nullable
  public Conversation getConversation() {
    return mConversation;
  }

  @NonNull
  public static ItemConversationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConversationLayoutBinding>inflateInternal(inflater, R.layout.item_conversation_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConversationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, parent-dependent layout params are not applied to the returned row.
    return ViewDataBinding.<ItemConversationLayoutBinding>inflateInternal(inflater, R.layout.item_conversation_layout, null, false, component);
  }

  @NonNull
  public static ItemConversationLayoutBinding bind(@NonNull View view) {
    // Uses the default component, so binding adapters come from
    // DataBindingUtil.setDefaultComponent if one was set, and from none otherwise.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_conversation_layout; if a binding is already
    // attached to that root, it is returned rather than a new one.
    return (ItemConversationLayoutBinding)bind(component, view, R.layout.item_conversation_layout);
  }
}
