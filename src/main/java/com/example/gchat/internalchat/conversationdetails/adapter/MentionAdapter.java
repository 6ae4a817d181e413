/*
 * Lists users as mention candidates in a RecyclerView, each row showing a round avatar and the
 * full name, and sends row taps to a callback. onCreateViewHolder inflates the row and wraps it in
 * a MentionVH, whose constructor fills its view fields; onBindViewHolder then sets them from the
 * list entry at that position. The list is kept by reference, so getItemCount reflects the
 * caller's later changes to it.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.internalchat.internalchatmodels.UserDTO;

import de.hdodenhof.circleimageview.CircleImageView;

import gcall.ghtk.vn.GlideHelper;

import java.util.ArrayList;

public class MentionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<UserDTO> mListMembers;
    private OnItemClick mOnAItemClick;

    public MentionAdapter(ArrayList<UserDTO> listMembers, OnItemClick onAItemClick) {
        mListMembers = listMembers;
        mOnAItemClick = onAItemClick;
    }

    @Override
    public MentionVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.mention_item, parent, false);
        MentionAdapter.MentionVH vh = new MentionAdapter.MentionVH(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MentionVH) {
            final MentionVH vh = (MentionVH) holder;
            // Position must be a valid index in the list, and getUserId must not be null or the
            // equals call below throws.
            UserDTO member = mListMembers.get(position);

            // The "all" pseudo-member mentions everyone and gets a fixed icon
            if (member.getUserId().equals("all")) {
                GlideHelper.loadAvatar(R.drawable.ic_all_menber, vh.mAvatarMention, R.drawable.unknown_avatar);
            } else {
                GlideHelper.loadAvatar(member.getAvatar(), vh.mAvatarMention, R.drawable.unknown_avatar);
            }
            SpannableString text = new SpannableString(member.getFullname());
            vh.mInfoMention.setText(text);
            // The lambda captures the position given at bind time, so the callback gets that index
            // and member until the row is rebound.
            vh.itemView.setOnClickListener(view -> mOnAItemClick.onAItemClick(position, member));
        }
    }

    @Override
    public int getItemCount() {
        return mListMembers.size();
    }

    public static class MentionVH extends RecyclerView.ViewHolder {
        @BindView(R.id.avatar_mention)
        CircleImageView mAvatarMention;
        @BindView(R.id.info_mention)
        TextView mInfoMention;

        public MentionVH(View itemView) {
            super(itemView);
            // Binding here sets both views before onBindViewHolder can use them.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClick {
        void onAItemClick(final int position, final Object object);
    }
}
