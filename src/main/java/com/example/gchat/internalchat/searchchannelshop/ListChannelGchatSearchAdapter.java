/*
 * Shows conversation search results as a RecyclerView list of section header rows and channel
 * rows, all taken from one list of Conversation objects. getItemViewType picks the row kind from
 * isHeader, and onCreateViewHolder inflates the matching layout. onBindViewHolder fills a header
 * with the conversation's name, or a channel row with its name, subtitle and avatar. Taps on
 * channel rows go to the OnItemEventListener given through setOnItemEventListener. The adapter
 * reads the list it was given directly, so the owner must call a notify method after changing it.
 */
package com.example.gchat.internalchat.searchchannelshop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.R2;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.bradenex.ui.views.CircleImageView;

import gcall.ghtk.vn.GlideHelper;

import java.util.List;

public class ListChannelGchatSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Conversation> mChannelGChatObjS;
    /**
     * Row kinds returned by getItemViewType and checked in onCreateViewHolder.
     */
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_CHANNEL = 2;


    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        mOnItemEventListener = onItemEventListener;
    }

    private ListChannelGchatSearchAdapter.OnItemEventListener mOnItemEventListener;


    /**
     * Callback for taps on channel rows; header rows get no click handler.
     */
    public interface OnItemEventListener {
        void onItemSelected(Conversation conversation);
    }

    public ListChannelGchatSearchAdapter(List<Conversation> channelGChatObjs) {
        mChannelGChatObjS = channelGChatObjs;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType only returns TYPE_HEADER or TYPE_CHANNEL, so the null return below is
        // not reached through this adapter's own types.
        if (viewType == TYPE_CHANNEL) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.internal_item_channel_search_gchat, parent, false);
            return new ListChannelGchatSearchAdapter.MessageChannelVH(view);
        } else if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.internal_item_header_search_gchat, parent, false);
            return new TitleVH(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The same list index serves both row kinds; header rows only use the conversation's name.
        final Conversation conversation = mChannelGChatObjS.get(position);
        if (holder instanceof ListChannelGchatSearchAdapter.MessageChannelVH) {
            ListChannelGchatSearchAdapter.MessageChannelVH messageChannelVH = (ListChannelGchatSearchAdapter.MessageChannelVH) holder;
            // A new click listener is set on each bind, so a recycled row reports its current
            // conversation. mOnItemEventListener is read at tap time, so a listener set after
            // binding still gets the event.
            holder.itemView.setOnClickListener((View v) -> {
                if (mOnItemEventListener != null) {
                    mOnItemEventListener.onItemSelected(conversation);
                }
            });


            // With an empty type the row loads the conversation avatar at once and shows a role
            // subtitle taken from user_type: "shop" gives "Chủ shop", "user" gives "CS
            // ExampleShip", and any other value gives "Nhân viên".
            if (conversation.getType().isEmpty()) {
                messageChannelVH.textViewName.setText(conversation.getChannelName());
                GlideHelper.loadAvatar(conversation.getAvatarConversation(), messageChannelVH.mChannelAvatarIv, R.drawable.unknown_avatar);

                if (conversation.getUser_type().equals("user")) {
                    messageChannelVH.textViewContent1.setText("CS ExampleShip");
                } else if (conversation.getUser_type().equals("shop")) {
                    messageChannelVH.textViewContent1.setText("Chủ shop");
                } else {
                    messageChannelVH.textViewContent1.setText("Nhân viên");
                }
                messageChannelVH.textViewContent1.setVisibility(View.VISIBLE);
            } else {

                // Visibility is set in both branches because recycled rows keep the state of their
                // previous item; a CSKH conversation with 12 members shows "12 thành viên".
                if (conversation.isCSKH()) {
                    messageChannelVH.textViewContent1.setVisibility(View.VISIBLE);
                    messageChannelVH.textViewContent1.setText(conversation.getCountMember() + " thành viên");
                } else {
                    messageChannelVH.textViewContent1.setVisibility(View.GONE);
                }

                messageChannelVH.textViewName.setText(conversation.getChannelName());
            }


            // This chain runs for every channel row; an empty-type row that matches no branch
            // keeps the avatar loaded above. Order matters: "direct" and "package" win before
            // isCSKH is checked, and isCSKH wins over "thread", "group" and "support_moshop".
            if ("direct".equals(conversation.getType())) {
                GlideHelper.loadAvatar(conversation.getAvatarConversation(), messageChannelVH.mChannelAvatarIv, R.drawable.unknown_avatar);
            } else if ("package".equals(conversation.getType())) {
                GlideHelper.loadAvatar(R.drawable.ic_group_order, messageChannelVH.mChannelAvatarIv, R.drawable.ic_group_order);

            } else if (conversation.isCSKH()) {
                GlideHelper.loadAvatar(R.drawable.ic_ghtk_square, messageChannelVH.mChannelAvatarIv, R.drawable.ic_ghtk_square);
            } else if ("thread".equals(conversation.getType())) {
                GlideHelper.loadAvatar(conversation.getAvatarConversation(), messageChannelVH.mChannelAvatarIv, R.drawable.unknown_avatar);
            } else if ("group".equals(conversation.getType())) {
                GlideHelper.loadAvatar(R.drawable.iconfinder_group, messageChannelVH.mChannelAvatarIv, R.drawable.iconfinder_group);
            } else if ("support_moshop".equals(conversation.getType())) {
                GlideHelper.loadAvatar(R.drawable.internal_support_moshop, messageChannelVH.mChannelAvatarIv, R.drawable.internal_support_moshop);
            } else if (!conversation.getType().isEmpty()) {
                GlideHelper.loadAvatar(R.drawable.unknown_avatar, messageChannelVH.mChannelAvatarIv, R.drawable.unknown_avatar);
            }

        }  else if (holder instanceof TitleVH) {
            ListChannelGchatSearchAdapter.TitleVH titleVH = (ListChannelGchatSearchAdapter.TitleVH) holder;
            titleVH.mHeaderTv.setText(conversation.getName());

        }
    }


    /**
     * The row kind comes only from isHeader; every other entry is a channel row, whatever its
     * type.
     */
    @Override
    public int getItemViewType(int position) {
        Conversation item = mChannelGChatObjS.get(position);
        if (item.isHeader()) {
            return TYPE_HEADER;
        }
        return TYPE_CHANNEL;
    }

    @Override
    public int getItemCount() {

        return mChannelGChatObjS.size();
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through the generated binding class,
     * which assigns them directly, so they cannot be made private.
     */
    public static class MessageChannelVH extends RecyclerView.ViewHolder {
        @BindView(R2.id.channel_avatar_iv)
        CircleImageView mChannelAvatarIv;
        @BindView(R2.id.textViewName)
        TextView textViewName;
        @BindView(R2.id.textViewContent1)
        TextView textViewContent1;

        public MessageChannelVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Same binding scheme as MessageChannelVH, for the single header TextView.
     */
    public static class TitleVH extends RecyclerView.ViewHolder {
        @BindView(R2.id.header_tv)
        TextView mHeaderTv;
        public TitleVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
