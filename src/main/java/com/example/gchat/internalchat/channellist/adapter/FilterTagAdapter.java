/*
 * Binds a mixed list of items to chip rows and keeps two selection maps in step with each item's
 * own selected flag: map holds Tag items by tag id, and mSelectedTagDTOs holds TagDTO items by id.
 * The constructor seeds both maps from items that are already selected. Every later change goes
 * through setSelected, which writes the flag and the map together. A tap runs onTagClicked, which
 * updates the selection, redraws all rows and then calls the listener that matches the item's
 * type.
 */
package com.example.gchat.internalchat.channellist.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.example.gchat.internalchat.ListConversation.model.Tag;
import com.example.gchat.internalchat.channellist.model.TagDTO;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The chips of one filter of the conversation list. The items are the list's Tag chips (sort,
 * read state, personal tags) or a server filter's TagDTO chips; the list is kept as passed, so a
 * caller's later changes show once the adapter is notified. With selectedOne a tap selects that
 * chip only, otherwise it toggles it. getMap() holds the selected Tag chips by id.
 */
public class FilterTagAdapter extends RecyclerView.Adapter<FilterTagAdapter.ViewHolder> {

    /**
     * Items must be Tag or TagDTO: anything else is cast to TagDTO while binding or selecting and
     * throws ClassCastException.
     */
    private final List<?> mTags;
    private boolean mSelectedOne = false;
    private boolean mIsPrivateTag = false;
    /**
     * LinkedHashMap keeps the order in which chips were selected; a second Tag with the same id
     * replaces the first entry.
     */
    private final Map<String, Tag> map = new LinkedHashMap<>();
    /**
     * Passed whole to the TagDTO listener on each tap, so the listener sees the full selection
     * after the change; TagDTOs with a null id share a single null key.
     */
    private final Map<Integer, TagDTO> mSelectedTagDTOs = new LinkedHashMap<>();
    private OnTagsItemSelectedEventListener mOnTagsItemSelectedEventListener;
    private OnTagDTOsItemSelectedEventListener mOnTagDTOsItemSelectedEventListener;

    public FilterTagAdapter(List<?> tags) {
        mTags = tags;
        for (Object item : tags) {
            if (item instanceof Tag && ((Tag) item).isSelected()) {
                map.put(((Tag) item).getTagId(), (Tag) item);
            } else if (item instanceof TagDTO && ((TagDTO) item).isSelected()) {
                mSelectedTagDTOs.put(((TagDTO) item).getId(), (TagDTO) item);
            }
        }
    }

    /**
     * Read when a chip is tapped, not when it is bound, so a switch affects later taps only and
     * leaves current selections as they are.
     */
    public void setSelectedOne(boolean selectedOne) {
        mSelectedOne = selectedOne;
    }

    /**
     * Only changes the label, which gains a leading #; rows already bound keep their old text
     * until the adapter is notified.
     */
    public void setIsPrivateTag(boolean isPrivateTag) {
        mIsPrivateTag = isPrivateTag;
    }

    /**
     * The live map, not a copy: it reflects later taps, and a caller's edits to it change what the
     * adapter counts as selected without touching the Tag flags.
     */
    public Map<String, Tag> getMap() {
        return map;
    }

    public void setOnTagsItemSelectedEventListener(OnTagsItemSelectedEventListener listener) {
        mOnTagsItemSelectedEventListener = listener;
    }

    /**
     * Shares its name with the Tag overload; Java picks one by the listener's type, and each
     * overload replaces only its own listener.
     */
    public void setOnTagsItemSelectedEventListener(OnTagDTOsItemSelectedEventListener listener) {
        mOnTagDTOsItemSelectedEventListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.internal_item_filter_tag, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Object item = mTags.get(position);
        String name = item instanceof Tag ? ((Tag) item).getTagName() : ((TagDTO) item).getName();
        // A null name shows as empty text, or as a lone # for private tags.
        if (name == null) name = "";
        holder.mTagTv.setText(mIsPrivateTag ? "#".concat(name) : name);
        boolean selected = isSelected(item);
        holder.itemView.setSelected(selected);
        holder.mTagTv.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
                selected ? R.color.colorPrimary : R.color.black));
        // The position is read at tap time rather than captured at bind time, so a row that moved
        // after binding still maps to its current item; NO_POSITION (-1) is dropped by the range
        // check in onTagClicked.
        holder.itemView.setOnClickListener(view -> onTagClicked(view, holder.getBindingAdapterPosition()));
    }

    private boolean isSelected(Object item) {
        return item instanceof Tag ? ((Tag) item).isSelected() : ((TagDTO) item).isSelected();
    }

    private void setSelected(Object item, boolean selected) {
        if (item instanceof Tag) {
            Tag tag = (Tag) item;
            tag.setSelected(selected);
            if (selected) map.put(tag.getTagId(), tag);
            else map.remove(tag.getTagId());
        } else {
            TagDTO tagDTO = (TagDTO) item;
            tagDTO.setIsSelected(selected);
            if (selected) mSelectedTagDTOs.put(tagDTO.getId(), tagDTO);
            else mSelectedTagDTOs.remove(tagDTO.getId());
        }
    }

    private void onTagClicked(View view, int position) {
        if (position < 0 || position >= mTags.size()) return;
        Object item = mTags.get(position);
        boolean selected;
        // Single choice: every other item is cleared and this one is set. Example: with A selected
        // and B not, tapping B leaves only B on; tapping B again keeps B on.
        if (mSelectedOne) {
            // The check compares references, so a distinct TagDTO that is equal by data-class
            // equality is still cleared.
            for (Object other : mTags) {
                if (other != item) setSelected(other, false);
            }
            selected = true;
        } else {
            selected = !isSelected(item);
        }
        setSelected(item, selected);
        // The whole list redraws because a single-choice tap can change any row.
        notifyDataSetChanged();
        // The Tag listener receives only the tapped chip: its new state is on the Tag itself, and
        // the whole selection is in getMap().
        if (item instanceof Tag && mOnTagsItemSelectedEventListener != null) {
            mOnTagsItemSelectedEventListener.onTagItemSelected(view, (Tag) item);
        } else if (item instanceof TagDTO && mOnTagDTOsItemSelectedEventListener != null) {
            mOnTagDTOsItemSelectedEventListener.onTagItemSelected(view, selected, (TagDTO) item, mSelectedTagDTOs);
        }
    }

    @Override
    public int getItemCount() {
        return mTags.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTagTv;

        public ViewHolder(View itemView) {
            super(itemView);
            mTagTv = itemView.findViewById(R.id.filter_tag_tv);
        }
    }

    public interface OnTagsItemSelectedEventListener {
        void onTagItemSelected(View selectedView, Tag selectedItem);
    }

    public interface OnTagDTOsItemSelectedEventListener {
        void onTagItemSelected(View view, boolean isSelected, TagDTO tagDTO, Map<Integer, TagDTO> tags);
    }
}
