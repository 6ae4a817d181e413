/*
 * Binds the text view and the move-up icon of a TemplateAnswerAdapter.AnswerVH row and clears them
 * on unbind. It implements Unbinder directly, since that holder extends RecyclerView.ViewHolder
 * with no bound parent.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class TemplateAnswerAdapter$AnswerVH_ViewBinding implements Unbinder {
  private TemplateAnswerAdapter.AnswerVH target;

  public TemplateAnswerAdapter$AnswerVH_ViewBinding(TemplateAnswerAdapter.AnswerVH target,
      View source) {
    this.target = target;

    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
    // The icon is cast to ImageView; another view type under this id throws here.
    target.actionUp = Utils.findRequiredViewAsType(source, R.id.action_move_up, "field 'actionUp'", ImageView.class);
  }

  @Override
  public void unbind() {
    TemplateAnswerAdapter.AnswerVH target = this.target;
    // A second unbind throws, because target was dropped before the fields were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentTv = null;
    target.actionUp = null;
  }
}
