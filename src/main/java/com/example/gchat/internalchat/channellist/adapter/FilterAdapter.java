/*
 * Shows a list of filters, each row holding the filter name and a nested flexbox list of its tags.
 * Each filter gets one tag adapter, created on its first bind and then kept in one of two caches.
 * Because of this, tag selection survives row recycling and can be refreshed later through a
 * payload. Tag selections from any nested adapter go, together with the owning filter, to a single
 * listener set on this adapter.
 */
package com.example.gchat.internalchat.channellist.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.internalchat.channellist.model.FilterDTO;
import com.example.gchat.internalchat.channellist.model.TagDTO;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.RecyclerViewUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {
    public static final String UPDATE_LIST_TAG_PAYLOAD = "UPDATE_LIST_TAG_PAYLOAD";
    private final List<FilterDTO> mFilterDTOS;
    private OnTagsItemSelectedEventListener mOnTagsItemSelectedEventListener;

    /**
     * Holds tag adapters for filters with a real id, keyed by that id. The payload refresh reads
     * only this cache.
     */
    private final HashMap<Integer, FilterTagAdapter> mTagAdapterHashMap = new HashMap<>();
    /**
     * Holds tag adapters for filters whose id is -1, keyed by filter type, so such filters share
     * one adapter per type.
     */
    private final HashMap<String, FilterTagAdapter> mTagAdapterTypeHashMap = new HashMap<>();

    public FilterAdapter(List<FilterDTO> features) {
        mFilterDTOS = features;
    }

    /**
     * Hands out the live id-keyed cache, so callers see and can change the adapters this class
     * reuses.
     */
    public HashMap<Integer, FilterTagAdapter> getTagAdapterHashMap() {
        return mTagAdapterHashMap;
    }

    @NonNull
    @Override
    public FilterAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_item_layout, parent, false);
        return new FilterAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FilterAdapter.ViewHolder viewHolder, final int position) {
        final FilterDTO dto = mFilterDTOS.get(position);
        viewHolder.mFilterNameTv.setText(dto.getName());

        FilterTagAdapter adapter;
        // Checks the id cache first, then the type cache. A new adapter is made only when both
        // miss.
        if (mTagAdapterHashMap.containsKey(dto.getId())) {
            adapter = mTagAdapterHashMap.get(dto.getId());
        } else if (mTagAdapterTypeHashMap.containsKey(dto.getType())) {
            adapter = mTagAdapterTypeHashMap.get(dto.getType());
        } else {
            adapter = new FilterTagAdapter(dto.getTags());
            // isMultiChoice is an int flag: 1 keeps multi-select, and any other value, such as 0,
            // makes the tag list single-select.
            adapter.setSelectedOne(1 != dto.isMultiChoice());
            if (dto.getId() != -1) {
                mTagAdapterHashMap.put(dto.getId(), adapter);
            } else{
                mTagAdapterTypeHashMap.put( dto.getType(),adapter);
            }
            // This listener is attached only when the adapter is created, so it keeps the dto seen
            // at that time. It reads the outer listener field at call time, so a listener set
            // later still receives events.
            adapter.setOnTagsItemSelectedEventListener((view, isSelected, tagDTO, tags1) -> {
                if (mOnTagsItemSelectedEventListener != null) {
                    mOnTagsItemSelectedEventListener.onTagItemSelected( dto, tagDTO,isSelected, tags1);
                }
            });
        }
        viewHolder.mTagRv.setAdapter(adapter);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        // Payloads that are absent or not strings fall back to the full bind, which sets the name
        // and tag adapter again.
        if (payloads.isEmpty() ||
                !(payloads.get(0) instanceof String)) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            String payload = (String) payloads.get(0);
            FilterDTO dto = mFilterDTOS.get(position);
            switch (payload) {
                case UPDATE_LIST_TAG_PAYLOAD:
                    // Only the id-keyed cache is consulted, so nothing is refreshed when no
                    // adapter is stored under this filter's id.
                    FilterTagAdapter adapter = mTagAdapterHashMap.get(dto.getId());
                    if (adapter!= null){
                        adapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    super.onBindViewHolder(holder, position, payloads);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mFilterDTOS.size();
    }

    public void setOnTagsItemSelectedEventListener(OnTagsItemSelectedEventListener onTagsItemSelectedEventListener) {
        this.mOnTagsItemSelectedEventListener = onTagsItemSelectedEventListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.filter_name_tv)
        GhtkTextView mFilterNameTv;
        @BindView(R.id.tag_rv)
        RecyclerView mTagRv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Lays the tag list out as wrapping flexbox rows. This runs once per holder, since
            // holders are reused across filters.
            RecyclerViewUtils.setupFlexboxRecyclerView(itemView.getContext(), mTagRv);
        }
    }

    public interface OnTagsItemSelectedEventListener {
        void onTagItemSelected(FilterDTO dto, TagDTO tagDTO, boolean isSelected, Map<Integer, TagDTO> tags);
    }

}
