/*
 * Gives typed access to eight required views of the item_mess_call_out layout, whose root is a
 * RelativeLayout. inflate feeds bind, which resolves the children by ID in field order. It then
 * either hands them to the private constructor or throws NullPointerException naming the first
 * missing ID. Several IDs match those in item_mess_call_in, such as action_call_back and
 * reaction_rv. This class binds only its own eight and none of the avatar, shop name or divider
 * views.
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
import com.bradenex.ui.views.GhtkTextView;

public final class ItemMessCallOutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GhtkTextView actionCallBack;

  @NonNull
  public final LinearLayout bodyViewMessage;

  @NonNull
  public final ImageView bookmarkIv;

  @NonNull
  public final GhtkTextView contentCallMessageOutTv;

  @NonNull
  public final GhtkTextView contentTimeMessageOutTv;

  @NonNull
  public final ImageView ivEventCall;

  @NonNull
  public final RecyclerView reactionRv;

  /**
   * As with reaction_rv, only the reference is held; the binding configures neither RecyclerView.
   */
  @NonNull
  public final RecyclerView userReadMsgRv;

  private ItemMessCallOutBinding(@NonNull RelativeLayout rootView,
      @NonNull GhtkTextView actionCallBack, @NonNull LinearLayout bodyViewMessage,
      @NonNull ImageView bookmarkIv, @NonNull GhtkTextView contentCallMessageOutTv,
      @NonNull GhtkTextView contentTimeMessageOutTv, @NonNull ImageView ivEventCall,
      @NonNull RecyclerView reactionRv, @NonNull RecyclerView userReadMsgRv) {
    this.rootView = rootView;
    this.actionCallBack = actionCallBack;
    this.bodyViewMessage = bodyViewMessage;
    this.bookmarkIv = bookmarkIv;
    this.contentCallMessageOutTv = contentCallMessageOutTv;
    this.contentTimeMessageOutTv = contentTimeMessageOutTv;
    this.ivEventCall = ivEventCall;
    this.reactionRv = reactionRv;
    this.userReadMsgRv = userReadMsgRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout because bind casts the root to that class.
    return rootView;
  }

  @NonNull
  public static ItemMessCallOutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessCallOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the item root as the return value. Attaching afterwards when
    // attachToParent is true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mess_call_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessCallOutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out so its ID can be reported.
    int id;
    // id holds the lookup that failed, so a layout missing only user_read_msg_rv passes seven
    // lookups and reports that ID last.
    missingId: {
      id = R.id.action_call_back;
      // The GhtkTextView cast happens on assignment, so a view of another class with this ID
      // throws ClassCastException, not the missing-view error.
      GhtkTextView actionCallBack = ViewBindings.findChildViewById(rootView, id);
      if (actionCallBack == null) {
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

      id = R.id.iv_event_call;
      ImageView ivEventCall = ViewBindings.findChildViewById(rootView, id);
      if (ivEventCall == null) {
        break missingId;
      }

      id = R.id.reaction_rv;
      RecyclerView reactionRv = ViewBindings.findChildViewById(rootView, id);
      if (reactionRv == null) {
        break missingId;
      }

      id = R.id.user_read_msg_rv;
      RecyclerView userReadMsgRv = ViewBindings.findChildViewById(rootView, id);
      if (userReadMsgRv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast even when all eight children were
      // found.
      return new ItemMessCallOutBinding((RelativeLayout) rootView, actionCallBack, bodyViewMessage,
          bookmarkIv, contentCallMessageOutTv, contentTimeMessageOutTv, ivEventCall, reactionRv,
          userReadMsgRv);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
