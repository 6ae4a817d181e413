/*
 * Lists Address entries in a RecyclerView, grouped under section headers by their typeAddress4
 * value, and passes the tapped entry to a listener. The adapter holds the full list and a filtered
 * view of it. getFilter matches names by normalised, lower-case substring and keeps entries whose
 * id is -1, and rows bind from the filtered view. A header appears wherever a row's type differs
 * from the previous row's, so entries of one type share a single header only when they are
 * adjacent.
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
import com.bradenex.orderprocess.object.Address;

import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ChooseAddressV2Adapter extends RecyclerView.Adapter<ChooseAddressV2Adapter.ChooseAddressVH> implements Filterable {
    private List<Address> mAddresses;
    private List<Address> mAddressesFiltered;
    private OnChooseAddressEventListener mOnChooseAddressEventListener;

    public ChooseAddressV2Adapter(List<Address> addresses) {
        mAddresses = addresses;
        mAddressesFiltered = addresses;
    }

    /**
     * Replaces both lists and clears any active filter without notifying, so the caller must
     * refresh the view.
     */
    public void setListData(List<Address> addresses){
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
        // Returns without binding for a position past the end of the filtered list, which leaves
        // the holder as it was.
        if (i >= mAddressesFiltered.size()) return;
        Address address = mAddressesFiltered.get(i);

        viewHolder.title.setVisibility(View.GONE);
        viewHolder.lineTop.setVisibility(View.VISIBLE);
        viewHolder.lineBottom.setVisibility(View.GONE);

        // Each row's header depends on the row before it, so the previous entry is fetched
        // whenever there is one.
        Address previousAddress = null;
        if (i > 0) previousAddress = mAddressesFiltered.get(i-1);

        // Show a section header where a new address type group starts
        if (address.typeAddress4 == 2
                && (i == 0 || previousAddress != null && previousAddress.typeAddress4 != 2)) {
            viewHolder.title.setVisibility(View.VISIBLE);
            viewHolder.title.setText("Đường/Thôn/Tổ/Ấp");
            // A row that starts a group hides its top divider so that no line sits above the
            // header.
            viewHolder.lineTop.setVisibility(View.GONE);
        }
        // Example: types [2, 2, 1, 1] put the first header on row 0 and the second on row 2, and
        // rows 1 and 3 show none. A type other than 1 or 2 never gets a header.
        if (address.typeAddress4 == 1
                && (i == 0 || previousAddress != null && previousAddress.typeAddress4 != 1)) {
            viewHolder.title.setVisibility(View.VISIBLE);
            viewHolder.lineTop.setVisibility(View.GONE);
            viewHolder.title.setText("Địa chỉ tòa nhà, BV, trường học, KCN");
        }

        // Runs after the header checks, so row 0 hides its top line whatever its type.
        if (i == 0) {
            viewHolder.lineTop.setVisibility(View.GONE);
        }

        if (i + 1 == mAddressesFiltered.size()) {
            viewHolder.lineBottom.setVisibility(View.VISIBLE);
        }

        viewHolder.mAddressNameTv.setText(address.name);
        // The click reports the Address captured at bind time.
        viewHolder.itemView.setOnClickListener(v -> {
            if (mOnChooseAddressEventListener != null) {
                mOnChooseAddressEventListener.onAddressSelected(address);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the full list when no filtered list is set.
        return mAddressesFiltered == null ? mAddresses.size() : mAddressesFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<Address> result;
                // An empty query returns the full list itself, not a copy.
                if (charString.isEmpty()) {
                    result = mAddresses;
                } else {
                    List<Address> filteredList = new ArrayList<>();
                    // Walks the full list in order, so the kept entries stay grouped and their
                    // headers are placed as before. item.name must be non-null for any entry whose
                    // id is not -1, because toLowerCase is called on it.
                    for (Address item : mAddresses) {
                        // Entries with id -1 are always kept
                        if (item.id == -1 || Utils.getNormalizeString(item.name.toLowerCase()).contains(Utils.getNormalizeString(charString.toLowerCase()))) {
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
                // Requires an ArrayList. An empty query passes the full list through, so that list
                // must be an ArrayList too.
                mAddressesFiltered = (ArrayList<Address>) filterResults.values;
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
        void onAddressSelected(Address address);
    }
}
