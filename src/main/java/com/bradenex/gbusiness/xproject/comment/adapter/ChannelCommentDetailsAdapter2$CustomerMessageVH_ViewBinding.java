/*
 * Binds each child view of one customer comment row to the matching field of a
 * ChannelCommentDetailsAdapter2.CustomerMessageVH, and releases those fields again on unbind.
 * ButterKnife.bind in the holder's constructor finds this class by the holder's binary name and
 * calls its constructor with the row view. That constructor looks up every view by id and stores
 * it straight into the holder's package-private fields. unbind reverses this once, nulling the
 * same set of fields. Any change to the holder's @BindView fields must be matched in both methods.
 */
package com.bradenex.gbusiness.xproject.comment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.GHTKAliasView;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.gbusiness.xproject.view.GHTKSuperTextView;

public class ChannelCommentDetailsAdapter2$CustomerMessageVH_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it stays non-null from construction until the first unbind, and null
   * afterwards marks the binding as released.
   */
  private ChannelCommentDetailsAdapter2.CustomerMessageVH target;

  /**
   * Each lookup searches source for a child with the given id; if none exists the lookup fails
   * with an exception that quotes the field description, so the layout must contain every id
   * listed here.
   */
  @UiThread
  public ChannelCommentDetailsAdapter2$CustomerMessageVH_ViewBinding(ChannelCommentDetailsAdapter2.CustomerMessageVH target,
      View source) {
    this.target = target;

    // bgContent and hideView are kept as plain View because the adapter only toggles their
    // visibility.
    target.bgContent = Utils.findRequiredView(source, R.id.bgContent, "field 'bgContent'");
    target.hideView = Utils.findRequiredView(source, R.id.hideView, "field 'hideView'");
    // The field name and the layout id differ here: the view with id leftTV goes into
    // mCustomerMesTv, which the adapter fills with the commenter's name.
    target.mCustomerMesTv = Utils.findRequiredViewAsType(source, R.id.leftTV, "field 'mCustomerMesTv'", TextView.class);
    // The AsType lookups also cast the found view, so a layout whose view has another class fails
    // here rather than later in the adapter.
    target.textContent = Utils.findRequiredViewAsType(source, R.id.textContent, "field 'textContent'", GHTKSuperTextView.class);
    target.like_tv = Utils.findRequiredViewAsType(source, R.id.like_tv, "field 'like_tv'", GhtkTextView.class);
    target.reply_tv = Utils.findRequiredViewAsType(source, R.id.reply_tv, "field 'reply_tv'", GhtkTextView.class);
    target.message_tv = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'message_tv'", GhtkTextView.class);
    target.hide_tv = Utils.findRequiredViewAsType(source, R.id.hide_tv, "field 'hide_tv'", GhtkTextView.class);
    target.actionDelete = Utils.findRequiredViewAsType(source, R.id.actionDelete, "field 'actionDelete'", GhtkTextView.class);
    target.mMoreIv = Utils.findRequiredViewAsType(source, R.id.more_iv, "field 'mMoreIv'", ImageView.class);
    target.mMessageTimeTv = Utils.findRequiredViewAsType(source, R.id.message_time_tv, "field 'mMessageTimeTv'", TextView.class);
    target.mContainerCv = Utils.findRequiredViewAsType(source, R.id.container_cv, "field 'mContainerCv'", CardView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'mAvatar'", ImageView.class);
    target.viewImage = Utils.findRequiredViewAsType(source, R.id.viewImage, "field 'viewImage'", CardView.class);
    target.viewImageVideo = Utils.findRequiredViewAsType(source, R.id.viewImageVideo, "field 'viewImageVideo'", ImageView.class);
    target.image_iv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'image_iv'", ImageView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.ivAutoLink = Utils.findRequiredViewAsType(source, R.id.ivAutoLink, "field 'ivAutoLink'", ImageView.class);
    target.tvTitleLink = Utils.findRequiredViewAsType(source, R.id.tvTitleLink, "field 'tvTitleLink'", GhtkTextView.class);
    target.tvTitleContentLink = Utils.findRequiredViewAsType(source, R.id.tvTitleContentLink, "field 'tvTitleContentLink'", GhtkTextView.class);
    target.tvDescriptionLink = Utils.findRequiredViewAsType(source, R.id.tvDescriptionLink, "field 'tvDescriptionLink'", GhtkTextView.class);
    target.llPreview = Utils.findRequiredView(source, R.id.llPreview, "field 'llPreview'");
    target.aliasView = Utils.findRequiredViewAsType(source, R.id.aliasView, "field 'aliasView'", GHTKAliasView.class);
    // avatar_customer_tv is the text view the adapter shows in place of the avatar image when it
    // can build initials from the customer name.
    target.mAvatarCustomerTV = Utils.findRequiredViewAsType(source, R.id.avatar_customer_tv, "field 'mAvatarCustomerTV'", GhtkTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelCommentDetailsAdapter2.CustomerMessageVH target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so the guard above trips on any later call, even
    // if clearing were interrupted.
    this.target = null;

    // Every field set in the constructor is nulled, which lets the holder's views be released
    // while the holder object itself lives on.
    target.bgContent = null;
    target.hideView = null;
    target.mCustomerMesTv = null;
    target.textContent = null;
    target.like_tv = null;
    target.reply_tv = null;
    target.message_tv = null;
    target.hide_tv = null;
    target.actionDelete = null;
    target.mMoreIv = null;
    target.mMessageTimeTv = null;
    target.mContainerCv = null;
    target.mAvatar = null;
    target.viewImage = null;
    target.viewImageVideo = null;
    target.image_iv = null;
    target.progress_bar = null;
    target.ivAutoLink = null;
    target.tvTitleLink = null;
    target.tvTitleContentLink = null;
    target.tvDescriptionLink = null;
    target.llPreview = null;
    target.aliasView = null;
    target.mAvatarCustomerTV = null;
  }
}
