/*
 * Shows ItemAction entries as name and sub-text rows and reports taps to an optional
 * OnClickAction. An entry whose selected flag is set stays in the list but is hidden and given
 * zero size, so it takes no space. Other entries get full width and their natural height.
 * Visibility is decided at bind time, so a flag change takes effect only after a notify.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.dialogdefaultios.ItemAction;
import com.bradenex.orderprocess.R;

import java.util.ArrayList;
import java.util.List;

public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.ItemViewHolder> {
  List<ItemAction> itemActions = new ArrayList<>();
  OnClickAction onClickAction = null;

  public ServiceAdapter(List<ItemAction> itemActions) {
    this.itemActions = itemActions;
  }

  public void setOnClickAction(OnClickAction onClickAction) {
    this.onClickAction = onClickAction;
  }

  @NonNull
  @Override
  public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_create_order, parent, false);
    return new ItemViewHolder(convertView);
  }

  @Override
  public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
    ItemAction itemAction = itemActions.get(position);
    // Both visibility and layout params are set in each branch because holders are reused. A
    // holder shrunk for a selected entry must be restored when it is bound to an unselected one.
    if (itemAction.isSelected()) {
      holder.itemView.setVisibility(View.GONE);
      holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
    } else {
      holder.itemView.setVisibility(View.VISIBLE);
      holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
    }
    holder.textViewAction.setText(itemAction.getmName());
    holder.textViewSub.setText(itemAction.getmSub());

    // The click reports the position captured at bind time. The listener is read at click time, so
    // one set after binding still receives the tap.
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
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

  /**
   * Looks up both text views once, when the holder is created, so binds only set their text.
   */
  class ItemViewHolder extends RecyclerView.ViewHolder {
    TextView textViewAction;
    TextView textViewSub;

    public ItemViewHolder(@NonNull View itemView) {
      super(itemView);
      textViewAction = itemView.findViewById(R.id.textViewAction);
      textViewSub = itemView.findViewById(R.id.textViewSub);
    }
  }

  public interface OnClickAction {
    void onClickAction(ItemAction itemAction, int position);
  }
}
