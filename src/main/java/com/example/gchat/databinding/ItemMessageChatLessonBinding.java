/*
 * Holds typed references to the eighteen views of R.layout.item_message_chat_lesson. Besides the
 * avatarSenderCi, shopNameTv and included moment view shared with the chat item layouts, it adds
 * lesson text, image, divider and group fields. Inflate and bind overloads without a component
 * argument use DataBindingUtil.getDefaultComponent() and forward to those that take one, which
 * give the layout id to ViewDataBinding. All view fields are final, set once in the constructor,
 * and read directly by callers after inflation.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.AvatarView;
import com.example.gchat.widgets.FullNameView;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.roundimageview.RoundedImageView;

/**
 * The constructor is protected, so concrete instances are created only while inflating or binding
 * the layout.
 */
public abstract class ItemMessageChatLessonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final AvatarView avatarSenderCi;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final GhtkTextView countTv;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final GhtkTextView durationTv;

  /**
   * A ConstraintLayout Group applies its visibility changes to every view it references, so
   * toggling itemGroup affects several views at once.
   */
  @NonNull
  public final Group itemGroup;

  @NonNull
  public final GhtkTextView lessonContentTv;

  @NonNull
  public final GhtkTextView lessonNameTv;

  @NonNull
  public final RoundedImageView lessonVideoIv;

  /**
   * The included layout's own views are fields of LayoutMomentViewBinding, reached through this
   * reference.
   */
  @NonNull
  public final LayoutMomentViewBinding momentView;

  @NonNull
  public final GhtkTextView passTv;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final GhtkTextView removeMessageTv;

  @NonNull
  public final FullNameView shopNameTv;

  @NonNull
  public final GhtkTextView statusTv;

  @NonNull
  public final View view;

  /**
   * The subclass passes 1 for _localFieldCount, matching its single observed child, momentView.
   */
  protected ItemMessageChatLessonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIv, AvatarView avatarSenderCi, ConstraintLayout contentLayout,
      GhtkTextView countTv, View divider, View divider1, GhtkTextView durationTv, Group itemGroup,
      GhtkTextView lessonContentTv, GhtkTextView lessonNameTv, RoundedImageView lessonVideoIv,
      LayoutMomentViewBinding momentView, GhtkTextView passTv, ImageView playIv,
      GhtkTextView removeMessageTv, FullNameView shopNameTv, GhtkTextView statusTv, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = arrowIv;
    this.avatarSenderCi = avatarSenderCi;
    this.contentLayout = contentLayout;
    this.countTv = countTv;
    this.divider = divider;
    this.divider1 = divider1;
    this.durationTv = durationTv;
    this.itemGroup = itemGroup;
    this.lessonContentTv = lessonContentTv;
    this.lessonNameTv = lessonNameTv;
    this.lessonVideoIv = lessonVideoIv;
    this.momentView = momentView;
    this.passTv = passTv;
    this.playIv = playIv;
    this.removeMessageTv = removeMessageTv;
    this.shopNameTv = shopNameTv;
    this.statusTv = statusTv;
    this.view = view;
  }

  @NonNull
  public static ItemMessageChatLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageChatLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_message_chat_lesson, attaching it to root only if attachToRoot is true.
    return ViewDataBinding.<ItemMessageChatLessonBinding>inflateInternal(inflater, R.layout.item_message_chat_lesson, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageChatLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageChatLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is parentless inflation, so the caller must attach the returned root view.
    return ViewDataBinding.<ItemMessageChatLessonBinding>inflateInternal(inflater, R.layout.item_message_chat_lesson, null, false, component);
  }

  public static ItemMessageChatLessonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageChatLessonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds views that already exist, and no new inflation happens.
    return (ItemMessageChatLessonBinding)bind(component, view, R.layout.item_message_chat_lesson);
  }
}
