/*
 * Binds the second item layout, internal_left_gchat_media_item_v2, following the same pattern with
 * a `ConstraintLayout` root and a smaller set of children. `inflate` creates the tree and hands
 * its root to `bind`, the only code that builds instances. `bind` looks up each required id in a
 * fixed order and throws on the first one missing. Two children, audio_container_view and
 * moment_view, are wrapped in nested bindings, so their inner views are reached through those
 * objects rather than through fields here.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.AvatarView;
import com.example.gchat.widgets.FullNameView;
import com.bradenex.ui.views.GhtkTextView;

public final class InternalLeftGchatMediaItemV2Binding implements ViewBinding {
  /**
   * Typed as `ConstraintLayout` because `bind` casts the supplied root to that type; `getRoot`
   * returns it with the same type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout attachmentContainerLl;

  /**
   * A nested binding built from the child with id audio_container_view, not a plain View. It is
   * the same binding class the first item layout uses.
   */
  @NonNull
  public final InternalMediaAudioItemInBinding audioContainerView;

  @NonNull
  public final AvatarView avatarSenderCi;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView imgMsgRv;

  @NonNull
  public final RecyclerView listAttachment;

  @NonNull
  public final ImageView mediaEditIv;

  @NonNull
  public final LinearLayout mediaGroupRl;

  @NonNull
  public final GhtkTextView mediaMessageContentTv;

  /**
   * A nested binding built from the moment_view child. Its own views are reached through this
   * object.
   */
  @NonNull
  public final LayoutMomentViewBinding momentView;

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
  public final FullNameView shopNameTv;

  @NonNull
  public final RecyclerView userReadMsgRv;

  /**
   * Private, so instances come only from `bind`, where every argument has already passed a null
   * check.
   */
  private InternalLeftGchatMediaItemV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout attachmentContainerLl,
      @NonNull InternalMediaAudioItemInBinding audioContainerView,
      @NonNull AvatarView avatarSenderCi, @NonNull ConstraintLayout contentLayout,
      @NonNull RecyclerView imgMsgRv, @NonNull RecyclerView listAttachment,
      @NonNull ImageView mediaEditIv, @NonNull LinearLayout mediaGroupRl,
      @NonNull GhtkTextView mediaMessageContentTv, @NonNull LayoutMomentViewBinding momentView,
      @NonNull View quoteBgView, @NonNull LinearLayout quoteDesContainerLl,
      @NonNull ImageView quoteDesIv, @NonNull GhtkTextView quoteDesTv,
      @NonNull RecyclerView reactionRv, @NonNull GhtkTextView removeMessageTv,
      @NonNull FullNameView shopNameTv, @NonNull RecyclerView userReadMsgRv) {
    this.rootView = rootView;
    this.attachmentContainerLl = attachmentContainerLl;
    this.audioContainerView = audioContainerView;
    this.avatarSenderCi = avatarSenderCi;
    this.contentLayout = contentLayout;
    this.imgMsgRv = imgMsgRv;
    this.listAttachment = listAttachment;
    this.mediaEditIv = mediaEditIv;
    this.mediaGroupRl = mediaGroupRl;
    this.mediaMessageContentTv = mediaMessageContentTv;
    this.momentView = momentView;
    this.quoteBgView = quoteBgView;
    this.quoteDesContainerLl = quoteDesContainerLl;
    this.quoteDesIv = quoteDesIv;
    this.quoteDesTv = quoteDesTv;
    this.reactionRv = reactionRv;
    this.removeMessageTv = removeMessageTv;
    this.shopNameTv = shopNameTv;
    this.userReadMsgRv = userReadMsgRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes are not turned into LayoutParams. Prefer the
   * three-argument form when the view will sit in a container.
   */
  @NonNull
  public static InternalLeftGchatMediaItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalLeftGchatMediaItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the new root, not the parent, is returned and handed to
    // `bind`. Attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.internal_left_gchat_media_item_v2, parent, false);
    // A non-null parent is required whenever attachToParent is true, otherwise `addView` throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalLeftGchatMediaItemV2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported below.
    int id;
    // `id` is set before each search, so leaving the block by `break` carries the failing id to
    // the lines after it. A complete match returns from inside the block.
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
      InternalMediaAudioItemInBinding binding_audioContainerView = InternalMediaAudioItemInBinding.bind(audioContainerView);

      id = R.id.avatar_sender_ci;
      AvatarView avatarSenderCi = ViewBindings.findChildViewById(rootView, id);
      if (avatarSenderCi == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.img_msg_rv;
      RecyclerView imgMsgRv = ViewBindings.findChildViewById(rootView, id);
      if (imgMsgRv == null) {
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

      id = R.id.media_group_rl;
      LinearLayout mediaGroupRl = ViewBindings.findChildViewById(rootView, id);
      if (mediaGroupRl == null) {
        break missingId;
      }

      id = R.id.media_message_content_tv;
      GhtkTextView mediaMessageContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mediaMessageContentTv == null) {
        break missingId;
      }

      // The moment_view container must be present itself before its nested binding can be created
      // from it.
      id = R.id.moment_view;
      View momentView = ViewBindings.findChildViewById(rootView, id);
      if (momentView == null) {
        break missingId;
      }
      // Created immediately, ahead of the quote, reaction and user lists; if any of those is
      // missing afterwards, this nested binding is discarded.
      LayoutMomentViewBinding binding_momentView = LayoutMomentViewBinding.bind(momentView);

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

      id = R.id.shop_name_tv;
      FullNameView shopNameTv = ViewBindings.findChildViewById(rootView, id);
      if (shopNameTv == null) {
        break missingId;
      }

      id = R.id.user_read_msg_rv;
      RecyclerView userReadMsgRv = ViewBindings.findChildViewById(rootView, id);
      if (userReadMsgRv == null) {
        break missingId;
      }

      // Runs only after all 18 lookups have succeeded. rootView must be a ConstraintLayout; any
      // other root type fails this cast with ClassCastException.
      return new InternalLeftGchatMediaItemV2Binding((ConstraintLayout) rootView,
          attachmentContainerLl, binding_audioContainerView, avatarSenderCi, contentLayout,
          imgMsgRv, listAttachment, mediaEditIv, mediaGroupRl, mediaMessageContentTv,
          binding_momentView, quoteBgView, quoteDesContainerLl, quoteDesIv, quoteDesTv, reactionRv,
          removeMessageTv, shopNameTv, userReadMsgRv);
    }
    // Converts the failing numeric id into its "package:id/name" resource name, so the exception
    // names the layout child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
