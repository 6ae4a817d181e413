/*
 * Shows linked bank accounts for withdrawal as a single-choice list. setData replaces the rows and
 * drops any entry whose bank code is "napas". Each bound row shows the bank's short name, logo and
 * account number, with a radio icon drawn from the item's own selected flag. A click moves that
 * flag from the row at lastSelected to the clicked item, redraws every row and passes the item to
 * the listener.
 */
package vn.bradenex.epay.wallet.withdraw.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.common.base.factory.GlideFactory;
import com.bradenex.internal.utils.callbacks.OnSingleClickListener;

import java.util.ArrayList;
import java.util.List;

import vn.bradenex.epay.R;
import vn.bradenex.epay.databinding.ItemBankLinkedBinding;
import vn.bradenex.epay.wallet.withdraw.model.BankLinkData;

public class BankWithdrawAdapter extends RecyclerView.Adapter {

    private final List<BankLinkData> banks = new ArrayList<>();

    public void setData(List<BankLinkData> list) {
        // Removes entries from the caller's own list, so that list must be modifiable and changes
        // for the caller too; getBankCode must not return null here.
        list.removeIf(data -> data.getBankCode().equals("napas"));
        banks.clear();
        if (!list.isEmpty()) {
            banks.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_bank_linked, null);
        return new BankHolder(view);

    }

    /**
     * Index of the last clicked row, starting at 0, so the first click clears row 0's flag
     * whichever row is clicked.
     */
    private int lastSelected = 0;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BankHolder bankHolder = (BankHolder) holder;

        // A position past the list end yields null, and the row container is hidden instead of
        // filled.
        BankLinkData bankLinkData = banks.size() > 0 && position < banks.size() ? banks.get(position) : null;
        if(bankLinkData != null){
            bankHolder.binding.bankNameTv.setText(bankLinkData.getBankEntity().getShortName());
            GlideFactory.loadImage(bankLinkData.getBankEntity().getLogo(), bankHolder.binding.logoIv);
            bankHolder.binding.accTv.setText(bankLinkData.getBankAccountNo());

            if(bankLinkData.isSelected()){
                bankHolder.binding.radioBt.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_green_selected_radio));
            } else {
                bankHolder.binding.radioBt.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_green_radio));
            }
            bankHolder.itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Without a listener, clicks change nothing.
                    if(onSelectBankListener != null){
                        // Skips clearing when setData has since shrunk the list below the stored
                        // index.
                        if (lastSelected < banks.size()) {
                            banks.get(lastSelected).setSelected(false);
                        }
                        bankLinkData.setSelected(true);
                        lastSelected = position;
                        // Full redraw so both the old and new radio icons update.
                        notifyDataSetChanged();
                        onSelectBankListener.onSelect(bankLinkData);
                    }
                }
            });

        }else {
            bankHolder.binding.lnBankLinked.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return banks.size();
    }

    class BankHolder extends RecyclerView.ViewHolder {

        ItemBankLinkedBinding binding;

        public BankHolder(@NonNull View itemView) {
            super(itemView);

            binding = ItemBankLinkedBinding.bind(itemView);
        }
    }

    private OnSelectBankListener onSelectBankListener;
    public BankWithdrawAdapter setOnSelectBankListener(OnSelectBankListener onSelectBankListener) {
        this.onSelectBankListener = onSelectBankListener;
        return this;
    }

    public interface OnSelectBankListener{
        void onSelect(BankLinkData data);
    }
}
