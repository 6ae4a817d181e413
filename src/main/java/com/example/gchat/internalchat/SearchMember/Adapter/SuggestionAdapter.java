package com.example.gchat.internalchat.SearchMember.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.example.gchat.internalchat.internalchatmodels.Member;
import com.example.gchat.internalchat.searchuser.adapter.OnListionerActionListView;

import gcall.ghtk.vn.GlideHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The users found by the member search, as rows that are checked and unchecked by a tap. The
 * checked ids are kept here (getListCheckUser), so they outlive a new search that replaces the
 * rows. A user already in the channel is marked and cannot be checked. Each tap reports
 * "check_user" or "uncheck_user" with the row's member, after the checked list has changed.
 */
public class SuggestionAdapter extends RecyclerView.Adapter<SuggestionAdapter.SuggestionVH> {
    private final List<Member> mListSuggestion;
    private final boolean mIsShowMoreSuggestion;
    private final OnListionerActionListView mOnListionerActionListView;
    private final ArrayList<String> mListCheckUser = new ArrayList<>();

    /**
     * The list is kept by reference: the owner changes it in place and calls notifyDataSetChanged.
     * isShowMoreSuggestion: the rows show their "more" label.
     */
    public SuggestionAdapter(List<Member> listSuggestion, boolean isShowMoreSuggestion,
                             OnListionerActionListView onListionerActionListView) {
        this.mListSuggestion = listSuggestion;
        this.mIsShowMoreSuggestion = isShowMoreSuggestion;
        this.mOnListionerActionListView = onListionerActionListView;
    }

    public List<String> getListCheckUser() {
        return mListCheckUser;
    }

    @NonNull
    @Override
    public SuggestionVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_chat_shop, parent, false);
        return new SuggestionVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SuggestionVH holder, int position) {
        Member member = mListSuggestion.get(position);
        holder.mFullNameTV.setText(member.getFullName());
        if (member.getUrlAvatar() != null && !member.getUrlAvatar().equals("")) {
            GlideHelper.loadUrl(member.getUrlAvatar(), holder.mAvatar, R.drawable.unknown_avatar);
        } else {
            holder.mAvatar.setImageResource(R.drawable.unknown_avatar);
        }
        holder.mShowMoreTV.setVisibility(mIsShowMoreSuggestion ? View.VISIBLE : View.GONE);
        member.setIschecked(mListCheckUser.contains(member.getId()));
        holder.mMarkIsMemberTv.setVisibility(member.isMember() ? View.VISIBLE : View.GONE);
        holder.mActionCheck.setVisibility(member.isMember() ? View.GONE : View.VISIBLE);
        holder.mActionCheck.setSelected(member.isIschecked());
        holder.itemView.setOnClickListener(view -> {
            if (member.isMember()) {
                return;
            }
            member.setIschecked(!member.isIschecked());
            if (member.isIschecked()) {
                mListCheckUser.add(member.getId());
            } else {
                mListCheckUser.remove(member.getId());
            }
            holder.mActionCheck.setSelected(member.isIschecked());
            mOnListionerActionListView.onAction(member.isIschecked() ? "check_user" : "uncheck_user",
                    holder.getAdapterPosition(), member);
        });
    }

    @Override
    public int getItemCount() {
        return mListSuggestion.size();
    }

    public static class SuggestionVH extends RecyclerView.ViewHolder {
        final TextView mFullNameTV;
        final ImageView mAvatar;
        final ImageView mActionCheck;
        final TextView mMarkIsMemberTv;
        final TextView mShowMoreTV;

        public SuggestionVH(@NonNull View itemView) {
            super(itemView);
            mFullNameTV = itemView.findViewById(R.id.fullname_tv);
            mAvatar = itemView.findViewById(R.id.avatar);
            mActionCheck = itemView.findViewById(R.id.action_add_member);
            mMarkIsMemberTv = itemView.findViewById(R.id.is_member_tv);
            mShowMoreTV = itemView.findViewById(R.id.show_more_suggestion);
        }
    }
}
