/*
 * Shows a list of schedule entries in a RecyclerView, one row per entry, each inflated from
 * item_schedule and bound through ItemScheduleBinding. A row shows the entry's name, and it shows
 * the check icon only when the entry reports itself selected. Tapping a row passes its position to
 * the registered listener. The adapter never changes selection itself, so the caller must update
 * the entries and call refresh to redraw them.
 */
package com.bradenex.shopwallet.ui.main.withdraw.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.shopservice.data.model.wallet.ScheduleFix;
import com.bradenex.shopwallet.R;
import com.bradenex.shopwallet.databinding.ItemScheduleBinding;

import java.util.List;

public class ScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnItemEventListener mOnItemEventListener;

    /**
     * Receives the adapter position of a tapped row. The listener decides what selection means and
     * updates the entries.
     */
    public interface OnItemEventListener {
        void onItemSelected(int pos);
    }

    public void setOnItemEventListener(OnItemEventListener listener) {
        mOnItemEventListener = listener;
    }

    private Context mContext;
    private List<ScheduleFix> mScheduleModelS;

    public ScheduleAdapter(List<ScheduleFix> scheduleModelS) {
        this.mScheduleModelS = scheduleModelS;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        ScheduleFix schedule = mScheduleModelS.get(position);

        // Both branches set visibility because recycled holders keep the previous row's state.
        // GONE also removes the icon's space from the layout.
        if (schedule.isSelected()) {
            viewHolder.binding.iconCheck.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.iconCheck.setVisibility(View.GONE);
        }

        viewHolder.binding.textView.setText(schedule.getName());

        // A new click listener replaces the one left from the row this holder showed before. If no
        // listener is registered, taps do nothing.
        viewHolder.itemView.setOnClickListener(view -> {
            if (mOnItemEventListener != null) {
                mOnItemEventListener.onItemSelected(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mScheduleModelS.size();
    }

    /**
     * Keeps the given list by reference and redraws every row, so later edits to that list appear
     * only after another notify call.
     */
    public void refresh(List<ScheduleFix> scheduleModelS) {
        this.mScheduleModelS = scheduleModelS;
        notifyDataSetChanged();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemScheduleBinding binding;

        public ItemViewHolder(View view) {
            super(view);
            // Attaches the binding to the inflated view so that onBindViewHolder can reach
            // iconCheck and textView.
            binding = DataBindingUtil.bind(view);
        }
    }

}
