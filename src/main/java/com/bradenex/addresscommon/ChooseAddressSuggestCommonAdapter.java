/*
 * Shows a list of AddressSuggestCommon entries in a RecyclerView, one row per entry with its full
 * name, and lets the user narrow the list by typing a query. Two list references are kept:
 * mAddresses is the source that filtering reads, and mAddressesFiltered is what the rows are bound
 * from. The Filter from getFilter computes a sublist off the source, and publishResults swaps it
 * in and redraws. Row clicks are forwarded to the listener set through
 * setOnChooseAddressEventListener, and are ignored while none is set.
 */
package com.bradenex.addresscommon;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.addresscommon.databinding.AddcAddressItemBinding;

import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ChooseAddressSuggestCommonAdapter extends RecyclerView.Adapter<ChooseAddressSuggestCommonAdapter.ChooseAddressVH>
        implements Filterable {

    /**
     * Source list that every filter pass scans. It is never changed by filtering, so clearing the
     * query restores it.
     */
    private List<AddressSuggestCommon> mAddresses;
    /**
     * List the rows are actually bound from. It starts as the same reference as mAddresses and is
     * replaced by each filter result.
     */
    private List<AddressSuggestCommon> mAddressesFiltered;
    private OnChooseAddressEventListener mOnChooseAddressEventListener;

    public ChooseAddressSuggestCommonAdapter(List<AddressSuggestCommon> listAddress) {
        mAddresses = listAddress;
        mAddressesFiltered = listAddress;
    }

    /**
     * Points both lists at the new data, which also drops any active filter. Nothing is notified
     * here, so the rows only change after the caller or a later filter pass refreshes the adapter.
     */
    public void setListData(List<AddressSuggestCommon> listAddress) {
        mAddresses = listAddress;
        mAddressesFiltered = listAddress;
    }

    @NonNull
    @Override
    public ChooseAddressVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View address = LayoutInflater.from(parent.getContext()).inflate(R.layout.addc_address_item, parent, false);
        return new ChooseAddressVH(address);
    }

    @Override
    public void onBindViewHolder(@NonNull ChooseAddressVH holder, int position) {
        // Positions index the filtered list, not the source list.
        final AddressSuggestCommon suggestCommon = mAddressesFiltered.get(position);
        // Visibility is reset on every bind because holders are recycled. The net rule is that
        // every row but the first gets a top line and only the last row gets a bottom line. For
        // example, with 3 rows, row 0 has neither line, row 1 has a top line, and row 2 has both.
        holder.title.setVisibility(View.GONE);
        holder.lineTop.setVisibility(View.VISIBLE);
        holder.lineBottom.setVisibility(View.GONE);
        if (position == 0) {
            holder.lineTop.setVisibility(View.GONE);
        }
        if ((position + 1) == mAddressesFiltered.size()) {
            holder.lineBottom.setVisibility(View.VISIBLE);
        }
        holder.mAddressNameTv.setText(suggestCommon.getFullName());
        // The listener is read at click time, not bind time, so a listener set after binding still
        // receives clicks.
        holder.itemView.setOnClickListener(v -> {
            if (mOnChooseAddressEventListener != null) {
                mOnChooseAddressEventListener.onAddressSelected(suggestCommon);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mAddressesFiltered == null ? mAddresses.size() : mAddressesFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // An empty query returns the source list itself rather than a copy.
                String charString = charSequence.toString();
                List<AddressSuggestCommon> result;
                if (charString.isEmpty()) {
                    result = mAddresses;
                } else {
                    List<AddressSuggestCommon> filteredList = new ArrayList<>();
                    for (AddressSuggestCommon ward : mAddresses) {
                        // The match is a case-insensitive substring test. Both the entry's full
                        // name and the query are lowercased and passed through
                        // Utils.getNormalizeString before contains is called. For example, the
                        // query "NOI" becomes "noi" before it is compared.
                        if (Utils.getNormalizeString(ward.getFullName().toLowerCase()).contains(Utils.getNormalizeString(charString.toLowerCase()))) {
                            filteredList.add(ward);
                        }
                    }
                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs after performFiltering, and the result replaces the bound list before the
                // whole list is redrawn.
                mAddressesFiltered = (ArrayList<AddressSuggestCommon>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public void setOnChooseAddressEventListener(OnChooseAddressEventListener onChooseAddressEventListener) {
        this.mOnChooseAddressEventListener = onChooseAddressEventListener;
    }

    /**
     * Looks up the row's views once through data binding, so binds only set values.
     */
    public class ChooseAddressVH extends RecyclerView.ViewHolder {
        private AddcAddressItemBinding binding;
        TextView mAddressNameTv;
        TextView title;
        View lineTop;
        View lineBottom;
        ImageView iconTick;

        public ChooseAddressVH(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            if (binding != null) {
                mAddressNameTv = binding.addressNameTv;
                title = binding.title;
                lineBottom = binding.lineBottom;
                lineTop = binding.lineTop;
                iconTick = binding.iconTick;
            }
            // Every row in this adapter shows the arrow image in the icon slot.
            iconTick.setImageResource(R.drawable.ic_arrow_right_order);
        }
    }

    public interface OnChooseAddressEventListener{
        void onAddressSelected(AddressSuggestCommon addressNameSuggest);
    }
}
