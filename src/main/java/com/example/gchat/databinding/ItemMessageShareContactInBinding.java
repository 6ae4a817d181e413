/*
 * Binds the item_message_share_contact_in layout: inflate builds the view tree and passes its root
 * to bind, which finds each required child by ID and hands them all to the private constructor,
 * which only stores them. Callers then reach views through final fields instead of repeated
 * lookups. An instance exists only once bind has found every child; otherwise bind throws, so no
 * field of a built instance is null.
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
import com.example.gchat.widgets.FullNameView;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing which layout it holds.
 */
public final class ItemMessageShareContactInBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; it is typed
   * LinearLayout because bind casts the view it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarSenderCi;

  @NonNull
  public final ImageView bookmarkIv;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivMessageSelection;

  @NonNull
  public final AvatarView ivShareContactItmAvatar;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView reactionRv;

  @NonNull
  public final GhtkTextView removeMessageTv;

  @NonNull
  public final ImageView rightArrowIv;

  @NonNull
  public final RelativeLayout senderInforRl;

  @NonNull
  public final FullNameView shopNameTv;

  @NonNull
  public final GhtkTextView timeLeftTv;

  @NonNull
  public final GhtkTextView tvShareContactItmCall;

  @NonNull
  public final GhtkTextView tvShareContactItmChat;

  @NonNull
  public final GhtkTextView tvShareContactItmName;

  @NonNull
  public final RecyclerView userReadMsgRv;

  /**
   * Private, so every instance comes from bind after all sixteen child lookups have succeeded; the
   * constructor itself does no checks.
   */
  private ItemMessageShareContactInBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarSenderCi, @NonNull ImageView bookmarkIv, @NonNull View divider,
      @NonNull ImageView ivMessageSelection, @NonNull AvatarView ivShareContactItmAvatar,
      @NonNull LinearLayout llContainer, @NonNull RecyclerView reactionRv,
      @NonNull GhtkTextView removeMessageTv, @NonNull ImageView rightArrowIv,
      @NonNull RelativeLayout senderInforRl, @NonNull FullNameView shopNameTv,
      @NonNull GhtkTextView timeLeftTv, @NonNull GhtkTextView tvShareContactItmCall,
      @NonNull GhtkTextView tvShareContactItmChat, @NonNull GhtkTextView tvShareContactItmName,
      @NonNull RecyclerView userReadMsgRv) {
    this.rootView = rootView;
    this.avatarSenderCi = avatarSenderCi;
    this.bookmarkIv = bookmarkIv;
    this.divider = divider;
    this.ivMessageSelection = ivMessageSelection;
    this.ivShareContactItmAvatar = ivShareContactItmAvatar;
    this.llContainer = llContainer;
    this.reactionRv = reactionRv;
    this.removeMessageTv = removeMessageTv;
    this.rightArrowIv = rightArrowIv;
    this.senderInforRl = senderInforRl;
    this.shopNameTv = shopNameTv;
    this.timeLeftTv = timeLeftTv;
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

  @NonNull
  public static ItemMessageShareContactInBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* XML attributes are not turned into layout parameters;
    // use the three-argument form when the view will sit in a RecyclerView or other container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageShareContactInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, but still passes parent so the root gets layout
    // parameters matching that parent; attaching by hand afterwards keeps bind working on the
    // layout's own root rather than on the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.item_message_share_contact_in, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageShareContactInBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break jumps past the constructor call with id still holding the ID that failed; the code
    // after this block runs only through such a break, because the block ends in a return.
    missingId: {
      id = R.id.avatar_sender_ci;
      AvatarView avatarSenderCi = ViewBindings.findChildViewById(rootView, id);
      if (avatarSenderCi == null) {
        break missingId;
      }

      id = R.id.bookmark_iv;
      ImageView bookmarkIv = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkIv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.sender_infor_rl;
      RelativeLayout senderInforRl = ViewBindings.findChildViewById(rootView, id);
      if (senderInforRl == null) {
        break missingId;
      }

      id = R.id.shop_name_tv;
      FullNameView shopNameTv = ViewBindings.findChildViewById(rootView, id);
      if (shopNameTv == null) {
        break missingId;
      }

      id = R.id.time_left_tv;
      GhtkTextView timeLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (timeLeftTv == null) {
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

      // The cast requires the given view to be a LinearLayout; any other root type throws
      // ClassCastException here, after every child lookup has succeeded.
      return new ItemMessageShareContactInBinding((LinearLayout) rootView, avatarSenderCi,
          bookmarkIv, divider, ivMessageSelection, ivShareContactItmAvatar, llContainer, reactionRv,
          removeMessageTv, rightArrowIv, senderInforRl, shopNameTv, timeLeftTv,
          tvShareContactItmCall, tvShareContactItmChat, tvShareContactItmName, userReadMsgRv);
    }
    // Turns the numeric ID into its full resource name. For example, if avatar_sender_ci is found
    // but bookmark_iv is not, id is left at R.id.bookmark_iv and the message ends with the app
    // package followed by ":id/bookmark_iv". The local String can share the label's name because
    // labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
