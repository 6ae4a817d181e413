/*
 * Shows the users already picked for the chat as avatar-and-name items, and reports a tap on an
 * item as a request to remove that user. The adapter keeps no selection state of its own. It reads
 * the list it was given and passes the tapped user and its current layout position to the
 * listener. It never removes items itself, so the list must be changed and the adapter notified
 * from outside for an item to disappear.
 */
package com.example.gchat.internalchat.addmember.adapter;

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
import com.example.gchat.R2;
import com.example.gchat.internalchat.internalchatmodels.UserDTO;

import gcall.ghtk.vn.GlideHelper;

import java.util.List;

public class MemberSelectedAdapter extends RecyclerView.Adapter<MemberSelectedAdapter.MemberSelectedVH> {
    /**
     * The list is held as passed in; getItemCount and each bind read it directly, so it must not
     * be null.
     */
    private List<UserDTO> mSelectedMembers;
    private OnRemoveUserEventListener mOnRemoveUserEventListener;

    public MemberSelectedAdapter(List<UserDTO> userDTOS) {
        mSelectedMembers = userDTOS;
    }

    @NonNull
    @Override
    public MemberSelectedVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.selected_member_item, parent, false);
        return new MemberSelectedVH(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberSelectedVH holder, int position) {
        UserDTO userDTO = mSelectedMembers.get(position);
        // The avatar is loaded with GlideHelper into a plain ImageView.
        GlideHelper.loadAvatar(userDTO.getAvatar(), holder.mMemberAvatarIv);
        holder.mSelectedUserNameTv.setText(userDTO.getFullname());
        // The tap is handled on the whole row view.
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, not captured at bind time. getLayoutPosition
            // returns -1 (NO_POSITION) when the holder is not laid out, and such clicks are
            // dropped.
            if (mOnRemoveUserEventListener != null && holder.getLayoutPosition() > -1) {
                mOnRemoveUserEventListener.onRemoveMember(userDTO, holder.getLayoutPosition());
            }

        });
    }

    @Override
    public int getItemCount() {
        return mSelectedMembers.size();
    }

    public void setOnRemoveUserEventListener(OnRemoveUserEventListener onRemoveUserEventListener) {
        mOnRemoveUserEventListener = onRemoveUserEventListener;
    }

    public interface OnRemoveUserEventListener {
        void onRemoveMember(UserDTO userDTO, int pos);
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor, through
     * MemberSelectedAdapter$MemberSelectedVH_ViewBinding.
     */
    public static class MemberSelectedVH extends RecyclerView.ViewHolder {
        @BindView(R2.id.member_avatar_iv)
        ImageView mMemberAvatarIv;
        @BindView(R2.id.close_iv)
        ImageView mCloseIv;
        @BindView(R2.id.selected_user_name_tv)
        TextView mSelectedUserNameTv;

        public MemberSelectedVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
