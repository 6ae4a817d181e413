/*
 * Gives typed access to the right-side media message item built from
 * internal_right_gchat_media_item: a RelativeLayout root with 24 required children, one of them a
 * nested audio item. bind looks them up in a fixed order and, for audio_container_view, delegates
 * to InternalMediaAudioItemOutBinding.bind, so the audio controls are reached through
 * audioContainerView rather than as direct fields. Any missing view, outer or nested, aborts
 * binding with a NullPointerException naming the resource. inflate only builds the tree and
 * optionally attaches it before calling bind.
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
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.roundimageview.RoundedImageView;
import com.kaopiz.kprogresshud.LoadingSpinView;

public final class InternalRightGchatMediaItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionShowBottomMenu;

  @NonNull
  public final LinearLayout attachmentContainerLl;

  /**
   * A nested binding rather than a View: its five audio views are reached as
   * audioContainerView.audioSb, audioContainerView.playIv and so on, and
   * audioContainerView.getRoot() returns the included LinearLayout.
   */
  @NonNull
  public final InternalMediaAudioItemOutBinding audioContainerView;

  @NonNull
  public final ImageView bookmarkIv;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RoundedImageView errorIv;

  @NonNull
  public final RecyclerView imgMsgRv;

  @NonNull
  public final RelativeLayout itemContainerLl;

  @NonNull
  public final RecyclerView listAttachment;

  @NonNull
  public final ImageView mediaEditIv;

  @NonNull
  public final RelativeLayout mediaMessageContainer;

  @NonNull
  public final LinearLayout mediaMessageContentContainer;

  @NonNull
  public final GhtkTextView mediaMessageContentTv;

  @NonNull
  public final GhtkTextView mediaMessageTimeLeftTv;

  @NonNull
  public final LinearLayout msgContainerRl;

  @NonNull
  public final RoundedImageView oneImageIv;

  /**
   * Typed as plain View, so bind accepts any view class found under quote_bg_view.
   */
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
  public final LoadingSpinView spinView;

  @NonNull
  public final RecyclerView userReadMsgRv;

  /**
   * Takes the nested audio binding, not the raw view, so bind must finish the nested lookups
   * before constructing; only bind calls this.
   */
  private InternalRightGchatMediaItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionShowBottomMenu, @NonNull LinearLayout attachmentContainerLl,
      @NonNull InternalMediaAudioItemOutBinding audioContainerView, @NonNull ImageView bookmarkIv,
      @NonNull LinearLayout container, @NonNull RoundedImageView errorIv,
      @NonNull RecyclerView imgMsgRv, @NonNull RelativeLayout itemContainerLl,
      @NonNull RecyclerView listAttachment, @NonNull ImageView mediaEditIv,
      @NonNull RelativeLayout mediaMessageContainer,
      @NonNull LinearLayout mediaMessageContentContainer,
      @NonNull GhtkTextView mediaMessageContentTv, @NonNull GhtkTextView mediaMessageTimeLeftTv,
      @NonNull LinearLayout msgContainerRl, @NonNull RoundedImageView oneImageIv,
      @NonNull View quoteBgView, @NonNull LinearLayout quoteDesContainerLl,
      @NonNull ImageView quoteDesIv, @NonNull GhtkTextView quoteDesTv,
      @NonNull RecyclerView reactionRv, @NonNull GhtkTextView removeMessageTv,
      @NonNull LoadingSpinView spinView, @NonNull RecyclerView userReadMsgRv) {
    this.rootView = rootView;
    this.actionShowBottomMenu = actionShowBottomMenu;
    this.attachmentContainerLl = attachmentContainerLl;
    this.audioContainerView = audioContainerView;
    this.bookmarkIv = bookmarkIv;
    this.container = container;
    this.errorIv = errorIv;
    this.imgMsgRv = imgMsgRv;
    this.itemContainerLl = itemContainerLl;
    this.listAttachment = listAttachment;
    this.mediaEditIv = mediaEditIv;
    this.mediaMessageContainer = mediaMessageContainer;
    this.mediaMessageContentContainer = mediaMessageContentContainer;
    this.mediaMessageContentTv = mediaMessageContentTv;
    this.mediaMessageTimeLeftTv = mediaMessageTimeLeftTv;
    this.msgContainerRl = msgContainerRl;
    this.oneImageIv = oneImageIv;
    this.quoteBgView = quoteBgView;
    this.quoteDesContainerLl = quoteDesContainerLl;
    this.quoteDesIv = quoteDesIv;
    this.quoteDesTv = quoteDesTv;
    this.reactionRv = reactionRv;
    this.removeMessageTv = removeMessageTv;
    this.spinView = spinView;
    this.userReadMsgRv = userReadMsgRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalRightGchatMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false); the root is created without parent layout
    // params and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalRightGchatMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when attachToParent is true, because inflating with attach would return
    // parent, and bind must receive the RelativeLayout item root. parent is used here only for
    // layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.internal_right_gchat_media_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalRightGchatMediaItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, reported below.
    int id;
    // Each step writes id before its lookup, so any break leaves id on the missing view. Order
    // decides the message: if both bookmark_iv and error_iv were missing, only R.id.bookmark_iv
    // would be reported, since the block exits at the first null.
    missingId: {
      id = R.id.action_show_bottom_menu;
      ImageView actionShowBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (actionShowBottomMenu == null) {
        break missingId;
      }

      id = R.id.attachment_container_ll;
      LinearLayout attachmentContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainerLl == null) {
        break missingId;
      }

      id = R.id.audio_container_view;
      // Found as a plain View because its concrete type is checked by the nested binding's bind,
      // which casts it to LinearLayout.
      View audioContainerView = ViewBindings.findChildViewById(rootView, id);
      if (audioContainerView == null) {
        break missingId;
      }
      // Runs the nested lookups right away, before bookmark_iv is searched. If a child of the
      // audio view is missing, the nested bind throws its own NullPointerException naming, say,
      // R.id.play_iv, and this outer block never reaches its own error path; id still holds
      // R.id.audio_container_view but is not used.
      InternalMediaAudioItemOutBinding binding_audioContainerView = InternalMediaAudioItemOutBinding.bind(audioContainerView);

      id = R.id.bookmark_iv;
      ImageView bookmarkIv = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkIv == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      id = R.id.item_container_ll;
      RelativeLayout itemContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (itemContainerLl == null) {
        break missingId;
      }

      id = R.id.list_attachment;
      RecyclerView listAttachment = ViewBindings.findChildViewById(rootView, id);
      if (listAttachment == null) {
        break missingId;
      }

      id = R.id.media_edit_iv;
      ImageView mediaEditIv = ViewBindings.findChildViewById(rootView, id);
      if (mediaEditIv == null) {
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

      id = R.id.media_message_time_left_tv;
      GhtkTextView mediaMessageTimeLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (mediaMessageTimeLeftTv == null) {
        break missingId;
      }

      id = R.id.msg_container_rl;
      LinearLayout msgContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (msgContainerRl == null) {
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

      id = R.id.spinView;
      LoadingSpinView spinView = ViewBindings.findChildViewById(rootView, id);
      if (spinView == null) {
        break missingId;
      }

      // Last lookup: getting past it means all 24 direct lookups and the five nested ones
      // succeeded.
      id = R.id.user_read_msg_rv;
      RecyclerView userReadMsgRv = ViewBindings.findChildViewById(rootView, id);
      if (userReadMsgRv == null) {
        break missingId;
      }

      // The root cast requires the inflated layout root to be a RelativeLayout. Arguments are
      // positional and several share a type (four RecyclerViews, four GhtkTextViews, four
      // ImageViews, five LinearLayouts), so reordering them here would still compile while binding
      // views to the wrong fields.
      return new InternalRightGchatMediaItemBinding((RelativeLayout) rootView, actionShowBottomMenu,
          attachmentContainerLl, binding_audioContainerView, bookmarkIv, container, errorIv,
          imgMsgRv, itemContainerLl, listAttachment, mediaEditIv, mediaMessageContainer,
          mediaMessageContentContainer, mediaMessageContentTv, mediaMessageTimeLeftTv, msgContainerRl,
          oneImageIv, quoteBgView, quoteDesContainerLl, quoteDesIv, quoteDesTv, reactionRv,
          removeMessageTv, spinView, userReadMsgRv);
    }
    // Reached only through a break; getResourceName turns the int ID into its full name in
    // package:type/entry form, so a missing media_edit_iv gives a message ending in
    // id/media_edit_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
