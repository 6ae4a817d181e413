/*
 * Gives typed, non-null references to the 31 child views of the s_channel_comment_details_item
 * layout and to its ConstraintLayout root. Either inflate method builds the view tree with
 * LayoutInflater, may add it to a parent, and then hands it to bind. bind can also be called on a
 * view inflated elsewhere from the same layout. bind looks up every id in a fixed order and
 * creates an instance only when all of them are found, so a finished binding never holds a null
 * view. Nothing here sets text, adapters or listeners; callers fill in the views after binding.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.AvatarView;
import com.bradenex.gbusiness.xproject.view.GHTKAliasView;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.gbusiness.xproject.view.GHTKSuperTextView;

/**
 * All fields are final and set once, so an instance always points at the same views. Keeping a
 * binding alive also keeps its whole view tree reachable.
 */
public final class SChannelCommentDetailsItemBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GHTKAliasView aliasView;

  @NonNull
  public final RecyclerView attachmentRv;

  @NonNull
  public final AvatarView avatarEmtryIv;

  @NonNull
  public final AvatarView avatarIv;

  @NonNull
  public final RelativeLayout avatarView;

  @NonNull
  public final CardView cardViewImage;

  @NonNull
  public final GhtkTextView chatEmtryEt;

  @NonNull
  public final GhtkTextView chatEt;

  @NonNull
  public final GhtkTextView commentTimeTv;

  @NonNull
  public final GHTKSuperTextView commentTv;

  @NonNull
  public final GhtkTextView deleteTv;

  @NonNull
  public final GhtkTextView hideTv;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final ImageView imvLoading;

  @NonNull
  public final ImageView ivAutoLink;

  @NonNull
  public final CardView leftBubbleIconCV;

  @NonNull
  public final GhtkTextView likeTv;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llPreview;

  @NonNull
  public final LinearLayout lnComment;

  @NonNull
  public final GhtkTextView messageTv;

  @NonNull
  public final LinearLayout replyEmtryLl;

  @NonNull
  public final LinearLayout replyLl;

  @NonNull
  public final RecyclerView replyRv;

  @NonNull
  public final GhtkTextView replyTv;

  @NonNull
  public final ImageView senderAvatarIv;

  @NonNull
  public final GhtkTextView tvDescriptionLink;

  @NonNull
  public final GhtkTextView tvTitleContentLink;

  @NonNull
  public final GhtkTextView tvTitleLink;

  @NonNull
  public final GhtkTextView userNameTv;

  @NonNull
  public final AvatarView userSenderAvatarIv;

  /**
   * Private, so bind is the only way to create an instance, and each argument has already passed a
   * null check. Many parameters share a type (nineteen are GhtkTextView), so swapping two of them
   * in a call would still compile but would bind the wrong view.
   */
  private SChannelCommentDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GHTKAliasView aliasView, @NonNull RecyclerView attachmentRv,
      @NonNull AvatarView avatarEmtryIv, @NonNull AvatarView avatarIv,
      @NonNull RelativeLayout avatarView, @NonNull CardView cardViewImage,
      @NonNull GhtkTextView chatEmtryEt, @NonNull GhtkTextView chatEt,
      @NonNull GhtkTextView commentTimeTv, @NonNull GHTKSuperTextView commentTv,
      @NonNull GhtkTextView deleteTv, @NonNull GhtkTextView hideTv, @NonNull ImageView imageIv,
      @NonNull ImageView imvLoading, @NonNull ImageView ivAutoLink,
      @NonNull CardView leftBubbleIconCV, @NonNull GhtkTextView likeTv,
      @NonNull LinearLayout llMessage, @NonNull LinearLayout llPreview,
      @NonNull LinearLayout lnComment, @NonNull GhtkTextView messageTv,
      @NonNull LinearLayout replyEmtryLl, @NonNull LinearLayout replyLl,
      @NonNull RecyclerView replyRv, @NonNull GhtkTextView replyTv, @NonNull ImageView senderAvatarIv,
      @NonNull GhtkTextView tvDescriptionLink, @NonNull GhtkTextView tvTitleContentLink,
      @NonNull GhtkTextView tvTitleLink, @NonNull GhtkTextView userNameTv,
      @NonNull AvatarView userSenderAvatarIv) {
    this.rootView = rootView;
    this.aliasView = aliasView;
    this.attachmentRv = attachmentRv;
    this.avatarEmtryIv = avatarEmtryIv;
    this.avatarIv = avatarIv;
    this.avatarView = avatarView;
    this.cardViewImage = cardViewImage;
    this.chatEmtryEt = chatEmtryEt;
    this.chatEt = chatEt;
    this.commentTimeTv = commentTimeTv;
    this.commentTv = commentTv;
    this.deleteTv = deleteTv;
    this.hideTv = hideTv;
    this.imageIv = imageIv;
    this.imvLoading = imvLoading;
    this.ivAutoLink = ivAutoLink;
    this.leftBubbleIconCV = leftBubbleIconCV;
    this.likeTv = likeTv;
    this.llMessage = llMessage;
    this.llPreview = llPreview;
    this.lnComment = lnComment;
    this.messageTv = messageTv;
    this.replyEmtryLl = replyEmtryLl;
    this.replyLl = replyLl;
    this.replyRv = replyRv;
    this.replyTv = replyTv;
    this.senderAvatarIv = senderAvatarIv;
    this.tvDescriptionLink = tvDescriptionLink;
    this.tvTitleContentLink = tvTitleContentLink;
    this.tvTitleLink = tvTitleLink;
    this.userNameTv = userNameTv;
    this.userSenderAvatarIv = userSenderAvatarIv;
  }

  /**
   * The return type is narrowed to ConstraintLayout, so callers get the layout type without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SChannelCommentDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's layout_ attributes then have no parent to build
    // LayoutParams from, and the result stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SChannelCommentDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching LayoutParams for the root.
    // With attachToRoot set to true, inflate would return the parent instead of the new view, and
    // bind would search the wrong tree.
    View root = inflater.inflate(R.layout.s_channel_comment_details_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // The view is added before bind runs. If bind then throws, the incomplete row stays attached
    // to parent.
    return bind(root);
  }

  @NonNull
  public static SChannelCommentDetailsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order written, and the first missing view ends the search. If both
    // chat_et and like_tv were missing, the exception would name only chat_et, because chat_et is
    // checked first.
    missingId: {
      // id is assigned before each lookup, so at a break it holds the id that just failed.
      id = R.id.aliasView;
      // findChildViewById searches the descendants of rootView and skips rootView itself, so an id
      // placed on the root would count as missing.
      GHTKAliasView aliasView = ViewBindings.findChildViewById(rootView, id);
      if (aliasView == null) {
        break missingId;
      }

      id = R.id.attachment_rv;
      RecyclerView attachmentRv = ViewBindings.findChildViewById(rootView, id);
      if (attachmentRv == null) {
        break missingId;
      }

      id = R.id.avatar_emtry_iv;
      AvatarView avatarEmtryIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarEmtryIv == null) {
        break missingId;
      }

      id = R.id.avatar_iv;
      AvatarView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.avatar_view;
      RelativeLayout avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.card_view_image;
      CardView cardViewImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImage == null) {
        break missingId;
      }

      id = R.id.chat_emtry_et;
      GhtkTextView chatEmtryEt = ViewBindings.findChildViewById(rootView, id);
      if (chatEmtryEt == null) {
        break missingId;
      }

      id = R.id.chat_et;
      GhtkTextView chatEt = ViewBindings.findChildViewById(rootView, id);
      if (chatEt == null) {
        break missingId;
      }

      id = R.id.comment_time_tv;
      GhtkTextView commentTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTimeTv == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      // The lookup is generic and unchecked. If the layout puts a class other than
      // GHTKSuperTextView at comment_tv, the failure is a ClassCastException on this assignment,
      // not the missing-view exception.
      GHTKSuperTextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      GhtkTextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.hide_tv;
      GhtkTextView hideTv = ViewBindings.findChildViewById(rootView, id);
      if (hideTv == null) {
        break missingId;
      }

      id = R.id.image_iv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.imv_loading;
      ImageView imvLoading = ViewBindings.findChildViewById(rootView, id);
      if (imvLoading == null) {
        break missingId;
      }

      id = R.id.ivAutoLink;
      ImageView ivAutoLink = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoLink == null) {
        break missingId;
      }

      id = R.id.leftBubbleIconCV;
      CardView leftBubbleIconCV = ViewBindings.findChildViewById(rootView, id);
      if (leftBubbleIconCV == null) {
        break missingId;
      }

      id = R.id.like_tv;
      GhtkTextView likeTv = ViewBindings.findChildViewById(rootView, id);
      if (likeTv == null) {
        break missingId;
      }

      id = R.id.llMessage;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.llPreview;
      LinearLayout llPreview = ViewBindings.findChildViewById(rootView, id);
      if (llPreview == null) {
        break missingId;
      }

      id = R.id.ln_comment;
      LinearLayout lnComment = ViewBindings.findChildViewById(rootView, id);
      if (lnComment == null) {
        break missingId;
      }

      id = R.id.message_tv;
      GhtkTextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.reply_emtry_ll;
      LinearLayout replyEmtryLl = ViewBindings.findChildViewById(rootView, id);
      if (replyEmtryLl == null) {
        break missingId;
      }

      id = R.id.reply_ll;
      LinearLayout replyLl = ViewBindings.findChildViewById(rootView, id);
      if (replyLl == null) {
        break missingId;
      }

      id = R.id.reply_rv;
      RecyclerView replyRv = ViewBindings.findChildViewById(rootView, id);
      if (replyRv == null) {
        break missingId;
      }

      id = R.id.reply_tv;
      GhtkTextView replyTv = ViewBindings.findChildViewById(rootView, id);
      if (replyTv == null) {
        break missingId;
      }

      id = R.id.sender_avatar_iv;
      ImageView senderAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (senderAvatarIv == null) {
        break missingId;
      }

      id = R.id.tvDescriptionLink;
      GhtkTextView tvDescriptionLink = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionLink == null) {
        break missingId;
      }

      id = R.id.tvTitleContentLink;
      GhtkTextView tvTitleContentLink = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContentLink == null) {
        break missingId;
      }

      id = R.id.tvTitleLink;
      GhtkTextView tvTitleLink = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLink == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      GhtkTextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_sender_avatar_iv;
      AvatarView userSenderAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (userSenderAvatarIv == null) {
        break missingId;
      }

      // The cast comes only after all 31 lookups succeed. A root that is not a ConstraintLayout
      // but still contains every id passes the checks and then fails here with ClassCastException.
      return new SChannelCommentDetailsItemBinding((ConstraintLayout) rootView, aliasView,
          attachmentRv, avatarEmtryIv, avatarIv, avatarView, cardViewImage, chatEmtryEt, chatEt,
          commentTimeTv, commentTv, deleteTv, hideTv, imageIv, imvLoading, ivAutoLink,
          leftBubbleIconCV, likeTv, llMessage, llPreview, lnComment, messageTv, replyEmtryLl,
          replyLl, replyRv, replyTv, senderAvatarIv, tvDescriptionLink, tvTitleContentLink,
          tvTitleLink, userNameTv, userSenderAvatarIv);
    }
    // Reached only through a break, so id is the failing id. getResourceName gives the
    // package:type/entry form, such as com.bradenex.gbusiness:id/chat_et, which points the log at the
    // exact view. The local missingId does not clash with the label, since labels have their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
