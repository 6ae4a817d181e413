/*
 * Assigns the seven views of an owner message row to an OwnerVH and clears them on request. Each
 * lookup resolves an id in source, so construction throws unless the layout contains viewUpload,
 * tvMessage, preview, cardView, aliasView, trackingPreview and bottomView. unbind nulls the stored
 * target before clearing the fields, so any later unbind call throws instead of running twice.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.detail.adapter.vh;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.CommentViewBottom;
import com.bradenex.gbusiness.xproject.view.GHTKAliasView;
import com.bradenex.gbusiness.xproject.view.GHTKPreview;
import com.bradenex.gbusiness.xproject.view.GHTKSuperTextView;
import com.bradenex.gbusiness.xproject.view.GHTKTrackingPreview;
import com.bradenex.gbusiness.xproject.view.ViewUpload;

public class OwnerVH_ViewBinding implements Unbinder {
  private OwnerVH target;

  public OwnerVH_ViewBinding(OwnerVH target, View source) {
    this.target = target;

    target.prLoading = Utils.findRequiredViewAsType(source, R.id.viewUpload, "field 'prLoading'", ViewUpload.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", GHTKSuperTextView.class);
    target.ghtkPreview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'ghtkPreview'", GHTKPreview.class);
    // cardView is fetched without a type check because the field is a plain View.
    target.rootView = Utils.findRequiredView(source, R.id.cardView, "field 'rootView'");
    target.aliasView = Utils.findRequiredViewAsType(source, R.id.aliasView, "field 'aliasView'", GHTKAliasView.class);
    target.trackingPreview = Utils.findRequiredViewAsType(source, R.id.trackingPreview, "field 'trackingPreview'", GHTKTrackingPreview.class);
    target.commentViewBottom = Utils.findRequiredViewAsType(source, R.id.bottomView, "field 'commentViewBottom'", CommentViewBottom.class);
  }

  @Override
  public void unbind() {
    OwnerVH target = this.target;
    // A null target means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prLoading = null;
    target.tvMessage = null;
    target.ghtkPreview = null;
    target.rootView = null;
    target.aliasView = null;
    target.trackingPreview = null;
    target.commentViewBottom = null;
  }
}
