/*
 * Shows user search results as rows of name, username and avatar, and turns a tap on a row into a
 * create_convs action. The adapter reads from the list it is given, so the owner refills that list
 * and calls notifyDataSetChanged. Each bind looks up the Member at that position, draws it, and
 * wires the row click to the listener with the member id.
 */
package com.example.gchat.internalchat.searchuser.adapter;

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
import com.example.gchat.internalchat.searchuser.dto.Member;

import de.hdodenhof.circleimageview.CircleImageView;

import gcall.ghtk.vn.GlideHelper;

import gchat.ghtk.ecomcarrier.customview.GTextView;

import java.util.ArrayList;

public class SuggestionSearchUserAdapter extends RecyclerView.Adapter<SuggestionSearchUserAdapter.SuggestionVH> {
    private ArrayList<Member> listSuggestion = new ArrayList<>();
    private OnListionerActionListView mOnListionerActionListView;
    public SuggestionSearchUserAdapter(ArrayList<Member> listSuggestion, OnListionerActionListView mOnListionerActionListView) {
        // The caller's list reference is kept, so later changes to that list appear after a notify
        // call.
        this.listSuggestion = listSuggestion;
        this.mOnListionerActionListView = mOnListionerActionListView;
    }

    @NonNull
    @Override
    public SuggestionVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_chat_shop, parent, false);
        return new SuggestionVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SuggestionVH holder, int position) {
        Member member = listSuggestion.get(position);
        // The label joins full name and username with a dash, e.g. "Full - user".
        holder.mFullNameTV.setText(member.getFullName() + " - " + member.getUserName());
        // A null or empty URL skips loading and sets the placeholder, which also replaces a
        // recycled row's old image.
        if (member.getUrlAvatar() != null && !member.getUrlAvatar().equals("")){
            GlideHelper.loadUrl(member.getUrlAvatar(), holder.mAvatar,R.drawable.unknown_avatar);

        }else{
            holder.mAvatar.setImageResource(R.drawable.unknown_avatar);
        }
        // Suggestion rows hide the add-member button and member badge that the shared row layout
        // holds.
        holder.mActionAddMember.setVisibility(View.GONE);
        holder.mMarkIsMemberTv.setVisibility(View.GONE);
        // The member id travels as Object; the fragment's listener casts it to Integer.
        holder.itemView.setOnClickListener(view -> {
            mOnListionerActionListView.onAction("create_convs",position,member.getId());
        });

    }

    @Override
    public int getItemCount() {
        return listSuggestion.size();
    }

    public class SuggestionVH extends RecyclerView.ViewHolder {
        @BindView(R.id.fullname_tv)
        TextView mFullNameTV;

        @BindView(R.id.avatar)
        CircleImageView mAvatar;

        @BindView(R.id.action_add_member)
        ImageView mActionAddMember;

        @BindView(R.id.is_member_tv)
        GTextView mMarkIsMemberTv;

        public SuggestionVH(@NonNull View itemView) {
            super(itemView);
            // Fills the fields marked with BindView from this row view.
            ButterKnife.bind(this, itemView);
        }
    }
}
