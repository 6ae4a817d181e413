/*
 * Shows a selectable list of banks, each row with a short name, a logo and a checkbox image that
 * reflects the bank's linked flag. Two lists work together: listBank holds every bank, and
 * arrayListFiltered holds the rows on screen, so every position refers to the second list. A tap
 * changes linked flags in the model objects, then redraws only the affected checkboxes by passing
 * the UPDATE_SELECTED payload to notifyItemChanged. The filter rebuilds the shown list from the
 * full list by matching the short name.
 */
package com.bradenex.shopwallet.ui.main.linkbank.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.shopservice.data.model.wallet.bank.BankModel;
import com.bradenex.shopwallet.R;
import com.bradenex.shopwallet.databinding.BankItemSelectBinding;
import com.bradenex.shopwallet.utils.GlideHelper;

import java.util.ArrayList;
import java.util.List;

public class BankAdapter extends  RecyclerView.Adapter<BankAdapter.BankViewHolder> implements Filterable {
    /**
     * Full source list. The filter searches it, and a tap searches it for the currently linked
     * bank, even when that bank is hidden by the filter.
     */
    private List<BankModel> listBank;
    /**
     * Payload passed to notifyItemChanged. The three-argument onBindViewHolder recognises it and
     * swaps only the checkbox image, leaving the name and the logo as they are.
     */
    public final static String UPDATE_SELECTED = "linked";
    private final BankAdapter.BankListener listener;
    /**
     * Rows currently shown. getItemCount, the bind methods and the listener positions all index
     * this list.
     */
    private List<BankModel> arrayListFiltered;
    public BankAdapter(List<BankModel> listBank, BankListener listener) {
        this.listBank = listBank;
        // Both fields point at the same list object until a filter publishes a different one.
        this.arrayListFiltered = listBank;
        this.listener = listener;
    }

    @NonNull
    @Override
    public BankAdapter.BankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.bank_item_select, parent, false);
        return new BankAdapter.BankViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BankAdapter.BankViewHolder holder, int position, List<Object> payloads) {
        // With no payload, the base RecyclerView.Adapter implementation forwards to the
        // two-argument bind, which redraws the whole row.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }

        // Each payload is checked in turn. Any payload other than UPDATE_SELECTED falls back to a
        // full bind.
        for (Object obj : payloads) {
            if (obj instanceof String) {
                String value = (String) obj;

                if (value.equals(UPDATE_SELECTED)) {
                    holder.bankItemBinding.ivSelected.setImageResource(arrayListFiltered.get(position).isLinked() ? R.drawable.ic_epay_checkbox_enable : R.drawable.ic_epay_checkbox_disable);
                } else {
                    super.onBindViewHolder(holder, position, payloads);
                }
            } else
                super.onBindViewHolder(holder, position, payloads);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull BankAdapter.BankViewHolder holder, int position) {
        // The position indexes the shown list, so under a filter it can differ from the bank's
        // index in listBank.
        BankModel model = arrayListFiltered.get(position);
        holder.bankItemBinding.tvBankName.setText(model.getShortName());
        GlideHelper.loadUrl(model.getLogo(), holder.bankItemBinding.ivBank);
        holder.bankItemBinding.ivSelected.setImageResource(model.isLinked() ? R.drawable.ic_epay_checkbox_enable : R.drawable.ic_epay_checkbox_disable);
        // The click handler holds the model and the position from this bind. Both are reported to
        // the listener after the linked flags change.
        holder.bankItemBinding.rlBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting an unlinked bank first unlinks the first linked bank found in the
                // full list and refreshes that row if it is shown. That keeps at most one linked
                // row when the list started that way. Tapping a linked bank just unlinks it.
                if (!model.isLinked()) {
                    // Only the first linked bank found is cleared. Its row is refreshed only if it
                    // is among the shown rows.
                    for (BankModel temp : listBank) {
                        if (temp.isLinked()) {
                            temp.setLinked(false);
                            for (int i = 0; i < arrayListFiltered.size(); i++) {
                                // Matches on identity, which works because filtered lists hold the
                                // same model objects as listBank.
                                if (arrayListFiltered.get(i) == temp) notifyItemChanged(i, UPDATE_SELECTED);
                            }
                            break;
                        }
                    }
                    model.setLinked(true);
                } else model.setLinked(false);

                // Redraws the tapped row's checkbox after its flag has flipped either way.
                notifyItemChanged(position, UPDATE_SELECTED);
                // The listener gets the position in the shown list, not in listBank.
                listener.onSelected(position, model);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayListFiltered.size();
    }

    @Override
    public Filter getFilter() {
        // Android runs performFiltering on a worker thread and publishResults on the main thread.
        // A new Filter is built on each call.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                List<BankModel> arrayList = new ArrayList<>();
                // A null or empty query returns listBank itself, not a copy, so the shown list and
                // the full list become the same object again.
                if (constraint != null && constraint.length() != 0) {
                    for (BankModel cp : listBank) {
                        // Case-insensitive substring match using the default locale. For example,
                        // the query "bc" matches the short name "ABC Bank".
                        if (cp.getShortName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                            arrayList.add(cp);
                        }
                    }
                    filterResults.count = arrayList.size();
                    filterResults.values = arrayList;
                } else {
                    filterResults.count = listBank.size();
                    filterResults.values = listBank;
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                arrayListFiltered = (ArrayList<BankModel>) results.values;
                // A full rebind is needed because the shown list has been replaced, so old
                // positions no longer hold.
                notifyDataSetChanged();
            }
        };
    }


    static class BankViewHolder extends RecyclerView.ViewHolder {
        BankItemSelectBinding bankItemBinding;
        public BankViewHolder(@NonNull View v) {
            super(v);
            // Attaches the data binding for the bank_item_select layout to the inflated row,
            // giving access to its views.
            bankItemBinding = DataBindingUtil.bind(v);
        }
    }

    /**
     * Called after each tap, once the model's linked flag has already been updated.
     */
    public interface BankListener {
        void onSelected(int position, BankModel model);
    }
}
