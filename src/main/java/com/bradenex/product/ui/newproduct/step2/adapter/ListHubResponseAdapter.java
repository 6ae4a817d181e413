/*
 * Lists hubs in a RecyclerView using the shared hub row layout. Tapping a row clears the selected
 * flag on every hub, sets it on the tapped hub, then tells the listener. The selection lives in
 * the caller's HubResponse objects, and the adapter does not redraw after a tap.
 */
package com.bradenex.product.ui.newproduct.step2.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.product.R;
import com.bradenex.product.callback.OnItemSelectListener;
import com.bradenex.product.ui.newproduct.step2.dto.HubResponse;
import com.bradenex.ui.views.GhtkTextView;

import java.util.List;

public class ListHubResponseAdapter extends RecyclerView.Adapter<ListHubResponseAdapter.VH> {

    private List<HubResponse> mHubs;
    private OnItemSelectListener<HubResponse> mHubOnItemSelectListener;

    public ListHubResponseAdapter(List<HubResponse> hubs) {
        mHubs = hubs;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.p_item_hub_v2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        HubResponse hubResponse = mHubs.get(position);
        // A hub with id 0 is shown with a blank name.
        if (hubResponse.getId() == 0) {
            holder.mNameTv.setText("");
        } else {
            holder.mNameTv.setText(hubResponse.getName());
        }
        // The last row hides its divider line.
        holder.mBottomLineView.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> {
            // The selection changes even when no listener is set.
            for(HubResponse hubResponse1 : mHubs){
                hubResponse1.setSelected(false);
            }
            hubResponse.setSelected(true);
            if (mHubOnItemSelectListener != null) {
                mHubOnItemSelectListener.onItemSelect(hubResponse);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mHubs.size();
    }

    class VH extends RecyclerView.ViewHolder {

        @BindView(R.id.name_tv)
        GhtkTextView mNameTv;
        @BindView(R.id.bottom_line_view)
        View mBottomLineView;

        VH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The listener is optional; returns this for chaining.
     */
    public ListHubResponseAdapter setHubOnItemSelectListener(OnItemSelectListener<HubResponse> onItemSelectListener) {
        mHubOnItemSelectListener = onItemSelectListener;
        return this;
    }
}
