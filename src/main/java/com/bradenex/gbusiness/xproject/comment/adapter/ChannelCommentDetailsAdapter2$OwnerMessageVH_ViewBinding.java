/*
 * Binds each child view of one owner comment row to the matching field of a
 * ChannelCommentDetailsAdapter2.OwnerMessageVH, and releases them on unbind. ButterKnife.bind in
 * the holder's constructor locates this class by name and calls its constructor with the inflated
 * row. The constructor stores each looked-up view in a package-private holder field; unbind nulls
 * those same fields once. Compared with the customer binding it has no reply, hide, delete, more
 * or avatar views, but it adds viewUpload for the send status.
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
import com.bradenex.gbusiness.xproject.view.ViewUpload;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.gbusiness.xproject.view.GHTKSuperTextView;

public class ChannelCommentDetailsAdapter2$OwnerMessageVH_ViewBinding implements Unbinder {
  /**
   * Holds the holder until the first unbind; null afterwards signals the binding is already
   * released.
   */
  private ChannelCommentDetailsAdapter2.OwnerMessageVH target;

  /**
   * A missing id in the inflated layout makes the matching lookup fail with an exception naming
   * the field, so the right-hand row layout must define all of these ids.
   */
  @UiThread
  public ChannelCommentDetailsAdapter2$OwnerMessageVH_ViewBinding(ChannelCommentDetailsAdapter2.OwnerMessageVH target,
      View source) {
    this.target = target;

    target.bgContent = Utils.findRequiredView(source, R.id.bgContent, "field 'bgContent'");
    target.hideView = Utils.findRequiredView(source, R.id.hideView, "field 'hideView'");
    // The view with id rightTV lands in mOwnerMesTv and must be a GHTKSuperTextView, since the
    // adapter configures auto-link modes on it.
    target.mOwnerMesTv = Utils.findRequiredViewAsType(source, R.id.rightTV, "field 'mOwnerMesTv'", GHTKSuperTextView.class);
    target.mMessageTimeTv = Utils.findRequiredViewAsType(source, R.id.message_time_tv, "field 'mMessageTimeTv'", TextView.class);
    target.like_tv = Utils.findRequiredViewAsType(source, R.id.like_tv, "field 'like_tv'", GhtkTextView.class);
    target.mContainerCv = Utils.findRequiredViewAsType(source, R.id.container_cv, "field 'mContainerCv'", CardView.class);
    // viewUpload is the widget the adapter feeds the comment's send status to.
    target.viewUpload = Utils.findRequiredViewAsType(source, R.id.viewUpload, "field 'viewUpload'", ViewUpload.class);
    target.viewImage = Utils.findRequiredViewAsType(source, R.id.viewImage, "field 'viewImage'", CardView.class);
    target.viewImageVideo = Utils.findRequiredViewAsType(source, R.id.viewImageVideo, "field 'viewImageVideo'", ImageView.class);
    target.image_iv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'image_iv'", ImageView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.ivAutoLink = Utils.findRequiredViewAsType(source, R.id.ivAutoLink, "field 'ivAutoLink'", ImageView.class);
    target.tvTitleLink = Utils.findRequiredViewAsType(source, R.id.tvTitleLink, "field 'tvTitleLink'", GhtkTextView.class);
    target.tvTitleContentLink = Utils.findRequiredViewAsType(source, R.id.tvTitleContentLink, "field 'tvTitleContentLink'", GhtkTextView.class);
    target.tvDescriptionLink = Utils.findRequiredViewAsType(source, R.id.tvDescriptionLink, "field 'tvDescriptionLink'", GhtkTextView.class);
    // llPreview is kept as a plain View because only its visibility is switched.
    target.llPreview = Utils.findRequiredView(source, R.id.llPreview, "field 'llPreview'");
    target.aliasView = Utils.findRequiredViewAsType(source, R.id.aliasView, "field 'aliasView'", GHTKAliasView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelCommentDetailsAdapter2.OwnerMessageVH target = this.target;
    // Calling unbind twice throws instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later call hits the guard above.
    this.target = null;

    // Nulls exactly the fields the constructor assigned, leaving the holder without references to
    // its views.
    target.bgContent = null;
    target.hideView = null;
    target.mOwnerMesTv = null;
    target.mMessageTimeTv = null;
    target.like_tv = null;
    target.mContainerCv = null;
    target.viewUpload = null;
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
  }
}
