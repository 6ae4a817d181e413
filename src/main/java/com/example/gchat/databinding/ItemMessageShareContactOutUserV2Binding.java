/*
 * Wraps an inflated item_message_share_contact_out_user_v2 layout, whose root must be a
 * LinearLayout, together with fifteen child views found by id. Both inflate methods inflate the
 * layout and then delegate to bind, which can also be called on a view inflated elsewhere. bind
 * resolves the children one by one in a fixed order and builds the instance only when all are
 * present; otherwise it throws with the resource name of the first missing id. It combines the
 * quote views of ItemMessageShareContactOutBinding with the button, role and image-typed call
 * views of ItemMessageShareContactInUserV2Binding.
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
import com.example.gchat.widgets.RectAvatarViewCorners;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemMessageShareContactOutUserV2Binding implements ViewBinding {
  /**
   * Private and returned only by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bookmarkIv;

  @NonNull
  public final ImageView ivMessageSelection;

  /**
   * RectAvatarViewCorners, matching the in-direction V2 binding rather than the AvatarView used by
   * ItemMessageShareContactOutBinding.
   */
  @NonNull
  public final RectAvatarViewCorners ivShareContactItmAvatar;

  /**
   * An ImageView, unlike the GhtkTextView that ItemMessageShareContactOutBinding binds to the same
   * id.
   */
  @NonNull
  public final ImageView ivShareContactItmCall;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Required like its image and text children, so the layout must include the quote views even
   * when nothing is quoted.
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
   * Declared as GhtkButton although the name starts with tv, the same as in the in-direction V2
   * binding, while ItemMessageShareContactOutBinding types its chat view as GhtkTextView.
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
   * Private, so bind is the only way in, and it passes a value for each parameter only after
   * checking it is non-null.
   */
  private ItemMessageShareContactOutUserV2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView bookmarkIv, @NonNull ImageView ivMessageSelection,
      @NonNull RectAvatarViewCorners ivShareContactItmAvatar,
      @NonNull ImageView ivShareContactItmCall, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout quoteDesContainerLl, @NonNull ImageView quoteDesIv,
      @NonNull GhtkTextView quoteDesTv, @NonNull RecyclerView reactionRv,
      @NonNull GhtkTextView removeMessageTv, @NonNull GhtkButton tvShareContactItmChat,
      @NonNull GhtkButton tvShareContactItmCreateGroup, @NonNull GhtkTextView tvShareContactItmName,
      @NonNull GhtkTextView tvShareContactItmRole, @NonNull RecyclerView userReadMsgRv) {
    this.rootView = rootView;
    this.bookmarkIv = bookmarkIv;
    this.ivMessageSelection = ivMessageSelection;
    this.ivShareContactItmAvatar = ivShareContactItmAvatar;
    this.ivShareContactItmCall = ivShareContactItmCall;
    this.llContainer = llContainer;
    this.quoteDesContainerLl = quoteDesContainerLl;
    this.quoteDesIv = quoteDesIv;
    this.quoteDesTv = quoteDesTv;
    this.reactionRv = reactionRv;
    this.removeMessageTv = removeMessageTv;
    this.tvShareContactItmChat = tvShareContactItmChat;
    this.tvShareContactItmCreateGroup = tvShareContactItmCreateGroup;
    this.tvShareContactItmName = tvShareContactItmName;
    this.tvShareContactItmRole = tvShareContactItmRole;
    this.userReadMsgRv = userReadMsgRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no container-derived layout
   * params.
   */
  @NonNull
  public static ItemMessageShareContactOutUserV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageShareContactOutUserV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only so the inflater can derive layout params; attach is always false so the
    // returned view is the item root, which is added to parent below only when requested.
    View root = inflater.inflate(R.layout.item_message_share_contact_out_user_v2, parent, false);
    // A true flag needs a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, since the success path casts it; children are searched for
   * beneath it with ViewBindings.findChildViewById.
   */
  @NonNull
  public static ItemMessageShareContactOutUserV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break exits with the failing one: if bookmark_iv is
      // found but iv_share_contact_itm_avatar is not, the third assignment is the last one made
      // and that id is reported.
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

      // Reached only when all fifteen lookups succeeded, so every field of the result is non-null.
      return new ItemMessageShareContactOutUserV2Binding((LinearLayout) rootView, bookmarkIv,
          ivMessageSelection, ivShareContactItmAvatar, ivShareContactItmCall, llContainer,
          quoteDesContainerLl, quoteDesIv, quoteDesTv, reactionRv, removeMessageTv,
          tvShareContactItmChat, tvShareContactItmCreateGroup, tvShareContactItmName,
          tvShareContactItmRole, userReadMsgRv);
    }
    // getResourceName maps the numeric id to its package:type/entry name, giving a message that
    // names the missing layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no handler and a layout without one of these views fails in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
