/*
 * Declares the typed binding for the item_friend_layout row. It exposes the row's avatar, name,
 * time, last message, unread, pin, notification and tag views as final fields, along with a lazily
 * inflated typing stub and one bindable FriendDTO. ItemFriendLayoutBindingImpl fills these fields
 * and implements setFriend. From the friend it drives only the pin icon, the notification icon and
 * the unread counter, so the other views are left to the code holding the binding. Every inflate
 * and bind overload resolves to item_friend_layout, with the default component when none is given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.example.gchat.R;
import com.example.gchat.data.remote.dto.FriendDTO;
import com.bradenex.orderprocess.view.AvatarView;
import com.example.gchat.widgets.DisplayTagView;
import com.example.gchat.widgets.FullNameView;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GHTKColor;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemFriendLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avConversationItmAvatar;

  @NonNull
  public final GHTKColor colorView;

  @NonNull
  public final ConstraintLayout friendLayout;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivConversationItmIconLastMsg;

  /**
   * Its visibility is recomputed from the friend's notification value whenever setFriend or
   * invalidateAll leads to a rebind, so a visibility set directly is overwritten then.
   */
  @NonNull
  public final ImageView ivConversationItmNotification;

  /**
   * Visible only when the friend's favorite value unboxes to 1.
   */
  @NonNull
  public final ImageView ivConversationItmPin;

  @NonNull
  public final LinearLayout llConversationItm;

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
  public final DisplayTagView tvConversationItmTag;

  @NonNull
  public final GhtkTextView tvConversationItmTime;

  /**
   * Filled through BindingAdapterKt.setCountUnread with the friend's unread count, which is 0 when
   * the friend or the count is null.
   */
  @NonNull
  public final GhtkTextView tvConversationItmUnread;

  @NonNull
  public final View vConversationItmLastMsg;

  @NonNull
  public final View vConversationItmLine;

  @NonNull
  public final View vConversationItmOnline;

  @NonNull
  public final RelativeLayout vConversationItmTime;

  /**
   * Wraps a ViewStub, so the typing layout exists only after the stub is inflated. Any binding it
   * then has is executed together with this one.
   */
  @NonNull
  public final ViewStubProxy vsConversationItmTyping;

  /**
   * Last friend given to setFriend, read on the next rebind, and null until set.
   */
  @Bindable
  protected FriendDTO mFriend;

  /**
   * Receives the views already located by the subclass. The parameter order must match the
   * subclass's call, or same-typed views such as the ImageViews would land in the wrong fields.
   */
  protected ItemFriendLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avConversationItmAvatar, GHTKColor colorView,
      ConstraintLayout friendLayout, ImageView ivChecked, ImageView ivConversationItmIconLastMsg,
      ImageView ivConversationItmNotification, ImageView ivConversationItmPin,
      LinearLayout llConversationItm, GhtkTextView orderInforTv, CircleImageView pageAvatarIv,
      GhtkTextView subTitleTv, GhtkTextView tvConversationItmCustomer,
      GhtkTextView tvConversationItmLastMsg, FullNameView tvConversationItmName,
      GhtkTextView tvConversationItmSender, DisplayTagView tvConversationItmTag,
      GhtkTextView tvConversationItmTime, GhtkTextView tvConversationItmUnread,
      View vConversationItmLastMsg, View vConversationItmLine, View vConversationItmOnline,
      RelativeLayout vConversationItmTime, ViewStubProxy vsConversationItmTyping) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avConversationItmAvatar = avConversationItmAvatar;
    this.colorView = colorView;
    this.friendLayout = friendLayout;
    this.ivChecked = ivChecked;
    this.ivConversationItmIconLastMsg = ivConversationItmIconLastMsg;
    this.ivConversationItmNotification = ivConversationItmNotification;
    this.ivConversationItmPin = ivConversationItmPin;
    this.llConversationItm = llConversationItm;
    this.orderInforTv = orderInforTv;
    this.pageAvatarIv = pageAvatarIv;
    this.subTitleTv = subTitleTv;
    this.tvConversationItmCustomer = tvConversationItmCustomer;
    this.tvConversationItmLastMsg = tvConversationItmLastMsg;
    this.tvConversationItmName = tvConversationItmName;
    this.tvConversationItmSender = tvConversationItmSender;
    this.tvConversationItmTag = tvConversationItmTag;
    this.tvConversationItmTime = tvConversationItmTime;
    this.tvConversationItmUnread = tvConversationItmUnread;
    this.vConversationItmLastMsg = vConversationItmLastMsg;
    this.vConversationItmLine = vConversationItmLine;
    this.vConversationItmOnline = vConversationItmOnline;
    this.vConversationItmTime = vConversationItmTime;
    this.vsConversationItmTyping = vsConversationItmTyping;
  }

  /**
   * The implementation stores the friend, marks it dirty and schedules a rebind rather than
   * updating views at once.
   */
  public abstract void setFriend(@Nullable FriendDTO friend);

  @Nullable
  public FriendDTO getFriend() {
    return mFriend;
  }

  @NonNull
  public static ItemFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFriendLayoutBinding>inflateInternal(inflater, R.layout.item_friend_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row is detached and its root layout_ attributes are not
    // applied.
    return ViewDataBinding.<ItemFriendLayoutBinding>inflateInternal(inflater, R.layout.item_friend_layout, null, false, component);
  }

  public static ItemFriendLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_friend_layout, casting the ViewDataBinding returned
    // for that layout id.
    return (ItemFriendLayoutBinding)bind(component, view, R.layout.item_friend_layout);
  }
}
