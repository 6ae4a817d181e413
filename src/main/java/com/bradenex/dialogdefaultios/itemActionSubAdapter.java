/*
 * RecyclerView adapter that inflates item_action_and_sub for each ItemAction, showing its name and
 * subtitle, and shows a check icon while the item is selected. Row taps go to an OnClickAction
 * listener together with the item and its bind-time position. The adapter never changes selection
 * itself. To move the check, the caller updates isSelected on the items in the shared list and
 * notifies the adapter.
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
import java.util.List;

public class itemActionSubAdapter extends RecyclerView.Adapter<itemActionSubAdapter.ItemViewHolder> {

    List<ItemAction> itemActions = new ArrayList<>();
    itemActionSubAdapter.OnClickAction onClickAction = null;


    /**
     * Keeps the caller's list by reference, so PopupActionList and this adapter read the same
     * items.
     */
    public itemActionSubAdapter(List<ItemAction> itemActions) {
        this.itemActions = itemActions;
    }

    public void setOnClickAction(OnClickAction onClickAction) {
        this.onClickAction = onClickAction;
    }

    public interface OnClickAction {
        void onClickAction(ItemAction itemAction, int pos);
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_action_and_sub, viewGroup, false);

        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder viewHolder, final int pos) {

        final ItemAction itemAction = itemActions.get(pos);
        // Both branches are needed because holders are recycled; without the else branch a reused
        // row could keep a check left over from another item. INVISIBLE keeps the icon's space, so
        // the text stays aligned whether or not a row is checked.
        if (itemAction.isSelected()) {
            viewHolder.iconActionSelect.setVisibility(View.VISIBLE);
        } else {
            viewHolder.iconActionSelect.setVisibility(View.INVISIBLE);
        }

        viewHolder.textViewAction.setText(itemAction.getmName());
        viewHolder.textViewSub.setText(itemAction.getmSub());

        // The item and position are fixed when the row is bound; a tap reports these, and if no
        // listener is set it does nothing.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickAction != null) {
                    onClickAction.onClickAction(itemAction, pos);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return itemActions.size();
    }

    /**
     * Finds the check icon, name and subtitle views once per holder, so binding only sets their
     * contents.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView iconActionSelect;
        TextView textViewAction, textViewSub;

        public ItemViewHolder(View itemView) {
            super(itemView);

            iconActionSelect = (ImageView) itemView.findViewById(R.id.iconActionSelect);
            textViewAction = (TextView) itemView.findViewById(R.id.textViewAction);
            textViewSub = (TextView) itemView.findViewById(R.id.textViewSub);
        }
    }
}
