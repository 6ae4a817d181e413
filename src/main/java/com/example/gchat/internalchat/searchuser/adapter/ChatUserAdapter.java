/*
 * RecyclerView adapter for a flat list of ChatUserDTO rows, each showing a full name and a check
 * icon that is visible only while the DTO is selected. Tapping a row flips the DTO's selected flag
 * in the list it was given, redraws that row and then calls the optional listener.
 * ChooseGroupUserAdapter uses it as the nested list inside an expanded group.
 */
package com.example.gchat.internalchat.searchuser.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.internalchat.searchuser.dto.ChatUserDTO;

import java.util.List;

public class ChatUserAdapter extends RecyclerView.Adapter<ChatUserAdapter.ChatUserVH> {

    private List<ChatUserDTO> mChatUserDTOS;

    /**
     * Optional; clicks still toggle selection when it is null.
     */
    private OnUserSelectedEventListener mOnUserSelectedEventListener;

    ChatUserAdapter(List<ChatUserDTO> chatUserDTOS) {
        mChatUserDTOS = chatUserDTOS;
    }

    public interface OnUserSelectedEventListener {
        void onUserSelected();
    }

    @Override
    public ChatUserVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.internal_choose_chat_user_child_item, parent, false);
        return new ChatUserVH(itemView);
    }

    @Override
    public void onBindViewHolder(ChatUserVH holder, int position) {
        ChatUserDTO chatUserDTO = mChatUserDTOS.get(position);
        holder.mUserNameTv.setText(chatUserDTO.getFullName());
        if (chatUserDTO.isSelected()) {
            holder.mSelectedIv.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space in the layout, so the row's layout
            // stays the same when selection changes.
            holder.mSelectedIv.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(v -> {
            chatUserDTO.setSelected(!chatUserDTO.isSelected());
            // The position is read at click time, so it stays right if the row has moved since it
            // was bound.
            notifyItemChanged(holder.getLayoutPosition());
            if (mOnUserSelectedEventListener != null) {
                mOnUserSelectedEventListener.onUserSelected();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mChatUserDTOS.size();
    }

    /**
     * Package-private; ChooseGroupUserAdapter sets it on each bind of an expanded group, which
     * replaces any previous listener.
     */
    void setOnUserSelectedEventListener(OnUserSelectedEventListener onUserSelectedEventListener) {
        mOnUserSelectedEventListener = onUserSelectedEventListener;
    }

    class ChatUserVH extends RecyclerView.ViewHolder {

        @BindView(R.id.user_name_tv)
        TextView mUserNameTv;
        @BindView(R.id.selected_iv)
        ImageView mSelectedIv;

        ChatUserVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
