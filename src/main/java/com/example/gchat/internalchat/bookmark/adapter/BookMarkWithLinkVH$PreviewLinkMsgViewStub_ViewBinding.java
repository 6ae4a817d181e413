/*
 * Binds each view of the link-preview card to its field on the holder, and clears those fields
 * again on unbind. The constructor looks up all seven views by id in source, so source must be the
 * inflated preview layout. unbind first drops the held target and then nulls every field, so a
 * second call fails at once.
 */
package com.example.gchat.internalchat.bookmark.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class BookMarkWithLinkVH$PreviewLinkMsgViewStub_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private BookMarkWithLinkVH.PreviewLinkMsgViewStub target;

  public BookMarkWithLinkVH$PreviewLinkMsgViewStub_ViewBinding(BookMarkWithLinkVH.PreviewLinkMsgViewStub target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so a layout change shows up here rather than as a null field later.
    target.ivPreviewLinkThumb = Utils.findRequiredViewAsType(source, R.id.iv_msg_itm_preview_link_thumb, "field 'ivPreviewLinkThumb'", SimpleDraweeView.class);
    target.ivPreviewLinkIcon = Utils.findRequiredViewAsType(source, R.id.iv_msg_itm_preview_link_icon, "field 'ivPreviewLinkIcon'", SimpleDraweeView.class);
    target.tvPreviewLinkTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_itm_preview_link_title, "field 'tvPreviewLinkTitle'", TextView.class);
    target.tvPreviewLinkDes = Utils.findRequiredViewAsType(source, R.id.tv_msg_itm_preview_link_des, "field 'tvPreviewLinkDes'", TextView.class);
    target.tvPreviewLinkUrl = Utils.findRequiredViewAsType(source, R.id.tv_msg_itm_preview_link_url, "field 'tvPreviewLinkUrl'", TextView.class);
    target.vPreview = Utils.findRequiredView(source, R.id.rl_msg_itm_preview_link, "field 'vPreview'");
    target.vContent = Utils.findRequiredView(source, R.id.ll_msg_itm_preview_link, "field 'vContent'");
  }

  @Override
  public void unbind() {
    BookMarkWithLinkVH.PreviewLinkMsgViewStub target = this.target;
    // The target is checked and cleared before the fields are touched, so fields are nulled at
    // most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPreviewLinkThumb = null;
    target.ivPreviewLinkIcon = null;
    target.tvPreviewLinkTitle = null;
    target.tvPreviewLinkDes = null;
    target.tvPreviewLinkUrl = null;
    target.vPreview = null;
    target.vContent = null;
  }
}
