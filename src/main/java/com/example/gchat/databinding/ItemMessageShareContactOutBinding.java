/*
 * Wraps an inflated item_message_share_contact_out layout, whose root must be a LinearLayout,
 * together with thirteen child views found by id. Both inflate methods inflate the layout and then
 * call bind, which is also the entry point for an already inflated view. bind resolves the
 * children in a fixed order and constructs the object only when all of them exist; the first
 * absent id ends the lookups and is reported in the exception. Unlike the two V2 bindings, this
 * one carries the quote views and no role or create-group views.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.AvatarView;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemMessageShareContactOutBinding implements ViewBinding {
  /**
   * Private, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bookmarkIv;

  @NonNull
  public final ImageView ivMessageSelection;

  /**
   * An AvatarView here, while both V2 bindings type the view with this id as
   * RectAvatarViewCorners.
   */
  @NonNull
  public final AvatarView ivShareContactItmAvatar;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * The container quoteDesIv and quoteDesTv are paired with; all three are required, so this
   * layout must contain each of them even when there is nothing to quote.
   */
  @NonNull
  public final LinearLayout quoteDesContainerLl;

  @NonNull
  public final ImageView quoteDesIv;

  @NonNull
  public final GhtkTextView quoteDesTv;

  @NonNull
  public final RecyclerView reactionRv;

  @NonNull
  public final GhtkTextView removeMessageTv;

  /**
   * A GhtkTextView here, whereas both V2 bindings declare the view with this id as an ImageView.
   */
  @NonNull
  public final GhtkTextView tvShareContactItmCall;

  @NonNull
  public final GhtkTextView tvShareContactItmChat;

  @NonNull
  public final GhtkTextView tvShareContactItmName;

  @NonNull
  public final RecyclerView userReadMsgRv;

  /**
   * Only bind calls this, after confirming all thirteen views and the root are non-null.
   */
  private ItemMessageShareContactOutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bookmarkIv, @NonNull ImageView ivMessageSelection,
      @NonNull AvatarView ivShareContactItmAvatar, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout quoteDesContainerLl, @NonNull ImageView quoteDesIv,
      @NonNull GhtkTextView quoteDesTv, @NonNull RecyclerView reactionRv,
      @NonNull GhtkTextView removeMessageTv, @NonNull GhtkTextView tvShareContactItmCall,
      @NonNull GhtkTextView tvShareContactItmChat, @NonNull GhtkTextView tvShareContactItmName,
      @NonNull RecyclerView userReadMsgRv) {
    this.rootView = rootView;
    this.bookmarkIv = bookmarkIv;
    this.ivMessageSelection = ivMessageSelection;
    this.ivShareContactItmAvatar = ivShareContactItmAvatar;
    this.llContainer = llContainer;
    this.quoteDesContainerLl = quoteDesContainerLl;
    this.quoteDesIv = quoteDesIv;
    this.quoteDesTv = quoteDesTv;
    this.reactionRv = reactionRv;
    this.removeMessageTv = removeMessageTv;
    this.tvShareContactItmCall = tvShareContactItmCall;
    this.tvShareContactItmChat = tvShareContactItmChat;
    this.tvShareContactItmName = tvShareContactItmName;
    this.userReadMsgRv = userReadMsgRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root keeps whatever layout params the inflater gives it without
   * a container and stays detached.
   */
  @NonNull
  public static ItemMessageShareContactOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageShareContactOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attach is always false here so the inflater hands
    // back the item root itself, and attaching happens below only on request.
    View root = inflater.inflate(R.layout.item_message_share_contact_out, parent, false);
    // A true flag with a null parent fails here, because addView is called on parent without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because the success path casts it; each child is searched for
   * under rootView by ViewBindings.findChildViewById.
   */
  @NonNull
  public static ItemMessageShareContactOutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup means a break leaves it on the failed one: with bookmark_iv
      // absent, id stays R.id.bookmark_iv and the other twelve lookups are skipped.
      id = R.id.bookmark_iv;
      ImageView bookmarkIv = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkIv == null) {
        break missingId;
      }

      id = R.id.ivMessageSelection;
      ImageView ivMessageSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageSelection == null) {
        break missingId;
      }

      id = R.id.iv_share_contact_itm_avatar;
      AvatarView ivShareContactItmAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivShareContactItmAvatar == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.quote_des_container_ll;
      LinearLayout quoteDesContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (quoteDesContainerLl == null) {
        break missingId;
      }

      id = R.id.quote_des_iv;
      ImageView quoteDesIv = ViewBindings.findChildViewById(rootView, id);
      if (quoteDesIv == null) {
        break missingId;
      }

      id = R.id.quote_des_tv;
      GhtkTextView quoteDesTv = ViewBindings.findChildViewById(rootView, id);
      if (quoteDesTv == null) {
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

      id = R.id.tv_share_contact_itm_call;
      GhtkTextView tvShareContactItmCall = ViewBindings.findChildViewById(rootView, id);
      if (tvShareContactItmCall == null) {
        break missingId;
      }

      id = R.id.tv_share_contact_itm_chat;
      GhtkTextView tvShareContactItmChat = ViewBindings.findChildViewById(rootView, id);
      if (tvShareContactItmChat == null) {
        break missingId;
      }

      id = R.id.tv_share_contact_itm_name;
      GhtkTextView tvShareContactItmName = ViewBindings.findChildViewById(rootView, id);
      if (tvShareContactItmName == null) {
        break missingId;
      }

      id = R.id.user_read_msg_rv;
      RecyclerView userReadMsgRv = ViewBindings.findChildViewById(rootView, id);
      if (userReadMsgRv == null) {
        break missingId;
      }

      // Runs only after every lookup has found its view, so no field of the new object is null.
      return new ItemMessageShareContactOutBinding((LinearLayout) rootView, bookmarkIv,
          ivMessageSelection, ivShareContactItmAvatar, llContainer, quoteDesContainerLl, quoteDesIv,
          quoteDesTv, reactionRv, removeMessageTv, tvShareContactItmCall, tvShareContactItmChat,
          tvShareContactItmName, userReadMsgRv);
    }
    // Converts the failing numeric id to its resource name, so the message reads as a layout id
    // such as one ending in id/quote_des_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout that does not match this binding surfaces as a crash in bind rather
    // than as a value the caller must test.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
