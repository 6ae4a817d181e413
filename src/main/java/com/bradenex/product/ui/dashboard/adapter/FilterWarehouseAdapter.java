/*
 * Fills a list with warehouse rows that show each name and a tick on the chosen one, and reports
 * taps to a listener. Only the warehouse whose id equals idSelect keeps its tick: getView clears
 * any other item that is still flagged selected. A tap on an unselected row flags it, makes its id
 * the new idSelect and redraws every row, so the old choice loses its flag on the next draw. Every
 * tap, on a selected row or not, goes to the listener.
 */
package com.bradenex.product.ui.dashboard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bradenex.product.R;
import com.bradenex.product.model.WareHouseDTO;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

public class FilterWarehouseAdapter extends ArrayAdapter {
    ArrayList<WareHouseDTO>   listWareHouseDTOS ;

    private FilterWarehouseAdapter.OnSelectItem mOnSelectItem;
    /**
     * Id of the chosen warehouse; it starts at 0 and can be preset through setIdSelect.
     */
    int idSelect = 0;

    public FilterWarehouseAdapter(Context context, int textViewResourceId, ArrayList<WareHouseDTO>   objects) {
        super(context, textViewResourceId, objects);
        this.listWareHouseDTOS = new ArrayList<WareHouseDTO>();
        this.listWareHouseDTOS = objects;

    }

    public FilterWarehouseAdapter setOnSelectItem(FilterWarehouseAdapter.OnSelectItem onSelectItem) {
        this.mOnSelectItem = onSelectItem;
        return this;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = null;
        final WareHouseDTO wareHouse = listWareHouseDTOS.get(position);
        final FilterWarehouseAdapter.ItemVH holder;

        // A new row gets a fresh holder stored as its tag, and a recycled row hands back its
        // holder.
        if (convertView == null) {
            row = LayoutInflater.from(parent.getContext()).inflate(R.layout.p_item_warehouse_layout, parent, false);
            holder = new FilterWarehouseAdapter.ItemVH();
            row.setTag(holder);
        } else {
            row = convertView;
            holder = (FilterWarehouseAdapter.ItemVH) row.getTag();
        }
        // The views are looked up again on every call, so the holder stores them without saving
        // the lookups.
        holder.mWarehouseName =   row.findViewById(R.id.performances_condition_tv);
        holder.mSelectView =   row.findViewById(R.id.tick_view_iv);
        holder.mBorderView =   row.findViewById(R.id.item_warehouse_ll);
        holder.mWarehouseName.setText(wareHouse.getWareHouseName());
        if (wareHouse.isSelected()){
            if (idSelect == wareHouse.getId()) {
                holder.mSelectView.setVisibility(View.VISIBLE);
            } else {
                // For example, with idSelect 5, a row with id 3 still flagged from an earlier
                // choice is drawn with its flag cleared and no tick.
                wareHouse.setSelected(false);
                holder.mSelectView.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.mSelectView.setVisibility(View.INVISIBLE);
        }
        holder.mBorderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!wareHouse.isSelected()){
                    wareHouse.setSelected(true);
                    idSelect = listWareHouseDTOS.get(position).getId();
                    notifyDataSetChanged();
                }
                // There is no null check, so setOnSelectItem must be called before any row is
                // tapped.
                mOnSelectItem.onSelect(listWareHouseDTOS.get(position));
            }
        });
        return row;
    }

    @Nullable
    @Override
    public WareHouseDTO getItem(int position) {
        return listWareHouseDTOS.get(position);
    }

    @Override
    public int getCount() {
        return listWareHouseDTOS.size();
    }


    public interface OnSelectItem {
        void onSelect(Object item);
    }


    public FilterWarehouseAdapter setIdSelect(int idSelect) {
        this.idSelect = idSelect;
        return this;
    }

    private class ItemVH {
        LinearLayout mBorderView;
        GhtkTextView mWarehouseName;
        ImageView mSelectView;
    }
}
