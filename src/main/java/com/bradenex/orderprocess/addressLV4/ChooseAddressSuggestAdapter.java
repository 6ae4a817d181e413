/*
 * Shows AddressSuggest entries in a RecyclerView and reports the tapped one to a listener. The
 * adapter keeps the full list and a filtered view of it. getFilter narrows the view by a
 * lower-case substring match on the full name, with both sides passed through
 * Utils.getNormalizeString, and binding reads only the filtered view. Rows never show the section
 * title; the first row hides its top divider and the last row shows a bottom divider.
 */
package com.bradenex.orderprocess.addressLV4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.R2;

import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ChooseAddressSuggestAdapter extends RecyclerView.Adapter<ChooseAddressSuggestAdapter.ChooseAddressVH> implements Filterable {
    /**
     * Full list that each filter pass reads from. mAddressesFiltered is what the rows show, and it
     * starts as this same list.
     */
    private List<AddressSuggest> mAddresses;
    private List<AddressSuggest> mAddressesFiltered;
    private OnChooseAddressEventListener mOnChooseAddressEventListener;

    public ChooseAddressSuggestAdapter(List<AddressSuggest> addresses) {
        mAddresses = addresses;
        mAddressesFiltered = addresses;
    }

    /**
     * Resets both lists to the new data and drops any filter in effect. It does not notify, so the
     * caller must refresh the view.
     */
    public void setListData(List<AddressSuggest> addresses){
        mAddresses = addresses;
        mAddressesFiltered = addresses;
    }

    @Override
    public ChooseAddressVH onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.orderprocess_address_item, viewGroup, false);
        return new ChooseAddressVH(view);
    }

    @Override
    public void onBindViewHolder(ChooseAddressVH viewHolder, int i) {
        AddressSuggest address = mAddressesFiltered.get(i);

        // Visibility is reset on every bind because holders are recycled and may still carry the
        // state of another position.
        viewHolder.title.setVisibility(View.GONE);
        viewHolder.lineTop.setVisibility(View.VISIBLE);
        viewHolder.lineBottom.setVisibility(View.GONE);

        // Example: with three items, row 0 hides its top line and row 2 shows its bottom line; a
        // single item does both.
        if (i == 0) {
            viewHolder.lineTop.setVisibility(View.GONE);
        }

        if (i + 1 == mAddressesFiltered.size()) {
            viewHolder.lineBottom.setVisibility(View.VISIBLE);
        }

        viewHolder.mAddressNameTv.setText(address.getFullName());

        // The lambda captures this row's item, so a click reports the address that was bound, not
        // one looked up by position later.
        viewHolder.itemView.setOnClickListener(v -> {
            if (mOnChooseAddressEventListener != null) {
                mOnChooseAddressEventListener.onAddressSelected(address);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Falls back to the full list's size when no filtered list is set.
        return mAddressesFiltered == null ? mAddresses.size() : mAddressesFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<AddressSuggest> result;
                // An empty query restores the full list itself, not a copy.
                if (charString.isEmpty()) {
                    result = mAddresses;
                } else {
                    List<AddressSuggest> filteredList = new ArrayList<>();
                    for (AddressSuggest item : mAddresses) {
                        if (Utils.getNormalizeString(item.getFullName().toLowerCase()).contains(Utils.getNormalizeString(charString.toLowerCase()))) {
                            filteredList.add(item);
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
                // The cast requires an ArrayList. An empty query passes mAddresses straight
                // through, so that list must also be an ArrayList.
                mAddressesFiltered = (ArrayList<AddressSuggest>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public class ChooseAddressVH extends RecyclerView.ViewHolder {
        @BindView(R2.id.address_name_tv)
        TextView mAddressNameTv;
        @BindView(R2.id.title)
        TextView title;
        @BindView(R2.id.lineTop)
        View lineTop;
        @BindView(R2.id.lineBottom)
        View lineBottom;

        public ChooseAddressVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnChooseAddressEventListener(OnChooseAddressEventListener onChooseAddressEventListener) {
        mOnChooseAddressEventListener = onChooseAddressEventListener;
    }

    public interface OnChooseAddressEventListener {
        void onAddressSelected(AddressSuggest address);
    }
}
