/*
 * Lists HubModel warehouses for single selection: each row shows the hub name, a check mark on the
 * selected hub and a divider under every row but the last. Tapping a row rewrites the selected
 * flags on the shared models, redraws all rows and then notifies the optional
 * OnItemSelectListener.
 */
package com.bradenex.product.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.product.R;
import com.bradenex.product.R2;
import com.bradenex.product.callback.OnItemSelectListener;
import com.bradenex.shopservice.data.model.product.filter.HubModel;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;
import java.util.List;

public class ListWarehouseAdapter extends RecyclerView.Adapter<ListWarehouseAdapter.WareHouseVH> {

    /**
     * Held by reference, not copied, so selection flags are written to the caller's HubModel
     * objects. It must be non-null, since getItemCount reads its size.
     */
    private List<HubModel> mWareHouseDTOS;
    private OnItemSelectListener<HubModel> mHubOnItemSelectListener;

    public ListWarehouseAdapter(List<HubModel> list) {
        this.mWareHouseDTOS = list;
    }

    @NonNull
    @Override
    public WareHouseVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WareHouseVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.p_item_hub_v2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WareHouseVH holder, int position) {
        HubModel hubModel = mWareHouseDTOS.get(position);
        holder.mNameTv.setText(hubModel.getName());
        // The divider is hidden only on the last row; with 4 hubs, position 3 hides it.
        holder.mBottomLineView.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        if (hubModel.isSelected()) {
            holder.icChecked.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the row's layout is the same
            // whether or not it is checked.
            holder.icChecked.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(view -> {
            // Clearing every flag first keeps at most one hub selected, and the rows are redrawn
            // so the check mark moves to the tapped one.
            for (HubModel mHubModel : mWareHouseDTOS) {
                mHubModel.setSelected(false);
            }
            hubModel.setSelected(true);
            notifyDataSetChanged();
            // The listener is optional and runs after the redraw has been requested.
            if (mHubOnItemSelectListener != null) {
                mHubOnItemSelectListener.onItemSelect(hubModel);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mWareHouseDTOS.size();
    }

    /**
     * Replaces the reference without a notify call.
     */
    public void setData(ArrayList<HubModel> data) {
        this.mWareHouseDTOS = data;
    }

    class WareHouseVH extends RecyclerView.ViewHolder {

        @BindView(R2.id.name_tv)
        GhtkTextView mNameTv;

        @BindView(R2.id.bottom_line_view)
        View mBottomLineView;

        @BindView(R2.id.ic_check_iv)
        ImageView icChecked;

        WareHouseVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public ListWarehouseAdapter setOnItemSelectListener(OnItemSelectListener<HubModel> mHubOnItemSelectListener) {
        this.mHubOnItemSelectListener = mHubOnItemSelectListener;
        return this;
    }


}
