/*
 * Binds one chat row that carries a ticket request and turns the ticket's confirm state into
 * either confirm and cancel buttons or a status label. onBindData lets the base holder bind first,
 * then fills the ticket preview pager, the ticket texts, the sender header and the read-status
 * list, in that order. A payload bind can refresh only the preview pager, skipping the rest.
 * Confirm and cancel taps hand the ticket and the row's position to the adapter's request action
 * listener. Ticket text comes from descV2 when it and statusName are set, otherwise from the raw
 * des JSON formatted by feedback id.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.example.gchat.internalchat.internalchatmodels.TicketDesDTO;
import com.bradenex.orderprocess.view.AvatarView;
import com.example.gchat.widgets.FullNameView;
import com.bradenex.ui.views.ScrollingPagerIndicator;
import com.bradenex.utils.StringUtils;
import com.bradenex.utils.TimeUtils;
import com.bradenex.utils.itemtouchhelper.Extension;

import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import vn.bradenex.gcore.factory.FormatFactory;

public class ConfirmTickRequestVH extends MessageBaseVH implements Extension {

    /**
     * Returns zero as the action width the Extension interface asks for.
     */
    @Override
    public float getActionWidth() {
        return 0;
    }

    @BindView(R.id.item_container_ll)
    View mItemContainer;

    @BindView(R.id.confirm_layout_cst)
    View mConfirmLayout;

    @BindView(R.id.content_tv)
    TextView tvContent;

    @BindView(R.id.avatar_cskh_ci)
    AvatarView mAvatarCskh;
    @BindView(R.id.tvMessageItmUserName)
    FullNameView mShopNameInTV;
    @BindView(R.id.order_info_tv)
    TextView orderInfoTv;
    @BindView(R.id.request_order_tv)
    TextView mRequestOrderTv;
    @BindView(R.id.ticket_status_tv)
    TextView mTicketStatusTv;
    @BindView(R.id.shop_info_tv)
    TextView shopInfoTv;
    @BindView(R.id.order_status_tv)
    TextView orderStatusTv;
    @BindView(R.id.order_group)
    Group orderGroup;
    @BindView(R.id.shop_order_preview_rv)
    RecyclerView mShopOrderPreviewRv;
    @BindView(R.id.shop_order_preview_ll)
    View mShopOrderPreviewLl;

    @BindView(R.id.pager_indicator2)
    ScrollingPagerIndicator mPagerIndicator;

    @BindView(R.id.txt_confirm)
    View mConfirmTicketTv;

    @BindView(R.id.txt_cancel)
    View mCancelTicketTv;

    public ConfirmTickRequestVH(View itemView, MessageAdapter mAdapter) {
        super(itemView, mAdapter);
        // Fills every @BindView field through ConfirmTickRequestVH_ViewBinding; it has to run
        // before any field is touched, including the avatar listener on the next line.
        ButterKnife.bind(this, itemView);

        mAvatarCskh.setOnClickListener(v -> {
        });
    }

    @Override
    protected void onBindData(TextMessage message) {
        super.onBindData(message);

        showTimelineView(message);
        setupTicketPreviewPager(message, mShopOrderPreviewRv, mShopOrderPreviewLl, mPagerIndicator, true);

        // A ticket switches the row into request layout; without one the row falls back to a plain
        // text message in the else branch.
        if (message.getTicketDesDTO() != null) {
            orderGroup.setVisibility(View.VISIBLE);
            orderInfoTv.setVisibility(View.VISIBLE);
            orderStatusTv.setVisibility(View.GONE);
            mConfirmLayout.setVisibility(View.VISIBLE);
            // State 0 shows both action buttons and hides the status label; states 1 and 3 do the
            // reverse, each with its own fixed text and colour.
            if (message.getTicketDesDTO().getmConfirm() == 0) {
                mTicketStatusTv.setVisibility(View.GONE);
                mConfirmTicketTv.setVisibility(View.VISIBLE);
                mCancelTicketTv.setVisibility(View.VISIBLE);
            } else if (message.getTicketDesDTO().getmConfirm() == 1) {
                mTicketStatusTv.setText("Đã xác nhận");
                mTicketStatusTv.setTextColor(itemView.getResources().getColor(R.color.colorPrimary));
                mTicketStatusTv.setVisibility(View.VISIBLE);
                mConfirmTicketTv.setVisibility(View.GONE);
                mCancelTicketTv.setVisibility(View.GONE);
            } else if (message.getTicketDesDTO().getmConfirm() == 3) {
                mTicketStatusTv.setText("Bị từ chối");
                mTicketStatusTv.setTextColor(itemView.getResources().getColor(R.color.red_90));
                mTicketStatusTv.setVisibility(View.VISIBLE);
                mConfirmTicketTv.setVisibility(View.GONE);
                mCancelTicketTv.setVisibility(View.GONE);
            }
            // có mô tả v2 và tên trạng thái thì dùng mô tả v2, nếu không thì tự dựng nội dung

            if (!StringUtils.isEmpty(message.getTicketDesDTO().getDescV2()) && !StringUtils.isEmpty(message.getTicketDesDTO().getStatusName())) {
                content = "Nội dung: " + message.getTicketDesDTO().getDescV2();
            } else {
                // Reached when either descV2 or statusName is empty, so a descV2 without a status
                // name is never shown and the text is rebuilt from des instead.
                content = "Nội dung: " + getTicketContent(message);
            }
            tvContent.setText(content);


            // For package order A1 and type name T this yields "ĐH A1 / T"; the request title
            // reuses the same order code.
            StringBuilder infoTx = new StringBuilder().append("ĐH ").append(message.getTicketDesDTO().getPackageOrder()).append(" / ").append(message.getTicketDesDTO().getTypeName());
            StringBuilder requestOrderTitle = new StringBuilder()
                    .append("Chat yêu cầu ").append("ĐH ").append(message.getTicketDesDTO().getPackageOrder());

            // The sender's name plus the remaining time as formatted by
            // TimeUtils.getTicketTimeLeft, separated by a comma.
            StringBuilder shopInfo = new StringBuilder().append(message.getSender().getFullname())
                    .append(", ").append(TimeUtils.getTicketTimeLeft(message.getTimeLeft()));

            orderInfoTv.setText(infoTx);
            mRequestOrderTv.setText(requestOrderTitle);
            shopInfoTv.setText(shopInfo);

            // The position is read at click time, so it matches the row's current place.
            mConfirmTicketTv.setOnClickListener(v -> {
                // The listener is fetched again on each tap, so a tap does nothing if the adapter
                // has none at that moment.
                if (mAdapter.getRequestPackageActionListener() != null) {
                    mAdapter.getRequestPackageActionListener().confirmTicket(message.getTicketDesDTO(), getLayoutPosition());
                }
            });

            mCancelTicketTv.setOnClickListener(v -> {
                if (mAdapter.getRequestPackageActionListener() != null) {
                    mAdapter.getRequestPackageActionListener().cancelTicket(message.getTicketDesDTO(), getLayoutPosition());
                }
            });
        } else {
            mConfirmLayout.setVisibility(View.GONE);
            orderGroup.setVisibility(View.GONE);
            orderInfoTv.setVisibility(View.GONE);
            orderStatusTv.setVisibility(View.GONE);
            // Mentions switch the text to getContentDesc, otherwise the raw content is shown.
            tvContent.setText(message.isHasMention() ? message.getContentDesc()  : message.getContent());
        }
        String fullName = "";
        if (message.getSender() != null) {
            mAvatarCskh.setAvatar(message.getSender().getAvatar(), message.getSender().getFullname());
            mShopNameInTV.bindData(message.getSender().getFullname(), message.getSender().getPropertyList());
            fullName = message.getSender().getFullname();
        }
        if (SharedPrefGChat.getIsShowTime()) {
            // With an empty name (no sender) this gives ", " followed by the time, since the
            // prefix is always added when the preference is on.
            fullName = fullName.concat(", ").concat(TimeUtils.getMessageTimeLeft(message.getTimeLeft()));
        }
        mShopNameInTV.setText(fullName);
        // True only when an item exists at position + 1; for 10 items, positions 0 to 8 compare
        // with their neighbour and position 9 takes the else branch.
        if (getLayoutPosition() <= mAdapter.getData().size() - 2) {
            TextMessage previousMessage = mAdapter.getItemPosition(getLayoutPosition() + 1);
            // Same sender id, same day and same message type hide the name and make the avatar
            // INVISIBLE, which keeps its space so grouped rows stay aligned.
            if ((message.getSender() != null && message.getSender().getId() != null && message.getSender().getId().equals(previousMessage.getSender().getId())) && (!TimeUtils.isDifferentDay(message.getTimeLeft(), previousMessage.getTimeLeft())) && message.getType() == previousMessage.getType()) {
                mShopNameInTV.setVisibility(View.GONE);
                mAvatarCskh.setVisibility(View.INVISIBLE);
            } else {
                // Direct conversations never show the sender name, even when the avatar is shown.
                if ("direct".equals(message.getTypeConversation())) {
                    mShopNameInTV.setVisibility(View.GONE);
                } else {
                    mShopNameInTV.setVisibility(View.VISIBLE);
                }
                mAvatarCskh.setVisibility(View.VISIBLE);
            }
        } else {
            if ("direct".equals(message.getTypeConversation())) {
                mShopNameInTV.setVisibility(View.GONE);
            } else {
                mShopNameInTV.setVisibility(View.VISIBLE);
            }
            mAvatarCskh.setVisibility(View.VISIBLE);
        }

        // Runs for both ticket and plain rows, after the header, using the message's seen-user
        // list.
        setupReadStatusMsgRv(mUserReadMsgRv, message, message.getUserSeenV3s());
    }

    @Override
    public void onBindData(List<Object> payloads) {
        // The preview-update payload re-reads the message from the adapter at the current position
        // and refreshes only the pager; any other payload goes to the base holder.
        if (payloads.get(0) instanceof String && payloads.get(0).equals("PAYLOAD_UPDATE_TICKET_PREVIEW")) {
            setupTicketPreviewPager(mAdapter.getItemPosition(getLayoutPosition()), mShopOrderPreviewRv, mShopOrderPreviewLl, mPagerIndicator, true);
            return;
        }
        super.onBindData(payloads);
    }


    /**
     * Builds the fallback ticket text by parsing the des string as JSON into a fresh TicketDesDTO
     * and choosing a layout by its feedback id.
     */
    private String getTicketContent(TextMessage message) {
        TicketDesDTO ticketDesDTO = new TicketDesDTO();
        try {
            JSONObject jsonObject = new JSONObject(message.getTicketDesDTO().getDes());
            ticketDesDTO = new TicketDesDTO(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        int mFeedbackId = ticketDesDTO.getFeedbackId();
        String textDisplay = "";
        switch (mFeedbackId) {
            case 9:
                // Feedback 9 gives three lines: COD amount, goods value and who pays shipping,
                // chosen by isFreeship.
                textDisplay = "Sửa tiền CoD thành: " + FormatFactory.getDecimalFormat(ticketDesDTO.getPickMoney()) + "đ\n";
                // The value field is a string and is parsed to a long before formatting.
                textDisplay += "Giá trị hàng hóa: " + FormatFactory.getDecimalFormat(Long.parseLong(ticketDesDTO.getValue())) + "đ\n";
                textDisplay += "Trả ship: " + (ticketDesDTO.isFreeship() ? "Người gửi trả" : "Người nhận trả");
                break;
            case 11:
                textDisplay = "Địa chỉ giao hàng mới: " + "\n" + ticketDesDTO.getCustomerFullAdd() + ticketDesDTO.getCustomerFirstAddress();
                break;
            case 13:
                // The customer phone goes through getSecurityCustomerTel before it is shown,
                // unlike the name and address.
                textDisplay = "Thay đổi thông tin đơn hàng" + "\n" + "KH: " + ticketDesDTO.getCustomerFullName() + "\n" + "SĐT: " + FormatFactory.getSecurityCustomerTel(ticketDesDTO.getCustomerTel()) + "\n" + "Đ/c: " + ticketDesDTO.getCustomerFullAdd() + ticketDesDTO.getCustomerFirstAddress();
                break;
            case 15:
                textDisplay = "Gia hạn lưu kho: " + ticketDesDTO.getRtDelay() + " ngày";
                break;
            default:
                // In MoShop mode an empty parsed content falls back to the raw des string;
                // otherwise the parsed content is used as is.
                textDisplay = SharedPrefGChat.isMoShop() ? (StringUtils.isEmpty(ticketDesDTO.getContent()) ? message.getTicketDesDTO().getDes() : ticketDesDTO.getContent()) : ticketDesDTO.getContent();
        }
        return textDisplay;
    }

}
