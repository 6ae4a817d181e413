/*
 * Lists FeeDashboard rows, each showing a name and an amount formatted as money, with total rows
 * in bold. The list is kept by reference, so its owner can refill it in place and call
 * notifyDataSetChanged; a null list counts as empty. Row clicks report the position to an optional
 * OnClickItem.
 */
package com.bradenex.orderprocess.fragment.VAT;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.R2;
import com.bradenex.ui.views.GhtkTextView;

import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.List;

class FeeDashboardAdapter extends RecyclerView.Adapter<FeeDashboardAdapter.ItemVH> {
    private List<FeeDashboard> items = new ArrayList<>();
    Context mContext = null;
    OnClickItem onClickItem;

    public FeeDashboardAdapter(List<FeeDashboard> items,
                               OnClickItem onClickItem) {
        // Stores the caller's list itself, not a copy; changes made by the owner show after a
        // notify call.
        this.items = items;
        this.onClickItem = onClickItem;

    }

    public FeeDashboard getItem(int position) {
        return items.get(position);
    }

    @Override
    public ItemVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Holds the context of the last parent a holder was created for.
        mContext = parent.getContext();
        View holderView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dashboard_fee, parent, false);
        return new ItemVH(holderView);
    }

    @Override
    public void onBindViewHolder(ItemVH holder, final int position) {
        final FeeDashboard item = items.get(position);
        holder.textTitle.setText(item.getName());
        holder.textContent.setText(Utils.formatMoney(item.getAmount()));
        // Both branches set a font because holders are recycled; without the else a reused total
        // row would leave a regular row bold.
        if (item.isTotal) {
            holder.textContent.setFontForText(GhtkTextView.BOLD);
        } else {
            holder.textContent.setFontForText(GhtkTextView.Regular);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickItem != null) {
                    // Reports the position captured when the row was bound, and only when a
                    // listener was supplied.
                    onClickItem.onClick(position);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    public interface OnClickItem {
        void onClick(int pos);

    }

    /**
     * Inner class, so each holder keeps a reference to its adapter; ButterKnife fills the two text
     * fields in the constructor.
     */
    public class ItemVH extends RecyclerView.ViewHolder {

        @BindView(R2.id.textTitle)
        GhtkTextView textTitle;

        @BindView(R2.id.textContent)
        GhtkTextView textContent;


        public ItemVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
