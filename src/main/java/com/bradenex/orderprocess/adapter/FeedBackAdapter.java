/*
 * Shows a feedback conversation as chat rows, with customer messages on the right and
 * customer-service messages on the left. getViewHolder looks up both row variants in each row view
 * once, and setViewHolderData shows one variant for the item at a position and fills in its text
 * and bubble background.
 */
package com.bradenex.orderprocess.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.bradenex.base.adapter.BazeAdapter;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.object.Feedback;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

public class FeedBackAdapter extends BazeAdapter<Feedback, FeedBackAdapter.FeedbackViewHolder> {
    public FeedBackAdapter(Context context, int layoutId, ArrayList<Feedback> data) {
        super(context, layoutId, data);
    }

    @Override
    protected FeedbackViewHolder getViewHolder(View view) {
        // Every row layout holds both a shop container and a staff container, so the holder keeps
        // references to both and binding chooses which one is visible.
        FeedbackViewHolder holder = new FeedbackViewHolder();
        holder.shopContainer = view.findViewById(R.id.row_message_shop_container);
        holder.shoplabelTime = view.findViewById(R.id.row_message_shop_label_date);
        holder.shopLabelMessage = view.findViewById(R.id.row_message_shop_label_message);
        holder.shopContainerMessage = view.findViewById(R.id.row_message_shop_container_message);
        holder.staffContainer = view.findViewById(R.id.row_message_admin_container);
        holder.staffLabelUsername = view.findViewById(R.id.row_message_admin_label_username);
        holder.staffLabelTime = view.findViewById(R.id.row_message_admin_label_date);
        holder.staffLabelMessage = view.findViewById(R.id.row_message_admin_label_message);
        holder.staffContainerSender = view.findViewById(R.id.row_message_admin_container_sender);
        holder.staffContainerMessage = view.findViewById(R.id.row_message_admin_container_message);
        return holder;
    }

    @Override
    protected void setViewHolderData(FeedbackViewHolder holder, int position) {
        Feedback item = getItem(position);
        // A type that matches neither constant leaves the row's views exactly as an earlier
        // binding left them.
        if (item.type == Feedback.TYPE_CUSTOMER) {
            holder.shopContainer.setVisibility(View.VISIBLE);
            holder.staffContainer.setVisibility(View.GONE);
            // The existing LayoutParams object is changed in place, and gravity is set on it below
            // without calling setLayoutParams.
            LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) holder.shopContainer.getLayoutParams();
            holder.shopLabelMessage.setText(item.getContent());
            holder.shopContainerMessage.setBackgroundResource(R.drawable.background_outgoing_message);
            // Right gravity places customer messages on the right side of the parent LinearLayout,
            // with the outgoing-message background.
            containerParams.gravity = Gravity.RIGHT;
            holder.shoplabelTime.setText(item.getDisplayTime());
        } else if (item.type == Feedback.TYPE_CSKH) {
            holder.shopContainer.setVisibility(View.GONE);
            holder.staffContainer.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) holder.staffContainer.getLayoutParams();
            holder.staffLabelMessage.setText(item.getContent());
            // Only staff rows show a username, taken from the item's created_username field.
            holder.staffLabelUsername.setText(item.created_username);
            holder.staffLabelTime.setText(item.getDisplayTime());
            holder.staffContainerMessage.setBackgroundResource(R.drawable.background_incoming_message);
            // Left gravity places customer-service messages on the left side, with the
            // incoming-message background.
            containerParams.gravity = Gravity.LEFT;
        }
    }

    /**
     * A plain holder object, not a RecyclerView.ViewHolder; its fields are filled once per row
     * view by getViewHolder.
     */
    class FeedbackViewHolder {
        LinearLayout shopContainer;
        GhtkTextView shoplabelTime;
        GhtkTextView shopLabelMessage;
        View shopContainerMessage;

        LinearLayout staffContainer;
        GhtkTextView staffLabelUsername;
        GhtkTextView staffLabelTime;
        GhtkTextView staffLabelMessage;
        View staffContainerMessage;
        View staffContainerSender;
    }
}
