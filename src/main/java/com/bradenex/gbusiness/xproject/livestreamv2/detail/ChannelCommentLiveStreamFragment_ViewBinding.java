/*
 * Wires the views of the channel comment live stream fragment's layout into that fragment's
 * fields, and later clears them. The constructor looks up each view in the given root by resource
 * id, casts it to the field's declared type and keeps the fragment as target. unbind nulls the
 * same fields and drops the target, so it can run only once per binding.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.ExpandableLayout;
import com.bradenex.ui.views.GhtkTextView;

public class ChannelCommentLiveStreamFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null here means the bindings were already
   * cleared.
   */
  private ChannelCommentLiveStreamFragment target;

  public ChannelCommentLiveStreamFragment_ViewBinding(ChannelCommentLiveStreamFragment target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws IllegalStateException naming the quoted field
    // when the id is absent or the view has another class, so every id below must exist under
    // source. Note that ivPage and tvPage are read from the ivPost and tvPost ids.
    target.ivPage = Utils.findRequiredViewAsType(source, R.id.ivPost, "field 'ivPage'", CircleImageView.class);
    target.tvPage = Utils.findRequiredViewAsType(source, R.id.tvPost, "field 'tvPage'", GhtkTextView.class);
    target.tvTimePost = Utils.findRequiredViewAsType(source, R.id.tvTimePost, "field 'tvTimePost'", GhtkTextView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rvComment, "field 'rvComment'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.viewRepTo = Utils.findRequiredViewAsType(source, R.id.viewRepTo, "field 'viewRepTo'", ExpandableLayout.class);
    target.textCommentRep = Utils.findRequiredViewAsType(source, R.id.textCommentRep, "field 'textCommentRep'", GhtkTextView.class);
    target.imageCloseComment = Utils.findRequiredViewAsType(source, R.id.imageCloseComment, "field 'imageCloseComment'", ImageView.class);
    target.mChatBottomItemLl = Utils.findRequiredViewAsType(source, R.id.chat_bottom_item_ll, "field 'mChatBottomItemLl'", LinearLayout.class);
    target.mRightArrowIv = Utils.findRequiredViewAsType(source, R.id.right_arrow_iv, "field 'mRightArrowIv'", ImageView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'tvNote'", GhtkTextView.class);
    // lineTop is declared as a plain View, so this uses findRequiredView with no cast; it reads
    // the line1 id.
    target.lineTop = Utils.findRequiredView(source, R.id.line1, "field 'lineTop'");
    target.rlAvatar = Utils.findRequiredViewAsType(source, R.id.rlAvatar, "field 'rlAvatar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChannelCommentLiveStreamFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind call hit the guard above and
    // throw.
    this.target = null;

    target.ivPage = null;
    target.tvPage = null;
    target.tvTimePost = null;
    target.rvComment = null;
    target.refreshLayout = null;
    target.viewRepTo = null;
    target.textCommentRep = null;
    target.imageCloseComment = null;
    target.mChatBottomItemLl = null;
    target.mRightArrowIv = null;
    target.tvNote = null;
    target.lineTop = null;
    target.rlAvatar = null;
  }
}
