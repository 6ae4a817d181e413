/*
 * Draws one cell per MonthModel and keeps at most one selected. Tapping an enabled cell clears the
 * selected flag on every model, sets it on the tapped one, redraws the whole grid, and reports the
 * month number to the listener. The adapter reads and mutates the caller's list directly, so
 * selection flags written here are visible to whoever owns the list.
 */
package com.bradenex.view.monthView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.common.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.view.SingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class MonthsAdapter extends RecyclerView.Adapter<MonthsAdapter.VH> {


    /**
     * The constructor always replaces this initial empty list with the list passed in.
     */
    List<MonthModel> list = new ArrayList<>();

    public MonthsAdapter(List<MonthModel> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_month, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        MonthModel monthModel = list.get(position);
        holder.tvTitle.setText(monthModel.getName());
        // The disabled check comes first, so a month that is both disabled and selected is drawn
        // as disabled: white background, grey text.
        if (monthModel.isDisable()) {
            holder.tvTitle.setBackgroundColor(holder.itemView.getResources().getColor(R.color.white));
            holder.tvTitle.setTextColor(holder.itemView.getResources().getColor(R.color.gray_7A7A));
        } else if (monthModel.isSelected()) {
            holder.tvTitle.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_20dp);
            holder.tvTitle.setTextColor(holder.itemView.getResources().getColor(R.color.white));
        } else {
            holder.tvTitle.setBackgroundColor(holder.itemView.getResources().getColor(R.color.white));
            holder.tvTitle.setTextColor(holder.itemView.getResources().getColor(R.color.black));
        }
        // The click handler captures the model bound at this position and is set again on every
        // bind, so a recycled holder never acts on a stale month.
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Taps on disabled months are ignored entirely, leaving the existing selection and
                // the listener untouched.
                if (!monthModel.isDisable()) {
                    for (MonthModel item : list) {
                        item.setSelected(false);
                    }
                    monthModel.setSelected(true);
                    // A full refresh is needed because the previously highlighted cell can be
                    // anywhere in the grid and must lose its green background.
                    notifyDataSetChanged();
                    if (onActionListener != null) {
                        onActionListener.onSelectMonth(monthModel.getMonth());
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * This only swaps the reference and does not notify the adapter; ChooseMonthDialog calls
     * notifyDataSetChanged right after.
     */
    public void setData(List<MonthModel> listMonths) {
        this.list = listMonths;
    }

    private OnActionListener onActionListener;

    public void setOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }


    public static class VH extends RecyclerView.ViewHolder {
        GhtkTextView tvTitle;

        public VH(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
        }
    }

    public interface OnActionListener {
        void onSelectMonth(int month);
    }
}
