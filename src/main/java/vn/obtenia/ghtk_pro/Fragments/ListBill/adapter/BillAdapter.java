/*
 * Turns a list of MoneyFlowPayment records into item_bill rows for a RecyclerView.
 * onCreateViewHolder inflates a row and captures the parent's Context, which onBindViewHolder
 * later uses for a dimension lookup. Each ItemViewHolder resolves its views once through
 * ItemBillBinding. onBindViewHolder picks one of three layouts per record: debt (is_debt equal to
 * 1) with a debt-state label, refund (refund_money above zero), and plain CoD. Row taps go to an
 * optional OnClickItemBill set through setOnClickItemBill.
 */
package vn.obtenia.ghtk_pro.Fragments.ListBill.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.fragment.Wallet.object.MoneyFlowPayment;
import com.bradenex.ui.views.GhtkTextView;

import java.util.List;

import vn.obtenia.ghtk_pro.R;
import com.bradenex.utils.DateTimeUtils;
import vn.obtenia.ghtk_pro.Utils.Utils;
import vn.obtenia.ghtk_pro.databinding.ItemBillBinding;

public class BillAdapter extends RecyclerView.Adapter<BillAdapter.ItemViewHolder> {
    /**
     * Held by reference, not copied, so changes to the caller's list show only after the adapter
     * is notified. getItemCount reads its size, so the list must be non-null.
     */
    List<MoneyFlowPayment> bills;
    /**
     * Set on every onCreateViewHolder call. RecyclerView creates a holder before binding one, so
     * this is non-null by the time onBindViewHolder reads it.
     */
    Context mContext;
    OnClickItemBill onClickItemBill;

    public BillAdapter(List<MoneyFlowPayment> bills) {
        this.bills = bills;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_bill, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BillAdapter.ItemViewHolder holder, int position) {
        MoneyFlowPayment currentBill = bills.get(position);
        // For bill "B12" with total 3, this shows "B12 - 3 ĐH".
        String content = currentBill.bill + " - " + currentBill.total + " ĐH";
        holder.txtBillInfo.setText(content);

        // Any is_debt value other than 1 is treated as not debt. Each branch sets the visibility
        // of the icons it owns because rows are recycled and may still show a previous record's
        // state.
        if (currentBill.is_debt != 1) {
            holder.iconDebt.setVisibility(View.GONE);
            holder.llDebtState.setVisibility(View.GONE);

            // A refund_money of zero or below falls through to the CoD layout.
            if (currentBill.refund_money > 0) {
                holder.iconRefund.setVisibility(View.VISIBLE);
                holder.txtMoneyTitle.setText("Tiền bồi hoàn:");
                holder.txtPickMoney.setText(Utils.formatMoney(currentBill.refund_money) + " đ");
                holder.txtPrice.setText(Utils.formatMoney(currentBill.transfer_fee) + " đ");
                holder.txtRefundAuditTitle.setText("Tiền đối soát bồi hoàn:");
                holder.txtPaymentMoney.setText(Utils.formatMoney(currentBill.cashback) + " đ");
                // Both timestamps are parsed with the pattern yyyy-MM-dd HH:mm:ss and shown as
                // HH:mm dd/MM/yyyy. The transfer time goes through convertDateStringToDateString2
                // instead of the first converter.
                String refundTime = "Đối soát: " + DateTimeUtils.convertDateStringToDateString(currentBill.email_sent_at, "yyyy-MM-dd HH:mm:ss", "HH:mm dd/MM/yyyy")
                        + ". Chuyển khoản: " + DateTimeUtils.convertDateStringToDateString2(currentBill.transferred_at, "yyyy-MM-dd HH:mm:ss", "HH:mm dd/MM/yyyy");
                holder.txtPaymentTime.setText(refundTime);
            } else {
                holder.iconRefund.setVisibility(View.GONE);
                holder.txtMoneyTitle.setText("Tiền CoD:");
                holder.txtPickMoney.setText(Utils.formatMoney(currentBill.pick_mon) + " đ");
                holder.txtPrice.setText(Utils.formatMoney(currentBill.total_fee) + " đ");
                holder.txtPaymentMoney.setText(Utils.formatMoney(currentBill.audit_mon) + " đ");
                holder.txtRefundAuditTitle.setText("Tiền đối soát:");
                // getDimension returns pixels with the font scale already applied, so the size is
                // set in pixels and the font scale is not applied a second time.
                holder.txtBillInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.sp_13));
                String value = "Đối soát: " + DateTimeUtils.convertDateStringToDateString(currentBill.email_sent_at, "yyyy-MM-dd HH:mm:ss", "HH:mm dd/MM/yyyy")
                        + ". Chuyển khoản: " + DateTimeUtils.convertDateStringToDateString2(currentBill.transferred_at, "yyyy-MM-dd HH:mm:ss", "HH:mm dd/MM/yyyy");
                holder.txtPaymentTime.setText(value);
            }

        } else {
            // Debt rows show only the time the bill was sent for audit, not a transfer time.
            holder.iconRefund.setVisibility(View.GONE);
            holder.iconDebt.setVisibility(View.VISIBLE);
            holder.llDebtState.setVisibility(View.VISIBLE);
            holder.txtMoneyTitle.setText("Tiền CoD:");
            holder.txtPickMoney.setText(Utils.formatMoney(currentBill.pick_mon) + " đ");
            holder.txtPrice.setText(Utils.formatMoney(currentBill.total_fee) + " đ");
            holder.txtPaymentMoney.setText(Utils.formatMoney(currentBill.audit_mon) + " đ");
            holder.txtRefundAuditTitle.setText("Tiền đối soát:");
            holder.txtPaymentTime.setText("Gửi đối soát: " + DateTimeUtils.convertDateStringToDateString(currentBill.email_sent_at, "yyyy-MM-dd HH:mm:ss", "HH:mm dd/MM/yyyy"));


            String debtState;
            // b_stat must be non-null because equals is called on it, and cod_stat is read only
            // when the b_stat check matches. Only three exact pairs are recognised. Any other
            // pair, for example b_stat "done" with cod_stat "none", gets the same unpaid label as
            // none/none.
            if (currentBill.b_stat.equals("none") && currentBill.cod_stat.equals("none"))
                debtState = "Chưa thanh toán nợ";
            else if (currentBill.b_stat.equals("collecting") && currentBill.cod_stat.equals("collectted"))
                debtState = "NV GHTK đã thu tiền";
            else if (currentBill.b_stat.equals("done") && currentBill.cod_stat.equals("confirmed_collect"))
                debtState = "Đã thanh toán nợ";
            else
                debtState = "Chưa thanh toán nợ";
            holder.txtDebtState.setText(debtState);
        }
        // A new listener is set on every bind, and it reports the position passed to that bind,
        // not the holder's current position. onClickItemBill is read at click time, so a listener
        // set after binding still receives taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemBill != null) {
                    onClickItemBill.onClickItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return bills.size();
    }

    /**
     * Looks up all row views once through ItemBillBinding, so binding a recycled row needs no
     * further view lookups.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemBillBinding binding;
        LinearLayout llDebtState;
        ImageView iconDebt;
        GhtkTextView txtDebtState;
        ImageView iconRefund;
        GhtkTextView txtBillInfo;
        GhtkTextView txtMoneyTitle;
        GhtkTextView txtPickMoney;
        GhtkTextView txtPrice;
        GhtkTextView txtRefundAuditTitle;
        GhtkTextView txtPaymentMoney;
        GhtkTextView txtPaymentTime;

        public ItemViewHolder(View itemView) {
            super(itemView);
            binding = ItemBillBinding.bind(itemView);

            llDebtState = binding.rowManageMoneyLlDebtState;
            iconDebt = binding.rowManageMoneyImgDebtIcon;
            txtDebtState = binding.rowManageMoneyTxtDebtState;
            iconRefund = binding.rowManageMoneyImgRefundIcon;
            txtBillInfo = binding.rowManageMoneyTxtBillInfo;
            txtMoneyTitle = binding.rowManageMoneyTxtMoneyTitle;
            txtPickMoney = binding.rowManageMoneyTxtPickMoney;
            txtPrice = binding.rowManageMoneyTxtPrice;
            txtRefundAuditTitle = binding.rowManageMoneyTxtRefundAuditTitle;
            txtPaymentMoney = binding.rowManageMoneyTxtPaymentMoney;
            txtPaymentTime = binding.rowManageMoneyTxtPaymentTime;
        }
    }

    /**
     * Passing null makes row taps do nothing.
     */
    public void setOnClickItemBill(OnClickItemBill onClickItemBill) {
        this.onClickItemBill = onClickItemBill;
    }

    /**
     * Receives the position of the tapped row as it was captured at bind time.
     */
    public interface OnClickItemBill{
        void onClickItem(int position);
    }
}
