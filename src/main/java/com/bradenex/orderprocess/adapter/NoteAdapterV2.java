/*
 * Shows a list of notes as checkable rows in a RecyclerView and keeps the choices in a map from
 * note id to note text that the caller supplies and reads back. Binding picks each row's icon from
 * whether its id is in the map, and a tap toggles that entry and rebinds the row, so the map is
 * the one record of selection. The map must be set through setNoteSelectedMap before the first row
 * is bound.
 */
package com.bradenex.orderprocess.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.object.NoteData;
import com.bradenex.ui.views.GhtkTextView;

import java.util.List;
import java.util.Map;

public class NoteAdapterV2 extends RecyclerView.Adapter<NoteAdapterV2.VH> {

    private List<NoteData> mNoteData;

    /**
     * Keyed by NoteData id with the note content as value; the field holds the caller's own map,
     * so the caller sees every toggle.
     */
    private Map<Integer, String> mNoteSelectedMap;
    // opened from a create-order screen (the v3 one sets it)
    private boolean isFromCreateOrder = false;

    public NoteAdapterV2(List<NoteData> mNoteData) {
        this.mNoteData = mNoteData;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_note_data_shop, parent, false);
        return new VH(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        final NoteData data = mNoteData.get(position);
        holder.mContentTv.setText(data.getContent());
        if (mNoteSelectedMap.containsKey(data.getId())) {
            holder.mContentIv.setImageResource(R.drawable.ic_green_check_v2);
        } else {
            holder.mContentIv.setImageResource(R.drawable.ic_green_radio);
        }
        // Tapping adds the note if absent or removes it if present, then redraws only this row so
        // its icon follows the map.
        holder.itemView.setOnClickListener(v -> {
            if(mNoteSelectedMap.containsKey(data.getId())) {
                mNoteSelectedMap.remove(data.getId());
            } else {
                mNoteSelectedMap.put(data.getId(), data.getContent());
            }
            notifyItemChanged(position);
        });
        // The last row hides its divider so the list ends without a trailing line; with 3 notes,
        // position 2 gets GONE and positions 0 and 1 get VISIBLE.
        if (position == mNoteData.size() - 1) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mNoteData.size();
    }

    /**
     * Returns this so the setters can be chained after the constructor.
     */
    public NoteAdapterV2 setNoteSelectedMap(Map<Integer, String> noteSelectedMap) {
        mNoteSelectedMap = noteSelectedMap;
        return this;
    }

    public NoteAdapterV2 setFromCreateOrder(boolean fromCreateOrder) {
        isFromCreateOrder = fromCreateOrder;
        return this;
    }

    public Map<Integer, String> getNoteSelectedMap() {
        return mNoteSelectedMap;
    }

    class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.custom_ghtk_checkbox_icon)
        ImageView mContentIv;
        @BindView(R.id.custom_ghtk_checkbox_text)
        GhtkTextView mContentTv;
        @BindView(R.id.line_end)
        View line;
        VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
