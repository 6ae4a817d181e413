/*
 * RecyclerView adapter that inflates item_action for each ItemAction, showing its icon and name,
 * and reports row taps to an OnClickAction listener. It keeps the caller's list by reference, so
 * the caller's later edits appear once the adapter is notified. The listener may be set after
 * construction, because each click handler reads the field when the tap happens and not when the
 * row is bound.
 */
package com.bradenex.dialogdefaultios;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.common.R;

import java.util.ArrayList;

public class ItemActionAdapter extends RecyclerView.Adapter<ItemActionAdapter.ItemViewHolder> {

    ArrayList<ItemAction> itemActions = new ArrayList<>();
    ItemActionAdapter.OnClickAction onClickAction = null;


    /**
     * Stores the given list itself rather than a copy, so the owner of the list and this adapter
     * share one instance.
     */
    public ItemActionAdapter(ArrayList<ItemAction> itemActions) {
        this.itemActions = itemActions;
    }

    public void setOnClickAction(OnClickAction onClickAction) {
        this.onClickAction = onClickAction;
    }

    public interface OnClickAction {
        public void onClickAction(ItemAction itemAction, int pos);
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_action, viewGroup, false);

        return new ItemViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ItemViewHolder viewHolder, final int pos) {

        // The row's item and position are captured here; a tap later reports this bind-time
        // position and this item, even if the list changed without a rebind.
        final ItemAction i = itemActions.get(pos);

        viewHolder.iconAction.setImageResource(i.getmIcon());
        viewHolder.textViewAction.setText(i.getmName());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until a listener is set, taps on rows are ignored rather than failing.
                if (onClickAction != null) {
                    onClickAction.onClickAction(i, pos);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return itemActions.size();
    }

    /**
     * Looks up the icon and label views once per holder, so binding a recycled row only sets their
     * values.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView iconAction;
        TextView textViewAction;

        public ItemViewHolder(View itemView) {
            super(itemView);

            iconAction = (ImageView) itemView.findViewById(R.id.iconAction);
            textViewAction = (TextView) itemView.findViewById(R.id.textViewAction);
        }
    }
}
