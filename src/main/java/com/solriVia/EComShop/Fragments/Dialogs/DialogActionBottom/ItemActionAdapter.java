/*
 * Lists ItemAction entries in a RecyclerView, one row per entry, showing its icon resource and
 * name. A tap on a row is reported through OnClickAction with the entry and its position. The
 * adapter keeps the list it was given, so changes to that list appear only after the RecyclerView
 * is notified.
 */
package com.solriVia.EComShop.Fragments.Dialogs.DialogActionBottom;

import com.bradenex.dialogdefaultios.ItemAction;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solriVia.EComShop.R;

import java.util.ArrayList;

public class ItemActionAdapter extends RecyclerView.Adapter<ItemActionAdapter.ItemViewHolder> {
    ArrayList<ItemAction> itemActions = new ArrayList<>();
    OnClickAction onClickAction = null;

    public ItemActionAdapter(ArrayList<ItemAction> itemActions) {
        // Replaces the empty default with the caller's own list object, not a copy.
        this.itemActions = itemActions;
    }

    public void setOnClickAction(OnClickAction onClickAction) {
        this.onClickAction = onClickAction;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_action, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        final ItemAction itemAction = itemActions.get(position);
        holder.iconAction.setImageResource(itemAction.getmIcon());
        holder.textViewAction.setText(itemAction.getmName());
        // The listener reads onClickAction at tap time, so a callback set after binding still
        // applies. The position reported is the one captured when the row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickAction != null) {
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


        @BindView(R.id.iconAction)
        ImageView iconAction;
        @BindView(R.id.textViewAction)
        TextView textViewAction;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor fills both fields once per holder, and onBindViewHolder
            // then only updates their contents.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnClickAction {
        public void onClickAction(ItemAction itemAction, int position);
    }

}
