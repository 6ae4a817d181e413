/*
 * Shows a list of BillDebtModel items as rows of the item_transaction_wallet layout, one
 * TransactionVH per row, and passes row taps to an OnClickItemListener. The list is held by
 * reference. updateData swaps it and redraws all rows, and getItemCount and onBindViewHolder read
 * whichever list is current, so it must not be null.
 */
package com.bradenex.orderprocess.fragment.moneytransfer.billdebt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.moneytransfer.billdebt.model.BillDebtModel;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.view.SingleClickListener;

import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class BillDebtAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<BillDebtModel> lists= new ArrayList<>();
    int type=0;

    OnClickItemListener mListener;

    public void setType(int type) {
        this.type = type;
    }

    public BillDebtAdapter(List<BillDebtModel> groups, OnClickItemListener mListener) {
        this.lists = groups;
        this.mListener = mListener;
    }

    /**
     * Replaces the backing list by reference and calls notifyDataSetChanged, so every visible row
     * is rebound at once with no per-item change animations.
     */
    public void updateData(List<BillDebtModel> data){
        this.lists =data;
        notifyDataSetChanged();
    }

    public interface OnClickItemListener{
        void onCLickItem(int position, BillDebtModel item);
    }


    Context context;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction_wallet, parent, false);
        RecyclerView.ViewHolder viewHolder = new TransactionVH(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position is captured in the click listener below together with model, so a tap reports
        // the index and item as they were at bind time.
        BillDebtModel model = lists.get(position);
        TransactionVH viewHolder = (TransactionVH) holder;
        viewHolder.textTitleFee.setText(model.getPaymentName());
        viewHolder.textDateTime.setText(model.getPackageStatusString());
        // Amount is formatted by Utils.formatMoney and followed by a space and the "đ" suffix.
        String fee = Utils.formatMoney(model.getAmount()) + " " + "đ";
        // textStatus is hidden on every bind, so a recycled row never keeps a visible status;
        // imvArrow and tv_status are left as the layout sets them.
        viewHolder.textStatus.setVisibility(View.GONE);
        viewHolder.textMoney.setText(fee);

        // A new listener replaces the old one on each bind, so a recycled row only ever reports
        // its current item.
        viewHolder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // A null listener passed to the constructor is allowed; taps are then ignored.
                if (mListener != null)
                    mListener.onCLickItem(position, model);
            }
        });
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    public class TransactionVH extends RecyclerView.ViewHolder {

        @BindView(R.id.textTitleFee) GhtkTextView textTitleFee;
        @BindView(R.id.textMoney) GhtkTextView textMoney;
        @BindView(R.id.textDateTime) GhtkTextView textDateTime;
        @BindView(R.id.textStatus) GhtkTextView textStatus;
        @BindView(R.id.imv_arrow) ImageView imvArrow;
        @BindView(R.id.tv_status) GhtkTextView tv_status;

        public TransactionVH(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; onBindViewHolder uses them directly, so
            // they must be set when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
