/*
 * Fills and clears the nine view fields of CustomerVH. The constructor looks up each id under the
 * row view and casts the view to the field's type. unbind releases the target and nulls every
 * field; the guard at its start makes a repeat call throw.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.detail.adapter.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.CommentViewBottom;
import com.bradenex.gbusiness.xproject.view.GHTKAliasView;
import com.bradenex.gbusiness.xproject.view.GHTKPreview;
import com.bradenex.gbusiness.xproject.view.GHTKSuperTextView;
import com.bradenex.gbusiness.xproject.view.GHTKTrackingPreview;
import com.bradenex.ui.views.GhtkTextView;

public class CustomerVH_ViewBinding implements Unbinder {
  private CustomerVH target;

  public CustomerVH_ViewBinding(CustomerVH target, View source) {
    this.target = target;

    // Every lookup here is required. A missing id, or a view of another class, stops binding with
    // an IllegalStateException that names the quoted field, so the item layout must contain all
    // nine ids.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", GHTKSuperTextView.class);
    target.ghtkPreview = Utils.findRequiredViewAsType(source, R.id.llPreview, "field 'ghtkPreview'", GHTKPreview.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'ivAvatar'", ImageView.class);
    target.tvAvatar = Utils.findRequiredViewAsType(source, R.id.avatar_tv, "field 'tvAvatar'", GhtkTextView.class);
    // rootView uses findRequiredView with no cast, matching its plain View declaration.
    target.rootView = Utils.findRequiredView(source, R.id.cardView, "field 'rootView'");
    target.aliasView = Utils.findRequiredViewAsType(source, R.id.aliasView, "field 'aliasView'", GHTKAliasView.class);
    target.trackingPreview = Utils.findRequiredViewAsType(source, R.id.trackingPreview, "field 'trackingPreview'", GHTKTrackingPreview.class);
    target.commentViewBottom = Utils.findRequiredViewAsType(source, R.id.bottomView, "field 'commentViewBottom'", CommentViewBottom.class);
    target.vewAnimationMsg = Utils.findRequiredViewAsType(source, R.id.vewAnimationMsg, "field 'vewAnimationMsg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CustomerVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is nulled, the fields below are cleared through the local copy taken above.
    this.target = null;

    target.tvMessage = null;
    target.ghtkPreview = null;
    target.ivAvatar = null;
    target.tvAvatar = null;
    target.rootView = null;
    target.aliasView = null;
    target.trackingPreview = null;
    target.commentViewBottom = null;
    target.vewAnimationMsg = null;
  }
}
