/*
 * RecyclerView adapter for payment order rows, each with a checkbox image that shows the model's
 * selected flag. A tap flips the flag on the model itself, tells the listener, and redraws that
 * row's checkbox. The adapter keeps the list it is given, so changes to the model objects are
 * visible to whoever else holds them.
 */
package com.bradenex.shopwallet.ui.main.transaction.payment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.shopservice.data.model.wallet.transaction.payment.OrderPaymentModel;
import com.bradenex.shopwallet.R;
import com.bradenex.shopwallet.databinding.ItemOrderPaymentBinding;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class ListOrderPaymentAdapter extends RecyclerView.Adapter<ListOrderPaymentAdapter.ItemVH> {
    /**
     * Replaced by the constructor and by setData; may be null, which getItemCount treats as empty.
     */
    private List<OrderPaymentModel> list = new ArrayList<>();
    /**
     * Optional; taps still toggle selection when it is null.
     */
    OnActionClickListener onActionClickListener;

    public ListOrderPaymentAdapter(List<OrderPaymentModel> list){
        this.list =list;
    }

    @NotNull
    @Override
    public ItemVH onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order_payment,parent,false);
        return new ItemVH(view);
    }

    @Override
    public void onBindViewHolder(@NotNull ItemVH holder, int position) {
        // The lambda captures this model and the position at bind time; the row is rebound when
        // data changes.
        final OrderPaymentModel ele = list.get(position);
        holder.itemView.setOnClickListener(view -> {
            // Flips the flag before the listener runs, so the listener sees the new state.
            ele.setSelected(!ele.isSelected());
            if(onActionClickListener != null){
                onActionClickListener.onItemSelected(position,ele);
            }
            updateItemSelected(holder, ele);
        });

        // Resets the checkbox on each bind, because recycled holders keep the image of their
        // previous row.
        updateItemSelected(holder, ele);
    }

    private void updateItemSelected(@NotNull ItemVH holder, OrderPaymentModel ele) {
        holder.bind.checkbox.setImageResource(ele.isSelected() ?
                R.drawable.ic_checkbox_selected_24dp : R.drawable.ic_check_disable);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before any data arrives.
        return list == null ? 0 : list.size();
    }

    public class ItemVH extends RecyclerView.ViewHolder {

        ItemOrderPaymentBinding bind;

        public ItemVH(View itemView) {
            super(itemView);
            // Binds the item layout inflated in onCreateViewHolder, which gives access to the
            // checkbox view.
            bind = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Does not refresh the rows; the caller must call notifyDataSetChanged afterwards, as the
     * fragment's observer does.
     */
    public void setData(List<OrderPaymentModel> orderPaymentModels){
        this.list = orderPaymentModels;
    }

    public void setOnActionClickListener(OnActionClickListener onActionClickListener) {
        this.onActionClickListener = onActionClickListener;
    }

    public interface OnActionClickListener{
        void onItemSelected(int position, OrderPaymentModel orderPaymentModel);
    }
}
