/*
 * Shows feedback items as RecyclerView rows and reports taps back through one IFAdapterListener
 * with an action code and the row position. Each row shows a label built from the feedback id and
 * type, the order alias followed by the content, the status parsed as HTML, and a formatted
 * creation time. Taps are sent as code 1 for the rate area, 2 for the reply area and 3 for the row
 * itself; with no listener set, taps do nothing.
 */
package com.bradenex.orderprocess.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.common.GhtkTime;
import com.bradenex.orderprocess.interfaceGHTK.IFAdapterListener;
import com.bradenex.orderprocess.object.Feedback;
import com.bradenex.ui.views.GhtkTextView;

import java.util.List;

public class RequestFeedbacksAdapterV2 extends RecyclerView.Adapter<RequestFeedbacksAdapterV2.FeedbackViewHolder> {

    private List<Feedback> mFeedbacks;
    private IFAdapterListener listener;

    public String alias = "";

    public RequestFeedbacksAdapterV2(List<Feedback> feedbacks) {
        this.mFeedbacks = feedbacks;
    }

    @Override
    public FeedbackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_request_feedback, parent, false);
        return new FeedbackViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(FeedbackViewHolder holder, final int position) {
        final Feedback item = mFeedbacks.get(position);
        // The label joins the id and feedback_type with a slash, so id 42 and feedback_type 7 give
        // "TK 42/7".
        holder.txtFeedbackType.setText(new StringBuilder().append("TK ").append(item.id).append("/")
                .append(item.feedback_type).toString());
        String content = item.content;
        if (alias.equals("")) {
            alias = item.package_alias;
        }
        // Content of exactly "." adds nothing, so the row shows only the alias; any other content
        // goes on a new line under it.
        holder.txtContent.setText("ĐH " + alias + (content.equals(".") ? "" : ("\n" + content)));
        // The status text goes through Html.fromHtml so any HTML markup in it shows as styled
        // text.
        holder.txtState.setText(Html.fromHtml(item.getStatus()));
        holder.txtTime.setText(GhtkTime.getTime(item.created));
        if (item.childrenFeedback > 0) {
            holder.llRate.setVisibility(View.GONE);
            holder.viewVerticalLine.setVisibility(View.GONE);
            holder.llRate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onActionListener(1, position);
                    }
                }
            });
        } else {
            holder.viewVerticalLine.setVisibility(View.GONE);
            holder.llRate.setVisibility(View.GONE);
        }
        holder.llReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onActionListener(2, position);
                }
            }
        });
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onActionListener(3, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before any feedbacks are set.
        return mFeedbacks == null ? 0 : mFeedbacks.size();
    }

    /**
     * Returns this so it can be chained onto the constructor.
     */
    public RequestFeedbacksAdapterV2 setListener(IFAdapterListener listener) {
        this.listener = listener;
        return this;
    }

    class FeedbackViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.row_request_feedback_txt_feedbacktype)
        GhtkTextView txtFeedbackType;
        @BindView(R.id.row_request_feedback_txt_content)
        GhtkTextView txtContent;
        @BindView(R.id.row_request_feedback_txtstate)
        GhtkTextView txtState;
        @BindView(R.id.row_request_feedback_txttime)
        GhtkTextView txtTime;
        @BindView(R.id.row_request_feedback_ll_reply)
        LinearLayout llReply;
        @BindView(R.id.row_request_feedback_seperate_line)
        View viewVerticalLine;
        @BindView(R.id.row_request_feedback_ll_rate)
        LinearLayout llRate;

        FeedbackViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
