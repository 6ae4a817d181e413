/*
 * A selection map keyed by conversation ID is shared by the row click handlers, which change it,
 * and bindSelected, which draws from it; each toggle redraws only that row's check mark through a
 * payload and hands the whole map to the listener. The full bind draws the name, last message and
 * sender, attachment icon, unread badge, pin, mute icon and tags, then the check mark through the
 * same bindSelected.
 */
package com.example.gchat.internalchat.actionschat;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.example.gchat.databinding.ActionChatItemBinding;
import com.example.gchat.internalchat.ListConversation.model.Tag;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The conversations of the multi-select actions screen. A tap on a row selects or deselects it
 * (the selection is kept by channel ID); the arrow opens the channel's details. It shows the list
 * it is given, which the presenter appends to when it loads more.
 */
public class ActionsChatAdapter extends RecyclerView.Adapter<ActionsChatAdapter.VH> {

    /**
     * onChannelSelected receives the adapter's own map, not a copy, so a listener that changes it
     * changes the selection.
     */
    public interface OnChannelSelectedEventListener {
        void onChannelSelected(Map<String, Conversation> channels);

        void onShowChannelDetails(Conversation conversation);
    }

    /**
     * Its value matters only because the partial bind looks for this same string among the
     * payloads.
     */
    private static final String CHANNEL_SELECTED_PAYLOAD = "CHANNEL_SELECTED_PAYLOAD";

    private final List<Conversation> mConversations;
    /**
     * Keyed by conversation ID, so a selection stays when its row scrolls away or the list grows.
     */
    private final HashMap<String, Conversation> mSelectedChannelHashMap = new HashMap<>();
    private OnChannelSelectedEventListener mOnChannelSelectedEventListener;

    public ActionsChatAdapter(List<Conversation> conversations) {
        mConversations = conversations;
    }

    /**
     * This is the live map, not a copy; a caller that changes it has to notify the adapter before
     * the check marks follow.
     */
    public HashMap<String, Conversation> getSelectedChannelHashMap() {
        return mSelectedChannelHashMap;
    }

    public void setOnChannelSelectedEventListener(OnChannelSelectedEventListener onChannelSelectedEventListener) {
        mOnChannelSelectedEventListener = onChannelSelectedEventListener;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(ActionChatItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.bind(mConversations.get(position));
    }

    /** The selection payload redraws only the check mark; any other payload rebinds the row. */
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        // Checking with contains, rather than reading only the first payload, keeps the
        // check-mark-only path even when RecyclerView merges this payload with others for the same
        // row.
        if (payloads.contains(CHANNEL_SELECTED_PAYLOAD)) {
            holder.bindSelected(mConversations.get(position));
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public int getItemCount() {
        return mConversations.size();
    }

    class VH extends RecyclerView.ViewHolder {
        private final ActionChatItemBinding mBinding;

        VH(ActionChatItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            binding.getRoot().setOnClickListener(v -> {
                // The position is NO_POSITION while the holder is being removed or before a
                // pending adapter change is laid out, and a click then is dropped.
                int position = getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                Conversation conversation = mConversations.get(position);
                // A tap adds the ID if it is missing and removes it if it is present, so two taps
                // on one row leave the map as it was.
                if (mSelectedChannelHashMap.containsKey(conversation.getConversationID())) {
                    mSelectedChannelHashMap.remove(conversation.getConversationID());
                } else {
                    mSelectedChannelHashMap.put(conversation.getConversationID(), conversation);
                }
                notifyItemChanged(position, CHANNEL_SELECTED_PAYLOAD);
                if (mOnChannelSelectedEventListener != null) {
                    // Called after the map changes, so the listener sees the new selection.
                    mOnChannelSelectedEventListener.onChannelSelected(mSelectedChannelHashMap);
                }
            });
            binding.arrowRightIv.setOnClickListener(v -> {
                int position = getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION && mOnChannelSelectedEventListener != null) {
                    mOnChannelSelectedEventListener.onShowChannelDetails(mConversations.get(position));
                }
            });
        }

        void bind(Conversation conversation) {
            mBinding.channelNameTv.setText(conversation.getChannelName());
            TextMessage lastMessage = conversation.getLastMessageDTO();
            mBinding.channelLastMsgTv.setText(lastMessage != null ? lastMessage.getContent() : "");
            // With no last message, or a last message without a sender, the name stays null and
            // the sender label is hidden.
            String senderName = lastMessage != null && lastMessage.getSender() != null ? lastMessage.getSender().getFullname() : null;
            mBinding.messSenderNameTv.setVisibility(TextUtils.isEmpty(senderName) ? View.GONE : View.VISIBLE);
            mBinding.messSenderNameTv.setText(TextUtils.isEmpty(senderName) ? "" : senderName + ": ");
            mBinding.fileIconIv.setVisibility(lastMessage != null && lastMessage.isIs_attachment() ? View.VISIBLE : View.GONE);
            // With zero unread the badge is hidden, though its text is still set to the count.
            int unread = conversation.getCountMesUnreaded();
            mBinding.channelUnreadCountTv.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            mBinding.channelUnreadCountTv.setText(String.valueOf(unread));
            mBinding.pinIv.setVisibility(conversation.isFavoriteChannel() ? View.VISIBLE : View.GONE);
            mBinding.notificationOffIv.setVisibility(conversation.isEnableNotify() ? View.GONE : View.VISIBLE);
            List<String> tagNames = new ArrayList<>();
            // A null tag list gives no names and hides the tag line; otherwise the names are
            // joined as "a, b".
            if (conversation.getTags() != null) {
                for (Tag tag : conversation.getTags()) tagNames.add(tag.getTagName());
            }
            mBinding.channelTagTv.setVisibility(tagNames.isEmpty() ? View.GONE : View.VISIBLE);
            mBinding.channelTagTv.setText(TextUtils.join(", ", tagNames));
            // Ending the full bind here makes a full rebind and a payload rebind draw the check
            // mark the same way.
            bindSelected(conversation);
        }

        void bindSelected(Conversation conversation) {
            mBinding.selectedIv.setImageResource(mSelectedChannelHashMap.containsKey(conversation.getConversationID())
                    ? R.drawable.ic_green_checkbox_24dp : R.drawable.ic_check_box_outline_blank_black_24dp);
        }
    }
}
