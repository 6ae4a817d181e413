/*
 * Shows a list of MoneyFlowPayment bills in a RecyclerView, one item_bill row per bill.
 * onBindViewHolder picks one of three fillings for a row. A bill with is_debt == 1 is shown as a
 * debt with its payment state, a bill with refund_money > 0 as a refund, and any other bill as a
 * plain CoD payment. The adapter keeps the caller's list object itself, so getItemCount and
 * binding read whatever that list holds at the time. A row click is passed on as its position to
 * the listener set through setOnClickItemBill, and nothing happens while no listener is set.
 */
package com.solriVia.EComShop.Fragments.ListBill.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solriVia.EComShop.Objects.MoneyFlowPayment;
import com.solriVia.EComShop.R;
import com.solriVia.EComShop.Utils.Time;
import com.solriVia.EComShop.Utils.Utils;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;
import java.util.List;

public class BillAdapter extends RecyclerView.Adapter<BillAdapter.ItemViewHolder> {
    /**
     * Set in onCreateViewHolder. The CoD branch of onBindViewHolder reads it for a dimension,
     * which works because a holder is always created before it is bound.
     */
    Context mContext;
    OnClickItemBill onClickItemBill;
    /**
     * The empty list is replaced right away by the constructor's argument.
     */
    List<MoneyFlowPayment> bills = new ArrayList<>();

    public BillAdapter(List<MoneyFlowPayment> bills) {
        this.bills = bills;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_bill, parent, false);
        return new BillAdapter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        MoneyFlowPayment item = bills.get(position);

        // Values are joined as they are. For example, bill "B7" with total 3 gives "B7 - 3 ĐH".
        String billAmountTemp = item.bill + " - " + item.total + " ĐH";
        holder.txtBillInfo.setText(billAmountTemp);

        // Only the exact value 1 marks a debt. Any other value goes to the refund or CoD branch.
        if (item.is_debt == 1) {
            // Every branch sets all three of iconRefund, iconDebt and llDebtState, because a
            // recycled holder still shows whatever the previous row set.
            holder.iconRefund.setVisibility(View.GONE);
            holder.iconDebt.setVisibility(View.VISIBLE);
            holder.llDebtState.setVisibility(View.VISIBLE);

            holder.txtMoneyTitle.setText("Tiền CoD:");
            holder.txtPickMoney.setText(Utils.formatMoney(item.pick_mon) + " đ");
            holder.txtPrice.setText(Utils.formatMoney(item.total_fee) + " đ");
            holder.txtPaymentMoney.setText(Utils.formatMoney(item.audit_mon) + " đ");

            holder.txtRefundAuditTitle.setText("Tiền đối soát:");


            String paymentTimeTemp = "";
            // Converts email_sent_at from "yyyy-MM-dd HH:mm:ss" to "HH:mm dd/MM/yyyy" for display.
            paymentTimeTemp += "Gửi đối soát: " + Time.convertDateStringToDateString(item.email_sent_at, "yyyy-MM-dd HH:mm:ss", "HH:mm dd/MM/yyyy");
            holder.txtPaymentTime.setText(paymentTimeTemp);


            // This default stays for any status pair that none of the checks below matches. b_stat
            // must not be null, since equals is called on it, while a null cod_stat just matches
            // nothing.
            String debtState = "Chưa thanh toán nợ";

            if (item.b_stat.equals("none") && item.cod_stat.equals("none")) {
                debtState = "Chưa thanh toán nợ";
            } else {
                // Only these two exact, case-sensitive pairs change the text. For example, b_stat
                // "done" with cod_stat "none" keeps "Chưa thanh toán nợ".
                if (item.b_stat.equals("collecting") && item.cod_stat.equals("collectted")) {
                    debtState = "NV GHTK đã thu tiền";
                } else if (item.b_stat.equals("done") && item.cod_stat.equals("confirmed_collect")) {
                    debtState = "Đã thanh toán nợ";
                }
            }
            holder.txtDebtState.setText(debtState);


        } else {
            holder.iconDebt.setVisibility(View.GONE);
            holder.llDebtState.setVisibility(View.GONE);

            // A refund needs refund_money strictly above zero. A zero or negative value shows the
            // row as a plain CoD payment.
            if (item.refund_money > 0) {
                holder.iconRefund.setVisibility(View.VISIBLE);

                holder.txtMoneyTitle.setText("Tiền bồi hoàn:");
                holder.txtPickMoney.setText(Utils.formatMoney(item.refund_money) + " đ");
                // For refunds, the fee field shows transfer_fee and the audit amount shows
                // cashback, in place of total_fee and audit_mon.
                holder.txtPrice.setText(Utils.formatMoney(item.transfer_fee) + " đ");

                holder.txtRefundAuditTitle.setText("Tiền đối soát bồi hoàn:");
                holder.txtPaymentMoney.setText(Utils.formatMoney(item.cashback) + " đ");

                String refundTime = "Đối soát: " + Time.convertDateStringToDateString(item.email_sent_at, "yyyy-MM-dd HH:mm:ss", "HH:mm dd/MM/yyyy");
                // transferred_at goes through convertDateStringToDateString2, not the converter
                // used for email_sent_at, but with the same input and output patterns.
                refundTime += ". Chuyển khoản: " + Time.convertDateStringToDateString2(item.transferred_at, "yyyy-MM-dd HH:mm:ss", "HH:mm dd/MM/yyyy");
                holder.txtPaymentTime.setText(refundTime);
            } else {

                // The CoD branch sets the same labels and amounts as the debt branch, but shows
                // the transfer time and no debt state.
                holder.iconRefund.setVisibility(View.GONE);
                holder.txtMoneyTitle.setText("Tiền CoD:");
                holder.txtPickMoney.setText(Utils.formatMoney(item.pick_mon) + " đ");
                holder.txtPrice.setText(Utils.formatMoney(item.total_fee) + " đ");
                holder.txtPaymentMoney.setText(Utils.formatMoney(item.audit_mon) + " đ");

                holder.txtRefundAuditTitle.setText("Tiền đối soát:");
                // getDimension returns pixels with the font scale already applied, so the size is
                // set in pixels and the font scale is not applied a second time.
                holder.txtBillInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.sp_13));

                String paymentTimeTemp = "";
                paymentTimeTemp += "Đối soát: " + Time.convertDateStringToDateString(item.email_sent_at, "yyyy-MM-dd HH:mm:ss", "HH:mm dd/MM/yyyy");
                paymentTimeTemp += ". Chuyển khoản: " + Time.convertDateStringToDateString2(item.transferred_at, "yyyy-MM-dd HH:mm:ss", "HH:mm dd/MM/yyyy");
                holder.txtPaymentTime.setText(paymentTimeTemp);
            }
        }



        // A new listener is attached on every bind. It captures the position from bind time, and
        // that index is what the click callback receives.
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
     * The click handler reads this field when the click happens, so a listener set after rows are
     * bound still gets their clicks. Passing null turns clicks off.
     */
    public void setOnClickItemBill(OnClickItemBill onClickItemBill) {
        this.onClickItemBill = onClickItemBill;
    }

    /**
     * The fields are package-private so that the binding class, which sits in the same package,
     * can assign them. ButterKnife.bind fills all of them in the constructor.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.row_manage_money_ll_debt_state)
        LinearLayout llDebtState;
        @BindView(R.id.row_manage_money_txt_debt_state_title)
        GhtkTextView txtDebtStateTitle;
        @BindView(R.id.row_manage_money_txt_debt_state)
        GhtkTextView txtDebtState;
        @BindView(R.id.row_manage_money_img_debt_icon)
        ImageView iconDebt;
        @BindView(R.id.row_manage_money_img_refund_icon)
        ImageView iconRefund;
        @BindView(R.id.row_manage_money_txt_bill_info)
        GhtkTextView txtBillInfo;
        @BindView(R.id.moreIv)
        ImageView moreIv;
        @BindView(R.id.row_manage_money_txt_money_title)
        GhtkTextView txtMoneyTitle;
        @BindView(R.id.row_manage_money_txt_pick_money)
        GhtkTextView txtPickMoney;
        @BindView(R.id.row_manage_money_txt_price)
        GhtkTextView txtPrice;
        @BindView(R.id.row_manage_money_txt_refund_audit_title)
        GhtkTextView txtRefundAuditTitle;
        @BindView(R.id.row_manage_money_txt_payment_money)
        GhtkTextView txtPaymentMoney;
        @BindView(R.id.row_manage_money_txt_payment_time)
        GhtkTextView txtPaymentTime;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnClickItemBill {
        /**
         * Receives the adapter position of the clicked row, which indexes into the adapter's bills
         * list.
         */
        void onClickItem(int field);
    }
}
