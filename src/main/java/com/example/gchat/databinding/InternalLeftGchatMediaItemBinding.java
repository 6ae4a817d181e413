/*
 * Wraps the inflated media message item layout so callers use typed fields instead of repeated id
 * lookups. `inflate` turns R.layout.internal_left_gchat_media_item into a view tree and passes its
 * root to `bind`, which is the only place instances are built. `bind` searches for every required
 * child id in a fixed order and either returns an instance with all fields filled or throws on the
 * first id it cannot find. The child found under audio_container_view is wrapped in its own
 * `InternalMediaAudioItemInBinding`, so that child's views are reached through the nested object.
 * All fields are final and set once, so an instance always describes the single view tree it was
 * bound to.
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
import com.bradenex.ui.views.roundimageview.RoundedImageView;

public final class InternalLeftGchatMediaItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through `getRoot`, typed as `RelativeLayout` because `bind` casts the
   * supplied root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout attachmentContainerLl;

  /**
   * A nested binding object, not a View. `bind` creates it from the child with id
   * audio_container_view as soon as that child is found.
   */
  @NonNull
  public final InternalMediaAudioItemInBinding audioContainerView;

  @NonNull
  public final AvatarView avatarSenderCi;

  @NonNull
  public final ImageView bookmarkIv;

  @NonNull
  public final LinearLayout containerLl;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView emotionIv;

  @NonNull
  public final RoundedImageView errorIv;

  @NonNull
  public final RecyclerView imgMsgRv;

  @NonNull
  public final RelativeLayout itemContainerRl;

  @NonNull
  public final LinearLayout itemMsgContainerLl;

  @NonNull
  public final RecyclerView listAttachment;

  @NonNull
  public final RelativeLayout mediaContainerRl;

  @NonNull
  public final ImageView mediaEditIv;

  @NonNull
  public final LinearLayout mediaGroupRl;

  @NonNull
  public final RelativeLayout mediaMessageContainer;

  @NonNull
  public final LinearLayout mediaMessageContentContainer;

  @NonNull
  public final GhtkTextView mediaMessageContentTv;

  @NonNull
  public final RoundedImageView oneImageIv;

  @NonNull
  public final View quoteBgView;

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

  @NonNull
  public final ImageView rightArrowIv;

  @NonNull
  public final RelativeLayout senderInforRl;

  @NonNull
  public final FullNameView shopNameTv;

  @NonNull
  public final GhtkTextView timeLeftTv;

  @NonNull
  public final GhtkTextView tvMessageChatShopInItmCskh;

  @NonNull
  public final RecyclerView userReadMsgRv;

  private InternalLeftGchatMediaItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout attachmentContainerLl,
      @NonNull InternalMediaAudioItemInBinding audioContainerView,
      @NonNull AvatarView avatarSenderCi, @NonNull ImageView bookmarkIv,
      @NonNull LinearLayout containerLl, @NonNull View divider, @NonNull ImageView emotionIv,
      @NonNull RoundedImageView errorIv, @NonNull RecyclerView imgMsgRv,
      @NonNull RelativeLayout itemContainerRl, @NonNull LinearLayout itemMsgContainerLl,
      @NonNull RecyclerView listAttachment, @NonNull RelativeLayout mediaContainerRl,
      @NonNull ImageView mediaEditIv, @NonNull LinearLayout mediaGroupRl,
      @NonNull RelativeLayout mediaMessageContainer,
      @NonNull LinearLayout mediaMessageContentContainer,
      @NonNull GhtkTextView mediaMessageContentTv, @NonNull RoundedImageView oneImageIv,
      @NonNull View quoteBgView, @NonNull LinearLayout quoteDesContainerLl,
      @NonNull ImageView quoteDesIv, @NonNull GhtkTextView quoteDesTv,
      @NonNull RecyclerView reactionRv, @NonNull GhtkTextView removeMessageTv,
      @NonNull ImageView rightArrowIv, @NonNull RelativeLayout senderInforRl,
      @NonNull FullNameView shopNameTv, @NonNull GhtkTextView timeLeftTv,
      @NonNull GhtkTextView tvMessageChatShopInItmCskh, @NonNull RecyclerView userReadMsgRv) {
    this.rootView = rootView;
    this.attachmentContainerLl = attachmentContainerLl;
    this.audioContainerView = audioContainerView;
    this.avatarSenderCi = avatarSenderCi;
    this.bookmarkIv = bookmarkIv;
    this.containerLl = containerLl;
    this.divider = divider;
    this.emotionIv = emotionIv;
    this.errorIv = errorIv;
    this.imgMsgRv = imgMsgRv;
    this.itemContainerRl = itemContainerRl;
    this.itemMsgContainerLl = itemMsgContainerLl;
    this.listAttachment = listAttachment;
    this.mediaContainerRl = mediaContainerRl;
    this.mediaEditIv = mediaEditIv;
    this.mediaGroupRl = mediaGroupRl;
    this.mediaMessageContainer = mediaMessageContainer;
    this.mediaMessageContentContainer = mediaMessageContentContainer;
    this.mediaMessageContentTv = mediaMessageContentTv;
    this.oneImageIv = oneImageIv;
    this.quoteBgView = quoteBgView;
    this.quoteDesContainerLl = quoteDesContainerLl;
    this.quoteDesIv = quoteDesIv;
    this.quoteDesTv = quoteDesTv;
    this.reactionRv = reactionRv;
    this.removeMessageTv = removeMessageTv;
    this.rightArrowIv = rightArrowIv;
    this.senderInforRl = senderInforRl;
    this.shopNameTv = shopNameTv;
    this.timeLeftTv = timeLeftTv;
    this.tvMessageChatShopInItmCskh = tvMessageChatShopInItmCskh;
    this.userReadMsgRv = userReadMsgRv;
  }

  /**
   * Returns the outermost layout. Every other field was found by searching below this view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to produce LayoutParams from,
   * so they are dropped. Inside a list or other container, use the three-argument form with the
   * real parent.
   */
  @NonNull
  public static InternalLeftGchatMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalLeftGchatMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, `LayoutInflater` would return the parent
    // instead of the new root, and `bind` would then search from the wrong view. The parent
    // argument is still passed so the root gets LayoutParams that match it.
    View root = inflater.inflate(R.layout.internal_left_gchat_media_item, parent, false);
    // Attaching needs a non-null parent. Passing null with attachToParent true makes `addView`
    // throw NullPointerException after the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing view whose subtree holds these ids, such as a row view inflated
   * elsewhere. It searches only below rootView, and every listed child is required.
   */
  @NonNull
  public static InternalLeftGchatMediaItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported below.
    int id;
    // Each step stores the id in `id` before searching, so a `break` leaves the block with `id`
    // naming the view that was missing. The success path returns from inside the block, so the
    // lines after it run only on failure.
    missingId: {
      id = R.id.attachment_container_ll;
      LinearLayout attachmentContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainerLl == null) {
        break missingId;
      }

      id = R.id.audio_container_view;
      View audioContainerView = ViewBindings.findChildViewById(rootView, id);
      if (audioContainerView == null) {
        break missingId;
      }
      // The nested binding is built right away, before the remaining lookups. If a later id turns
      // out to be missing, this object is discarded along with everything found so far.
      InternalMediaAudioItemInBinding binding_audioContainerView = InternalMediaAudioItemInBinding.bind(audioContainerView);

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

      id = R.id.container_ll;
      LinearLayout containerLl = ViewBindings.findChildViewById(rootView, id);
      if (containerLl == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emotion_iv;
      ImageView emotionIv = ViewBindings.findChildViewById(rootView, id);
      if (emotionIv == null) {
        break missingId;
      }

      id = R.id.error_iv;
      RoundedImageView errorIv = ViewBindings.findChildViewById(rootView, id);
      if (errorIv == null) {
        break missingId;
      }

      id = R.id.img_msg_rv;
      RecyclerView imgMsgRv = ViewBindings.findChildViewById(rootView, id);
      if (imgMsgRv == null) {
        break missingId;
      }

      id = R.id.item_container_rl;
      RelativeLayout itemContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (itemContainerRl == null) {
        break missingId;
      }

      id = R.id.item_msg_container_ll;
      LinearLayout itemMsgContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgContainerLl == null) {
        break missingId;
      }

      id = R.id.list_attachment;
      RecyclerView listAttachment = ViewBindings.findChildViewById(rootView, id);
      if (listAttachment == null) {
        break missingId;
      }

      id = R.id.media_container_rl;
      RelativeLayout mediaContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainerRl == null) {
        break missingId;
      }

      id = R.id.media_edit_iv;
      ImageView mediaEditIv = ViewBindings.findChildViewById(rootView, id);
      if (mediaEditIv == null) {
        break missingId;
      }

      id = R.id.media_group_rl;
      LinearLayout mediaGroupRl = ViewBindings.findChildViewById(rootView, id);
      if (mediaGroupRl == null) {
        break missingId;
      }

      id = R.id.media_message_container;
      RelativeLayout mediaMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaMessageContainer == null) {
        break missingId;
      }

      id = R.id.media_message_content_container;
      LinearLayout mediaMessageContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaMessageContentContainer == null) {
        break missingId;
      }

      id = R.id.media_message_content_tv;
      GhtkTextView mediaMessageContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mediaMessageContentTv == null) {
        break missingId;
      }

      id = R.id.one_image_iv;
      RoundedImageView oneImageIv = ViewBindings.findChildViewById(rootView, id);
      if (oneImageIv == null) {
        break missingId;
      }

      id = R.id.quote_bg_view;
      View quoteBgView = ViewBindings.findChildViewById(rootView, id);
      if (quoteBgView == null) {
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

      // This resource id is written in camelCase, unlike the snake_case ids around it, so the
      // field name copies it exactly rather than being converted. Renaming the id in the layout
      // changes this R.id reference.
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

      // Reached only when all 31 child lookups succeeded. The cast requires rootView to be a
      // RelativeLayout; any other root type throws ClassCastException here instead of the
      // missing-view error.
      return new InternalLeftGchatMediaItemBinding((RelativeLayout) rootView, attachmentContainerLl,
          binding_audioContainerView, avatarSenderCi, bookmarkIv, containerLl, divider, emotionIv,
          errorIv, imgMsgRv, itemContainerRl, itemMsgContainerLl, listAttachment, mediaContainerRl,
          mediaEditIv, mediaGroupRl, mediaMessageContainer, mediaMessageContentContainer,
          mediaMessageContentTv, oneImageIv, quoteBgView, quoteDesContainerLl, quoteDesIv,
          quoteDesTv, reactionRv, removeMessageTv, rightArrowIv, senderInforRl, shopNameTv,
          timeLeftTv, tvMessageChatShopInItmCskh, userReadMsgRv);
    }
    // `getResourceName` turns the numeric id into its "package:id/name" form. For example, if the
    // layout has no divider, the message ends in "id/divider", which names the absent view rather
    // than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
