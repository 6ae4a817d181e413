/*
 * Shows CoD package records in a RecyclerView, one row for each element of the list given to the
 * constructor. onCreateViewHolder inflates item_pkg_cod_fast and wraps it in a MessageChannelVH,
 * whose constructor binds the row's five TextViews through ButterKnife. onBindViewHolder then
 * fills those views from the element at that position. The adapter keeps the caller's list rather
 * than a copy, so changes to it appear only after the caller notifies the adapter.
 */
package com.solriVia.EComShop.Fragments.CoDFast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solriVia.EComShop.R;
import com.solriVia.EComShop.Utils.Utils;

import java.util.List;

public class PackageCoDFastAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference; its size is the row count, so it must not be null.
     */
    private List<PackageCoDFast> mPackageCoDFastS;
    private OnItemEventListener mOnItemEventListener;
    /**
     * Taken from the parent view on each onCreateViewHolder call, and null until the first row is
     * created.
     */
    private Context mContext;


    public void setOnItemEventListener(OnItemEventListener mOnItemEventListener) {
        this.mOnItemEventListener = mOnItemEventListener;
    }

    /**
     * Receives the adapter position of a selected row.
     */
    public interface OnItemEventListener {
        void onItemSelected(int position);
    }

    public PackageCoDFastAdapter(List<PackageCoDFast> mPackageCoDFastS) {
        this.mPackageCoDFastS = mPackageCoDFastS;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pkg_cod_fast, parent, false);
        return new MessageChannelVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only MessageChannelVH.
        MessageChannelVH itemViewHolder = (MessageChannelVH) holder;
        PackageCoDFast item = mPackageCoDFastS.get(position);
        itemViewHolder.textAlias.setText(item.getAlias());
        itemViewHolder.textStatus.setText(item.getStatusOrder());
        // Name and phone share one line, joined by " / "; string concatenation prints a null part
        // as the text null instead of failing.
        itemViewHolder.textName.setText(item.getCustomer_fullname() + " / " + item.getCustomer_tel());
        itemViewHolder.textAddress.setText(item.getCustomer_address());
        // Both amounts go through Utils.formatMoney and get a trailing đ, giving one line of the
        // form "Tiền CoD: <pick>đ / Phí ship: <ship>đ".
        itemViewHolder.textMoney.setText("Tiền CoD: " + Utils.formatMoney(item.getPick_money()) + "đ" + " / Phí ship: " + Utils.formatMoney(item.getShip_money()) + "đ");
    }

    @Override
    public int getItemCount() {
        return mPackageCoDFastS.size();
    }

    /**
     * Inner class with package-visible fields, so the binding class in the same package can assign
     * them.
     */
    public class MessageChannelVH extends RecyclerView.ViewHolder {
        @BindView(R.id.textAlias)
        TextView textAlias;
        @BindView(R.id.textStatus)
        TextView textStatus;
        @BindView(R.id.textName)
        TextView textName;
        @BindView(R.id.textAddress)
        TextView textAddress;
        @BindView(R.id.textMoney)
        TextView textMoney;

        public MessageChannelVH(@NonNull View itemView) {
            super(itemView);
            // Fills the five fields from itemView, so an id missing from the layout fails here,
            // when the row is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
