/*
 * Looks up each @BindView field of MapVH under the source view, after the base class has bound its
 * own fields, and clears them again on unbind. The findRequiredView calls fail when an id is
 * missing or of the wrong type, so the layout must hold all thirteen views.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.example.gchat.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class MapVH_ViewBinding extends MessageBaseVH_ViewBinding {
  /**
   * Holds the bound holder until unbind; null means the bindings were already cleared.
   */
  private MapVH target;

  public MapVH_ViewBinding(MapVH target, View source) {
    super(target, source);

    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.avatar_sender_ci, "field 'ivAvatar'", SimpleDraweeView.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", SimpleDraweeView.class);
    // Views the holder keeps only as View are bound without a type cast.
    target.viewError = Utils.findRequiredView(source, R.id.error_iv, "field 'viewError'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'tvName'", TextView.class);
    target.mReactionRv = Utils.findRequiredViewAsType(source, R.id.reaction_rv, "field 'mReactionRv'", RecyclerView.class);
    target.llViewLocationDetail = Utils.findRequiredViewAsType(source, R.id.ll_view_location_detail, "field 'llViewLocationDetail'", LinearLayout.class);
    target.mMapContainerLl = Utils.findRequiredView(source, R.id.map_container_ll, "field 'mMapContainerLl'");
    target.mMapContainerContentLl = Utils.findRequiredView(source, R.id.map_container_content_ll, "field 'mMapContainerContentLl'");
    target.mRemoveViewTV = Utils.findRequiredViewAsType(source, R.id.remove_message_tv, "field 'mRemoveViewTV'", TextView.class);
    target.mQuoteDesContainerLl = Utils.findRequiredView(source, R.id.quote_des_container_ll, "field 'mQuoteDesContainerLl'");
    target.mQuoteDesTv = Utils.findRequiredViewAsType(source, R.id.quote_des_tv, "field 'mQuoteDesTv'", TextView.class);
    target.mQuoteDesIv = Utils.findRequiredViewAsType(source, R.id.quote_des_iv, "field 'mQuoteDesIv'", ImageView.class);
    target.mBookmarkIv = Utils.findRequiredView(source, R.id.bookmark_iv, "field 'mBookmarkIv'");
  }

  /**
   * A second call throws IllegalStateException. This class's fields are nulled before super.unbind
   * clears the base ones.
   */
  @Override
  public void unbind() {
    MapVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.map = null;
    target.viewError = null;
    target.tvName = null;
    target.mReactionRv = null;
    target.llViewLocationDetail = null;
    target.mMapContainerLl = null;
    target.mMapContainerContentLl = null;
    target.mRemoveViewTV = null;
    target.mQuoteDesContainerLl = null;
    target.mQuoteDesTv = null;
    target.mQuoteDesIv = null;
    target.mBookmarkIv = null;

    super.unbind();
  }
}
