/*
 * A RecyclerView adapter that shows each SelectTimeModel's title and time in a
 * select_time_filter_item row and reports taps by position to the listener passed to the
 * constructor. The adapter keeps the caller's list reference, so when the caller changes that list
 * it must also call the adapter's notify methods.
 */
package com.solriVia.EComShop.Adapters.ManageMoney;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solriVia.EComShop.Fragments.Dialogs.ManageMoney.SelectFilterTime.SelectTimeModel;
import com.solriVia.EComShop.R;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

public class ListSelectTimesAdapter extends RecyclerView.Adapter<ListSelectTimesAdapter.SelectTimeHolder> {

    private SelectTimeItemClickListener selectTimeItemClickListener;

    private ArrayList<SelectTimeModel> selectTimeModels;

    public ListSelectTimesAdapter(ArrayList<SelectTimeModel> selectTimeModels, SelectTimeItemClickListener selectTimeItemClickListener) {
        this.selectTimeModels = selectTimeModels;
        this.selectTimeItemClickListener = selectTimeItemClickListener;
    }

    class SelectTimeHolder extends RecyclerView.ViewHolder {
        GhtkTextView titleTv, timeTv;

        SelectTimeHolder(View view) {
            super(view);
            titleTv = view.findViewById(R.id.titleTv);
            timeTv = view.findViewById(R.id.timeTv);
            // The listener is attached once per holder and reads getAdapterPosition at click time,
            // so it reports the row's current position. During layout changes that position can be
            // RecyclerView.NO_POSITION, and it is passed on unchanged.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectTimeItemClickListener.onClick(getAdapterPosition());
                }
            });
        }
    }

    @NonNull
    @Override
    public SelectTimeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectTimeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.select_time_filter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SelectTimeHolder holder, int position) {
        SelectTimeModel selectTimeModel = selectTimeModels.get(position);
        holder.timeTv.setText(selectTimeModel.time);
        holder.titleTv.setText(selectTimeModel.title);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return selectTimeModels == null ? 0 : selectTimeModels.size();
    }

    public interface SelectTimeItemClickListener {
        void onClick(int pos);
    }
}
