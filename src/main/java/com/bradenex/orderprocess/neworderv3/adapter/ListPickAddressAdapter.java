/*
 * Lists Hub entries as tappable rows that show each hub's full address. Rows inflate
 * item_pick_address_order, VH binds tvTitle through ButterKnife, and a tap passes the row's
 * position to the registered OnClickItemListener. setList only swaps the reference, so the caller
 * must notify the adapter to redraw.
 */
package com.bradenex.orderprocess.neworderv3.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.neworderv3.callback.OnClickItemListener;
import com.bradenex.orderprocess.object.Hub;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.view.SingleClickListener;

import java.util.List;

public class ListPickAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Hub> list;
    private OnClickItemListener onClickItemListener;

    public ListPickAddressAdapter(List<Hub> list) {
        this.list = list;
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public void setList(List<Hub> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every row uses the same layout and holder.
        return new ListPickAddressAdapter.VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pick_address_order, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListPickAddressAdapter.VH vh = (ListPickAddressAdapter.VH) holder;
        vh.tvTitle.setText(list.get(position).getFullAddress());
        vh.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onClickItemListener != null) {
                    onClickItemListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the held list directly, so a null list from the constructor or setList fails
        // here.
        return list.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle2)
        GhtkTextView tvTitle;

        public VH(View itemView) {
            super(itemView);
            // Assigns tvTitle through ListPickAddressAdapter$VH_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
