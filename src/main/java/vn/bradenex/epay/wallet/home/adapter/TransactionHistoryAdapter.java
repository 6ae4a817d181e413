/*
 * Binds transactions into rows of the history list and forwards a row tap to the listener. The
 * list passed in is held by reference, so the owner adds or clears items and then calls
 * notifyDataSetChanged. Each bind sets the description, an optional status, the creation time and
 * a signed, coloured amount, and installs a click handler for that position's transaction.
 */
package vn.bradenex.epay.wallet.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.common.gui.event.SingleClickListener;
import com.bradenex.model.remote.ewallet.transaction.Transaction;

import java.util.Calendar;
import java.util.List;

import vn.bradenex.epay.R;
import vn.bradenex.epay.databinding.ItemTransactionHistoryBinding;
import vn.bradenex.epay.wallet.utils.DateTimeUtils;
import vn.bradenex.epay.wallet.utils.NumberUtils;

public class TransactionHistoryAdapter extends RecyclerView.Adapter<TransactionHistoryAdapter.TransactionHistoryVH> {

    private List<Transaction> list;
    private OnTransactionListener onTransactionListener;

    public TransactionHistoryAdapter(List<Transaction> list) {
        // No copy is made; changes to the caller's list show up only after the caller notifies the
        // adapter.
        this.list = list;
    }

    @NonNull
    @Override
    public TransactionHistoryVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction_history, parent, false);
        return new TransactionHistoryVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TransactionHistoryVH holder, int position) {
        Transaction transactionHistory = list.get(position);
        holder.binding.tvTransactionHistoryTitleItm.setText(transactionHistory.getDescription());
        // The status line is hidden when there is no status name or the status is "SUCCESS" in any
        // case, such as "success"; otherwise the status name is shown. Each branch sets visibility
        // explicitly, because recycled rows keep what the previous bind set.
        if (transactionHistory.getStatusName() == null || "SUCCESS".equalsIgnoreCase(transactionHistory.getStatus())) {
            holder.binding.tvTransactionHistoryStatusItm.setVisibility(View.GONE);
        } else {
            holder.binding.tvTransactionHistoryStatusItm.setText(transactionHistory.getStatusName());
            holder.binding.tvTransactionHistoryStatusItm.setVisibility(View.VISIBLE);
        }

        // The time text is cleared when createdAt is empty or conversion gives null, so a recycled
        // row never shows the previous item's time.
        if (!TextUtils.isEmpty(transactionHistory.getCreatedAt())) {
            Calendar calendar = DateTimeUtils.convertStringToCalendar(transactionHistory.getCreatedAt());
            if (calendar != null) {
                holder.binding.tvTransactionHistoryTimeItm.setText(DateTimeUtils.getHourAndDMYFormated(calendar));
            } else {
                holder.binding.tvTransactionHistoryTimeItm.setText("");
            }
        } else {
            holder.binding.tvTransactionHistoryTimeItm.setText("");
        }

        // Only a strictly positive amount gets the primary colour and a "+" prefix; zero and
        // negative amounts use the red colour with no prefix added here, so 0 shows in red.
        if (transactionHistory.getAmount() > 0) {
            holder.binding.tvTransactionHistoryMoneyItem.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary));
            holder.binding.tvTransactionHistoryMoneyItem.setText("+" + NumberUtils.decimalFormatMoney(transactionHistory.getAmount()));
        } else {
            holder.binding.tvTransactionHistoryMoneyItem.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.ios_red));
            holder.binding.tvTransactionHistoryMoneyItem.setText(NumberUtils.decimalFormatMoney(transactionHistory.getAmount()));
        }

        // SingleClickListener is used to handle the row tap. The listener is checked at tap time,
        // so setting it after binding still takes effect.
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onTransactionListener != null) {
                    onTransactionListener.onClickTransaction(transactionHistory);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class TransactionHistoryVH extends RecyclerView.ViewHolder {

        ItemTransactionHistoryBinding binding;

        public TransactionHistoryVH(@NonNull View itemView) {
            super(itemView);
            // The binding is attached to the view inflated in onCreateViewHolder, so every later
            // bind reuses the same lookups.
            binding = ItemTransactionHistoryBinding.bind(itemView);
        }
    }

    public void setOnTransactionListener(OnTransactionListener onTransactionListener) {
        this.onTransactionListener = onTransactionListener;
    }

    public interface OnTransactionListener {
        void onClickTransaction(Transaction transactionHistory);
    }
}
