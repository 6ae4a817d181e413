/*
 * A RecyclerView adapter that shows a list of SelectTimeModel rows. Each row has a title, a time
 * line hidden when its text is empty, and a check icon shown only while the model is selected.
 * Tapping a row flips that model's selected flag and then reports the view and position to the
 * listener. The adapter does not redraw the row itself, so the icon changes only when the row is
 * bound again. The list is held by reference, so changes to it by the caller show on the next
 * bind.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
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
    public SelectTimeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectTimeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.select_time_filter_item_v2,parent,false));
    }

    @Override
    public void onBindViewHolder(SelectTimeHolder holder, int position) {
        SelectTimeModel model = selectTimeModels.get(position);
        if (model != null) {
            if (!StringUtils.isEmpty(model.time)) {
                holder.timeTv.setText(model.time);
                holder.timeTv.setVisibility(View.VISIBLE);
            } else {
                holder.timeTv.setVisibility(View.GONE);
            }

            holder.titleTv.setText(model.title);
            if (model.isSelect()) {
                holder.imgCheckTime.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the icon's space, so unchecked rows keep the
                // same layout as checked ones.
                holder.imgCheckTime.setVisibility(View.INVISIBLE);
            }
        }
        // Replaces the listener set in the holder constructor, so each tap toggles the model
        // before the listener is told.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model != null) {
                    model.setSelect(!model.isSelect());
                }

                if (selectTimeItemClickListener != null) {
                    // position is the value captured at bind time. If items move without being
                    // rebound, the reported index can differ from the model's current place.
                    selectTimeItemClickListener.onClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return selectTimeModels == null ? 0 : selectTimeModels.size();
    }

    class SelectTimeHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.img_check)
        ImageView imgCheckTime;

        @BindView(R.id.timeTv)
        TextView timeTv;

        SelectTimeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(itemView -> selectTimeItemClickListener.onClick(itemView,getAdapterPosition()));
        }
    }

    public interface SelectTimeItemClickListener {
        void onClick(View view,int position);
    }
}
