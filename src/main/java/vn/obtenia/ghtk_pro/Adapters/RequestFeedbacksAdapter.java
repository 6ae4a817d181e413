/*
 * Binds customer feedback tickets to list rows. Each row shows the ticket id and type, the order
 * alias with the message, a status rendered from HTML, and the creation time. Whole-row clicks are
 * not handled here. Instead, the rate area and the reply area report to an IFAdapterListener
 * through onActionListener: action 1 for rate, action 2 for reply, each with the row position. The
 * alias field is shared by all rows of the adapter and may be preset by the caller before binding.
 */
package vn.obtenia.ghtk_pro.Adapters;

import com.bradenex.base.adapter.BazeAdapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import com.bradenex.orderprocess.common.GhtkTime;
import com.bradenex.orderprocess.interfaceGHTK.IFAdapterListener;
import com.bradenex.orderprocess.object.Feedback;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

import vn.obtenia.ghtk_pro.R;

public class RequestFeedbacksAdapter extends BazeAdapter<Feedback, RequestFeedbacksAdapter.FeedbackViewHolder> {

    /**
     * Public so the caller can set it. While it is empty, the first bound row fills it, and from
     * then on every row shows this value.
     */
    public String alias = "";
    private IFAdapterListener listener;

    /**
     * May be left unset; the click handlers check for null and then do nothing.
     */
    public void setListener(IFAdapterListener mListener) {
        listener = mListener;
    }

    public RequestFeedbacksAdapter(Context context, int resource, ArrayList<Feedback> data) {
        super(context, resource, data);
    }

    @Override
    protected FeedbackViewHolder getViewHolder(View rootView) {
        FeedbackViewHolder holder = new FeedbackViewHolder();

        holder.txtFeedbackType = (GhtkTextView) rootView.findViewById(R.id.row_request_feedback_txt_feedbacktype);
        holder.txtContent = (GhtkTextView) rootView.findViewById(R.id.row_request_feedback_txt_content);
        holder.txtState = (GhtkTextView) rootView.findViewById(R.id.row_request_feedback_txtstate);
        holder.txtTime = (GhtkTextView) rootView.findViewById(R.id.row_request_feedback_txttime);
        holder.llReply = (LinearLayout) rootView.findViewById(R.id.row_request_feedback_ll_reply);
        holder.viewVerticalLine = (View) rootView.findViewById(R.id.row_request_feedback_seperate_line);
        holder.llRate = (LinearLayout) rootView.findViewById(R.id.row_request_feedback_ll_rate);
        return holder;
    }

    @Override
    protected void setViewHolderData(FeedbackViewHolder viewHolder, final int position) {
        Feedback item = getItem(position);
        viewHolder.txtFeedbackType.setText("TK " + item.id + "/" + item.feedback_type);
        String content = item.content;
        // The alias is taken from the first item when none was set
        if (this.alias.equals("")) {
            this.alias = item.package_alias;
        }
        // A message of exactly "." is dropped, so the row shows only "ĐH " and the alias. Any
        // other text goes on a new line below it.
        viewHolder.txtContent.setText("ĐH " + this.alias + (content.equals(".") ? "" : "\n" + content));

        viewHolder.txtState.setText(Html.fromHtml(item.getStatus()));
        viewHolder.txtTime.setText(GhtkTime.getTime(item.created));
        // The rate button and its separator appear only when the ticket has child feedback. The
        // else branch hides both because the view holder may come from a recycled row.
        if (item.childrenFeedback > 0) {
            viewHolder.llRate.setVisibility(View.VISIBLE);
            viewHolder.viewVerticalLine.setVisibility(View.VISIBLE);
            viewHolder.llRate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onActionListener(1, position);
                    }
                }
            });

        } else {
            viewHolder.viewVerticalLine.setVisibility(View.GONE);
            viewHolder.llRate.setVisibility(View.GONE);

        }
        viewHolder.llReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onActionListener(2, position);
                }
            }
        });
    }

    class FeedbackViewHolder {
        GhtkTextView txtFeedbackType;
        GhtkTextView txtContent;
        GhtkTextView txtState;
        GhtkTextView txtTime;
        LinearLayout llReply;
        LinearLayout llRate;
        View viewVerticalLine;

    }

}
