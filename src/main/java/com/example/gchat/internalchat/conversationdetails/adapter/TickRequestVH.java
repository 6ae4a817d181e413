/*
 * Renders a chat message that carries a ticket: a ticket preview list, either the ticket's
 * description and status or the plain message text, the sender's avatar and name, and the
 * read-status list. `onBindData(TextMessage)` first runs the superclass bind, then fills each view
 * from the message. It also reads the next item in the adapter to decide whether to hide the name
 * and avatar for consecutive messages. A partial rebind with the ticket-preview payload refreshes
 * only the preview list and leaves the other views as they are.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.bradenex.utils.TimeUtils;
import com.bradenex.utils.itemtouchhelper.Extension;

import de.hdodenhof.circleimageview.CircleImageView;

import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.util.List;
import java.util.Map;

public class TickRequestVH extends MessageBaseVH implements Extension {

    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvOrder)
    TextView tvOrder;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.avatar_cskh_ci)
    CircleImageView mAvatarCskh;
    @BindView(R.id.name_tv)
    TextView mShopNameInTV;
    @BindView(R.id.item_container_ll)
    View mItemContainer;
    @BindView(R.id.list_preview_order)
    RecyclerView mListPreviewOrderRv;

    public TickRequestVH(View itemView, MessageAdapter adapter) {
        super(itemView, adapter);

        // Fills every @BindView field through the generated binding class, so it must run before
        // any field such as `mAvatarCskh` is used below.
        ButterKnife.bind(this, itemView);
        mAvatarCskh.setOnClickListener(view->{
        });
    }

    @Override
    protected void onBindData(TextMessage data) {
        super.onBindData(data);

        // Calls the superclass bind before anything else, so the base holder's views are set
        // before this holder overrides the text and visibility of its own.
        showTimelineView(data);

        setupTicketPreview(data, mListPreviewOrderRv, true);

        // With ticket details, the order and status labels are shown and the content becomes two
        // lines, description then status. Without them, the labels are hidden, which also resets a
        // recycled holder that last showed a ticket.
        if (data.getTicketDesDTO() != null) {
            tvOrder.setVisibility(View.VISIBLE);
            tvStatus.setVisibility(View.VISIBLE);

            String line0 = "Nội dung: " + data.getTicketDesDTO().getDes();
            String line1 = "\nTrạng thái: " + data.getTicketDesDTO().getNameStatusTicket();
            // Keeps the combined text in the inherited `content` field as well as displaying it.
            content = line0 + line1;
            tvContent.setText(content);

            // Prefixes the package order, so order `12345` is shown as "ĐH 12345".
            tvOrder.setText("ĐH " + data.getTicketDesDTO().getPackageOrder());
            tvStatus.setText(data.getTicketDesDTO().getTypeName());

        } else{
            tvOrder.setVisibility(View.GONE);
            tvStatus.setVisibility(View.GONE);
            // Messages with a mention show `getContentDesc()` instead of the raw content.
            tvContent.setText(data.isHasMention() ? data.getContentDesc() : data.getContent());
        }


        setSenderAvatar(data.getSender(), mAvatarCskh, data.getTypeConversation());

        // A null sender gives an empty name, so the label shows nothing, or only ", " plus the
        // time when times are enabled.
        String fullName = data.getSender() != null ? data.getSender().getFullname() : "";
        // When the time preference is on, the label becomes "name, time", for example "An, "
        // followed by `TimeUtils.getMessageTimeLeft(...)`; otherwise it is just the name.
        String  shopName = SharedPrefGChat.getIsShowTime() ? fullName.concat(", ").concat(TimeUtils.getMessageTimeLeft(data.getTimeLeft())) : fullName;
        mShopNameInTV.setText(shopName);

        //CHECK SHOW & HIDE SHOP NAME VÀ AVATAR
        if (getLayoutPosition() <= mAdapter.getData().size() - 2) {
            // Only reached when a next item exists: with 5 items, position 3 reads position 4,
            // while position 4 takes the else branch below.
            TextMessage nextItem = mAdapter.getItemPosition(getLayoutPosition() + 1);
            // A message is grouped with the next one only when the sender usernames match, both
            // fall on the same day and the message types are equal. `INVISIBLE` keeps the avatar's
            // space, so grouped bubbles stay aligned.
            if (data.getSender() != null && nextItem.getSender() != null && data.getSender().getUsername().equals(nextItem.getSender().getUsername()) && !TimeUtils.isDifferentDay(data.getTimeLeft(), nextItem.getTimeLeft()) && data.getType() == nextItem.getType()) {
                mShopNameInTV.setVisibility(View.GONE);
                mAvatarCskh.setVisibility(View.INVISIBLE);
            } else {
                // Direct conversations never show the sender name, even on ungrouped messages.
                if ("direct".equals(data.getTypeConversation())) {
                    mShopNameInTV.setVisibility(View.GONE);
                } else {
                    mShopNameInTV.setVisibility(View.VISIBLE);
                }
                mAvatarCskh.setVisibility(View.VISIBLE);
            }
        } else {
            // The last item has nothing after it, so it always shows its avatar, and shows its
            // name unless the conversation is direct.
            if ("direct".equals(data.getTypeConversation())) {
                mShopNameInTV.setVisibility(View.GONE);
            } else {
                mShopNameInTV.setVisibility(View.VISIBLE);
            }
            mAvatarCskh.setVisibility(View.VISIBLE);
        }

        // Looks up this message's seen map by message id; the raw `Map` cast passes whatever the
        // adapter stored for that id.
        setupReadStatusMsgRv(mUserReadMsgRv, data.getId(), (Map) mAdapter.getUserSeenMap().get(data.getId()));

    }

    @Override
    public void onBindData(List<Object> payloads) {
        // Only the first payload is checked. The preview is rebuilt from the adapter's current
        // item at this layout position, and every other payload goes to the superclass.
        if (payloads.get(0) instanceof String && payloads.get(0).equals("PAYLOAD_UPDATE_TICKET_PREVIEW")) {
            setupTicketPreview(mAdapter.getItemPosition(getLayoutPosition()), mListPreviewOrderRv, true);
        } else {
            super.onBindData(payloads);
        }
    }

    @Override
    public float getActionWidth() {
        return 0;
    }
}
