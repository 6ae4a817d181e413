/*
 * Shows a list of AttachDTO entries as selectable rows: each row shows name and phone, the alias,
 * and the two-part address, with a check icon that follows the item's selected flag. Tapping a row
 * flips the flag on the DTO itself, redraws that row and tells the optional OnItemSelectListener,
 * so selection state lives in the list objects, not in the adapter.
 */
package com.bradenex.gbusiness.xproject.comment.basebottomsheet.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.gbusiness.R;
import com.example.gchat.internalchat.attach.OnItemSelectListener;
import com.example.gchat.internalchat.sendRequest.dto.AttachDTO;
import com.bradenex.ui.views.GhtkTextView;

import java.util.List;

public class AttachAdapter extends RecyclerView.Adapter<AttachAdapter.VHAttach> {

  /**
   * Holds the caller's list reference, not a copy, so changes the caller makes to it appear after
   * a notify call.
   */
  private List<AttachDTO> contactListFiltered;

  public AttachAdapter(List<AttachDTO> contactList) {
    this.contactListFiltered = contactList;
  }

  @Override
  public VHAttach onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.g_item_attach_order_layout, parent, false);
    return new VHAttach(itemView);
  }


  @Override
  public void onBindViewHolder(VHAttach holder, int position) {
    final AttachDTO item = contactListFiltered.get(position);
    holder.name.setText(item.getName() + " - " + item.getPhone());
    holder.order.setText(item.getAlias());
    holder.address.setText(item.getCustomerFirstAddress() + ", " + item.getCustomerLastAddress());
    if (!item.isSelected()) {
      holder.selection.setImageResource(R.drawable.ic_black_un_check_selection);
    } else {
      holder.selection.setImageResource(R.drawable.ic_black_check_selection);
    }
    // The position is read at click time instead of using the bound position, because the row may
    // have moved since binding; NO_POSITION means the holder is being removed, so no redraw is
    // asked for.
    holder.itemView.setOnClickListener(v -> {
      item.setSelected(!item.isSelected());
      int currentPosition = holder.getAdapterPosition();
      if (currentPosition != RecyclerView.NO_POSITION) {
        notifyItemChanged(currentPosition);
      }
      if (mOnItemSelectListener != null) {
        mOnItemSelectListener.onItemSelect(item);
      }
    });
  }

  @Override
  public int getItemCount() {
    return contactListFiltered.size();
  }

  /**
   * Returns the item count, the same value as getItemCount.
   */
  public int getItem() {
    return contactListFiltered.size();
  }

  public class VHAttach extends RecyclerView.ViewHolder {

    @BindView(R.id.selection_iv)
    ImageView selection;

    @BindView(R.id.name_tv)
    GhtkTextView name;

    @BindView(R.id.order_tv)
    GhtkTextView order;

    @BindView(R.id.address_tv)
    GhtkTextView address;

    public VHAttach(View itemView) {
      super(itemView);
      // Fills the @BindView fields through AttachAdapter$VHAttach_ViewBinding.
      ButterKnife.bind(this, itemView);
    }
  }

  private OnItemSelectListener<AttachDTO> mOnItemSelectListener;

  /**
   * Returns this so the listener can be set while chaining after construction; without a listener,
   * taps still toggle and redraw.
   */
  public AttachAdapter setOnItemSelectListener(OnItemSelectListener<AttachDTO> onItemSelectListener) {
    this.mOnItemSelectListener = onItemSelectListener;
    return this;
  }

}
