/*
 * Shows tags as plain text items, one for each Tag in the list passed to the constructor, each
 * showing only its name.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.internalchat.ListConversation.model.Tag;

import java.util.List;

public class HeaderTagAdapter extends RecyclerView.Adapter<HeaderTagAdapter.TagVH> {

    /**
     * Kept by reference and never null-checked, so it must be non-null. Changes made to it appear
     * only after an adapter notification.
     */
    private List<Tag> mTags;

    public HeaderTagAdapter(List<Tag> tags) {
        this.mTags = tags;
    }

    @NonNull
    @Override
    public TagVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header_tag, parent, false);
        return new TagVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TagVH holder, int position) {
        Tag tag = mTags.get(position);
        // Leading and trailing spaces are trimmed, so " Sale " shows as "Sale". The tag name must
        // be non-null.
        holder.mTagNameTv.setText(tag.getTagName().trim());
    }

    @Override
    public int getItemCount() {
        return mTags.size();
    }

    public static class TagVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tag_name_tv)
        TextView mTagNameTv;

        public TagVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
