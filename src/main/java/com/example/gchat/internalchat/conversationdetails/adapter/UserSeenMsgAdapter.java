/*
 * Shows a short strip for a list of UserSeen entries: up to three avatars, followed by a "+N"
 * counter when there are four or more users. getItemCount caps the items at MAX_USER, and
 * getItemViewType chooses avatar or counter by position. The create and bind methods then inflate
 * and fill the matching holder. Tapping any item hands the whole list to an optional listener.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.internalchat.conversationdetails.dto.UserSeen;

import gcall.ghtk.vn.GlideHelper;

import java.util.List;
import java.util.Map;

public class UserSeenMsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<UserSeen> mUsers;
    private OnShowUserSeenListener mOnShowUserSeenListener;
    private static final int USER_TYPE = 1;
    private static final int MORE_TYPE = 2;
    private static final int MAX_USER = 4;

    public UserSeenMsgAdapter(List<UserSeen> users) {
        mUsers = users;
    }

    /**
     * Refills the list object the adapter already holds, in the map's value order, so mUsers must
     * be non-null and modifiable. No change notification is sent here.
     */
    public void updateUserList(Map<String, UserSeen> users) {
        mUsers.clear();
        mUsers.addAll(users.values());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == USER_TYPE)
            return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_seen_msg_layout, parent, false));
        else
            return new MoreVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_seen_more_msg_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof UserSeenMsgAdapter.VH) {
            VH vh = (VH) holder;
            UserSeen userSeen = mUsers.get(position);
            int size = holder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_15);
            GlideHelper.loadUrlWithSize(userSeen.getAvatar(), vh.mAvatarIv, 1f, size, R.drawable.unknown_avatar);
        } else {
            MoreVH vh = (MoreVH) holder;
            // The counter covers everyone past the first three. With 6 users, 4 items show and
            // position 3 reads "+3". With exactly 4 users it reads "+1" where a fourth avatar
            // would go.
            vh.mCountTv.setText("+" + (mUsers.size() - 3));
        }

        holder.itemView.setOnClickListener(view -> {
            if (null != mOnShowUserSeenListener) {
                // The listener gets the full list, not only the tapped user, along with the tapped
                // item as an anchor view.
                mOnShowUserSeenListener.onShowUserSeen(mUsers, holder.itemView);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mUsers == null ? 0 : Math.min(mUsers.size(), MAX_USER);
    }

    static class VH extends RecyclerView.ViewHolder {

        @BindView(R.id.avatar_iv)
        ImageView mAvatarIv;

        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class MoreVH extends RecyclerView.ViewHolder {
        @BindView(R.id.count_tv)
        TextView mCountTv;

        public MoreVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public UserSeenMsgAdapter setOnShowUserSeenListener(OnShowUserSeenListener onShowUserSeenListener) {
        mOnShowUserSeenListener = onShowUserSeenListener;
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 to 2 get avatars. Because getItemCount caps at MAX_USER, position 3 is the
        // only one that becomes MORE_TYPE.
        return position > 2 ? MORE_TYPE : USER_TYPE;
    }

    public interface OnShowUserSeenListener {

        void onShowUserSeen(List<UserSeen> users, View anchorView);
    }
}
