/*
 * Wraps the view tree of the conversation main-content layout so that callers reach its 28 child
 * views through typed final fields instead of repeated id lookups. The static inflate methods
 * build the tree from the layout resource and pass it to bind. bind looks up each required child
 * by id under the root. It then either returns a fully populated binding or throws an exception
 * naming the first id it could not find. The private constructor is reached only from bind, so
 * every field of a returned instance refers to a view that was found. getRoot hands out the whole
 * tree for callers to place or return.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.ExpandableLayout;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.RecyclerViewMaxHeight;

import de.hdodenhof.circleimageview.CircleImageView;

public final class InternalFragmentConversationMainContentBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; bind casts the view it
   * receives to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is set once in the constructor from a lookup that bind has
   * already checked for null, so readers need no null checks.
   */
  @NonNull
  public final RelativeLayout actionBackToFirstMess;

  @NonNull
  public final CircleImageView actionBackToFirstMessIv;

  @NonNull
  public final CircleImageView avatarNewMess;

  @NonNull
  public final ImageView collapIv;

  @NonNull
  public final GhtkTextView contentNewMess;

  @NonNull
  public final GhtkTextView currentMsgTimeTv;

  @NonNull
  public final ImageView expandIv;

  @NonNull
  public final ImageView imvLoading;

  @NonNull
  public final RecyclerView listMessage;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final RelativeLayout pinActionLl;

  @NonNull
  public final CardView pinContainerLl;

  @NonNull
  public final GhtkTextView pinCountTv;

  @NonNull
  public final LinearLayout pinMsgCountLl;

  @NonNull
  public final RecyclerViewMaxHeight pinMsgRv;

  @NonNull
  public final LinearLayout pinSenderInforRl;

  @NonNull
  public final ImageView scrollIv;

  @NonNull
  public final ExpandableLayout senderInforLayout;

  @NonNull
  public final LinearLayout senderInforLl;

  @NonNull
  public final GhtkTextView shortPinMsgTv;

  @NonNull
  public final GhtkTextView showPinTv;

  @NonNull
  public final RecyclerView ticketMsgRv;

  @NonNull
  public final TableLayout typingLayout;

  @NonNull
  public final GhtkTextView typingNotiTv;

  @NonNull
  public final ImageView unpinIv;

  @NonNull
  public final GhtkTextView unpinTv;

  @NonNull
  public final GhtkTextView unreadMsgTv;

  @NonNull
  public final CardView viewNewMess;

  /**
   * Private so that bind is the only way to create an instance; taking all 29 views as arguments
   * keeps each field final.
   */
  private InternalFragmentConversationMainContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBackToFirstMess,
      @NonNull CircleImageView actionBackToFirstMessIv, @NonNull CircleImageView avatarNewMess,
      @NonNull ImageView collapIv, @NonNull GhtkTextView contentNewMess,
      @NonNull GhtkTextView currentMsgTimeTv, @NonNull ImageView expandIv,
      @NonNull ImageView imvLoading, @NonNull RecyclerView listMessage,
      @NonNull RelativeLayout mainContent, @NonNull RelativeLayout pinActionLl,
      @NonNull CardView pinContainerLl, @NonNull GhtkTextView pinCountTv,
      @NonNull LinearLayout pinMsgCountLl, @NonNull RecyclerViewMaxHeight pinMsgRv,
      @NonNull LinearLayout pinSenderInforRl, @NonNull ImageView scrollIv,
      @NonNull ExpandableLayout senderInforLayout, @NonNull LinearLayout senderInforLl,
      @NonNull GhtkTextView shortPinMsgTv, @NonNull GhtkTextView showPinTv,
      @NonNull RecyclerView ticketMsgRv, @NonNull TableLayout typingLayout,
      @NonNull GhtkTextView typingNotiTv, @NonNull ImageView unpinIv,
      @NonNull GhtkTextView unpinTv, @NonNull GhtkTextView unreadMsgTv,
      @NonNull CardView viewNewMess) {
    // These are plain stores with no checks. bind passes the views by position, and eight of these
    // parameters are GhtkTextView and five are ImageView. A swapped pair in that call would still
    // compile and bind the wrong view.
    this.rootView = rootView;
    this.actionBackToFirstMess = actionBackToFirstMess;
    this.actionBackToFirstMessIv = actionBackToFirstMessIv;
    this.avatarNewMess = avatarNewMess;
    this.collapIv = collapIv;
    this.contentNewMess = contentNewMess;
    this.currentMsgTimeTv = currentMsgTimeTv;
    this.expandIv = expandIv;
    this.imvLoading = imvLoading;
    this.listMessage = listMessage;
    this.mainContent = mainContent;
    this.pinActionLl = pinActionLl;
    this.pinContainerLl = pinContainerLl;
    this.pinCountTv = pinCountTv;
    this.pinMsgCountLl = pinMsgCountLl;
    this.pinMsgRv = pinMsgRv;
    this.pinSenderInforRl = pinSenderInforRl;
    this.scrollIv = scrollIv;
    this.senderInforLayout = senderInforLayout;
    this.senderInforLl = senderInforLl;
    this.shortPinMsgTv = shortPinMsgTv;
    this.showPinTv = showPinTv;
    this.ticketMsgRv = ticketMsgRv;
    this.typingLayout = typingLayout;
    this.typingNotiTv = typingNotiTv;
    this.unpinIv = unpinIv;
    this.unpinTv = unpinTv;
    this.unreadMsgTv = unreadMsgTv;
    this.viewNewMess = viewNewMess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalFragmentConversationMainContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout params from a parent and left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalFragmentConversationMainContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params for the root,
    // and attaching is done below, so the value handed to bind is the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.internal_fragment_conversation_main_content, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; the
    // root is added before bind runs, so if bind throws the root stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the per-view lookups and throws if the inflated layout lacks any expected id.
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere, as long as it is a RelativeLayout whose children carry
   * all 28 ids.
   */
  @NonNull
  public static InternalFragmentConversationMainContentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Every lookup sets id before searching. A break from any check therefore leaves id naming the
    // view that failed and skips the constructor call at the end of the block.
    missingId: {
      id = R.id.action_back_to_first_mess;
      // The result is typed by the local it is assigned to, so a view with this id but a different
      // class fails here with ClassCastException, not the missing-view exception.
      RelativeLayout actionBackToFirstMess = ViewBindings.findChildViewById(rootView, id);
      if (actionBackToFirstMess == null) {
        break missingId;
      }

      id = R.id.action_back_to_first_mess_iv;
      CircleImageView actionBackToFirstMessIv = ViewBindings.findChildViewById(rootView, id);
      if (actionBackToFirstMessIv == null) {
        break missingId;
      }

      id = R.id.avatar_new_mess;
      CircleImageView avatarNewMess = ViewBindings.findChildViewById(rootView, id);
      if (avatarNewMess == null) {
        break missingId;
      }

      // Example: if the three lookups above succeed and this one returns null, id stays
      // R.id.collap_iv and the block is left. The exception below names collap_iv, and later ids
      // are never searched.
      id = R.id.collap_iv;
      ImageView collapIv = ViewBindings.findChildViewById(rootView, id);
      if (collapIv == null) {
        break missingId;
      }

      id = R.id.content_new_mess;
      GhtkTextView contentNewMess = ViewBindings.findChildViewById(rootView, id);
      if (contentNewMess == null) {
        break missingId;
      }

      id = R.id.current_msg_time_tv;
      GhtkTextView currentMsgTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (currentMsgTimeTv == null) {
        break missingId;
      }

      id = R.id.expand_iv;
      ImageView expandIv = ViewBindings.findChildViewById(rootView, id);
      if (expandIv == null) {
        break missingId;
      }

      id = R.id.imv_loading;
      ImageView imvLoading = ViewBindings.findChildViewById(rootView, id);
      if (imvLoading == null) {
        break missingId;
      }

      id = R.id.list_message;
      RecyclerView listMessage = ViewBindings.findChildViewById(rootView, id);
      if (listMessage == null) {
        break missingId;
      }

      id = R.id.main_content;
      RelativeLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.pin_action_ll;
      RelativeLayout pinActionLl = ViewBindings.findChildViewById(rootView, id);
      if (pinActionLl == null) {
        break missingId;
      }

      id = R.id.pin_container_ll;
      CardView pinContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (pinContainerLl == null) {
        break missingId;
      }

      id = R.id.pin_count_tv;
      GhtkTextView pinCountTv = ViewBindings.findChildViewById(rootView, id);
      if (pinCountTv == null) {
        break missingId;
      }

      id = R.id.pin_msg_count_ll;
      LinearLayout pinMsgCountLl = ViewBindings.findChildViewById(rootView, id);
      if (pinMsgCountLl == null) {
        break missingId;
      }

      id = R.id.pin_msg_rv;
      // The view under pin_msg_rv must be a RecyclerViewMaxHeight, not just any RecyclerView, for
      // this assignment to succeed.
      RecyclerViewMaxHeight pinMsgRv = ViewBindings.findChildViewById(rootView, id);
      if (pinMsgRv == null) {
        break missingId;
      }

      id = R.id.pin_sender_infor_rl;
      LinearLayout pinSenderInforRl = ViewBindings.findChildViewById(rootView, id);
      if (pinSenderInforRl == null) {
        break missingId;
      }

      id = R.id.scroll_iv;
      ImageView scrollIv = ViewBindings.findChildViewById(rootView, id);
      if (scrollIv == null) {
        break missingId;
      }

      id = R.id.sender_infor_layout;
      ExpandableLayout senderInforLayout = ViewBindings.findChildViewById(rootView, id);
      if (senderInforLayout == null) {
        break missingId;
      }

      id = R.id.sender_infor_ll;
      LinearLayout senderInforLl = ViewBindings.findChildViewById(rootView, id);
      if (senderInforLl == null) {
        break missingId;
      }

      id = R.id.short_pin_msg_tv;
      GhtkTextView shortPinMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (shortPinMsgTv == null) {
        break missingId;
      }

      id = R.id.show_pin_tv;
      GhtkTextView showPinTv = ViewBindings.findChildViewById(rootView, id);
      if (showPinTv == null) {
        break missingId;
      }

      id = R.id.ticket_msg_rv;
      RecyclerView ticketMsgRv = ViewBindings.findChildViewById(rootView, id);
      if (ticketMsgRv == null) {
        break missingId;
      }

      id = R.id.typing_layout;
      TableLayout typingLayout = ViewBindings.findChildViewById(rootView, id);
      if (typingLayout == null) {
        break missingId;
      }

      id = R.id.typing_noti_tv;
      GhtkTextView typingNotiTv = ViewBindings.findChildViewById(rootView, id);
      if (typingNotiTv == null) {
        break missingId;
      }

      id = R.id.unpin_iv;
      ImageView unpinIv = ViewBindings.findChildViewById(rootView, id);
      if (unpinIv == null) {
        break missingId;
      }

      id = R.id.unpin_tv;
      GhtkTextView unpinTv = ViewBindings.findChildViewById(rootView, id);
      if (unpinTv == null) {
        break missingId;
      }

      id = R.id.unread_msg_tv;
      GhtkTextView unreadMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadMsgTv == null) {
        break missingId;
      }

      // Last of the 28 checks; control reaches the constructor call only when it passes.
      id = R.id.view_new_mess;
      CardView viewNewMess = ViewBindings.findChildViewById(rootView, id);
      if (viewNewMess == null) {
        break missingId;
      }

      // The cast of rootView runs only after every lookup succeeds, so a root of another type
      // throws ClassCastException rather than the missing-view message.
      return new InternalFragmentConversationMainContentBinding((RelativeLayout) rootView,
          actionBackToFirstMess, actionBackToFirstMessIv, avatarNewMess, collapIv, contentNewMess,
          currentMsgTimeTv, expandIv, imvLoading, listMessage, mainContent, pinActionLl,
          pinContainerLl, pinCountTv, pinMsgCountLl, pinMsgRv, pinSenderInforRl, scrollIv,
          senderInforLayout, senderInforLl, shortPinMsgTv, showPinTv, ticketMsgRv, typingLayout,
          typingNotiTv, unpinIv, unpinTv, unreadMsgTv, viewNewMess);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, for example ending in
    // id/collap_iv when the case traced above occurs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
