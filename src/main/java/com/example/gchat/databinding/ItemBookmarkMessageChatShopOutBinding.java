/*
 * View binding for the outgoing chat shop bookmark message row. inflate inflates
 * R.layout.item_bookmark_message_chat_shop_out, optionally adds it to a parent, and then calls
 * bind. bind looks up every child view by id in a fixed order and hands them, with the root, to
 * the private constructor. The first id that is not found stops the lookups, and bind throws an
 * exception naming that id, so a binding that gets built has every field non-null. Unlike the data
 * binding types here, it keeps no dirty state and never rebinds.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemBookmarkMessageChatShopOutBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout; bind casts the supplied view to that type, so any
   * other root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView avatarSenderCi;

  @NonNull
  public final LinearLayout bodyContainerRl;

  @NonNull
  public final LinearLayout bodyViewMessage;

  @NonNull
  public final RecyclerView botActionRv;

  @NonNull
  public final GhtkTextView contentMessageTv;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final LinearLayout itemContainerRl;

  @NonNull
  public final View lineQuote;

  @NonNull
  public final RecyclerView listPreviewOrder;

  /**
   * Both stubs are stored as found at bind time; once a ViewStub is inflated it removes itself
   * from its parent, so the fields keep pointing at a detached stub.
   */
  @NonNull
  public final ViewStub previewLinkMsgViewStub;

  @NonNull
  public final ViewStub quoteMsgViewStub;

  @NonNull
  public final RecyclerView reactionRv;

  @NonNull
  public final GhtkTextView removeMessageTv;

  @NonNull
  public final ImageView rightArrowIv;

  @NonNull
  public final GhtkTextView shopNameCloneTv;

  @NonNull
  public final GhtkTextView shopNameTv;

  @NonNull
  public final GhtkTextView timeLeftTv;

  @NonNull
  public final RecyclerView userReadMsgRv;

  /**
   * Private, so only bind can build an instance, and it does so only after every lookup has
   * returned a view.
   */
  private ItemBookmarkMessageChatShopOutBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView avatarSenderCi, @NonNull LinearLayout bodyContainerRl,
      @NonNull LinearLayout bodyViewMessage, @NonNull RecyclerView botActionRv,
      @NonNull GhtkTextView contentMessageTv, @NonNull View divider, @NonNull ImageView editIv,
      @NonNull LinearLayout itemContainerRl, @NonNull View lineQuote,
      @NonNull RecyclerView listPreviewOrder, @NonNull ViewStub previewLinkMsgViewStub,
      @NonNull ViewStub quoteMsgViewStub, @NonNull RecyclerView reactionRv,
      @NonNull GhtkTextView removeMessageTv, @NonNull ImageView rightArrowIv,
      @NonNull GhtkTextView shopNameCloneTv, @NonNull GhtkTextView shopNameTv,
      @NonNull GhtkTextView timeLeftTv, @NonNull RecyclerView userReadMsgRv) {
    this.rootView = rootView;
    this.avatarSenderCi = avatarSenderCi;
    this.bodyContainerRl = bodyContainerRl;
    this.bodyViewMessage = bodyViewMessage;
    this.botActionRv = botActionRv;
    this.contentMessageTv = contentMessageTv;
    this.divider = divider;
    this.editIv = editIv;
    this.itemContainerRl = itemContainerRl;
    this.lineQuote = lineQuote;
    this.listPreviewOrder = listPreviewOrder;
    this.previewLinkMsgViewStub = previewLinkMsgViewStub;
    this.quoteMsgViewStub = quoteMsgViewStub;
    this.reactionRv = reactionRv;
    this.removeMessageTv = removeMessageTv;
    this.rightArrowIv = rightArrowIv;
    this.shopNameCloneTv = shopNameCloneTv;
    this.shopNameTv = shopNameTv;
    this.timeLeftTv = timeLeftTv;
    this.userReadMsgRv = userReadMsgRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookmarkMessageChatShopOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookmarkMessageChatShopOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off and adds the view afterwards when asked, so bind
    // receives the layout root itself and not the parent; attachToParent true with a null parent
    // throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.item_bookmark_message_chat_shop_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookmarkMessageChatShopOutBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so control falls through
    // to the throw with id left at the missing view. For example, if only body_view_message is
    // absent, the first two lookups succeed, id equals R.id.body_view_message, and the message
    // names that resource.
    missingId: {
      id = R.id.avatar_sender_ci;
      // findChildViewById searches below rootView and returns null if no view carries the id.
      SimpleDraweeView avatarSenderCi = ViewBindings.findChildViewById(rootView, id);
      if (avatarSenderCi == null) {
        break missingId;
      }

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

      id = R.id.bot_action_rv;
      RecyclerView botActionRv = ViewBindings.findChildViewById(rootView, id);
      if (botActionRv == null) {
        break missingId;
      }

      id = R.id.content_message_tv;
      GhtkTextView contentMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (contentMessageTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_iv;
      ImageView editIv = ViewBindings.findChildViewById(rootView, id);
      if (editIv == null) {
        break missingId;
      }

      id = R.id.item_container_rl;
      LinearLayout itemContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (itemContainerRl == null) {
        break missingId;
      }

      id = R.id.line_quote;
      View lineQuote = ViewBindings.findChildViewById(rootView, id);
      if (lineQuote == null) {
        break missingId;
      }

      id = R.id.list_preview_order;
      RecyclerView listPreviewOrder = ViewBindings.findChildViewById(rootView, id);
      if (listPreviewOrder == null) {
        break missingId;
      }

      // Binding a row whose stubs were already inflated reaches the throw here, because an
      // inflated stub is no longer in the tree under this id unless its inflated view reuses it.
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

      id = R.id.right_arrow_iv;
      ImageView rightArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowIv == null) {
        break missingId;
      }

      id = R.id.shop_name_clone_tv;
      GhtkTextView shopNameCloneTv = ViewBindings.findChildViewById(rootView, id);
      if (shopNameCloneTv == null) {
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

      // The root cast happens only after every lookup has succeeded.
      return new ItemBookmarkMessageChatShopOutBinding((RelativeLayout) rootView, avatarSenderCi,
          bodyContainerRl, bodyViewMessage, botActionRv, contentMessageTv, divider, editIv,
          itemContainerRl, lineQuote, listPreviewOrder, previewLinkMsgViewStub, quoteMsgViewStub,
          reactionRv, removeMessageTv, rightArrowIv, shopNameCloneTv, shopNameTv, timeLeftTv,
          userReadMsgRv);
    }
    // getResourceName turns the numeric id into its full resource name for the message; an id with
    // no resource would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
