/*
 * Extends the parent binding so it also looks up the preview ViewStub by id, and on unbind clears
 * that field before handing off to the parent's unbind. Only the stub itself is bound here; the
 * card views inside it are bound separately once it is inflated.
 */
package com.example.gchat.internalchat.bookmark.adapter;

import android.view.View;
import android.view.ViewStub;

import butterknife.internal.Utils;

import com.example.gchat.R;

public class BookMarkWithLinkVH_ViewBinding extends BookMarkVH_ViewBinding {
  private BookMarkWithLinkVH target;

    public BookMarkWithLinkVH_ViewBinding(BookMarkWithLinkVH target, View source) {
        super(target, source);

        this.target = target;

        target.mPreviewLinkMsgVs = Utils.findRequiredViewAsType(source, R.id.preview_link_msg_view_stub, "field 'mPreviewLinkMsgVs'", ViewStub.class);
    }

  @Override
  public void unbind() {
    BookMarkWithLinkVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPreviewLinkMsgVs = null;

    // Parent cleanup runs after this class's field is cleared, the reverse of the constructor,
    // where the parent binds first.
    super.unbind();
  }
}
