/*
 * Shows tags in a recycler view with two row layouts, chosen by each tag's selected flag: selected
 * tags get the selected layout and holder, all others the unselected one. Each bound row shows the
 * tag name prefixed with '#'. A click flips the tag's flag and reports the tag and the row's
 * current position to the registered listener. The adapter keeps the caller's list by reference,
 * so whoever changes that list must call the matching notify method afterwards.
 */
package com.example.gchat.internalchat.assigntag;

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
import com.bradenex.ui.views.GhtkTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssignTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read on every count, type and bind call; changes made to it elsewhere appear only after a
     * notify call.
     */
    private List<Tag> mTags;

    private static final int UNSELECTED_TAG = 1;
    private static final int SELECTED_TAG = 2;
    /**
     * Map from tag id to tag; this class only hands it out through getMap, and entries are put in
     * by the code that owns the adapter.
     */
    private Map<String, Tag> map = new HashMap<>();

    private OnTagsItemSelectedEventListener mOnTagsItemSelectedEventListener;

    public void setOnTagsItemSelectedEventListener(OnTagsItemSelectedEventListener onTagsItemSelectedEventListener) {
        this.mOnTagsItemSelectedEventListener = onTagsItemSelectedEventListener;
    }

    public interface OnTagsItemSelectedEventListener {
        void onTagItemSelected(View v, Tag tag, int position);
    }

    public AssignTagAdapter(List<Tag> tags) {
        this.mTags = tags;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a tag whose isSelected() is true yields 2, which onCreateViewHolder maps to
        // the selected layout and SelectedTagVH.
        return mTags.get(position).isSelected() ? SELECTED_TAG : UNSELECTED_TAG;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == SELECTED_TAG) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_small_selected, parent, false);
            return new SelectedTagVH(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_small_unselected, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Tag tag = mTags.get(position);
        // The holder type picks which text view receives the name, so a row keeps its layout after
        // a click until the adapter is notified and the row is rebound.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).titleTv.setText("#".concat(tag.getTagName()));
        } else if (holder instanceof SelectedTagVH) {
            ((SelectedTagVH) holder).mTagNameTv.setText("#".concat(tag.getTagName()));
        }
        // The listener captures this bind's tag and is replaced on every rebind; the position it
        // reports is read at click time, so it stays correct if items moved since binding.
        holder.itemView.setOnClickListener(v -> {
            // Clicking an unselected tag selects it; clicking a selected one deselects it
            tag.setSelected(holder instanceof ViewHolder);
            // With no listener registered, the click still changes the tag's flag, but nothing
            // else is told.
            if (mOnTagsItemSelectedEventListener != null) {
                mOnTagsItemSelectedEventListener.onTagItemSelected(v, tag, holder.getLayoutPosition());
            }
        });
    }


    public Map<String, Tag> getMap() {
        return map;
    }

    public int getItemCount() {
        return mTags.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_tv)
        GhtkTextView titleTv;
        @BindView(R.id.linear_container_pick_info)
        View relativeLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class SelectedTagVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tag_name_tv)
        TextView mTagNameTv;

        public SelectedTagVH(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

}
