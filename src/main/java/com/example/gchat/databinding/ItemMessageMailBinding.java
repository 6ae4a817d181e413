/*
 * Exposes the twelve id'd parts of the mail bubble, eleven views and the time row's binding, as
 * final fields, and supplies static factories for R.layout.item_message_mail. Each inflate and
 * bind overload without a component reaches its deprecated counterpart with
 * DataBindingUtil.getDefaultComponent(), and those call ViewDataBinding.inflateInternal or bind,
 * which build the generated subclass. The fields are assigned once, in parameter order, and never
 * change afterwards.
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
 * Typed handle on the views of item_message_mail, the mail bubble of the chat, with the message
 * time row included as vsMessageTime.
 */
public abstract class ItemMessageMailBinding extends ViewDataBinding {
  @NonNull
  public final com.bradenex.orderprocess.view.AvatarView ivMessageItmAvatar;

  @NonNull
  public final android.widget.ImageView ivMessageItmBookmark;

  @NonNull
  public final android.widget.ImageView ivMessageSelection;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcMessageItmReaction;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcMessageItmSeen;

  @NonNull
  public final android.widget.ImageView rightArrowIv;

  @NonNull
  public final android.widget.RelativeLayout rlMessageQuoteBody;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvMessageItmRemove;

  @NonNull
  public final com.example.gchat.widgets.FullNameView tvMessageItmUserName;

  @NonNull
  public final com.bradenex.ui.views.ReadMoreTextView tvMessageQuoteItmContent;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvMessageQuoteItmSender;

  /**
   * A binding, not a view: the time row's views are reached through its own fields.
   */
  @NonNull
  public final com.example.gchat.databinding.LayoutMessageTimeV2Binding vsMessageTime;

  /**
   * The subclass must pass arguments in exactly this order; swapping two views of the same type,
   * such as the two RecyclerViews or the ImageViews, would still compile but put each view in the
   * other's field.
   */
  protected ItemMessageMailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bradenex.orderprocess.view.AvatarView ivMessageItmAvatar, android.widget.ImageView ivMessageItmBookmark, android.widget.ImageView ivMessageSelection, androidx.recyclerview.widget.RecyclerView rcMessageItmReaction, androidx.recyclerview.widget.RecyclerView rcMessageItmSeen, android.widget.ImageView rightArrowIv, android.widget.RelativeLayout rlMessageQuoteBody, com.bradenex.ui.views.GhtkTextView tvMessageItmRemove, com.example.gchat.widgets.FullNameView tvMessageItmUserName, com.bradenex.ui.views.ReadMoreTextView tvMessageQuoteItmContent, com.bradenex.ui.views.GhtkTextView tvMessageQuoteItmSender, com.example.gchat.databinding.LayoutMessageTimeV2Binding vsMessageTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMessageItmAvatar = ivMessageItmAvatar;
    this.ivMessageItmBookmark = ivMessageItmBookmark;
    this.ivMessageSelection = ivMessageSelection;
    this.rcMessageItmReaction = rcMessageItmReaction;
    this.rcMessageItmSeen = rcMessageItmSeen;
    this.rightArrowIv = rightArrowIv;
    this.rlMessageQuoteBody = rlMessageQuoteBody;
    this.tvMessageItmRemove = tvMessageItmRemove;
    this.tvMessageItmUserName = tvMessageItmUserName;
    this.tvMessageQuoteItmContent = tvMessageQuoteItmContent;
    this.tvMessageQuoteItmSender = tvMessageQuoteItmSender;
    this.vsMessageTime = vsMessageTime;
  }

  @NonNull
  public static ItemMessageMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies the top view's layout params, and attachToRoot decides
    // whether the view is also added to it.
    return ViewDataBinding.<ItemMessageMailBinding>inflateInternal(inflater, R.layout.item_message_mail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so no container layout params apply and the view is not attached.
    return ViewDataBinding.<ItemMessageMailBinding>inflateInternal(inflater, R.layout.item_message_mail, null, false, component);
  }

  public static ItemMessageMailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageMailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of item_message_mail, since the library picks the binding class by
    // that layout id.
    return (ItemMessageMailBinding)bind(component, view, R.layout.item_message_mail);
  }
}
