/*
 * Shows the warehouses of a combo in a RecyclerView and marks one row with a check icon by
 * comparing each item's id with a stored selected id. Tapping a row flips that item's selected
 * flag and passes the item to an optional listener. The adapter does not redraw rows itself, so a
 * caller that changes the selected id has to notify the adapter before the icon moves.
 */
package com.bradenex.product.ui.complexproduct.adapter;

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
import com.bradenex.product.model.product.WareHouseInComboDTO;
import com.bradenex.ui.views.GhtkTextView;

import java.util.List;

public class WarehouseInComboAdapter extends RecyclerView.Adapter<WarehouseInComboAdapter.WareHouseVH> {
    /**
     * Kept by reference as passed in, so the owner's later edits to this list show up on the next
     * bind; getItemCount reads its size, so it must not be null.
     */
    private List<WareHouseInComboDTO> mWareHouseInComboDTOS;
    /**
     * Stays 0 until one of the two setters is called, so until then an item whose id is 0 shows as
     * checked.
     */
    private int mWarehouseSelectedId;
    private OnItemSelectListener<WareHouseInComboDTO> mHubOnItemSelectListener;


    public WarehouseInComboAdapter(List<WareHouseInComboDTO> wareHouseInComboDTOS) {
        mWareHouseInComboDTOS = wareHouseInComboDTOS;
    }

    @NonNull
    @Override
    public WarehouseInComboAdapter.WareHouseVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WareHouseVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.p_item_hub_in_combo, parent, false));
    }

    public WarehouseInComboAdapter setWarehouseSelectedId(int warehouseSelectedId) {
        mWarehouseSelectedId = warehouseSelectedId;
        return this;
    }

    @Override
    public void onBindViewHolder(@NonNull WarehouseInComboAdapter.WareHouseVH holder, int position) {
        WareHouseInComboDTO wareHouseInComboDTO = mWareHouseInComboDTOS.get(position);
        holder.mNameTv.setText(wareHouseInComboDTO.getWareHouseName());
        // Only the last row hides its divider: with three items, positions 0 and 1 show it and
        // position 2 does not.
        holder.mBottomLineView.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);

        if(wareHouseInComboDTO.getId() == mWarehouseSelectedId)
            holder.icChecked.setVisibility(View.VISIBLE);
        else
            holder.icChecked.setVisibility(View.INVISIBLE);

        holder.itemView.setOnClickListener(v -> {
            // The flag is toggled on the bound item object and is separate from
            // mWarehouseSelectedId, which alone decides the check icon.
            wareHouseInComboDTO.setSelected(!wareHouseInComboDTO.isSelected());
            if (mHubOnItemSelectListener != null) {
                mHubOnItemSelectListener.onItemSelect(wareHouseInComboDTO);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mWareHouseInComboDTOS.size();
    }

    public void setCurrentSelectId(int  selectedId){
        mWarehouseSelectedId = selectedId;
    }

    class WareHouseVH extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        GhtkTextView mNameTv;
        @BindView(R.id.bottom_line_view)
        View mBottomLineView;

        @BindView(R.id.ic_check_iv)
        ImageView icChecked;

        WareHouseVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public WarehouseInComboAdapter setOnItemSelectListener(OnItemSelectListener<WareHouseInComboDTO> onItemSelectListener) {
        mHubOnItemSelectListener = onItemSelectListener;
        return this;
    }
}
