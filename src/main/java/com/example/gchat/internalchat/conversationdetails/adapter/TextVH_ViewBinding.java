/*
 * Fills and clears the four views that TextVH.onBindData uses. The incoming and outgoing bindings
 * extend it, so these lookups run before theirs, and this unbind runs after they have cleared
 * their own fields.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.example.gchat.R;

/**
 * The link row's binding runs first; then the text row's bubble, text, removal text and reactions.
 */
public class TextVH_ViewBinding extends MessageWithLinkVH_ViewBinding {
  private TextVH target;

  @UiThread
  public TextVH_ViewBinding(TextVH target, View source) {
    super(target, source);

    this.target = target;

    // mBodyMessage is looked up as a plain View with no type check, since the rows only change its
    // visibility and highlight.
    target.mBodyMessage = Utils.findRequiredView(source, R.id.body_view_message, "field 'mBodyMessage'");
    target.mContentMessageTv = Utils.findRequiredViewAsType(source, R.id.content_message_tv, "field 'mContentMessageTv'", TextView.class);
    target.mRemoveMessageTv = Utils.findRequiredViewAsType(source, R.id.remove_message_tv, "field 'mRemoveMessageTv'", TextView.class);
    target.mReactionRv = Utils.findRequiredViewAsType(source, R.id.reaction_rv, "field 'mReactionRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TextVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated call fail at the null check above.
    this.target = null;

    target.mBodyMessage = null;
    target.mContentMessageTv = null;
    target.mRemoveMessageTv = null;
    target.mReactionRv = null;

    super.unbind();
  }
}
