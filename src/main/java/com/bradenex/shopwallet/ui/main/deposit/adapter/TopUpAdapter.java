/*
 * Shows a list of BankModel entries in a RecyclerView, one item_linked_bank row each. Binding a
 * row fills the owner label from the bank short name and the stored profile, shows the account
 * number masked to its last four characters or hides it, loads the logo and sets the check icon.
 * Row taps and arrow taps go to the OnActionClickListener given at construction, and refresh swaps
 * the whole list and redraws every row.
 */
package com.bradenex.shopwallet.ui.main.deposit.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.shopservice.data.local.SharedPrefsEncrypted;
import com.bradenex.shopservice.data.model.wallet.bank.BankModel;
import com.bradenex.shopservice.data.model.wallet.user.WalletUserModel;
import com.bradenex.shopwallet.R;
import com.bradenex.shopwallet.databinding.ItemLinkedBankBinding;
import com.bradenex.shopwallet.utils.GlideHelper;
import com.bradenex.utils.StringUtils;
import com.google.gson.Gson;

import java.util.List;

public class TopUpAdapter extends RecyclerView.Adapter<TopUpAdapter.ItemVH> {

    private List<BankModel> list;
    private OnActionClickListener onActionClickListener;

    public TopUpAdapter(List<BankModel> list, OnActionClickListener onActionClickListener) {
        super();
        this.list = list;
        this.onActionClickListener = onActionClickListener;
    }

    @Override
    public ItemVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_linked_bank, parent, false);
        return new ItemVH(view);
    }

    @Override
    public void onBindViewHolder(ItemVH holder, int position) {
        // The profile is read and parsed again on every bind, not cached in the adapter.
        String strProfile = SharedPrefsEncrypted.getInstance(holder.itemView.getContext()).getString("profile", "");
        WalletUserModel walletUserModel = new Gson().fromJson(strProfile, WalletUserModel.class);
        BankModel item = list.get(position);
        String bankName = item.getShortName();
        // When parsing gives no profile, the label is just the short name; otherwise it becomes
        // "short name - full name".
        if (walletUserModel != null)
            bankName = item.getShortName() + " - " + walletUserModel.getFullName();
        holder.bind.tvOwnerName.setText(bankName);
        if (!StringUtils.isEmpty(item.getBankAccountNo())) {
            holder.bind.tvAccountName.setVisibility(View.VISIBLE);
            holder.bind.tvAccountName.setText(markBankAccount(item.getBankAccountNo()));
        } else
            holder.bind.tvAccountName.setVisibility(View.GONE);

        GlideHelper.loadUrl(item.getLogo(), holder.bind.ivLogo);
        // The position passed to the listener is the one captured when this row was bound.
        holder.itemView.setOnClickListener(v -> onActionClickListener.onItemSelected(position, item));
        holder.bind.imvArrow.setOnClickListener(v -> onActionClickListener.onShowBankInfo(item));
        updateItemSelected(holder, item);
    }

    private void updateItemSelected(ItemVH holder, BankModel item) {
        // The check icon reflects the bank's linked flag, not which row was tapped.
        holder.bind.imvCheck.setImageResource(item.isLinked() ? R.drawable.ic_epay_checkbox_enable : R.drawable.ic_epay_checkbox_disable);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return list == null ? 0 : list.size();
    }

    public void refresh(List<BankModel> list) {
        this.list = list;
        // All rows are redrawn, since the adapter does not know which items changed.
        notifyDataSetChanged();
    }

    public class ItemVH extends RecyclerView.ViewHolder {
        ItemLinkedBankBinding bind;

        public ItemVH(View itemView) {
            super(itemView);
            // Attaches the data binding to the already inflated row layout so its views are
            // reached through bind.
            bind = DataBindingUtil.bind(itemView);
        }
    }

    // Masks all but the last four characters with '*'
    private String markBankAccount(String bankAccount) {
        String result = bankAccount;
        if (!StringUtils.isEmpty(bankAccount)) {
            // Values of four characters or fewer are shown unmasked.
            if (bankAccount.length() <= 4)
                return bankAccount;
            // For "123456789", location is 5, giving "*****6789".
            int location = bankAccount.length() - 4;
            StringBuilder resultBuilder = new StringBuilder();
            for (int i = 0; i < location; i++) {
                resultBuilder.append("*");
            }
            resultBuilder.append(bankAccount.substring(location));
            result = resultBuilder.toString();
        }
        return result;
    }

    /**
     * onItemSelected fires for a tap on the whole row, onShowBankInfo for a tap on the arrow.
     */
    public interface OnActionClickListener {
        void onItemSelected(int position, BankModel item);
        void onShowBankInfo(BankModel item);
    }
}
