/*
 * Fills and clears the four view fields of CustomerMediaVH. The constructor finds each view by id
 * under the row view and casts it to the field's type, failing with IllegalStateException when one
 * is missing or has another class. unbind nulls the same fields and may run only once.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.detail.adapter.vh;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.basemedia.customview.AlbumThumbnailView;
import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.CommentViewBottom;
import com.bradenex.ui.views.GhtkTextView;

public class CustomerMediaVH_ViewBinding implements Unbinder {
  private CustomerMediaVH target;

  public CustomerMediaVH_ViewBinding(CustomerMediaVH target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'ivAvatar'", ImageView.class);
    target.tvAvatar = Utils.findRequiredViewAsType(source, R.id.avatar_tv, "field 'tvAvatar'", GhtkTextView.class);
    target.albumView = Utils.findRequiredViewAsType(source, R.id.albumView, "field 'albumView'", AlbumThumbnailView.class);
    target.commentViewBottom = Utils.findRequiredViewAsType(source, R.id.bottomView, "field 'commentViewBottom'", CommentViewBottom.class);
  }

  @Override
  public void unbind() {
    CustomerMediaVH target = this.target;
    // target is cleared right after this check, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvAvatar = null;
    target.albumView = null;
    target.commentViewBottom = null;
  }
}
