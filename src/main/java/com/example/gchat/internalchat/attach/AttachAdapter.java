/*
 * RecyclerView adapter that lists AttachDTO rows, each with a check icon that toggles on tap. It
 * displays the caller's list by reference, so the owner refreshes rows by changing that list and
 * calling a notify method. Each tap flips the item's selected flag, redraws the row and reports
 * the item to the optional listener.
 */
package com.example.gchat.internalchat.attach;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.example.gchat.internalchat.sendRequest.dto.AttachDTO;
import com.bradenex.ui.views.GhtkTextView;

import java.util.List;

public class AttachAdapter extends RecyclerView.Adapter<AttachAdapter.VHAttach> {
    /**
     * Held by reference, not copied; changes the owner makes to this list appear after a notify
     * call.
     */
    private List<AttachDTO> contactListFiltered;
    private OnItemSelectListener<AttachDTO> mOnItemSelectListener;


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
            ButterKnife.bind(this, itemView);
        }
    }

    public AttachAdapter(List<AttachDTO> contactListFiltered) {

        this.contactListFiltered = contactListFiltered;
    }

    @Override
    public VHAttach onCreateViewHolder(ViewGroup parent, int i) {

        return new VHAttach(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attach_messager, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(final VHAttach holder, int position) {
        final AttachDTO contact = contactListFiltered.get(position);
        // For example, name "Lan" and phone "123" show as "Lan - 123".
        holder.name.setText(contact.getName() + " - " + contact.getPhone());
        holder.order.setText(contact.getAlias());
        // First and last address parts are joined with ", ".
        holder.address.setText(contact.getCustomerFirstAddress() + ", " + contact.getCustomerLastAddress());
        if (!contact.isSelected()) {
            holder.selection.setImageResource(R.drawable.ic_black_un_check_selection);
        } else {
            holder.selection.setImageResource(R.drawable.ic_black_check_selection);
        }
        // The position is the one passed at bind time. notifyItemChanged rebinds that index, which
        // also installs a fresh listener.
        holder.itemView.setOnClickListener(v -> {
            // The flag is flipped before the redraw so the rebind shows the new check icon.
            contact.setSelected(!contact.isSelected());
            notifyItemChanged(position);
            if (mOnItemSelectListener != null) {
                mOnItemSelectListener.onItemSelect(contact);
            }
        });
    }

    public int getItem() {
        return contactListFiltered.size();
    }

    public AttachAdapter setOnItemSelectListener(OnItemSelectListener<AttachDTO> onItemSelectListener) {
        mOnItemSelectListener = onItemSelectListener;
        return this;
    }

    @Override
    public int getItemCount() {
        return contactListFiltered.size();
    }


}
