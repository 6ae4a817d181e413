/*
 * Shows filter options in a RecyclerView, one row per item, each with the filter name and a check
 * mark shown only for the selected entry. Tapping a row clears the selected flag on every item,
 * marks the tapped item and passes it and its position to the listener set through
 * setOnFilterClickItemListener. The click handler changes only the data objects, not the rows
 * already on screen.
 */
package com.bradenex.gbusiness.xproject.comment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.model.FillterImageProductDTO;

import java.util.List;

public class FillterAdapter extends RecyclerView.Adapter<FillterAdapter.ViewHolder> {

    private List<FillterImageProductDTO> data;
    private OnFilterClickItemListner listener;

    public interface OnFilterClickItemListner {
        void onFilterClickItem(FillterImageProductDTO item, int prosition);
    }


    public void setOnFilterClickItemListener(OnFilterClickItemListner listener) {
        this.listener = listener;
    }

    public FillterAdapter(List<FillterImageProductDTO> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fillter_product, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FillterImageProductDTO dto = data.get(position);
        holder.txtTypeFillter.setText(dto.getNameFillter());
        // INVISIBLE, unlike GONE, keeps the check mark's space in the layout whether or not it
        // shows.
        holder.imCheck.setVisibility(dto.isSelected() ? View.VISIBLE : View.INVISIBLE);
        // Clears every flag before setting this one, so exactly one item is selected after a
        // click. The position passed on is the one captured when the row was bound.
        holder.itemView.setOnClickListener(v -> {

            for (FillterImageProductDTO dt : data) {
                dt.setSelect(false);

            }

            dto.setSelect(true);
            // The listener is optional; with none set, a tap only updates the selection flags.
            if (listener != null) {
                listener.onFilterClickItem(dto, position);
            }

        });

    }

    /**
     * data must be non-null; its size is the row count.
     */
    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textTypeFillter)
        TextView txtTypeFillter;
        @BindView(R.id.img_check)
        ImageView imCheck;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
