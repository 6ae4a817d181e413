/*
 * Gives typed access to the eight action rows and the anchor view of the chat-shop bottom action
 * dialog. Either inflate overload builds the view tree from the layout resource, optionally adds
 * it to a parent, and hands the root to bind. bind looks each child up by id in a fixed order and
 * builds the object only when all nine are present; otherwise it throws with the name of the first
 * id not found. getRoot returns the RelativeLayout at the top of the layout.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;

public final class InternalDialogBottomActionChatShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionCopyContentMessage;

  @NonNull
  public final LinearLayout actionCopyMessage;

  @NonNull
  public final LinearLayout actionDeleteMessage;

  @NonNull
  public final LinearLayout actionEditMessage;

  @NonNull
  public final LinearLayout actionForwardMessage;

  @NonNull
  public final LinearLayout actionPinMessage;

  @NonNull
  public final LinearLayout actionQuoteMessage;

  @NonNull
  public final LinearLayout actionReplyMessage;

  /**
   * Typed as a plain View, unlike the LinearLayout action rows, so its lookup below uses View too.
   */
  @NonNull
  public final View anchorView;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null.
   */
  private InternalDialogBottomActionChatShopBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionCopyContentMessage, @NonNull LinearLayout actionCopyMessage,
      @NonNull LinearLayout actionDeleteMessage, @NonNull LinearLayout actionEditMessage,
      @NonNull LinearLayout actionForwardMessage, @NonNull LinearLayout actionPinMessage,
      @NonNull LinearLayout actionQuoteMessage, @NonNull LinearLayout actionReplyMessage,
      @NonNull View anchorView) {
    this.rootView = rootView;
    this.actionCopyContentMessage = actionCopyContentMessage;
    this.actionCopyMessage = actionCopyMessage;
    this.actionDeleteMessage = actionDeleteMessage;
    this.actionEditMessage = actionEditMessage;
    this.actionForwardMessage = actionForwardMessage;
    this.actionPinMessage = actionPinMessage;
    this.actionQuoteMessage = actionQuoteMessage;
    this.actionReplyMessage = actionReplyMessage;
    this.anchorView = anchorView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalDialogBottomActionChatShopBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalDialogBottomActionChatShopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only supplies layout params, and the root is
    // added in a separate step. attachToParent true with a null parent makes parent.addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.internal_dialog_bottom_action_chat_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalDialogBottomActionChatShopBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id in "id".
    int id;
    // Any break skips the return below and falls through to the throw.
    missingId: {
      id = R.id.action_copy_content_message;
      LinearLayout actionCopyContentMessage = ViewBindings.findChildViewById(rootView, id);
      if (actionCopyContentMessage == null) {
        break missingId;
      }

      id = R.id.action_copy_message;
      LinearLayout actionCopyMessage = ViewBindings.findChildViewById(rootView, id);
      if (actionCopyMessage == null) {
        break missingId;
      }

      id = R.id.action_delete_message;
      LinearLayout actionDeleteMessage = ViewBindings.findChildViewById(rootView, id);
      if (actionDeleteMessage == null) {
        break missingId;
      }

      id = R.id.action_edit_message;
      LinearLayout actionEditMessage = ViewBindings.findChildViewById(rootView, id);
      if (actionEditMessage == null) {
        break missingId;
      }

      id = R.id.action_forward_message;
      LinearLayout actionForwardMessage = ViewBindings.findChildViewById(rootView, id);
      if (actionForwardMessage == null) {
        break missingId;
      }

      id = R.id.action_pin_message;
      LinearLayout actionPinMessage = ViewBindings.findChildViewById(rootView, id);
      if (actionPinMessage == null) {
        break missingId;
      }

      id = R.id.action_quote_message;
      LinearLayout actionQuoteMessage = ViewBindings.findChildViewById(rootView, id);
      if (actionQuoteMessage == null) {
        break missingId;
      }

      id = R.id.action_reply_message;
      LinearLayout actionReplyMessage = ViewBindings.findChildViewById(rootView, id);
      if (actionReplyMessage == null) {
        break missingId;
      }

      id = R.id.anchor_view;
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type raises
      // ClassCastException here.
      return new InternalDialogBottomActionChatShopBinding((RelativeLayout) rootView,
          actionCopyContentMessage, actionCopyMessage, actionDeleteMessage, actionEditMessage,
          actionForwardMessage, actionPinMessage, actionQuoteMessage, actionReplyMessage,
          anchorView);
    }
    // If, say, action_edit_message is absent, the four rows before it were found and discarded, id
    // still holds the edit id, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in this exception, never in a null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
