/*
 * Binds the seven views of an ImageInResponsePopularQuestionAdapter.imageVH holder. The
 * constructor looks each one up by id in the source view, casts the image, layout, text and card
 * views to their types, and stores them in the holder; unbind clears every field so the holder no
 * longer references the views.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public class ImageInResponsePopularQuestionAdapter$imageVH_ViewBinding implements Unbinder {
  private ImageInResponsePopularQuestionAdapter.imageVH target;

  public ImageInResponsePopularQuestionAdapter$imageVH_ViewBinding(ImageInResponsePopularQuestionAdapter.imageVH target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, when an id is missing from the layout
    // or has another view type, so the layout must contain all seven ids.
    target.mImageAttachedIV = Utils.findRequiredViewAsType(source, R.id.image_attached_iv, "field 'mImageAttachedIV'", ImageView.class);
    target.mBodyItemImageRL = Utils.findRequiredViewAsType(source, R.id.body_item_image_rl, "field 'mBodyItemImageRL'", RelativeLayout.class);
    target.mImageNameTV = Utils.findRequiredViewAsType(source, R.id.image_name_tv, "field 'mImageNameTV'", GhtkTextView.class);
    target.mDomainTV = Utils.findRequiredViewAsType(source, R.id.domain_tv, "field 'mDomainTV'", GhtkTextView.class);
    target.mLeftTemplView = Utils.findRequiredView(source, R.id.left_templ_view, "field 'mLeftTemplView'");
    target.mRightTemplView = Utils.findRequiredView(source, R.id.right_templ_view, "field 'mRightTemplView'");
    target.mBodyItemImageCardViewCV = Utils.findRequiredViewAsType(source, R.id.body_item_image_cardview_cv, "field 'mBodyItemImageCardViewCV'", CardView.class);
  }

  @Override
  public void unbind() {
    ImageInResponsePopularQuestionAdapter.imageVH target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageAttachedIV = null;
    target.mBodyItemImageRL = null;
    target.mImageNameTV = null;
    target.mDomainTV = null;
    target.mLeftTemplView = null;
    target.mRightTemplView = null;
    target.mBodyItemImageCardViewCV = null;
  }
}
