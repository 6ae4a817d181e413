/*
 * Shows warehouses as rows, each with a name, a tick on the selected one and a divider under every
 * row but the last. The selected flags live on the WareHouseDTO objects in the list passed in, so
 * the caller's list carries the choice. A tap makes the tapped item the only selected one and
 * passes it to the optional listener.
 */
package com.bradenex.product.ui.dashboard.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.product.R;
import com.bradenex.product.callback.OnItemSelectListener;
import com.bradenex.product.model.WareHouseDTO;
import com.bradenex.ui.views.GhtkTextView;

import java.util.List;

public class WarehouseAdapter extends RecyclerView.Adapter<WarehouseAdapter.WareHouseVH> {

    /**
     * Holds the caller's list by reference; bind and taps read and change its items.
     */
    private List<WareHouseDTO> mWareHouseDTOS;
    private OnItemSelectListener<WareHouseDTO> mHubOnItemSelectListener;

    public WarehouseAdapter(List<WareHouseDTO> WareHouseDTOS) {
        mWareHouseDTOS = WareHouseDTOS;
    }

    class WareHouseVH extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        GhtkTextView mNameTv;
        @BindView(R.id.bottom_line_view)
        View mBottomLineView;
        @BindView(R.id.ic_check_iv)
        ImageView icChecked;

        WareHouseVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public WareHouseVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.p_item_hub_v2, parent, false);
        return new WareHouseVH(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull WareHouseVH holder, int position) {
        WareHouseDTO mWareHouseDTO = mWareHouseDTOS.get(position);
        holder.mNameTv.setText(mWareHouseDTO.getWareHouseName());

        // For example, with 4 items getItemCount() - 1 is 3, so only the row at position 3 hides
        // its divider.
        holder.mBottomLineView.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        if (mWareHouseDTO.isSelected()) {
            holder.icChecked.setVisibility(View.VISIBLE);
        } else  {
            // INVISIBLE rather than GONE keeps the tick's space in the layout whether or not it
            // shows.
            holder.icChecked.setVisibility(View.INVISIBLE);
        }

        // Clears every flag before setting this one, so at most one item stays selected, and
        // redraws the rows so the tick moves to the tapped one.
        holder.itemView.setOnClickListener(view -> {
            for (WareHouseDTO dto : mWareHouseDTOS) {
                dto.setSelected(false);
            }
            mWareHouseDTO.setSelected(true);
            // A full redraw is needed because the previously ticked row may be any other row in
            // the list.
            notifyDataSetChanged();
            if (mHubOnItemSelectListener != null) {
                mHubOnItemSelectListener.onItemSelect(mWareHouseDTO);

            }
        });
    }

    @Override
    public int getItemCount() {
        return mWareHouseDTOS.size();
    }

    /**
     * Returns this for chaining; with no listener set, taps only change the selection.
     */
    public WarehouseAdapter setOnItemSelectListener(OnItemSelectListener<WareHouseDTO> mOnItemSelectListener) {
        this.mHubOnItemSelectListener = mOnItemSelectListener;
        return this;
    }
}
