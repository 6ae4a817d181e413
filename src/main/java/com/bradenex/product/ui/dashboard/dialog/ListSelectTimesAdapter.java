/*
 * Lists SelectTimeModel rows in a RecyclerView, each showing a title, an optional time and a check
 * icon. Tapping a row flips the model's select flag in place and reports the row position to
 * SelectTimeItemClickListener. The adapter holds the caller's list itself, so changes made by
 * either side are seen by both.
 */
package com.bradenex.product.ui.dashboard.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.product.R;
import com.bradenex.product.R2;
import com.bradenex.product.model.SelectTimeModel;
import com.bradenex.utils.StringUtils;

import java.util.ArrayList;

public class ListSelectTimesAdapter extends RecyclerView.Adapter<ListSelectTimesAdapter.SelectTimeHolder> {

    private ArrayList<SelectTimeModel> selectTimeModels;
    private SelectTimeItemClickListener selectTimeItemClickListener;

    public ListSelectTimesAdapter(ArrayList<SelectTimeModel> selectTimeModels, SelectTimeItemClickListener selectTimeItemClickListener) {
        this.selectTimeModels = selectTimeModels;
        this.selectTimeItemClickListener = selectTimeItemClickListener;
    }

    @Override
    public SelectTimeHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SelectTimeHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.p_select_time_filter_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(SelectTimeHolder selectTimeHolder, int i) {
        SelectTimeModel selectTimeModel = selectTimeModels.get(i);
        // A null entry skips all view updates, so a recycled holder keeps whatever an earlier bind
        // set.
        if (selectTimeModel != null) {
            if (!StringUtils.isEmpty(selectTimeModel.time)) {
                selectTimeHolder.timeTv.setText(selectTimeModel.time);
                selectTimeHolder.timeTv.setVisibility(View.VISIBLE);
            } else {
                selectTimeHolder.timeTv.setVisibility(View.GONE);
            }
            selectTimeHolder.titleTv.setText(selectTimeModel.title);
            if (selectTimeModel.isSelect()) {
                selectTimeHolder.imgCheckTime.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the icon's space in the row, whereas the empty timeTv uses GONE
                // and takes no space.
                selectTimeHolder.imgCheckTime.setVisibility(View.INVISIBLE);
            }
        }
        // The adapter does not redraw after toggling, so the check icon changes only once the list
        // is rebound. The listener gets the position i that was captured at bind time.
        selectTimeHolder.itemView.setOnClickListener(view -> {
            if (selectTimeModel != null) {
                selectTimeModel.setSelect(!selectTimeModel.isSelect());
            }
            if (selectTimeItemClickListener != null) {
                selectTimeItemClickListener.onClick(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return selectTimeModels == null ? 0 : selectTimeModels.size();
    }

    class SelectTimeHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.titleTv)
        TextView titleTv;
        @BindView(R2.id.img_check)
        ImageView imgCheckTime;
        @BindView(R2.id.timeTv)
        TextView timeTv;

        SelectTimeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface SelectTimeItemClickListener {
        void onClick(int position);
    }
}
