/*
 * Assigns CallVH's view fields from the inflated item layout and clears them again on unbind. The
 * base binding runs first, so inherited fields are set before these ones.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.example.gchat.R;

public class CallVH_ViewBinding extends MessageBaseVH_ViewBinding {
  private CallVH target;

  @UiThread
  public CallVH_ViewBinding(CallVH target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout, and the typed variants also throw
    // on a view of the wrong class. The quoted field name appears in that error message.
    target.mContentCallMessTv = Utils.findRequiredViewAsType(source, R.id.content_call_message_out_tv, "field 'mContentCallMessTv'", TextView.class);
    target.mItemContainer = Utils.findRequiredView(source, R.id.body_view_message, "field 'mItemContainer'");
    target.mActionCall = Utils.findRequiredViewAsType(source, R.id.action_call_back, "field 'mActionCall'", TextView.class);
    target.mReactionRv = Utils.findRequiredViewAsType(source, R.id.reaction_rv, "field 'mReactionRv'", RecyclerView.class);
    target.ivEventCall = Utils.findRequiredViewAsType(source, R.id.iv_event_call, "field 'ivEventCall'", ImageView.class);
    target.mBookmarkIv = Utils.findRequiredView(source, R.id.bookmark_iv, "field 'mBookmarkIv'");
  }

  @Override
  public void unbind() {
    CallVH target = this.target;
    // A second unbind fails at once instead of silently nulling an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so any later unbind hits the
    // guard above.
    this.target = null;

    target.mContentCallMessTv = null;
    target.mItemContainer = null;
    target.mActionCall = null;
    target.mReactionRv = null;
    target.ivEventCall = null;
    target.mBookmarkIv = null;

    // This class's fields are cleared first, then the base binding clears the inherited ones.
    super.unbind();
  }
}
