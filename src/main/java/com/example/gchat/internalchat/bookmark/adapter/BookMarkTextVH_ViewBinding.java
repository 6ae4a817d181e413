/*
 * Binds the view fields that BookMarkTextVH declares itself, on top of those handled by the parent
 * binding for BookMarkWithLinkVH. The constructor runs the parent lookups before these, and unbind
 * clears these fields before handing on to the parent, so both levels are filled and emptied
 * together.
 */
package com.example.gchat.internalchat.bookmark.adapter;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.example.gchat.R;

public class BookMarkTextVH_ViewBinding extends BookMarkWithLinkVH_ViewBinding {
  private BookMarkTextVH target;

  @UiThread
  public BookMarkTextVH_ViewBinding(BookMarkTextVH target, View source) {
    super(target, source);

    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong class stops binding with an
    // error naming the field.
    target.mContentMessageTV = Utils.findRequiredViewAsType(source, R.id.content_message_tv, "field 'mContentMessageTV'", TextView.class);
    target.mBodyMessage = Utils.findRequiredViewAsType(source, R.id.body_view_message, "field 'mBodyMessage'", LinearLayout.class);
    // mLineQuote is typed as a plain View, so this lookup does no cast check.
    target.mLineQuote = Utils.findRequiredView(source, R.id.line_quote, "field 'mLineQuote'");
    target.mListPreviewOrderGV = Utils.findRequiredViewAsType(source, R.id.list_preview_order, "field 'mListPreviewOrderGV'", RecyclerView.class);
    target.mRemoveViewTV = Utils.findRequiredViewAsType(source, R.id.remove_message_tv, "field 'mRemoveViewTV'", TextView.class);
    target.mEditIv = Utils.findRequiredViewAsType(source, R.id.edit_iv, "field 'mEditIv'", ImageView.class);
    target.mReactionRv = Utils.findRequiredViewAsType(source, R.id.reaction_rv, "field 'mReactionRv'", RecyclerView.class);
    target.mQuoteMsgVs = Utils.findRequiredViewAsType(source, R.id.quote_msg_view_stub, "field 'mQuoteMsgVs'", ViewStub.class);
  }

  @Override
  public void unbind() {
    BookMarkTextVH target = this.target;
    // Clearing this.target first makes a repeated unbind throw instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentMessageTV = null;
    target.mBodyMessage = null;
    target.mLineQuote = null;
    target.mListPreviewOrderGV = null;
    target.mRemoveViewTV = null;
    target.mEditIv = null;
    target.mReactionRv = null;
    target.mQuoteMsgVs = null;

    // The parent level's fields are released last, after this level's own fields.
    super.unbind();
  }
}
