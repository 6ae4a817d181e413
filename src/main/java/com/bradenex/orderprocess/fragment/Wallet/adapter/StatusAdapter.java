/*
 * Shows ItemAction entries as checkbox rows and forwards taps, with the item and its position, to
 * an OnClickAction callback. Each row's icon is drawn from the item's own selected flag, not from
 * itemActionSelected. The adapter never changes that flag itself, so a tap shows no new state
 * until the items change and the rows are rebound.
 */
package com.bradenex.orderprocess.fragment.Wallet.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.dialogdefaultios.ItemAction;
import com.bradenex.orderprocess.R;

import java.util.ArrayList;

public class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.ItemViewHolder> {
    /**
     * The constructor replaces this with the list it is given, held by reference, not copied.
     */
    ArrayList<ItemAction> itemActions = new ArrayList<>();
    /**
     * Optional; taps do nothing while this is null.
     */
    OnClickAction onClickAction = null;
    /**
     * Public and set by setItemActionSelected, but binding does not read it.
     */
    public ItemAction itemActionSelected = new ItemAction();
    public StatusAdapter(ArrayList<ItemAction> itemActions) {
        this.itemActions = itemActions;
    }

    public void setOnClickAction(OnClickAction onClickAction) {
        this.onClickAction = onClickAction;
    }

    public void setItemActionSelected(ItemAction itemActionSelected) {
        this.itemActionSelected = itemActionSelected;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_checkbox, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        ItemAction itemAction = itemActions.get(position);
        // The checked or blank icon is set on every bind, so a recycled holder never shows the
        // previous item's state.
        if (itemAction.isSelected()) {
            holder.iconSelect.setImageResource(R.drawable.ic_black_box_checked);
        } else {
            holder.iconSelect.setImageResource(R.drawable.ic_check_box_outline_blank_black_24dp);
        }
        holder.textViewAction.setText(itemAction.getmName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickAction != null) {
                    // The position is the one captured when the row was bound.
                    onClickAction.onClickAction(itemAction, position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return itemActions.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView textViewAction;
        ImageView iconSelect;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            textViewAction = itemView.findViewById(R.id.textViewAction);
            iconSelect = itemView.findViewById(R.id.iconSelect);
        }
    }

    public interface OnClickAction {
        void onClickAction(ItemAction itemAction, int position);
    }
}
