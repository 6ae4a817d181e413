/*
 * Shows a list of AddressCommon entries in a RecyclerView, grouped into sections by typeAddress4,
 * with a tick on the entry whose id equals idSelect. A filter narrows the entries by name, and
 * rows are bound from the filtered list while the full list stays as the filter's source. A row
 * gets a section title when it is the first row or when its typeAddress4 differs from the previous
 * row's, so grouping only works if entries of the same type are adjacent. Row clicks go to the
 * listener registered through setOnChooseAddressEventListener, and are dropped while none is set.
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

public class ChooseAddressV2CommonAdapter extends RecyclerView.Adapter<ChooseAddressV2CommonAdapter.ChooseAddressVH>
        implements Filterable {

    /**
     * Full source list, which every filter pass scans.
     */
    private List<AddressCommon> mAddresses;
    /**
     * List the rows are bound from. It starts as the same reference as mAddresses and is replaced
     * by filter results.
     */
    private List<AddressCommon> mAddressesFiltered;
    private OnChooseAddressEventListener mOnChooseAddressEventListener;
    /**
     * Compared against each row's id during binding to decide whether the tick shows. It starts at
     * -1.
     */
    private int idSelect = -1;

    public ChooseAddressV2CommonAdapter(List<AddressCommon> listAddress) {
        mAddresses = listAddress;
        mAddressesFiltered = listAddress;
    }

    /**
     * Only affects rows bound after this call; already visible rows keep their tick state until
     * the adapter is refreshed.
     */
    public void setIdSelect(int idSelect) {
        this.idSelect = idSelect;
    }

    /**
     * Resets both lists to the same reference, which discards any filter result. The adapter is
     * not notified here.
     */
    public void setListData(List<AddressCommon> listAddress) {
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
        // Leaves the holder untouched when the position is past the end of the filtered list.
        if (position >= mAddressesFiltered.size()) return;
        final AddressCommon addressName = mAddressesFiltered.get(position);
        holder.title.setVisibility(View.GONE);
        holder.lineTop.setVisibility(View.VISIBLE);
        holder.lineBottom.setVisibility(View.GONE);
        // The previous row's type is needed to tell whether this row starts a new section.
        AddressCommon preAddressName = null;
        if (position > 0)
            preAddressName = mAddressesFiltered.get(position - 1);
        // Type 2 and type 1 rows each get their own title text at the start of a run, and the top
        // line is hidden on a title row. For example, types [2, 2, 1] give titles at positions 0
        // and 2 and none at position 1. Any other typeAddress4 value gets no title.
        if (addressName.typeAddress4 == 2) {
            if (position == 0 || (preAddressName != null && preAddressName.typeAddress4 != 2)) {
                holder.title.setVisibility(View.VISIBLE);
                holder.title.setText("Đường/Thôn/Tổ/Ấp");
                holder.lineTop.setVisibility(View.GONE);
            }
        }
        if (addressName.typeAddress4 == 1) {
            if (position == 0 || (preAddressName != null && preAddressName.typeAddress4 != 1)) {
                holder.title.setVisibility(View.VISIBLE);
                holder.lineTop.setVisibility(View.GONE);
                holder.title.setText("Địa chỉ tòa nhà, BV, trường học, KCN");
            }
        }

        // The first row never shows a top line, whatever its type.
        if (position == 0) {
            holder.lineTop.setVisibility(View.GONE);
        }

        // Only the last row of the filtered list shows the bottom line.
        if ((position + 1) == mAddressesFiltered.size()) {
            holder.lineBottom.setVisibility(View.VISIBLE);
        }
        holder.mAddressNameTv.setText(addressName.name);
        holder.itemView.setOnClickListener(v -> {
            if (mOnChooseAddressEventListener != null) {
                mOnChooseAddressEventListener.onAddressSelected(addressName);
            }
        });

        // The icon is explicitly hidden in the else branch so that a recycled holder does not keep
        // a tick from a previous bind.
        if (addressName.id == idSelect) {
            holder.iconTick.setVisibility(View.VISIBLE);
        } else {
            holder.iconTick.setVisibility(View.GONE);
        }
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
                String charString = charSequence.toString();
                List<AddressCommon> result;
                if (charString.isEmpty()) {
                    result = mAddresses;
                } else {
                    List<AddressCommon> filteredList = new ArrayList<>();
                    for (AddressCommon ward : mAddresses) {
                        // An entry with id -1 is kept whatever the query. Every other entry is
                        // kept only if its lowercased, Utils.getNormalizeString-processed name
                        // contains the query processed the same way.
                        if (ward.id == -1
                                || Utils.getNormalizeString(ward.name.toLowerCase()).contains(Utils.getNormalizeString(charString.toLowerCase()))) {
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
                // Swaps in the filter result and redraws all rows.
                mAddressesFiltered = (ArrayList<AddressCommon>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public void setOnChooseAddressEventListener(OnChooseAddressEventListener onChooseAddressEventListener) {
        this.mOnChooseAddressEventListener = onChooseAddressEventListener;
    }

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
                lineTop = binding.lineTop;
                lineBottom = binding.lineBottom;
                iconTick = binding.iconTick;
            }
            // Every row in this adapter uses the round tick image, which onBindViewHolder shows
            // only for the selected id.
            iconTick.setImageResource(R.drawable.ic_green_round_tick);
        }
    }

    public interface OnChooseAddressEventListener{
        void onAddressSelected(AddressCommon addressNameSuggest);
    }
}
