/*
 * Lists SecssionExcel items in a RecyclerView, each with a checkbox image drawn from its selected
 * flag and a name, and supports filtering by name. Two list references are kept: listSecssion is
 * the full source and listSessionFilter is what is displayed. Both point to the same list until a
 * non-empty filter runs. Row taps report the adapter position, which indexes the displayed list
 * returned by getListSessionFilter, not the full list.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.ExportExcel.model.SecssionExcel;

import java.util.ArrayList;
import java.util.List;

public class SecssionAdapter extends RecyclerView.Adapter<SecssionAdapter.SecssionExcelVH> implements Filterable{
    /**
     * Full source list; every filter pass starts from it, so narrowing the query never compounds
     * an earlier result.
     */
    List<SecssionExcel> listSecssion;

    /**
     * Displayed list; getItemCount and onBindViewHolder index into this one, not listSecssion.
     */
    List<SecssionExcel> listSessionFilter;

OnItemEventListener onItemEventListener;
    public SecssionAdapter(List<SecssionExcel> listSecssion, OnItemEventListener onItemEventListener) {
        this.listSecssion = listSecssion;
        this.listSessionFilter = listSecssion;
        this.onItemEventListener = onItemEventListener;
    }

    /**
     * Points both lists at the new one, which drops any active filter; nothing is notified here,
     * so rows change only once the adapter is refreshed.
     */
    public void setListSecssion(List<SecssionExcel> listSecssion) {
        this.listSecssion = listSecssion;
        this.listSessionFilter = listSecssion;
    }

    public List<SecssionExcel> getListSessionFilter() {
        return listSessionFilter;
    }

    @NonNull
    @Override
    public SecssionExcelVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.excel_infor_item, parent, false);
        return new SecssionExcelVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SecssionExcelVH holder, int position) {
        // Reads the item's name and selected flag at bind time, so toggling the flag on the model
        // shows after the row is rebound.
        SecssionExcel secss = listSessionFilter.get(position);
        holder.textNameSec.setText(secss.getName());
        if(secss.isSelect()){
            holder.imgCheck.setImageResource(R.drawable.ic_black_box_checked);
        }else{
            holder.imgCheck.setImageResource(R.drawable.ic_black_box_uncheck);
        }
        // position is captured at bind time and refers to listSessionFilter; the listener decides
        // what a tap changes.
        holder.itemView.setOnClickListener((v)->{
            if(onItemEventListener != null) onItemEventListener.onItemCheck(position);
        });
    }

    @Override
    public int getItemCount() {
        return listSessionFilter.size();
    }
    public interface OnItemEventListener{
        public void onItemCheck(int position);
    }
    public class SecssionExcelVH extends RecyclerView.ViewHolder{
        @BindView(R.id.excel_infor_iv)
        ImageView imgCheck;
        @BindView(R.id.excel_infor_name_tv)
        TextView textNameSec;
        public SecssionExcelVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public Filter getFilter() {
        // A new Filter is returned on each call, and each one reads the adapter's current
        // listSecssion.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Per the Filter contract this runs on a worker thread. Matching is a
                // case-insensitive substring test on getName, e.g. query "SHIFT" matches "Morning
                // shift" but not "Evening". An empty query returns the full list itself, not a
                // copy.
                String charString = charSequence.toString();
                List<SecssionExcel> resultList;
                if (charString.isEmpty()) {
                    resultList = listSecssion;
                } else {
                    List<SecssionExcel> filteredList = new ArrayList<>();
                    for (SecssionExcel row : listSecssion) {
                        if (row.getName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }
                    resultList = filteredList;
                }
                // values carries the chosen list to publishResults, which receives it on the UI
                // thread.
                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replaces the displayed list and redraws every row, since the change is not
                // expressed as item-level inserts or removals.
                listSessionFilter = (ArrayList<SecssionExcel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }
}
