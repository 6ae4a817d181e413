/*
 * Displays linked bank accounts in a RecyclerView with masked account numbers, optional default
 * badges and click callbacks. The full list is kept separately from the displayed one: the filter
 * narrows the displayed list by bank short name, and refresh replaces both lists. Clicks report
 * the row's position in the currently displayed list together with its model.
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
import com.bradenex.shopwallet.databinding.ItemWalletLinkedBankBinding;
import com.bradenex.shopwallet.utils.GlideHelper;
import com.bradenex.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class BankLinkedAdapter extends RecyclerView.Adapter<BankLinkedAdapter.BankViewHolder> implements Filterable {
    private List<BankModel> listBank;
    /**
     * Holds the unfiltered source that filtering searches; the constructor and refresh point both
     * fields at the same list.
     */
    private List<BankModel> listBankAll;
    private BankListener listener;
    /**
     * Unboxed in onBindViewHolder, so it must not be null.
     */
    private final Boolean isShowDefaultBank;

    public BankLinkedAdapter(List<BankModel> hotel, Boolean isShowDefaultBank, BankListener listener) {
        this.listBank = hotel;
        this.listBankAll = hotel;
        this.listener = listener;
        this.isShowDefaultBank = isShowDefaultBank;
    }

    @Override
    public BankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallet_linked_bank, parent, false);
        return new BankViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BankViewHolder holder, int position) {
        BankModel bank = listBank.get(position);
        holder.bind.tvBankName.setText(bank.getShortName());
        // Hides the divider on the last row only.
        holder.bind.lineBottom.setVisibility(position == listBank.size() - 1 ? View.GONE : View.VISIBLE);
        if (!StringUtils.isEmpty(bank.getBankAccountNo())) {
            holder.bind.tvBankNumber.setVisibility(View.VISIBLE);
            String bankAccountNo = bank.getBankAccountNo();
            // Masks everything up to the last mask character, using 'x' instead of '*' when
            // present. "1234xxxx5678" gives index 7, so eight stars plus "5678". With neither
            // character the index is -1 and the number shows unchanged.
            int lastStarIndex = bankAccountNo.lastIndexOf("*");
            if (bankAccountNo.contains("x")) {
                lastStarIndex = bankAccountNo.lastIndexOf("x");
            }

            StringBuilder sb = new StringBuilder();
            for (int i = 0; i <= lastStarIndex; i++) {
                sb.append("*");
            }
            sb.append(bankAccountNo.substring(lastStarIndex+1));
            holder.bind.tvBankNumber.setText(sb.toString());
        } else {
            holder.bind.tvBankNumber.setVisibility(View.GONE);
        }
        GlideHelper.loadUrl(bank.getLogo(), holder.bind.ivBankLogo);
        if (isShowDefaultBank) {
            // The badge appears only when getDefaultBank returns exactly 1.
            holder.bind.tvDefault.setVisibility(bank.getDefaultBank() == 1 ? View.VISIBLE : View.GONE);
        } else {
            holder.bind.tvDefault.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(v -> {
            // The position is captured at bind time and indexes the filtered list, not the full
            // list.
            listener.onSelected(position, bank);
        });
    }


    @Override
    public int getItemCount() {
        return listBank.size();
    }

    /**
     * Replacing both lists discards any active filter result until the next filter run.
     */
    public void refresh(List<BankModel> data) {
        listBank = data;
        listBankAll = data;
        notifyDataSetChanged();

    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                List<BankModel> listFiltered = new ArrayList<>();
                // An empty query publishes the full source list itself, not a copy.
                if (constraint == null || constraint.length() == 0) {
                    results.count = listBankAll.size();
                    results.values = listBankAll;
                } else {
                    for (BankModel bank : listBankAll) {
                        // The match is a case-insensitive substring test on the short name only.
                        if (bank.getShortName().toLowerCase().contains(constraint.toString().toLowerCase())) {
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
                listBank = (List<BankModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    public List<BankModel> getListBank() {
        return listBank;
    }

    static class BankViewHolder extends RecyclerView.ViewHolder {
        ItemWalletLinkedBankBinding bind;

        public BankViewHolder(View itemView) {
            super(itemView);
            bind = DataBindingUtil.bind(itemView);
        }
    }

    public interface BankListener {
        void onSelected(int position, BankModel bankModel);
    }
}
