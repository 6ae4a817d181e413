/*
 * Connects a RequestFeedbacksAdapterV2.FeedbackViewHolder to the views of one feedback row. The
 * constructor finds each required view by id in the row, checking the type where one is given, and
 * stores it in the matching holder field; a missing view makes the lookup throw, naming the field
 * in the message. unbind takes the holder out of this object first and then nulls every field, so
 * a second call meets the null target and throws.
 */
package com.bradenex.orderprocess.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class RequestFeedbacksAdapterV2$FeedbackViewHolder_ViewBinding implements Unbinder {
  private RequestFeedbacksAdapterV2.FeedbackViewHolder target;

  public RequestFeedbacksAdapterV2$FeedbackViewHolder_ViewBinding(
      RequestFeedbacksAdapterV2.FeedbackViewHolder target, View source) {
    this.target = target;

    target.txtFeedbackType = Utils.findRequiredViewAsType(source, R.id.row_request_feedback_txt_feedbacktype, "field 'txtFeedbackType'", GhtkTextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.row_request_feedback_txt_content, "field 'txtContent'", GhtkTextView.class);
    target.txtState = Utils.findRequiredViewAsType(source, R.id.row_request_feedback_txtstate, "field 'txtState'", GhtkTextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.row_request_feedback_txttime, "field 'txtTime'", GhtkTextView.class);
    target.llReply = Utils.findRequiredViewAsType(source, R.id.row_request_feedback_ll_reply, "field 'llReply'", LinearLayout.class);
    // The separator is kept as a plain View because the adapter only changes its visibility.
    target.viewVerticalLine = Utils.findRequiredView(source, R.id.row_request_feedback_seperate_line, "field 'viewVerticalLine'");
    target.llRate = Utils.findRequiredViewAsType(source, R.id.row_request_feedback_ll_rate, "field 'llRate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RequestFeedbacksAdapterV2.FeedbackViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFeedbackType = null;
    target.txtContent = null;
    target.txtState = null;
    target.txtTime = null;
    target.llReply = null;
    target.viewVerticalLine = null;
    target.llRate = null;
  }
}
