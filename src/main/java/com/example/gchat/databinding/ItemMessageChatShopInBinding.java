/*
 * Binds the incoming shop message item layout, a RelativeLayout root with twenty-three required
 * children, to public final fields. The inflate overloads build the layout and pass its root to
 * bind. bind resolves every child by id in a fixed order and then calls the private constructor,
 * which stores the references unchanged. A layout missing any child makes bind throw, naming the
 * first absent id. After construction the fields never change, so a holder can keep one binding
 * per inflated item.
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
import com.bradenex.orderprocess.view.AvatarView;
import com.example.gchat.widgets.FullNameView;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.ScrollingPagerIndicator;

public final class ItemMessageChatShopInBinding implements ViewBinding {
  /**
   * Taken straight from bind's argument rather than looked up by id; getRoot returns it to whoever
   * adds the item to a parent or list.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView avatarSenderCi;

  @NonNull
  public final LinearLayout bodyContainerRl;

  @NonNull
  public final LinearLayout bodyViewMessage;

  @NonNull
  public final ImageView bookmarkIv;

  @NonNull
  public final RecyclerView botActionRv;

  @NonNull
  public final GhtkTextView contentMessageTv;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final RelativeLayout itemContainerRl;

  @NonNull
  public final View lineQuote;

  @NonNull
  public final ScrollingPagerIndicator pagerIndicator2;

  /**
   * Holds the stub itself. Calling inflate() on a ViewStub replaces it in its parent, so this
   * field keeps pointing at the detached stub, and the inflated view has to be taken from
   * inflate()'s return value.
   */
  @NonNull
  public final ViewStub previewLinkMsgViewStub;

  /**
   * Same stub rule as previewLinkMsgViewStub: after inflation this reference no longer sits in the
   * hierarchy.
   */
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
  public final FullNameView shopNameTv;

  @NonNull
  public final LinearLayout shopOrderPreviewLl;

  @NonNull
  public final RecyclerView shopOrderPreviewRv;

  @NonNull
  public final GhtkTextView timeLeftTv;

  @NonNull
  public final GhtkTextView tvMessageChatShopInItmCskh;

  @NonNull
  public final RecyclerView userReadMsgRv;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ItemMessageChatShopInBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView avatarSenderCi, @NonNull LinearLayout bodyContainerRl,
      @NonNull LinearLayout bodyViewMessage, @NonNull ImageView bookmarkIv,
      @NonNull RecyclerView botActionRv, @NonNull GhtkTextView contentMessageTv,
      @NonNull View divider, @NonNull ImageView editIv, @NonNull RelativeLayout itemContainerRl,
      @NonNull View lineQuote, @NonNull ScrollingPagerIndicator pagerIndicator2,
      @NonNull ViewStub previewLinkMsgViewStub, @NonNull ViewStub quoteMsgViewStub,
      @NonNull RecyclerView reactionRv, @NonNull GhtkTextView removeMessageTv,
      @NonNull ImageView rightArrowIv, @NonNull GhtkTextView shopNameCloneTv,
      @NonNull FullNameView shopNameTv, @NonNull LinearLayout shopOrderPreviewLl,
      @NonNull RecyclerView shopOrderPreviewRv, @NonNull GhtkTextView timeLeftTv,
      @NonNull GhtkTextView tvMessageChatShopInItmCskh, @NonNull RecyclerView userReadMsgRv) {
    this.rootView = rootView;
    this.avatarSenderCi = avatarSenderCi;
    this.bodyContainerRl = bodyContainerRl;
    this.bodyViewMessage = bodyViewMessage;
    this.bookmarkIv = bookmarkIv;
    this.botActionRv = botActionRv;
    this.contentMessageTv = contentMessageTv;
    this.divider = divider;
    this.editIv = editIv;
    this.itemContainerRl = itemContainerRl;
    this.lineQuote = lineQuote;
    this.pagerIndicator2 = pagerIndicator2;
    this.previewLinkMsgViewStub = previewLinkMsgViewStub;
    this.quoteMsgViewStub = quoteMsgViewStub;
    this.reactionRv = reactionRv;
    this.removeMessageTv = removeMessageTv;
    this.rightArrowIv = rightArrowIv;
    this.shopNameCloneTv = shopNameCloneTv;
    this.shopNameTv = shopNameTv;
    this.shopOrderPreviewLl = shopOrderPreviewLl;
    this.shopOrderPreviewRv = shopOrderPreviewRv;
    this.timeLeftTv = timeLeftTv;
    this.tvMessageChatShopInItmCskh = tvMessageChatShopInItmCskh;
    this.userReadMsgRv = userReadMsgRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageChatShopInBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no source for layout params, and the root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageChatShopInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the item root instead of parent;
    // attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.item_message_chat_shop_in, parent, false);
    if (attachToParent) {
      // parent is only used here when attachToParent is true, so callers that ask to attach must
      // pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view inflated from another layout fails on its first missing id or on the root cast, so bind
   * must get a root inflated from item_message_chat_shop_in.
   */
  @NonNull
  public static ItemMessageChatShopInBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every null check breaks out of this labeled block to the throw at its end. Reaching the
    // return therefore means all twenty-three lookups succeeded.
    missingId: {
      // Lookups run in this order, and the first miss ends the search. If both the avatar and the
      // divider are absent, only avatar_sender_ci is reported.
      id = R.id.avatar_sender_ci;
      AvatarView avatarSenderCi = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.bookmark_iv;
      ImageView bookmarkIv = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkIv == null) {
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
      RelativeLayout itemContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (itemContainerRl == null) {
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

      // Stubs are found like ordinary views, so each must still be in the hierarchy under rootView
      // when bind runs.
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
      FullNameView shopNameTv = ViewBindings.findChildViewById(rootView, id);
      if (shopNameTv == null) {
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

      id = R.id.time_left_tv;
      GhtkTextView timeLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (timeLeftTv == null) {
        break missingId;
      }

      id = R.id.tvMessageChatShopInItmCskh;
      GhtkTextView tvMessageChatShopInItmCskh = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageChatShopInItmCskh == null) {
        break missingId;
      }

      id = R.id.user_read_msg_rv;
      RecyclerView userReadMsgRv = ViewBindings.findChildViewById(rootView, id);
      if (userReadMsgRv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; a root of another type throws
      // ClassCastException here even when every child was found.
      return new ItemMessageChatShopInBinding((RelativeLayout) rootView, avatarSenderCi,
          bodyContainerRl, bodyViewMessage, bookmarkIv, botActionRv, contentMessageTv, divider,
          editIv, itemContainerRl, lineQuote, pagerIndicator2, previewLinkMsgViewStub,
          quoteMsgViewStub, reactionRv, removeMessageTv, rightArrowIv, shopNameCloneTv, shopNameTv,
          shopOrderPreviewLl, shopOrderPreviewRv, timeLeftTv, tvMessageChatShopInItmCskh,
          userReadMsgRv);
    }
    // id was last set by the failed lookup. A missing reaction list yields a message ending in the
    // full resource name for reaction_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
