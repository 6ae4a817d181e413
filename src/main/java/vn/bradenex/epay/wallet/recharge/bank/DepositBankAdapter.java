/*
 * RecyclerView adapter that lists banks by short name with their logo and a radio icon. The icon
 * follows each bank's selected flag. A click is only passed to an optional listener, and the
 * adapter never changes a flag itself.
 */
package vn.bradenex.epay.wallet.recharge.bank;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.common.base.factory.GlideFactory;

import java.util.List;

import vn.bradenex.epay.R;
import vn.bradenex.epay.databinding.ItemSelectBankSpinnerBinding;
import vn.bradenex.epay.wallet.recharge.model.Bank;

public class DepositBankAdapter extends RecyclerView.Adapter<DepositBankAdapter.VH> {
    private List<Bank> mBanks;
    private OnItemSelectListener mOnItemSelectListener;

    public DepositBankAdapter(List<Bank> banks) {
        // Keeps the caller's list itself, so changes made to it show after the next notify call.
        mBanks = banks;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(ItemSelectBankSpinnerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        Bank bank = mBanks.get(position);

        holder.binding.tvBankName.setText(bank.getShortName());
        GlideFactory.loadImage(bank.getLogo(), holder.binding.imvBankLogo);
        // Both icons are set explicitly because view holders are reused between banks.
        holder.binding.ivSelected.setImageResource(bank.isSelected() ? R.drawable.ic_green_selected_radio : R.drawable.ic_green_radio);
        holder.itemView.setOnClickListener(view -> {
            // With no listener set, clicks are ignored.
            if (mOnItemSelectListener != null)
                mOnItemSelectListener.onSelect(bank);
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return mBanks == null ? 0 : mBanks.size();
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public DepositBankAdapter setOnItemSelectListener(OnItemSelectListener listener) {
        mOnItemSelectListener = listener;
        return this;
    }

    public interface OnItemSelectListener {
        void onSelect(Bank item);
    }

    static class VH extends RecyclerView.ViewHolder {

        ItemSelectBankSpinnerBinding binding;

        public VH(@NonNull ItemSelectBankSpinnerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
