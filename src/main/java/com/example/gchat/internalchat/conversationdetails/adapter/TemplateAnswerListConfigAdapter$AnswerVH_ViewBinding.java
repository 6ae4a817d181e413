/*
 * Binds the text view, the edit icon and the move-up icon of a
 * TemplateAnswerListConfigAdapter.AnswerVH row and clears them on unbind. It implements Unbinder
 * itself because that holder has no bound parent class.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class TemplateAnswerListConfigAdapter$AnswerVH_ViewBinding implements Unbinder {
  private TemplateAnswerListConfigAdapter.AnswerVH target;

  public TemplateAnswerListConfigAdapter$AnswerVH_ViewBinding(
      TemplateAnswerListConfigAdapter.AnswerVH target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view is of another type;
    // both icons are cast to ImageView.
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
    target.mActionEditIV = Utils.findRequiredViewAsType(source, R.id.action_edit_content_iv, "field 'mActionEditIV'", ImageView.class);
    target.actionUp = Utils.findRequiredViewAsType(source, R.id.action_move_up, "field 'actionUp'", ImageView.class);
  }

  @Override
  public void unbind() {
    TemplateAnswerListConfigAdapter.AnswerVH target = this.target;
    // Unbind works once; target is nulled first, so a repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentTv = null;
    target.mActionEditIV = null;
    target.actionUp = null;
  }
}
