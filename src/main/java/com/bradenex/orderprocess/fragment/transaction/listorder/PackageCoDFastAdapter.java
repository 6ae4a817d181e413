/*
 * RecyclerView adapter showing one row per package for ListOrderCodFastPopup. It keeps the list
 * passed to its constructor, so the popup's additions appear after notifyDataSetChanged.
 * onCreateViewHolder inflates the single row layout. onBindViewHolder copies the package's alias,
 * status, customer, address and amounts into the holder's views.
 */
package com.bradenex.orderprocess.fragment.transaction.listorder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;

import gchat.ghtk.gservice.utils.Utils;

import java.util.List;

public class PackageCoDFastAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<com.bradenex.orderprocess.object.Package> mPackageCoDFastS;
    private OnItemEventListener mOnItemEventListener;
    private Context mContext;

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        this.mOnItemEventListener = onItemEventListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout and holder type, so viewType is ignored.
        mContext = parent.getContext();
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pkg_cod_fast, parent, false);
        return new MessageChannelVH(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only MessageChannelVH.
        MessageChannelVH vh = (MessageChannelVH) holder;
        com.bradenex.orderprocess.object.Package pkg = mPackageCoDFastS.get(position);

        vh.textAlias.setText(pkg.alias);
        vh.textStatus.setText(pkg.package_status_id_text);
        // Name and phone share one line, separated by " / ".
        vh.textName.setText(pkg.customer_fullname + " / " + pkg.customer_tel);
        vh.textAddress.setText(pkg.customer_last_address);
        // The COD amount and the shipping fee both pass through Utils.formatMoney and are joined
        // on one line, each followed by the currency sign.
        vh.textMoney.setText("Tiền CoD: " + Utils.formatMoney(pkg.pick_money) + "đ / Phí ship: " + Utils.formatMoney(pkg.ship_money) + "đ");
    }

    @Override
    public int getItemCount() {
        // Reads the shared list's current size, so the count follows the popup's clear and addAll.
        return mPackageCoDFastS.size();
    }

    /**
     * The list is stored by reference, not copied, so the caller must notify the adapter after
     * changing it.
     */
    public PackageCoDFastAdapter(List<com.bradenex.orderprocess.object.Package> mPackageCoDFastS) {
        this.mPackageCoDFastS = mPackageCoDFastS;
    }

    public interface OnItemEventListener {
        void onItemSelected(int position);
    }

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


        public MessageChannelVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
