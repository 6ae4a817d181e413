/*
 * Fills BookMarkMapVH's map, error, reaction, container, removal-label and forward-caption views
 * by id after the parent binding, and unbind nulls them in the same order before the parent clears
 * its own. The layout must contain every id, because a missing one makes the required lookup throw
 * with the quoted field name.
 */
package com.example.gchat.internalchat.bookmark.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.example.gchat.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class BookMarkMapVH_ViewBinding extends BookMarkVH_ViewBinding {
  private BookMarkMapVH target;

  public BookMarkMapVH_ViewBinding(BookMarkMapVH target, View source) {
    super(target, source);

    this.target = target;

    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", SimpleDraweeView.class);
    // This is bound as a plain View because no view-specific methods are needed on it.
    target.viewError = Utils.findRequiredView(source, R.id.error_iv, "field 'viewError'");
    target.mReactionRv = Utils.findRequiredViewAsType(source, R.id.reaction_rv, "field 'mReactionRv'", RecyclerView.class);
    target.llViewLocationDetail = Utils.findRequiredViewAsType(source, R.id.ll_view_location_detail, "field 'llViewLocationDetail'", LinearLayout.class);
    // Both map containers are plain Views: the holder only toggles the outer one's visibility and
    // passes the inner one to showMessageAction.
    target.mMapContainerLl = Utils.findRequiredView(source, R.id.map_container_ll, "field 'mMapContainerLl'");
    target.mMapContainerContentLl = Utils.findRequiredView(source, R.id.map_container_content_ll, "field 'mMapContainerContentLl'");
    target.mRemoveViewTV = Utils.findRequiredViewAsType(source, R.id.remove_message_tv, "field 'mRemoveViewTV'", TextView.class);
    target.mQuoteDesContainerLl = Utils.findRequiredView(source, R.id.quote_des_container_ll, "field 'mQuoteDesContainerLl'");
    target.mQuoteDesTv = Utils.findRequiredViewAsType(source, R.id.quote_des_tv, "field 'mQuoteDesTv'", TextView.class);
    target.mQuoteDesIv = Utils.findRequiredViewAsType(source, R.id.quote_des_iv, "field 'mQuoteDesIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    BookMarkMapVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind hits the null check above and throws.
    this.target = null;

    target.map = null;
    target.viewError = null;
    target.mReactionRv = null;
    target.llViewLocationDetail = null;
    target.mMapContainerLl = null;
    target.mMapContainerContentLl = null;
    target.mRemoveViewTV = null;
    target.mQuoteDesContainerLl = null;
    target.mQuoteDesTv = null;
    target.mQuoteDesIv = null;

    // The parent's inherited fields are cleared last, which mirrors the constructor's order.
    super.unbind();
  }
}
