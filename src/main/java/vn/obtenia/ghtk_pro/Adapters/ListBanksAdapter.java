/*
 * Lists Bank entries, showing each name and a check mark when its isChoossed flag is set. The
 * adapter only reads that flag, so a changed selection appears once the rows are bound again. Taps
 * report the holder's adapter position to the ChooseBankListener given to the constructor.
 */
package vn.obtenia.ghtk_pro.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import vn.obtenia.ghtk_pro.Objects.Bank;
import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.databinding.ChooseBankItemBinding;

@SuppressWarnings("FieldCanBeLocal")
public class ListBanksAdapter extends RecyclerView.Adapter<ListBanksAdapter.BankHolder> {
    private ArrayList<Bank> data;
    private ChooseBankListener chooseBankListener;

    public ListBanksAdapter(ArrayList<Bank> data, ChooseBankListener chooseBankListener) {
        this.data = data;
        this.chooseBankListener = chooseBankListener;
    }

    @NonNull
    @Override
    public BankHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.choose_bank_item, viewGroup, false);
        return new BankHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BankHolder bankHolder, int i) {
        Bank bank = data.get(i);
        // The view is set both ways on every bind, so a reused holder never keeps the check mark
        // of an earlier bank.
        if (bank.isChoossed) {
            bankHolder.binding.checkIv.setVisibility(View.VISIBLE);
        } else {
            bankHolder.binding.checkIv.setVisibility(View.GONE);
        }
        bankHolder.binding.nameTv.setText(bank.name);
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return data == null ? 0 : data.size();
    }

    class BankHolder extends RecyclerView.ViewHolder {

        private ChooseBankItemBinding binding;

        BankHolder(View itemView) {
            super(itemView);
            binding = ChooseBankItemBinding.bind(itemView);
            // The click listener is attached once per holder. The position is read at tap time, so
            // it follows whichever bank the holder is currently showing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener comes straight from the constructor and is called without a
                    // null check, so it must be non-null.
                    chooseBankListener.onClick(getAdapterPosition());
                }
            });
        }
    }

    public interface ChooseBankListener {
        void onClick(int position);
    }
}
