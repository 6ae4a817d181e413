/*
 * Lists time-range options in a RecyclerView. Each row shows its title and time, shows a check
 * mark when the model is selected, and hides the bottom divider on the last row. A row tap goes to
 * the listener with the bound position and model. The adapter keeps a reference to the caller's
 * list rather than a copy, so selection changes made elsewhere show up when rows are rebound.
 * setData only swaps that reference.
 */
package com.bradenex.shopwallet.ui.main.history.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.shopservice.data.model.wallet.filter.SelectTimeModel;
import com.bradenex.shopwallet.R;
import com.bradenex.shopwallet.databinding.ItemWalletFilterTimeBinding;

import java.util.ArrayList;
import java.util.List;

public class ListWalletFilterTimeAdapter extends RecyclerView.Adapter<ListWalletFilterTimeAdapter.ItemVH> {
    private List<SelectTimeModel> list =  new ArrayList<>();
    OnActionClickListener onActionClickListener;

    public interface OnActionClickListener {
        void onItemSelected(int position, SelectTimeModel selectTimeModel);
    }

    public ListWalletFilterTimeAdapter(List<SelectTimeModel> selectTimeModels) {
        this.list = selectTimeModels;
    }

    @NonNull
    @Override
    public ItemVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallet_filter_time, parent, false);
        return new ItemVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemVH holder, int position) {
        SelectTimeModel item = list.get(position);
        // Captures the position and model at bind time, and ignores the tap when no listener is
        // set.
        holder.itemView.setOnClickListener(v -> {
            if (onActionClickListener != null)
                onActionClickListener.onItemSelected(position, item);
        });

        holder.bind.tvTitle.setText(item.getTitle());
        holder.bind.tvTime.setText(item.getTime());
        // Example: with seven options, only position 6 hides the divider.
        holder.bind.lineBottom.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        holder.bind.ivSelected.setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is drawn.
        return list == null ? 0 : list.size();
    }

    public void setData(List<SelectTimeModel> list) {
        this.list = list;
    }

    public class ItemVH extends RecyclerView.ViewHolder {
        ItemWalletFilterTimeBinding bind;
        public ItemVH(@NonNull View itemView) {
            super(itemView);
            // Binds the already inflated row view to get the generated binding.
            bind = DataBindingUtil.bind(itemView);
        }
    }

    public void setOnActionClickListener(OnActionClickListener onActionClickListener) {
        this.onActionClickListener = onActionClickListener;
    }
}
