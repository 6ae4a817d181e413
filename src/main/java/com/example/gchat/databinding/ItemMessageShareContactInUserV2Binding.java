/*
 * Wraps an inflated item_message_share_contact_in_user_v2 layout, whose root must be a
 * LinearLayout, in an object holding direct references to eighteen of its child views. Callers
 * either go through one of the two inflate methods, both of which end in bind, or pass an already
 * inflated view to bind themselves. bind looks up each required child by id in a fixed order and
 * builds the instance only if every lookup succeeds; otherwise it throws, naming the first id that
 * was not found. Once built, the object keeps only these final view references and hands them out
 * unchanged.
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
import com.example.gchat.widgets.RectAvatarViewCorners;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemMessageShareContactInUserV2Binding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, which the
   * ViewBinding interface requires.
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

  /**
   * Typed as RectAvatarViewCorners here, while ItemMessageShareContactOutBinding types the view
   * with the same id as AvatarView, so code that handles both layouts cannot share one field type.
   */
  @NonNull
  public final RectAvatarViewCorners ivShareContactItmAvatar;

  /**
   * An ImageView in this layout, whereas ItemMessageShareContactOutBinding declares the same id as
   * a GhtkTextView.
   */
  @NonNull
  public final ImageView ivShareContactItmCall;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * This binding sets no adapter on this list, so the caller must attach one before it shows any
   * rows.
   */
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

  /**
   * Declared as a GhtkButton even though the field name begins with tv, so button-specific methods
   * are available without a cast.
   */
  @NonNull
  public final GhtkButton tvShareContactItmChat;

  @NonNull
  public final GhtkButton tvShareContactItmCreateGroup;

  @NonNull
  public final GhtkTextView tvShareContactItmName;

  @NonNull
  public final GhtkTextView tvShareContactItmRole;

  @NonNull
  public final RecyclerView userReadMsgRv;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found and is non-null.
   */
  private ItemMessageShareContactInUserV2Binding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarSenderCi, @NonNull ImageView bookmarkIv, @NonNull View divider,
      @NonNull ImageView ivMessageSelection, @NonNull RectAvatarViewCorners ivShareContactItmAvatar,
      @NonNull ImageView ivShareContactItmCall, @NonNull LinearLayout llContainer,
      @NonNull RecyclerView reactionRv, @NonNull GhtkTextView removeMessageTv,
      @NonNull ImageView rightArrowIv, @NonNull RelativeLayout senderInforRl,
      @NonNull FullNameView shopNameTv, @NonNull GhtkTextView timeLeftTv,
      @NonNull GhtkButton tvShareContactItmChat, @NonNull GhtkButton tvShareContactItmCreateGroup,
      @NonNull GhtkTextView tvShareContactItmName, @NonNull GhtkTextView tvShareContactItmRole,
      @NonNull RecyclerView userReadMsgRv) {
    this.rootView = rootView;
    this.avatarSenderCi = avatarSenderCi;
    this.bookmarkIv = bookmarkIv;
    this.divider = divider;
    this.ivMessageSelection = ivMessageSelection;
    this.ivShareContactItmAvatar = ivShareContactItmAvatar;
    this.ivShareContactItmCall = ivShareContactItmCall;
    this.llContainer = llContainer;
    this.reactionRv = reactionRv;
    this.removeMessageTv = removeMessageTv;
    this.rightArrowIv = rightArrowIv;
    this.senderInforRl = senderInforRl;
    this.shopNameTv = shopNameTv;
    this.timeLeftTv = timeLeftTv;
    this.tvShareContactItmChat = tvShareContactItmChat;
    this.tvShareContactItmCreateGroup = tvShareContactItmCreateGroup;
    this.tvShareContactItmName = tvShareContactItmName;
    this.tvShareContactItmRole = tvShareContactItmRole;
    this.userReadMsgRv = userReadMsgRv;
  }

  /**
   * Returns the same LinearLayout that bind received and cast, so it is the view to add to a
   * parent or hand to a list.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemMessageShareContactInUserV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because parent.addView is then
   * called on it directly.
   */
  @NonNull
  public static ItemMessageShareContactInUserV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build the root's layout params from it, but always with
    // attach set to false, so inflate returns the item root rather than the parent; the attaching
    // step is done by hand below.
    View root = inflater.inflate(R.layout.item_message_share_contact_in_user_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing the exception comes once the root is
    // already in the parent.
    return bind(root);
  }

  /**
   * The success path casts rootView to LinearLayout, so any other root type fails with a
   * ClassCastException even when every child is present.
   */
  @NonNull
  public static ItemMessageShareContactInUserV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup, so a break leaves it holding the id that failed: if
      // avatar_sender_ci is found but bookmark_iv is not, the block exits with id equal to
      // R.id.bookmark_iv and none of the later ids is looked up.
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

      // Kept as a plain View, so only View methods can be used on it without a cast.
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
      RectAvatarViewCorners ivShareContactItmAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivShareContactItmAvatar == null) {
        break missingId;
      }

      id = R.id.iv_share_contact_itm_call;
      ImageView ivShareContactItmCall = ViewBindings.findChildViewById(rootView, id);
      if (ivShareContactItmCall == null) {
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

      id = R.id.tv_share_contact_itm_chat;
      GhtkButton tvShareContactItmChat = ViewBindings.findChildViewById(rootView, id);
      if (tvShareContactItmChat == null) {
        break missingId;
      }

      id = R.id.tv_share_contact_itm_create_group;
      GhtkButton tvShareContactItmCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvShareContactItmCreateGroup == null) {
        break missingId;
      }

      id = R.id.tv_share_contact_itm_name;
      GhtkTextView tvShareContactItmName = ViewBindings.findChildViewById(rootView, id);
      if (tvShareContactItmName == null) {
        break missingId;
      }

      id = R.id.tv_share_contact_itm_role;
      GhtkTextView tvShareContactItmRole = ViewBindings.findChildViewById(rootView, id);
      if (tvShareContactItmRole == null) {
        break missingId;
      }

      id = R.id.user_read_msg_rv;
      RecyclerView userReadMsgRv = ViewBindings.findChildViewById(rootView, id);
      if (userReadMsgRv == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null, which is what lets the
      // constructor's NonNull parameters hold.
      return new ItemMessageShareContactInUserV2Binding((LinearLayout) rootView, avatarSenderCi,
          bookmarkIv, divider, ivMessageSelection, ivShareContactItmAvatar, ivShareContactItmCall,
          llContainer, reactionRv, removeMessageTv, rightArrowIv, senderInforRl, shopNameTv,
          timeLeftTv, tvShareContactItmChat, tvShareContactItmCreateGroup, tvShareContactItmName,
          tvShareContactItmRole, userReadMsgRv);
    }
    // getResourceName turns the numeric id into a package:type/entry string ending in, for
    // example, id/bookmark_iv, so the message shows the layout id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block and a layout that lacks a required view
    // fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
