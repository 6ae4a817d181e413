/*
 * Connects the comment row layout's views to the fields of
 * ChannelCommentDetailsAdapter.ChannelCommentDetailsVH. When the holder's constructor calls
 * ButterKnife.bind, ButterKnife finds this class by its name and runs the constructor below. The
 * constructor looks up every view by id from the inflated row and stores it in the holder's
 * package-visible fields. unbind later sets every one of those fields back to null. Binding
 * happens once per holder, so after binding the adapter reads the fields directly and never looks
 * views up again.
 */
package com.bradenex.gbusiness.xproject.comment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.AvatarView;
import com.bradenex.gbusiness.xproject.view.GHTKAliasView;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.gbusiness.xproject.view.GHTKSuperTextView;

public class ChannelCommentDetailsAdapter$ChannelCommentDetailsVH_ViewBinding implements Unbinder {
  /**
   * The holder whose fields were filled. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private ChannelCommentDetailsAdapter.ChannelCommentDetailsVH target;

  /**
   * Each lookup fails with an exception if the layout has no view with that id, or if the view
   * cannot be cast to the requested class. The quoted field description is there to make that
   * error message readable. The layout passed as source must therefore contain every id listed
   * here.
   */
  @UiThread
  public ChannelCommentDetailsAdapter$ChannelCommentDetailsVH_ViewBinding(
      ChannelCommentDetailsAdapter.ChannelCommentDetailsVH target, View source) {
    this.target = target;

    target.mReplyRv = Utils.findRequiredViewAsType(source, R.id.reply_rv, "field 'mReplyRv'", RecyclerView.class);
    target.deleteTv = Utils.findRequiredViewAsType(source, R.id.delete_tv, "field 'deleteTv'", GhtkTextView.class);
    target.attachmentRv = Utils.findRequiredViewAsType(source, R.id.attachment_rv, "field 'attachmentRv'", RecyclerView.class);
    target.mUserNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'mUserNameTv'", TextView.class);
    target.mCommentTv = Utils.findRequiredViewAsType(source, R.id.comment_tv, "field 'mCommentTv'", GHTKSuperTextView.class);
    target.mCommentTimeTv = Utils.findRequiredViewAsType(source, R.id.comment_time_tv, "field 'mCommentTimeTv'", GhtkTextView.class);
    target.mLikeTv = Utils.findRequiredViewAsType(source, R.id.like_tv, "field 'mLikeTv'", GhtkTextView.class);
    target.mReplyTv = Utils.findRequiredViewAsType(source, R.id.reply_tv, "field 'mReplyTv'", GhtkTextView.class);
    target.mMessageTv = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'mMessageTv'", GhtkTextView.class);
    target.mHideTv = Utils.findRequiredViewAsType(source, R.id.hide_tv, "field 'mHideTv'", GhtkTextView.class);
    target.mSenderAvatarIv = Utils.findRequiredViewAsType(source, R.id.sender_avatar_iv, "field 'mSenderAvatarIv'", ImageView.class);
    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'mImageIv'", ImageView.class);
    target.replyLL = Utils.findRequiredViewAsType(source, R.id.reply_ll, "field 'replyLL'", LinearLayout.class);
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", AvatarView.class);
    target.chatEt = Utils.findRequiredViewAsType(source, R.id.chat_et, "field 'chatEt'", GhtkTextView.class);
    target.replyEmtryLL = Utils.findRequiredViewAsType(source, R.id.reply_emtry_ll, "field 'replyEmtryLL'", LinearLayout.class);
    target.avatarEmtryIv = Utils.findRequiredViewAsType(source, R.id.avatar_emtry_iv, "field 'avatarEmtryIv'", AvatarView.class);
    target.chatEmtrtyEt = Utils.findRequiredViewAsType(source, R.id.chat_emtry_et, "field 'chatEmtrtyEt'", GhtkTextView.class);
    target.lnComment = Utils.findRequiredViewAsType(source, R.id.ln_comment, "field 'lnComment'", LinearLayout.class);
    target.imvLoading = Utils.findRequiredViewAsType(source, R.id.imv_loading, "field 'imvLoading'", ImageView.class);
    target.cardViewImage = Utils.findRequiredViewAsType(source, R.id.card_view_image, "field 'cardViewImage'", CardView.class);
    target.ivAutoLink = Utils.findRequiredViewAsType(source, R.id.ivAutoLink, "field 'ivAutoLink'", ImageView.class);
    target.tvTitleLink = Utils.findRequiredViewAsType(source, R.id.tvTitleLink, "field 'tvTitleLink'", GhtkTextView.class);
    target.tvTitleContentLink = Utils.findRequiredViewAsType(source, R.id.tvTitleContentLink, "field 'tvTitleContentLink'", GhtkTextView.class);
    target.tvDescriptionLink = Utils.findRequiredViewAsType(source, R.id.tvDescriptionLink, "field 'tvDescriptionLink'", GhtkTextView.class);
    // llPreview is declared as a plain View in the holder, so it is looked up without a type cast.
    target.llPreview = Utils.findRequiredView(source, R.id.llPreview, "field 'llPreview'");
    target.mUserSenderAvatarIV = Utils.findRequiredViewAsType(source, R.id.user_sender_avatar_iv, "field 'mUserSenderAvatarIV'", AvatarView.class);
    target.aliasView = Utils.findRequiredViewAsType(source, R.id.aliasView, "field 'aliasView'", GHTKAliasView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelCommentDetailsAdapter.ChannelCommentDetailsVH target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the view fields, so the holder is detached from this binding
    // even though the nulling below has not run yet.
    this.target = null;

    // Nulling every field releases the holder's references to the row's views.
    target.mReplyRv = null;
    target.deleteTv = null;
    target.attachmentRv = null;
    target.mUserNameTv = null;
    target.mCommentTv = null;
    target.mCommentTimeTv = null;
    target.mLikeTv = null;
    target.mReplyTv = null;
    target.mMessageTv = null;
    target.mHideTv = null;
    target.mSenderAvatarIv = null;
    target.mImageIv = null;
    target.replyLL = null;
    target.avatarIv = null;
    target.chatEt = null;
    target.replyEmtryLL = null;
    target.avatarEmtryIv = null;
    target.chatEmtrtyEt = null;
    target.lnComment = null;
    target.imvLoading = null;
    target.cardViewImage = null;
    target.ivAutoLink = null;
    target.tvTitleLink = null;
    target.tvTitleContentLink = null;
    target.tvDescriptionLink = null;
    target.llPreview = null;
    target.mUserSenderAvatarIV = null;
    target.aliasView = null;
  }
}
