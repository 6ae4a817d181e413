/*
 * Gives typed access to the sixteen required views of the item_mess_call_in layout, whose root is
 * a LinearLayout. These include two RecyclerViews, a plain divider View, and several image and
 * text views. Callers get an instance through inflate or bind, and bind resolves every child by ID
 * in the same order as the fields. The private constructor only stores the references and sets
 * nothing on the views. A layout that lacks any of the sixteen IDs cannot be bound: bind throws
 * NullPointerException naming the first one that is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.AvatarView;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemMessCallInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView actionCallBack;

  @NonNull
  public final AvatarView avatarSenderCi;

  @NonNull
  public final LinearLayout bodyContentMessage;

  @NonNull
  public final LinearLayout bodyViewMessage;

  @NonNull
  public final ImageView bookmarkIv;

  @NonNull
  public final GhtkTextView contentCallMessageOutTv;

  @NonNull
  public final GhtkTextView contentTimeMessageOutTv;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout itemContainerLl;

  @NonNull
  public final RelativeLayout itemRl;

  @NonNull
  public final ImageView ivEventCall;

  /**
   * Only the reference is held; the binding sets no adapter or layout manager on either
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView reactionRv;

  @NonNull
  public final ImageView rightArrowIv;

  @NonNull
  public final GhtkTextView shopNameTv;

  @NonNull
  public final GhtkTextView timeLeftTv;

  @NonNull
  public final RecyclerView userReadMsgRv;

  /**
   * Stores references only and configures no view, so each view keeps its inflated state until the
   * caller changes it.
   */
  private ItemMessCallInBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView actionCallBack, @NonNull AvatarView avatarSenderCi,
      @NonNull LinearLayout bodyContentMessage, @NonNull LinearLayout bodyViewMessage,
      @NonNull ImageView bookmarkIv, @NonNull GhtkTextView contentCallMessageOutTv,
      @NonNull GhtkTextView contentTimeMessageOutTv, @NonNull View divider,
      @NonNull LinearLayout itemContainerLl, @NonNull RelativeLayout itemRl,
      @NonNull ImageView ivEventCall, @NonNull RecyclerView reactionRv,
      @NonNull ImageView rightArrowIv, @NonNull GhtkTextView shopNameTv,
      @NonNull GhtkTextView timeLeftTv, @NonNull RecyclerView userReadMsgRv) {
    this.rootView = rootView;
    this.actionCallBack = actionCallBack;
    this.avatarSenderCi = avatarSenderCi;
    this.bodyContentMessage = bodyContentMessage;
    this.bodyViewMessage = bodyViewMessage;
    this.bookmarkIv = bookmarkIv;
    this.contentCallMessageOutTv = contentCallMessageOutTv;
    this.contentTimeMessageOutTv = contentTimeMessageOutTv;
    this.divider = divider;
    this.itemContainerLl = itemContainerLl;
    this.itemRl = itemRl;
    this.ivEventCall = ivEventCall;
    this.reactionRv = reactionRv;
    this.rightArrowIv = rightArrowIv;
    this.shopNameTv = shopNameTv;
    this.timeLeftTv = timeLeftTv;
    this.userReadMsgRv = userReadMsgRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from its argument. item_rl and item_container_ll are
    // children found beneath it, not the root.
    return rootView;
  }

  @NonNull
  public static ItemMessCallInBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessCallInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the item root. With
    // attachToParent true the root is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_mess_call_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessCallInBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out so its ID can be reported.
    int id;
    // Sixteen lookups share one exit. If bookmark_iv and reaction_rv are both absent, id still
    // holds bookmark_iv when the break happens, because the later lookups never run.
    missingId: {
      id = R.id.action_call_back;
      GhtkTextView actionCallBack = ViewBindings.findChildViewById(rootView, id);
      if (actionCallBack == null) {
        break missingId;
      }

      id = R.id.avatar_sender_ci;
      // AvatarView is cast on assignment, so a view of another class with this ID throws
      // ClassCastException rather than reaching the null check.
      AvatarView avatarSenderCi = ViewBindings.findChildViewById(rootView, id);
      if (avatarSenderCi == null) {
        break missingId;
      }

      id = R.id.body_content_message;
      LinearLayout bodyContentMessage = ViewBindings.findChildViewById(rootView, id);
      if (bodyContentMessage == null) {
        break missingId;
      }

      id = R.id.body_view_message;
      LinearLayout bodyViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (bodyViewMessage == null) {
        break missingId;
      }

      id = R.id.bookmark_iv;
      ImageView bookmarkIv = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkIv == null) {
        break missingId;
      }

      id = R.id.content_call_message_out_tv;
      GhtkTextView contentCallMessageOutTv = ViewBindings.findChildViewById(rootView, id);
      if (contentCallMessageOutTv == null) {
        break missingId;
      }

      id = R.id.content_time_message_out_tv;
      GhtkTextView contentTimeMessageOutTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTimeMessageOutTv == null) {
        break missingId;
      }

      id = R.id.divider;
      // The target type is View, so whatever widget carries the divider ID passes without a class
      // check.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_container_ll;
      LinearLayout itemContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (itemContainerLl == null) {
        break missingId;
      }

      id = R.id.item_rl;
      RelativeLayout itemRl = ViewBindings.findChildViewById(rootView, id);
      if (itemRl == null) {
        break missingId;
      }

      id = R.id.iv_event_call;
      ImageView ivEventCall = ViewBindings.findChildViewById(rootView, id);
      if (ivEventCall == null) {
        break missingId;
      }

      id = R.id.reaction_rv;
      // Both RecyclerViews are required like every other child; a layout without either one fails
      // the whole bind.
      RecyclerView reactionRv = ViewBindings.findChildViewById(rootView, id);
      if (reactionRv == null) {
        break missingId;
      }

      id = R.id.right_arrow_iv;
      ImageView rightArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowIv == null) {
        break missingId;
      }

      id = R.id.shop_name_tv;
      GhtkTextView shopNameTv = ViewBindings.findChildViewById(rootView, id);
      if (shopNameTv == null) {
        break missingId;
      }

      id = R.id.time_left_tv;
      GhtkTextView timeLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (timeLeftTv == null) {
        break missingId;
      }

      id = R.id.user_read_msg_rv;
      RecyclerView userReadMsgRv = ViewBindings.findChildViewById(rootView, id);
      if (userReadMsgRv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found. A wrong root type
      // therefore shows up as ClassCastException, not as a missing-view message.
      return new ItemMessCallInBinding((LinearLayout) rootView, actionCallBack, avatarSenderCi,
          bodyContentMessage, bodyViewMessage, bookmarkIv, contentCallMessageOutTv,
          contentTimeMessageOutTv, divider, itemContainerLl, itemRl, ivEventCall, reactionRv,
          rightArrowIv, shopNameTv, timeLeftTv, userReadMsgRv);
    }
    // getResourceName yields the package:type/entry form of the ID, so the message identifies the
    // view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
