/*
 * Shows a list of tags in a RecyclerView with two row kinds, chosen per item from the tag's
 * selected flag, and labels each row with "#" and the tag name. A click flips that flag on the tag
 * object itself and reports the tag and the row's position to the registered listener. A row only
 * switches layout when its item is bound again, which this class does not trigger itself. The
 * constructor keeps the caller's list reference.
 */
package com.bradenex.gbusiness.xproject.assigntag;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.gbusiness.R;
import gchat.ghtk.gservice.model.Tag;
import com.bradenex.ui.views.GhtkTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssignTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and compared in onCreateViewHolder; they only
     * need to differ from each other.
     */
    private static final int UNSELECTED_TAG = 1;
    private static final int SELECTED_TAG = 2;

    private List<Tag> mTags;
    private AssignTagAdapter.OnTagsItemSelectedEventListener mOnTagsItemSelectedEventListener;

    public AssignTagAdapter(List<Tag> data) {
        mTags = data;
    }

    private Map<String, Tag> map = new HashMap<>();

    @Override
    public int getItemViewType(int position) {
        // The flag is read whenever RecyclerView asks for the type, so a tag flipped by a click
        // gets the other layout on its next rebind.
        return mTags.get(position).isSelected() ? SELECTED_TAG : UNSELECTED_TAG;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Any type other than SELECTED_TAG falls through to the unselected layout.
        if (viewType == SELECTED_TAG) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_small_selected, parent, false);
            return new SelectedTagVH(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_small_unselected, parent, false);
            return new AssignTagAdapter.ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Tag tag = mTags.get(position);
        // Each holder kind keeps its label in a different field, so the holder's class picks the
        // view; for example, a tag named "sale" shows as "#sale".
        if (holder instanceof AssignTagAdapter.ViewHolder) {
            ((ViewHolder) holder).titleTv.setText("#".concat(tag.getName()));
        } else if (holder instanceof SelectedTagVH) {
            ((SelectedTagVH) holder).mTagNameTv.setText("#".concat(tag.getName()));
        }
        // The tag is captured when the row is bound, but getLayoutPosition is read at click time,
        // so the listener gets the row's current position.
        holder.itemView.setOnClickListener(view -> {
            // An unselected tag becomes selected on click, a selected one becomes unselected
            tag.setSelected(holder instanceof AssignTagAdapter.ViewHolder);
            if (mOnTagsItemSelectedEventListener != null) {
                mOnTagsItemSelectedEventListener.onTagItemSelected(view, tag, holder.getLayoutPosition());
            }
        });
    }

    public Map<String, Tag> getMap() {
        return map;
    }

    @Override
    public int getItemCount() {
        return mTags.size();
    }

    /**
     * Holder for unselected tags; the annotated fields are filled by ButterKnife.bind in the
     * constructor, so they are usable as soon as the holder exists.
     */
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

    /**
     * Holder for selected tags, bound the same way as ViewHolder but with only the name field.
     */
    public static class SelectedTagVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tag_name_tv)
        TextView mTagNameTv;

        public SelectedTagVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnTagsItemSelectedEventListener(AssignTagAdapter.OnTagsItemSelectedEventListener onTagsItemSelectedEventListener) {
        mOnTagsItemSelectedEventListener = onTagsItemSelectedEventListener;
    }

    /**
     * Called after the tag's selected flag has already been flipped, with the clicked row view and
     * its layout position.
     */
    public interface OnTagsItemSelectedEventListener {
        void onTagItemSelected(View itemView, Tag item, int position);
    }
}
