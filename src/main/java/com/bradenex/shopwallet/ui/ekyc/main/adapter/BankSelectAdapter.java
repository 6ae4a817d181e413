/*
 * Lists selectable banks with logos and checkmarks for the bank picker popup. The source list and
 * the displayed list are separate fields. The filter matches the query against the bank code and
 * short name, and publishing a result swaps the displayed list. refresh keeps the two fields
 * aligned through an identity check.
 */
package com.bradenex.shopwallet.ui.ekyc.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.shopservice.data.model.wallet.bank.BankModel;
import com.bradenex.shopwallet.R;
import com.bradenex.shopwallet.databinding.ItemBankWalletBinding;
import com.bradenex.shopwallet.utils.GlideHelper;
import com.bradenex.view.SingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class BankSelectAdapter extends RecyclerView.Adapter<BankSelectAdapter.BankViewHolder> implements Filterable {
    private List<BankModel> listBank;
    /**
     * The displayed list; it is the same instance as listBank whenever no search narrows it.
     */
    private List<BankModel> arrayListFiltered;
    private BankListener listener;


    public BankSelectAdapter(List<BankModel> hotel, BankListener listener) {
        this.listBank = hotel;
        arrayListFiltered = hotel;
        this.listener = listener;
    }

    @Override
    public BankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bank_wallet, parent, false);
        return new BankViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BankViewHolder holder, int position) {
        BankModel bank = arrayListFiltered.get(position);
        holder.bankItemBinding.tvBankName.setText(bank.getShortName());
        GlideHelper.loadUrl(bank.getLogo(), holder.bankItemBinding.ivBank);
        // The checkmark follows the model's own selected flag, so the adapter holds no selection
        // state.
        holder.bankItemBinding.ivSelected.setVisibility(bank.isSelected() ? View.VISIBLE : View.GONE);

        holder.bankItemBinding.rlBank.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The position is the row's index in the filtered list.
                listener.onSelected(position, bank);
            }
        });
    }


    @Override
    public int getItemCount() {
        return arrayListFiltered.size();
    }

    public void refresh(List<BankModel> data) {
        // When no search is active the displayed list follows the new source; otherwise the
        // displayed list changes when the next filter result is published.
        if (arrayListFiltered == listBank) {
            arrayListFiltered = data;
        }
        listBank = data;
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                List<BankModel> listFiltered = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    // Publishing listBank itself restores identity with the source, so a later
                    // refresh swaps the displayed list too.
                    results.count = listBank.size();
                    results.values = listBank;
                } else {
                    for (BankModel bank : listBank) {
                        // The match tests "code - shortName", so a query such as "c - a" matches a
                        // bank with code "ABC" and short name "Abc Bank".
                        String bankPrefix = bank.getCode() + " - " + bank.getShortName();
                        if (bankPrefix.toLowerCase().contains(constraint.toString().toLowerCase())) {
                            listFiltered.add(bank);
                        }
                    }
                    results.count = listFiltered.size();
                    results.values = listFiltered;
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The cast requires an ArrayList; when an empty query publishes listBank, that
                // source list must itself be an ArrayList or this line throws.
                arrayListFiltered = (ArrayList<BankModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    static class BankViewHolder extends RecyclerView.ViewHolder {
        ItemBankWalletBinding bankItemBinding;

        public BankViewHolder(View itemView) {
            super(itemView);
            bankItemBinding = DataBindingUtil.bind(itemView);
        }
    }

    public interface BankListener {
        void onSelected(int position, BankModel bankModel);
    }
}
