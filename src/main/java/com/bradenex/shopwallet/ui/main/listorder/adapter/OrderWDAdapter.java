/*
 * Shows a list of OrderWDModel records in a RecyclerView, one item_order_wd row per list entry.
 * The adapter keeps the list reference it is given, so getItemCount and binding read whatever that
 * list holds at the time. onCreateViewHolder inflates a row and wraps its data binding in
 * MessageChannelVH, and onBindViewHolder fills the alias, status, masked customer contact and
 * money line from the model at that position.
 */
package com.bradenex.shopwallet.ui.main.listorder.adapter;

import gchat.ghtk.gservice.utils.AppUtils;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.shopservice.data.model.wallet.OrderWDModel;
import com.bradenex.shopwallet.R;
import com.bradenex.shopwallet.databinding.ItemOrderWdBinding;
import com.bradenex.shopwallet.utils.Utils;

import java.util.List;

public class OrderWDAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<OrderWDModel> mOrderWDModelS;
    private Context mContext;
    private OnItemEventListener mOnItemEventListener;

    public void setOnItemEventListener(OnItemEventListener mListener) {
        this.mOnItemEventListener = mListener;
    }

    public OrderWDAdapter(List<OrderWDModel> orderWDModelS) {
        this.mOrderWDModelS = orderWDModelS;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order_wd, parent, false);
        return new MessageChannelVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns a MessageChannelVH for every view
        // type.
        MessageChannelVH vh = (MessageChannelVH) holder;
        OrderWDModel model = mOrderWDModelS.get(position);
        vh.binding.textAlias.setText(model.getAlias());
        vh.binding.textStatus.setText(AppUtils.getPackageStatus(model.getCurrent_package_status_id()));
        // Joins name and masked phone with " / ", so a full name A gives "A / " followed by
        // whatever Utils.getMaskPhone returns for the tel.
        String name_phone = model.getCustomer_fullname() + " / " + Utils.getMaskPhone(model.getCustomer_tel());
        vh.binding.textName.setText(name_phone);
        // One line holding pick money and ship money, each passed through Utils.formatMoney and
        // followed by đ, with " | " between the two parts.
        String text = "Tiền CoD: " + Utils.formatMoney(model.getPick_money()) + "đ | Phí ship: " + Utils.formatMoney(model.getShip_money()) + "đ";
        vh.binding.textMoney.setText(text);
    }

    @Override
    public int getItemCount() {
        // The list from the constructor is used as is, so a null list throws a
        // NullPointerException here.
        return mOrderWDModelS.size();
    }

    public interface OnItemEventListener {
        void onItemSelected(int position);
    }

    public class MessageChannelVH extends RecyclerView.ViewHolder {
        ItemOrderWdBinding binding;

        public MessageChannelVH(@NonNull View itemView) {
            super(itemView);
            // DataBindingUtil.bind returns the binding for the inflated item_order_wd root, and
            // onBindViewHolder reaches the row's views only through it.
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
