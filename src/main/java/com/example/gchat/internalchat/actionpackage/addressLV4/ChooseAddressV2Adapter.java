/*
 * Shows a list of AddressObject names in a RecyclerView, narrows it by a search string, and
 * reports the tapped address to one listener. The adapter holds the full list and a filtered list
 * that starts as the same reference. getFilter() builds a new list on each query, and publishing
 * it replaces the filtered list and redraws every row. Positions passed to onBindViewHolder index
 * the filtered list, so the item count and the bind step must read the same list.
 */
package com.example.gchat.internalchat.actionpackage.addressLV4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;

import gchat.ghtk.gservice.model.AddressObject;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ChooseAddressV2Adapter extends RecyclerView.Adapter<ChooseAddressV2Adapter.ChooseAddressVH>
        implements Filterable {

    /**
     * The full source list; filtering always starts from it, so queries do not narrow an earlier
     * result.
     */
    private List<AddressObject>mAddresses;
    /**
     * The rows currently shown; the constructor sets it to the same list as mAddresses, and each
     * published filter result replaces it.
     */
    private List<AddressObject>mAddressesFiltered;
    private OnChooseAddressEventListener mOnChooseAddressEventListener;

    public ChooseAddressV2Adapter(List<AddressObject> addresses) {
        this.mAddresses = addresses;
        this.mAddressesFiltered = addresses;
    }

    @NonNull
    @Override
    public ChooseAddressVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.internal_address_item_gchat, parent, false);
        return new ChooseAddressVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChooseAddressVH holder, int position) {
        // The filtered list is used here, so position 0 after a search is the first match, not the
        // first address overall.
        final AddressObject e = mAddressesFiltered.get(position);
        holder.mAddressNameTv.setText(e.name);

        // The lambda captures this row's address, and the listener field is read at click time, so
        // a listener set after binding still receives clicks.
        holder.itemView.setOnClickListener(view ->  {
            if (mOnChooseAddressEventListener != null) {
                mOnChooseAddressEventListener.onAddressSelected(e);
            }
        });
    }

    @Override
    public int getItemCount() {
        // If the filtered list is null, the count falls back to the full list.
        return (mAddressesFiltered == null) ? mAddresses.size(): mAddressesFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String charString = constraint.toString();
                List<AddressObject> result;
                // An empty query returns the full list itself rather than a copy.
                if (charString.isEmpty()) {
                    result = mAddresses;
                } else {
                    List<AddressObject> filteredList = new ArrayList<>();
                    for (final AddressObject row : mAddresses) {
                        // Rows with id -1 pass every non-empty query. Other rows match when their
                        // lowercased name, passed through Utils.getNormalizeString, contains the
                        // lowercased and normalized query. For example, the query "HA" is
                        // lowercased to "ha" and keeps a row named "Ha Long".
                        if (row.id == -1 ||
                                Utils.getNormalizeString(row.name.toLowerCase())
                                        .contains(Utils.getNormalizeString(charString.toLowerCase()))) {
                            filteredList.add(row);
                        }
                    }
                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            //Kết quả tìm kiếm
            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                mAddressesFiltered = (ArrayList<AddressObject>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Only one listener is held; a later call replaces the earlier one, and passing null turns
     * click reporting off.
     */
    public void setOnChooseAddressEventListener(OnChooseAddressEventListener onChooseAddressEventListener) {
        this.mOnChooseAddressEventListener = onChooseAddressEventListener;
    }

    public interface OnChooseAddressEventListener {
        void onAddressSelected(AddressObject e);
    }

    public class ChooseAddressVH extends RecyclerView.ViewHolder {
        @BindView(R.id.address_name_tv)
        TextView mAddressNameTv;

        public ChooseAddressVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
