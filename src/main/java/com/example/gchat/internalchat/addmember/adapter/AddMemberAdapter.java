/*
 * Shows the users who can be added to a chat as selectable rows, and keeps a map of the chosen
 * users keyed by user id. The map starts with the users already flagged as selected, changes on
 * each row click, and callers read it through getSelectedUsersHashMap. A full bind draws the name,
 * avatar, position and selection circle, while a bind with a String payload redraws only the
 * circle. In shop-type mode the adapter acts as single-choice: once the map holds a user,
 * unselected rows hide their circle and ignore clicks.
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
import com.facebook.drawee.view.SimpleDraweeView;

import gcall.ghtk.vn.FrescoHelper;

import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.util.HashMap;
import java.util.List;

public class AddMemberAdapter extends RecyclerView.Adapter<AddMemberAdapter.AddMemberVH> {
    /**
     * These are payloads sent with an item-change notification. The first redraws only the tick
     * and circle color; the second also applies the shop-mode hiding rule.
     */
    public static final String PAYLOAD_UPDATE_USER_SELECTED = "PAYLOAD_UPDATE_USER_SELECTED";
    public static final String PAYLOAD_UPDATE_BUYER_SELECTED = "PAYLOAD_UPDATE_BUYER_SELECTED";
    /**
     * The list is kept as passed in, and getItemCount and every bind read it directly.
     */
    private List<UserDTO> mMembers;
    private OnMemberSelectedEventListener mOnMemberSelectedEventListener;
    /**
     * Entries are keyed by user id, so adding the same user twice keeps one entry. The shop-mode
     * checks test only whether this map is empty.
     */
    private HashMap<String, UserDTO> mSelectedUsersHashMap = new HashMap<>();

    public AddMemberAdapter(List<UserDTO> members) {
        // members must not be null, because the loop below iterates it at once.
        mMembers = members;
        for (UserDTO userDTO : mMembers
        ) {
            if (userDTO.isSelected()) {
                mSelectedUsersHashMap.put(userDTO.getUserId(), userDTO);
            }

        }
    }

    /**
     * Returns the live map rather than a copy, so callers see later clicks and can change it.
     */
    public HashMap<String, UserDTO> getSelectedUsersHashMap() {
        return mSelectedUsersHashMap;
    }

    @NonNull
    @Override
    public AddMemberVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_member_item, parent, false);
        return new AddMemberVH(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull AddMemberVH holder, int position) {
        UserDTO member = mMembers.get(position);
        holder.mMemberNameTv.setText(member.getFullname());
        // The avatar is requested at the dp_50 dimension converted to pixels for this device.
        FrescoHelper.loadAvatarWithSize(member.getAvatar(), holder.mMemberAvatarIv,
                holder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_50),
                R.drawable.unknown_avatar);
        if (member.isSelected()) {
            holder.mSelectedViewRl.setVisibility(View.VISIBLE);
            holder.mSelectedViewRl.setBackgroundResource(R.drawable.circle_green);
            holder.mSelectedIv.setVisibility(View.VISIBLE);
        } else if (SharedPrefGChat.isShopType()) {
            if (mSelectedUsersHashMap.isEmpty()) {
                holder.mSelectedViewRl.setVisibility(View.VISIBLE);
            } else {
                holder.mSelectedViewRl.setVisibility(View.GONE);
            }
            holder.mSelectedIv.setVisibility(View.GONE);
            holder.mSelectedViewRl.setBackgroundResource(R.drawable.circle_gray_bg);
        } else {
            holder.mSelectedIv.setVisibility(View.GONE);
            holder.mSelectedViewRl.setBackgroundResource(R.drawable.circle_gray_bg);
        }

        // The position line is hidden when the text is null or empty.
        if (member.getPositionName() != null && !member.getPositionName().isEmpty()) {
            holder.mMemberPositionTv.setVisibility(View.VISIBLE);
            holder.mMemberPositionTv.setText(member.getPositionName());
        } else {
            holder.mMemberPositionTv.setVisibility(View.GONE);
        }

        // The click only updates the map and notifies the listener; it does not flip the user's
        // selected flag or redraw the row.
        holder.itemView.setOnClickListener(v -> {
            // In shop mode, once any user is chosen, clicks on unselected rows do nothing, so only
            // a chosen row can be toggled off.
            if (!mSelectedUsersHashMap.isEmpty() && !member.isSelected() && SharedPrefGChat.isShopType()) return;
            if (mOnMemberSelectedEventListener != null) {
                // The map change follows the flag as it is before the click: a selected user is
                // removed, an unselected one is added. With no listener set, the map is left
                // untouched.
                if (member.isSelected()) {
                    mSelectedUsersHashMap.remove(member.getUserId());
                } else {
                    mSelectedUsersHashMap.put(member.getUserId(), member);
                }
                mOnMemberSelectedEventListener.onMemberSelected(member, position);
            }
        });

    }

    @Override
    public void onBindViewHolder(@NonNull AddMemberVH holder, int position, List<Object> payloads) {
        UserDTO member = mMembers.get(position);
        // Only the first payload is read. A String that matches neither constant leaves the row as
        // it is. An empty list, or a first payload that is not a String, falls back to a full bind
        // through the superclass.
        if (!payloads.isEmpty() && payloads.get(0) instanceof String) {
            String action = (String) payloads.get(0);
            if (PAYLOAD_UPDATE_USER_SELECTED.equals(action)) {
                if (member.isSelected()) {
                    holder.mSelectedViewRl.setBackgroundResource(R.drawable.circle_green);
                    holder.mSelectedIv.setVisibility(View.VISIBLE);
                } else {
                    holder.mSelectedIv.setVisibility(View.GONE);
                    holder.mSelectedViewRl.setBackgroundResource(R.drawable.circle_gray_bg);
                }
            } else if (PAYLOAD_UPDATE_BUYER_SELECTED.equals(action)) {
                if (member.isSelected()) {
                    holder.mSelectedViewRl.setBackgroundResource(R.drawable.circle_green);
                    holder.mSelectedIv.setVisibility(View.VISIBLE);
                } else if (SharedPrefGChat.isShopType()) {
                    if (mSelectedUsersHashMap.isEmpty()) {
                        holder.mSelectedViewRl.setVisibility(View.VISIBLE);
                    } else {
                        holder.mSelectedViewRl.setVisibility(View.GONE);
                    }
                    holder.mSelectedIv.setVisibility(View.GONE);
                    holder.mSelectedViewRl.setBackgroundResource(R.drawable.circle_gray_bg);
                } else {
                    holder.mSelectedIv.setVisibility(View.GONE);
                    holder.mSelectedViewRl.setBackgroundResource(R.drawable.circle_gray_bg);
                }
            }
        } else {
            // The base implementation calls the two-argument onBindViewHolder above.
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public int getItemCount() {
        return mMembers.size();
    }

    public void setOnMemberSelectedEventListener(OnMemberSelectedEventListener onMemberSelectedEventListener) {
        mOnMemberSelectedEventListener = onMemberSelectedEventListener;
    }

    public interface OnMemberSelectedEventListener {
        void onMemberSelected(UserDTO userDTO, int pos);
    }

    /**
     * The fields are package-private and are filled by ButterKnife.bind in the constructor,
     * through AddMemberAdapter$AddMemberVH_ViewBinding.
     */
    public static class AddMemberVH extends RecyclerView.ViewHolder {
        @BindView(R2.id.selected_view_rl)
        View mSelectedViewRl;
        @BindView(R2.id.selected_iv)
        ImageView mSelectedIv;
        @BindView(R2.id.member_avatar_iv)
        SimpleDraweeView mMemberAvatarIv;
        @BindView(R2.id.member_name_tv)
        TextView mMemberNameTv;
        @BindView(R2.id.member_position_tv)
        TextView mMemberPositionTv;

        public AddMemberVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
