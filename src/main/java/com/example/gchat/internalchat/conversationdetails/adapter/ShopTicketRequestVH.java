/*
 * Renders a ticket-request message row. onBindData runs the base binding and sets the time, then
 * takes one of two paths. With a ticket description it shows the order and status lines and builds
 * the content text, as HTML or plain text depending on the message type. Without one it hides
 * those lines and shows the raw or mention text. It then toggles the removed-message placeholder
 * and ends with showTimelineView.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R2;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.example.gchat.internalchat.internalchatmodels.TypeMessage;
import com.bradenex.utils.TimeUtils;

public class ShopTicketRequestVH extends MessageBaseVH {
    @BindView(R2.id.tvContent)
    TextView tvContent;
    @BindView(R2.id.message_time_tv)
    TextView message_time_tv;
    @BindView(R2.id.tvOrder)
    TextView tvOrder;
    @BindView(R2.id.tvStatus)
    TextView tvStatus;
    @BindView(R2.id.item_container_ll)
    View mItemContainer;
    @BindView(R2.id.remove_message_tv)
    TextView mRemoveViewTV;

    public ShopTicketRequestVH(View itemView, MessageAdapter adapter) {
        super(itemView, adapter);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBindData(TextMessage data) {
        super.onBindData(data);
        message_time_tv.setText(TimeUtils.covertTimeToTextChat(data.getTimeLeft()));
        // Both branches set the visibility of tvOrder and tvStatus, because a recycled row may
        // arrive with either state.
        if (data.getTicketDesDTO() != null) {
            tvOrder.setVisibility(View.VISIBLE);
            tvStatus.setVisibility(View.VISIBLE);
            // A fixed prefix followed by the package order value from the ticket description.
            tvOrder.setText("\u0110H " + data.getTicketDesDTO().getPackageOrder());
            // Only MSG_SHOP_PACKAGE_LOG treats the description as HTML; every other type gets
            // plain text with a second line holding the ticket's status name.
            if (data.getType() == TypeMessage.MSG_SHOP_PACKAGE_LOG) {
                String s = "N\u1ed9i dung: " + data.getTicketDesDTO().getDes();
                // The two-argument Html.fromHtml exists from API 24 (N); older devices fall back
                // to the single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvContent.setText(Html.fromHtml(s, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    tvContent.setText(Html.fromHtml(s));
                }
            }else {
                String s = "N\u1ed9i dung: " + data.getTicketDesDTO().getDes() + "\nTr\u1ea1ng th\u00e1i: "
                        + data.getTicketDesDTO().getNameStatusTicket();
                tvContent.setText(s);
            }
            tvStatus.setText(data.getTicketDesDTO().getTypeName());
        } else {
            tvOrder.setVisibility(View.GONE);
            tvStatus.setVisibility(View.GONE);
            // Messages with mentions show getContentDesc instead of the raw content.
            tvContent.setText(data.isHasMention() ? data.getContentDesc() : data.getContent());
        }

        // Because holders are reused, each branch sets both the container and the removal text
        // explicitly.
        if(data.isHasDelete()){
            mItemContainer.setVisibility(View.GONE);
            mRemoveViewTV.setVisibility(View.VISIBLE);
        }else {
            mItemContainer.setVisibility(View.VISIBLE);
            mRemoveViewTV.setVisibility(View.GONE);
        }

        // Runs after the body and visibility are settled, as the last step of the bind.
        showTimelineView(data);
    }


}
