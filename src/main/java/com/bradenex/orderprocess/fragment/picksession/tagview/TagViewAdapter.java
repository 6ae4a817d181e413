/*
 * Shows a list of tags followed by one extra row for typing a new tag, and keeps at most one tag
 * selected. It reads and changes the caller's own list directly rather than the list held by
 * ListAdapter, and redraws everything with notifyDataSetChanged after each change. Saving new text
 * inserts a selected tag at the front and clears every other selection. Tapping a tag selects it
 * alone, and tapping the selected one falls back to the first tag. A TextWatcher attached to each
 * add row recolors the save button and toggles the clear icon as the text changes.
 */
package com.bradenex.orderprocess.fragment.picksession.tagview;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.StringUtils;
import com.bradenex.view.SingleClickListener;

import gchat.ghtk.gservice.model.Tag;

import java.util.List;

public class TagViewAdapter extends ListAdapter<Tag, RecyclerView.ViewHolder> {
    /**
     * View type values; getItemViewType returns only these two, so onCreateViewHolder never
     * reaches its null return in practice.
     */
    private static final int TAG_NORMAL = 1;
    private static final int TAG_ADD = 3;
    /**
     * The list given by the caller, not a copy; adding and selecting tags here changes that list
     * for the caller too.
     */
    private List<Tag> tagList;
    public TagViewAdapter(@NonNull DiffUtilsMessageCallBack diffCallback, List<Tag> tags) {
        super(diffCallback);
        this.tagList = tags;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TAG_NORMAL) {
            return new TagVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag_selected_order, parent, false));
        } else if (viewType == TAG_ADD) {
            return new AddVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_tag_order, parent, false));
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TagVH) {
            // A TagVH is only created for positions below tagList.size(), so position indexes
            // tagList directly.
            Tag tag = tagList.get(position);
            binTagVH((TagVH) holder, position, tag);
        } else if (holder instanceof AddVH) {
            binAddVH((AddVH) holder, position);
        }
    }

    private void binAddVH(AddVH holder, int position) {
        // The clear icon shows only while the field has focus and holds text; the TextWatcher
        // covers the same rule when the text changes.
        holder.etAddTag.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && holder.etAddTag.getText().length() > 0) {
                holder.clearTag.setVisibility(View.VISIBLE);
            } else {
                holder.clearTag.setVisibility(View.GONE);
            }
        });

        holder.clearTag.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                holder.etAddTag.setText("");
            }
        });

        // Points the holder's single watcher at this holder; the watcher is attached once in the
        // AddVH constructor, so rebinding does not stack listeners.
        holder.tagEditTextListener.updateData(new Tag(), position, holder);
        holder.rlSave.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Empty input is ignored, so no blank tag can be added.
                if (StringUtils.isEmpty(holder.etAddTag.getText())) {
                    return;
                }
                String text = holder.etAddTag.getText().toString();
                Tag tag = new Tag();
                tag.setId("107");
                tag.setName(text);
                tag.setSelected(true);

                // Clears every existing selection so the new tag is the only selected one.
                for (Tag t : tagList) {
                    t.setSelected(false);
                }

                // Inserting at index 0 shows the new tag first, and the add row stays last because
                // the item count is always the list size plus one.
                tagList.add(0, tag);
                holder.etAddTag.setText("");
                notifyDataSetChanged();
            }
        });
    }

    private void binTagVH(TagVH holder, int position, Tag tag) {
        // Only one of the two containers is visible at a time; both titles get the name, so
        // whichever is shown carries it.
        if (tag.isSelected()) {
            holder.rlSelected.setVisibility(View.VISIBLE);
            holder.rlUnSelected.setVisibility(View.GONE);
        } else {
            holder.rlSelected.setVisibility(View.GONE);
            holder.rlUnSelected.setVisibility(View.VISIBLE);
        }
        holder.tvTitle.setText(tag.getName());
        holder.tvUnSelTitle.setText(tag.getName());

        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Tapping the selected tag hands the selection to the first tag, so a non-empty
                // list keeps one selection; if the tapped tag is the first, it ends up selected
                // again.
                if (tag.isSelected()) {
                    tag.setSelected(false);
                    if (tagList.size() > 0) {
                        tagList.get(0).setSelected(true);
                    }
                } else {
                    // Deselects all tags before selecting this one, so the selection stays single.
                    for (Tag t : tagList) {
                        t.setSelected(false);
                    }
                    tag.setSelected(true);
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // One extra slot for the add row, so an empty list still shows that row.
        return tagList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With three tags, positions 0 to 2 are tags and position 3 is the add row.
        if (position >= 0 && position < tagList.size()) {
            return TAG_NORMAL;
        }
        return TAG_ADD;
    }

    public static class TagVH extends RecyclerView.ViewHolder {
        @BindView(R.id.rlSelected)
        RelativeLayout rlSelected;
        @BindView(R.id.rlUnSelected)
        RelativeLayout rlUnSelected;
        @BindView(R.id.tvTitle)
        GhtkTextView tvTitle;
        @BindView(R.id.tvUnSelTitle)
        GhtkTextView tvUnSelTitle;
        public TagVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Non-static because it creates a TagEditTextListener, which is an inner class of the adapter
     * and needs an adapter instance.
     */
    public class AddVH extends RecyclerView.ViewHolder {
        @BindView(R.id.etAddTag)
        GhtkEditText etAddTag;
        @BindView(R.id.clearTag)
        ImageView clearTag;
        @BindView(R.id.rlSave)
        RelativeLayout rlSave;
        @BindView(R.id.tvSave)
        GhtkTextView tvSave;
        TagEditTextListener tagEditTextListener;

        public AddVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tagEditTextListener = new TagEditTextListener();
            etAddTag.addTextChangedListener(tagEditTextListener);
        }
    }

    public static class DiffUtilsMessageCallBack extends DiffUtil.ItemCallback<Tag>{

        @Override
        public boolean areItemsTheSame(@NonNull Tag oldItem, @NonNull Tag newItem) {
            // Items count as the same tag when their ids match.
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Tag oldItem, @NonNull Tag newItem) {
            return oldItem.equals(newItem);
        }
    }

    private class TagEditTextListener implements TextWatcher {
        private Tag mTag;
        int mPosition;
        private AddVH mViewHolder;

        public void updateData(Tag tag, int position, AddVH viewHolder) {
            mTag = tag;
            mPosition = position;
            mViewHolder = viewHolder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * Grays the save button when the text is empty and makes it green with white text
         * otherwise; the clear icon appears only for non-empty text in a focused field.
         */
        @Override
        public void afterTextChanged(Editable s) {
            // Guards against a null Editable before checking its content.
            if (s == null) return;

            if (!StringUtils.isEmpty(s) && mViewHolder.etAddTag.isFocused()) {
                mViewHolder.clearTag.setVisibility(View.VISIBLE);
            } else {
                mViewHolder.clearTag.setVisibility(View.GONE);
            }

            if (StringUtils.isEmpty(s)) {
                mViewHolder.tvSave.setTextColor(ContextCompat.getColor(mViewHolder.itemView.getContext(), R.color.tag_gray));
                mViewHolder.rlSave.setBackgroundResource(R.drawable.round_border_gray_5dp_bg);
            } else {
                mViewHolder.tvSave.setTextColor(ContextCompat.getColor(mViewHolder.itemView.getContext(), R.color.white));
                mViewHolder.rlSave.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_5dp);
            }
        }
    }
}
