/*
 * Binds the outgoing shop message item layout to public final fields. Unlike the incoming item,
 * its root is a LinearLayout, and it has no avatar, shop name, bot action or divider views.
 * inflate builds the layout and passes the root to bind. bind resolves sixteen children by id in a
 * fixed order and stops at the first missing one with an exception naming it. Otherwise it hands
 * them to the private constructor, which stores them unchanged.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.ScrollingPagerIndicator;

public final class ItemMessageChatShopOutBinding implements ViewBinding {
  /**
   * Comes from bind's argument cast to LinearLayout. getRoot returns it, so callers get the
   * concrete layout type without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bodyContainerRl;

  @NonNull
  public final LinearLayout bodyViewMessage;

  @NonNull
  public final ImageView bookmarkIv;

  @NonNull
  public final GhtkTextView contentMessageTv;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final View lineQuote;

  @NonNull
  public final ScrollingPagerIndicator pagerIndicator2;

  /**
   * References the stub, not its content. ViewStub.inflate() removes the stub from its parent, so
   * the inflated view must be taken from that call's return value.
   */
  @NonNull
  public final ViewStub previewLinkMsgViewStub;

  /**
   * Same as previewLinkMsgViewStub: once inflated, this field points at a stub that is no longer
   * in the hierarchy.
   */
  @NonNull
  public final ViewStub quoteMsgViewStub;

  @NonNull
  public final RecyclerView reactionRv;

  @NonNull
  public final GhtkTextView removeMessageTv;

  @NonNull
  public final LinearLayout shopOrderPreviewLl;

  @NonNull
  public final RecyclerView shopOrderPreviewRv;

  @NonNull
  public final GhtkTextView timeLeftOutCloneTv;

  @NonNull
  public final GhtkTextView timeLeftOutTv;

  @NonNull
  public final RecyclerView userReadMsgRv;

  /**
   * Private, so bind is the only path to an instance, and it passes only non-null views.
   */
  private ItemMessageChatShopOutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bodyContainerRl, @NonNull LinearLayout bodyViewMessage,
      @NonNull ImageView bookmarkIv, @NonNull GhtkTextView contentMessageTv,
      @NonNull ImageView editIv, @NonNull View lineQuote,
      @NonNull ScrollingPagerIndicator pagerIndicator2,
      @NonNull ViewStub previewLinkMsgViewStub, @NonNull ViewStub quoteMsgViewStub,
      @NonNull RecyclerView reactionRv, @NonNull GhtkTextView removeMessageTv,
      @NonNull LinearLayout shopOrderPreviewLl, @NonNull RecyclerView shopOrderPreviewRv,
      @NonNull GhtkTextView timeLeftOutCloneTv, @NonNull GhtkTextView timeLeftOutTv,
      @NonNull RecyclerView userReadMsgRv) {
    this.rootView = rootView;
    this.bodyContainerRl = bodyContainerRl;
    this.bodyViewMessage = bodyViewMessage;
    this.bookmarkIv = bookmarkIv;
    this.contentMessageTv = contentMessageTv;
    this.editIv = editIv;
    this.lineQuote = lineQuote;
    this.pagerIndicator2 = pagerIndicator2;
    this.previewLinkMsgViewStub = previewLinkMsgViewStub;
    this.quoteMsgViewStub = quoteMsgViewStub;
    this.reactionRv = reactionRv;
    this.removeMessageTv = removeMessageTv;
    this.shopOrderPreviewLl = shopOrderPreviewLl;
    this.shopOrderPreviewRv = shopOrderPreviewRv;
    this.timeLeftOutCloneTv = timeLeftOutCloneTv;
    this.timeLeftOutTv = timeLeftOutTv;
    this.userReadMsgRv = userReadMsgRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageChatShopOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageChatShopOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the returned view is the item root, not parent; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_message_chat_shop_out, parent, false);
    if (attachToParent) {
      // This is the only place parent must be non-null, since it is used only when attaching was
      // requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageChatShopOutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each null check jumps past the return to the throw. id keeps the resource that was being
    // resolved when the jump happened.
    missingId: {
      // The order of lookups decides which id is reported. If both edit_iv and reaction_rv are
      // absent, the exception names edit_iv, because it is checked first.
      id = R.id.body_container_rl;
      LinearLayout bodyContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (bodyContainerRl == null) {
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

      id = R.id.content_message_tv;
      GhtkTextView contentMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (contentMessageTv == null) {
        break missingId;
      }

      id = R.id.edit_iv;
      ImageView editIv = ViewBindings.findChildViewById(rootView, id);
      if (editIv == null) {
        break missingId;
      }

      id = R.id.line_quote;
      View lineQuote = ViewBindings.findChildViewById(rootView, id);
      if (lineQuote == null) {
        break missingId;
      }

      id = R.id.pager_indicator2;
      ScrollingPagerIndicator pagerIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator2 == null) {
        break missingId;
      }

      // Stubs are looked up like any other child, so both must still be un-inflated children of
      // rootView when bind runs.
      id = R.id.preview_link_msg_view_stub;
      ViewStub previewLinkMsgViewStub = ViewBindings.findChildViewById(rootView, id);
      if (previewLinkMsgViewStub == null) {
        break missingId;
      }

      id = R.id.quote_msg_view_stub;
      ViewStub quoteMsgViewStub = ViewBindings.findChildViewById(rootView, id);
      if (quoteMsgViewStub == null) {
        break missingId;
      }

      id = R.id.reaction_rv;
      RecyclerView reactionRv = ViewBindings.findChildViewById(rootView, id);
      if (reactionRv == null) {
        break missingId;
      }

      id = R.id.remove_message_tv;
      GhtkTextView removeMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (removeMessageTv == null) {
        break missingId;
      }

      id = R.id.shop_order_preview_ll;
      LinearLayout shopOrderPreviewLl = ViewBindings.findChildViewById(rootView, id);
      if (shopOrderPreviewLl == null) {
        break missingId;
      }

      id = R.id.shop_order_preview_rv;
      RecyclerView shopOrderPreviewRv = ViewBindings.findChildViewById(rootView, id);
      if (shopOrderPreviewRv == null) {
        break missingId;
      }

      id = R.id.time_left_out_clone_tv;
      GhtkTextView timeLeftOutCloneTv = ViewBindings.findChildViewById(rootView, id);
      if (timeLeftOutCloneTv == null) {
        break missingId;
      }

      id = R.id.time_left_out_tv;
      GhtkTextView timeLeftOutTv = ViewBindings.findChildViewById(rootView, id);
      if (timeLeftOutTv == null) {
        break missingId;
      }

      id = R.id.user_read_msg_rv;
      RecyclerView userReadMsgRv = ViewBindings.findChildViewById(rootView, id);
      if (userReadMsgRv == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new ItemMessageChatShopOutBinding((LinearLayout) rootView, bodyContainerRl,
          bodyViewMessage, bookmarkIv, contentMessageTv, editIv, lineQuote, pagerIndicator2,
          previewLinkMsgViewStub, quoteMsgViewStub, reactionRv, removeMessageTv, shopOrderPreviewLl,
          shopOrderPreviewRv, timeLeftOutCloneTv, timeLeftOutTv, userReadMsgRv);
    }
    // Turns the numeric id into its resource name. If only the list is absent, the message ends
    // with the name for user_read_msg_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
