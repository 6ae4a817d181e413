/*
 * Two-level picker: each GroupUserDTO row shows the group name with its count and a select-all
 * icon. When expanded, the row shows a nested ChatUserAdapter over that group's users. Expand
 * state and nested adapters are kept in maps keyed by the DTO, so they survive row recycling.
 * Toggling select-all pushes the flag down to every user, while toggling a single user recomputes
 * the group flag. Both paths end by calling the outer listener.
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
import com.example.gchat.internalchat.searchuser.dto.GroupUserDTO;
import com.bradenex.utils.RecyclerViewUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseGroupUserAdapter extends RecyclerView.Adapter<ChooseGroupUserAdapter.GroupUserVH> {

    private List<GroupUserDTO> mGroupUserDTOS;
    /**
     * Nested adapters are created on the first expand and kept after a collapse, so a re-expanded
     * group reuses its adapter. HashMap lookup depends on GroupUserDTO's equals and hashCode.
     */
    private Map<GroupUserDTO, ChatUserAdapter> mDataAdapterManageMap = new HashMap<>();
    /**
     * A missing entry counts as collapsed.
     */
    private Map<GroupUserDTO, Boolean> mDataAdapterExpandMap = new HashMap<>();
    private OnSelectGroupUserEventListener mOnSelectGroupUserEventListener;

    public ChooseGroupUserAdapter(List<GroupUserDTO> groupUserDTOS) {
        mGroupUserDTOS = groupUserDTOS;
    }

    public interface OnSelectGroupUserEventListener {
        void onUserSelected();
    }

    @Override
    public GroupUserVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.choose_chat_user_parent_item, parent, false);
        return new GroupUserVH(itemView);
    }

    @Override
    public void onBindViewHolder(GroupUserVH holder, int position) {
        GroupUserDTO groupUserDTO = mGroupUserDTOS.get(position);
        // The localized format string receives the group name and then the group count.
        holder.mGroupUserNameTv.setText(String.format(holder.itemView.getContext().getString(R.string.group_user_name_format), groupUserDTO.getGroupName(), groupUserDTO.getGroupCount()));

        Boolean isExpand = mDataAdapterExpandMap.get(groupUserDTO);
        ChatUserAdapter chatUserAdapter = mDataAdapterManageMap.get(groupUserDTO);

        //Select All Group
        if (groupUserDTO.isSelectedAll()) {
            holder.mSelectAllCb.setImageResource(R.drawable.ic_check_mark);
        } else {
            holder.mSelectAllCb.setImageResource(R.drawable.ic_check_box);
        }
        // Flips the group flag and then copies it to every user, so users chosen one by one are
        // overwritten. notifyItemChanged rebinds the row so its icon matches.
        holder.mSelectAllCb.setOnClickListener(v -> {
            groupUserDTO.setSelectedAll(!groupUserDTO.isSelectedAll());
            for (ChatUserDTO chatUserDTO : groupUserDTO.getChatUserDTOS()) {
                chatUserDTO.setSelected(groupUserDTO.isSelectedAll());
            }
            notifyItemChanged(holder.getLayoutPosition());
            if (mOnSelectGroupUserEventListener != null) {
                mOnSelectGroupUserEventListener.onUserSelected();
            }
        });

        // The Boolean may be null for a group never tapped; the null check treats that case as
        // collapsed.
        if (isExpand != null && isExpand) {
            if (chatUserAdapter == null) {
                chatUserAdapter = new ChatUserAdapter(groupUserDTO.getChatUserDTOS());
                mDataAdapterManageMap.put(groupUserDTO, chatUserAdapter);
            }

            holder.mUserRv.setVisibility(View.VISIBLE);
            RecyclerViewUtils.setupVerticalRecyclerViewUnFixSize(holder.itemView.getContext(),holder.mUserRv);
            holder.mUserRv.setAdapter(chatUserAdapter);
            // Registered again on each bind of an expanded row. An empty user list leaves
            // allSelected true. Example: 3 users with 2 selected gives false, and after the third
            // is tapped it gives true and the check mark.
            chatUserAdapter.setOnUserSelectedEventListener(() -> {
                boolean allSelected = true;
                for (ChatUserDTO chatUserDTO : groupUserDTO.getChatUserDTOS()) {
                    if (!chatUserDTO.isSelected()) {
                        allSelected = false;
                    }
                }
                groupUserDTO.setSelectedAll(allSelected);
                // Sets the icon directly on the bound holder rather than calling
                // notifyItemChanged, so the nested list is not rebound on every single toggle.
                if (groupUserDTO.isSelectedAll()) {
                    holder.mSelectAllCb.setImageResource(R.drawable.ic_check_mark);
                } else {
                    holder.mSelectAllCb.setImageResource(R.drawable.ic_check_box);
                }
                if (mOnSelectGroupUserEventListener != null) {
                    mOnSelectGroupUserEventListener.onUserSelected();
                }
            });
            holder.mArrowIv.setImageResource(R.drawable.ic_sort_down);
        } else {
            holder.mArrowIv.setImageResource(R.drawable.ic_play_arrow);
            holder.mUserRv.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(v -> {
            // isExpand is captured when the row is bound. Because each click calls
            // notifyItemChanged, which binds again, the captured value is current for the next
            // click.
            if (isExpand != null && isExpand) {
                mDataAdapterExpandMap.put(groupUserDTO, false);
            } else {
                mDataAdapterExpandMap.put(groupUserDTO, true);
            }
            notifyItemChanged(holder.getLayoutPosition());
        });
    }

    @Override
    public int getItemCount() {
        return mGroupUserDTOS.size();
    }

    public void setOnSelectGroupUserEventListener(OnSelectGroupUserEventListener onSelectGroupUserEventListener) {
        mOnSelectGroupUserEventListener = onSelectGroupUserEventListener;
    }

    class GroupUserVH extends RecyclerView.ViewHolder {

        @BindView(R.id.user_rv)
        RecyclerView mUserRv;
        @BindView(R.id.select_all_cb)
        ImageView mSelectAllCb;
        @BindView(R.id.group_user_name_tv)
        TextView mGroupUserNameTv;
        @BindView(R.id.header_ll)
        View mHeaderLl;
        @BindView(R.id.arrow_iv)
        ImageView mArrowIv;

        GroupUserVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
