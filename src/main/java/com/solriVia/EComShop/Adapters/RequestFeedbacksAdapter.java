/*
 * Binds feedback records into list rows and reports taps on two row areas to an optional listener.
 * getViewHolder looks up the row's text views and the reply, rate and separator views, and
 * setViewHolderData fills them for one position, so the row layout must contain every id looked
 * up. A row shows an id/type header, an order line with an optional body, a status rendered from
 * HTML and a formatted creation time.
 */
package com.solriVia.EComShop.Adapters;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import com.solriVia.EComShop.Objects.GhtkTime;
import com.solriVia.EComShop.R;
import com.bradenex.base.adapter.BazeAdapter;
import com.bradenex.orderprocess.interfaceGHTK.IFAdapterListener;
import com.bradenex.orderprocess.object.Feedback;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

public class RequestFeedbacksAdapter extends BazeAdapter<Feedback, RequestFeedbacksAdapter.FeedbackViewHolder>{
    /**
     * Order alias shown on every row. While it is empty it is taken from the item being bound.
     * Once it is set, it is reused unchanged for all later rows. For example, if the first bound
     * item has package_alias "A1", each row then shows the A1 order line.
     */
    public String alias = "";
    /**
     * May stay null, in which case taps on the rows are ignored.
     */
    private IFAdapterListener listener;

    public void setListener(IFAdapterListener listener) {
        this.listener = listener;
    }

    public RequestFeedbacksAdapter(Context context, int resource, ArrayList<Feedback> objects) {
        super(context, resource, objects);
    }

    @Override
    protected FeedbackViewHolder getViewHolder(View view) {
        FeedbackViewHolder feedbackViewHolder = new FeedbackViewHolder();
        feedbackViewHolder.txtFeedbackType = (GhtkTextView) view.findViewById(R.id.row_request_feedback_txt_feedbacktype);
        feedbackViewHolder.txtContent = (GhtkTextView) view.findViewById(R.id.row_request_feedback_txt_content);
        feedbackViewHolder.txtState = (GhtkTextView) view.findViewById(R.id.row_request_feedback_txtstate);
        feedbackViewHolder.txtTime = (GhtkTextView) view.findViewById(R.id.row_request_feedback_txttime);
        feedbackViewHolder.llReply = (LinearLayout) view.findViewById(R.id.row_request_feedback_ll_reply);
        feedbackViewHolder.viewVerticalLine = view.findViewById(R.id.row_request_feedback_seperate_line);
        feedbackViewHolder.llRate = (LinearLayout) view.findViewById(R.id.row_request_feedback_ll_rate);
        return feedbackViewHolder;
    }

    @Override
    protected void setViewHolderData(FeedbackViewHolder viewHolder, final int position) {
        Feedback item = getItem(position);
        viewHolder.txtFeedbackType.setText("TK " + item.id + "/" + item.feedback_type);
        String content = item.content;
        if (alias.equals(""))
            alias = item.package_alias;

        // A content of exactly "." means there is no body, so the row shows only the alias line.
        // Any other content goes on a second line below it.
        String contentSet = "ĐH " +alias + (content.equals(".") ? "" : "\n" + content);
        viewHolder.txtContent.setText(contentSet);
        viewHolder.txtState.setText(Html.fromHtml(item.getStatus()));
        viewHolder.txtTime.setText(GhtkTime.getTime(item.created));
        // The rate area and its separator appear only when the feedback has child feedbacks, and
        // only then does tapping it report action 1. Otherwise both are set to GONE, so they take
        // no space.
        if (item.childrenFeedback > 0){
            viewHolder.llRate.setVisibility(View.VISIBLE);
            viewHolder.viewVerticalLine.setVisibility(View.VISIBLE);
            viewHolder.llRate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null)
                        listener.onActionListener(1,position);
                }
            });
        }else {
            viewHolder.viewVerticalLine.setVisibility(View.GONE);
            viewHolder.llRate.setVisibility(View.GONE);
        }

        // Reply is wired on every row and reports action 2 for the same position.
        viewHolder.llReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onActionListener(2,position);
            }
        });
    }

    class FeedbackViewHolder{
        GhtkTextView txtFeedbackType;
        GhtkTextView txtContent;
        GhtkTextView txtState;
        GhtkTextView txtTime;
        LinearLayout llReply;
        View viewVerticalLine;
        LinearLayout llRate;
    }
}
