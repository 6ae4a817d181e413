/*
 * Binds MoneyFlowPayment records to payment-history rows. It first chooses a debt, refund or
 * normal layout, then, for rows that are not debts, an advance, cash-audit or transfer variant
 * that overrides titles, amounts and icons. setViewHolderData first resets every view that the
 * later branches toggle, because rows are reused. It then fills amounts through Utils.formatMoney
 * and times through the date-string converters. Row taps go to an optional IFAdapterListener, set
 * through setItemCallBackListener, with action code 0 and the row position.
 */
package com.solriVia.EComShop.Adapters.ManageMoney;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solriVia.EComShop.Adapters.BaseAdapter;
import com.solriVia.EComShop.Objects.MoneyFlowPayment;
import com.solriVia.EComShop.R;
import com.solriVia.EComShop.Utils.Time;
import com.solriVia.EComShop.Utils.Utils;
import com.bradenex.orderprocess.interfaceGHTK.IFAdapterListener;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.DateTimeUtils;

import java.util.ArrayList;

public class HistoryPaymentAdapter extends BaseAdapter<MoneyFlowPayment, HistoryPaymentAdapter.HisPaymentViewHolder> {

    /**
     * Caches the row's subviews so that binding a reused row does not repeat the findViewById
     * lookups.
     */
    class HisPaymentViewHolder {
        LinearLayout llDebtState;
        ImageView iconDebt, iconRefund, iconBill;
        GhtkTextView txtBillInfo, txtPickMoney, txtPrice, txtPaymentMoney, txtMoneyTitle, txtRefundAuditTitle, txtPaymentTime, txtDebtStateTitle, txtDebtState;
        ImageView moreIv;
        RelativeLayout itemView;

        LinearLayout viewStation;
        TextView textFeeService, textStation;
        LinearLayout viewTime, viewPay, viewAdvance;
        TextView textTime, textAdvance;
    }

    /**
     * Stays null until setItemCallBackListener is called, and taps are ignored while it is null.
     * The click handler reads this field at click time, so a listener set after binding still
     * takes effect.
     */
    private IFAdapterListener itemAdapterCallBack;

    public HistoryPaymentAdapter(Context context, int layoutId, ArrayList<MoneyFlowPayment> arr) {
        super(context, layoutId, arr);
    }

    @Override
    protected HisPaymentViewHolder getViewHolder(View view) {
        HisPaymentViewHolder viewHolder = new HisPaymentViewHolder();

        viewHolder.llDebtState = view.findViewById(R.id.row_manage_money_ll_debt_state);
        viewHolder.iconDebt = view.findViewById(R.id.row_manage_money_img_debt_icon);
        viewHolder.viewAdvance = view.findViewById(R.id.viewAdvance);
        viewHolder.textAdvance = view.findViewById(R.id.textAdvance);
        viewHolder.txtDebtStateTitle = view.findViewById(R.id.row_manage_money_txt_debt_state_title);
        viewHolder.txtDebtState = view.findViewById(R.id.row_manage_money_txt_debt_state);
        viewHolder.iconRefund = view.findViewById(R.id.row_manage_money_img_refund_icon);
        viewHolder.txtBillInfo = view.findViewById(R.id.row_manage_money_txt_bill_info);
        viewHolder.moreIv = view.findViewById(R.id.moreIv);
        viewHolder.txtPickMoney = view.findViewById(R.id.row_manage_money_txt_pick_money);
        viewHolder.txtPrice = view.findViewById(R.id.row_manage_money_txt_price);
        viewHolder.txtPaymentMoney = view.findViewById(R.id.row_manage_money_txt_payment_money);
        viewHolder.txtPaymentTime = view.findViewById(R.id.row_manage_money_txt_payment_time);
        viewHolder.itemView = view.findViewById(R.id.itemView);
        viewHolder.txtMoneyTitle = view.findViewById(R.id.row_manage_money_txt_money_title);
        viewHolder.txtRefundAuditTitle = view.findViewById(R.id.row_manage_money_txt_refund_audit_title);
        viewHolder.iconBill = view.findViewById(R.id.iconBill);

        viewHolder.viewStation = view.findViewById(R.id.viewStation);
        viewHolder.textStation = view.findViewById(R.id.textStation);

        viewHolder.textTime = view.findViewById(R.id.textTime);
        viewHolder.viewTime = view.findViewById(R.id.viewTime);

        viewHolder.viewPay = view.findViewById(R.id.viewPay);
        viewHolder.textFeeService = view.findViewById(R.id.textFeeService);

        return viewHolder;
    }

    @Override
    protected void setViewHolderData(HisPaymentViewHolder viewHolder, int currentPosition) {
        final MoneyFlowPayment moneyFlowPayment = getItem(currentPosition);

        // Example: bill "B1" with total 12 shows "B1 - 12 ĐH". Advance rows replace this text with
        // bill_code further down.
        String infoStr = moneyFlowPayment.bill + " - " + moneyFlowPayment.total + " ĐH";
        viewHolder.txtBillInfo.setText(infoStr);

        // Resets the station, bill icon, time, pay and advance views and the fee label to a common
        // starting state. A reused row may carry changes from the audit-cash branch, and every
        // branch below changes only part of this state.
        viewHolder.viewStation.setVisibility(View.GONE);
        viewHolder.iconBill.setVisibility(View.GONE);
        viewHolder.viewTime.setVisibility(View.GONE);
        viewHolder.viewPay.setVisibility(View.VISIBLE);
        viewHolder.textFeeService.setText("Phí dịch vụ");
        viewHolder.viewAdvance.setVisibility(View.GONE);

        // Only is_debt == 1 selects the debt layout; any other value goes to the else branch.
        if (moneyFlowPayment.is_debt == 1) {
            viewHolder.iconRefund.setVisibility(View.GONE);
            viewHolder.iconDebt.setVisibility(View.VISIBLE);
            viewHolder.iconBill.setVisibility(View.GONE);

            viewHolder.llDebtState.setVisibility(View.VISIBLE);
            viewHolder.txtMoneyTitle.setText("Tiền CoD:");
            viewHolder.txtPickMoney.setText(Utils.formatMoney(moneyFlowPayment.pick_mon) + " đ");
            viewHolder.txtPrice.setText(Utils.formatMoney(moneyFlowPayment.total_fee) + " đ");
            viewHolder.txtPaymentMoney.setText(Utils.formatMoney(moneyFlowPayment.audit_mon) + " đ");
            viewHolder.txtRefundAuditTitle.setText("Tiền đối soát:");

            // Converts email_sent_at from "yyyy-MM-dd HH:mm:ss" to "HH:mm dd/MM/yyyy" for display.
            String debtTimeStr = "Gửi đối soát: " + Time.convertDateStringToDateString(moneyFlowPayment.email_sent_at, "yyyy-MM-dd HH:mm:ss", "HH:mm dd/MM/yyyy");
            viewHolder.txtPaymentTime.setText(debtTimeStr);

            // Any b_stat and cod_stat pair not matched below keeps this default, which is also
            // what the first branch assigns. A b_stat of "collecting" with a cod_stat of "none"
            // matches the first branch. Both fields must not be null.
            String stateStr = "Chưa thanh toán nợ";
            if (!moneyFlowPayment.b_stat.equals("none") && moneyFlowPayment.cod_stat.equals("none")) {
                stateStr = "Chưa thanh toán nợ";
            } else if (moneyFlowPayment.b_stat.equals("collecting") && moneyFlowPayment.cod_stat.equals("collectted")) {
                stateStr = "NV GHTK đã thu tiền";
            } else if (moneyFlowPayment.b_stat.equals("done") && moneyFlowPayment.cod_stat.equals("confirmed_collect")) {
                stateStr = "Đã thanh toán nợ";
            }

            viewHolder.txtDebtState.setText(stateStr);
        } else {
            viewHolder.iconDebt.setVisibility(View.GONE);
            viewHolder.llDebtState.setVisibility(View.GONE);
            // When refund_money is positive, the row uses the refund layout: refund_money,
            // transfer_fee and cashback take the three amount slots.
            if (moneyFlowPayment.refund_money > 0) {
                viewHolder.iconRefund.setVisibility(View.VISIBLE);
                viewHolder.txtMoneyTitle.setText("Tiền bồi hoàn:");
                viewHolder.txtPickMoney.setText(Utils.formatMoney(moneyFlowPayment.refund_money) + " đ");
                viewHolder.txtPrice.setText(Utils.formatMoney(moneyFlowPayment.transfer_fee) + " đ");
                viewHolder.txtRefundAuditTitle.setText("Tiền đối soát bồi hoàn:");
                viewHolder.txtPaymentMoney.setText(Utils.formatMoney(moneyFlowPayment.cashback) + " đ");

                String refundTime = "Đối soát: " + Time.convertDateStringToDateString(moneyFlowPayment.email_sent_at, "yyyy-MM-dd HH:mm:ss", "HH:mm dd/MM/yyyy")
                        + ". Chuyển khoản: " + Time.convertDateStringToDateString2(moneyFlowPayment.transferred_at, "yyyy-MM-dd HH:mm:ss", "HH:mm dd/MM/yyyy");
                viewHolder.txtPaymentTime.setText(refundTime);
            } else {
                viewHolder.iconRefund.setVisibility(View.GONE);
                viewHolder.txtMoneyTitle.setText("Tiền CoD:");
                viewHolder.txtPickMoney.setText(Utils.formatMoney(moneyFlowPayment.pick_mon) + " đ");
                viewHolder.txtPrice.setText(Utils.formatMoney(moneyFlowPayment.total_fee) + " đ");
                viewHolder.txtPaymentMoney.setText(Utils.formatMoney(moneyFlowPayment.audit_mon) + " đ");
                viewHolder.txtRefundAuditTitle.setText("Tiền đối soát:");

                // getDimension returns pixels with the font scale already applied, so the size is
                // set in pixels and the font scale is not applied a second time.
                viewHolder.txtBillInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.sp_13));

                String auditCash = "Đối soát: " + Time.convertDateStringToDateString(moneyFlowPayment.email_sent_at, "yyyy-MM-dd HH:mm:ss", "HH:mm dd/MM/yyyy")
                        + ". Chuyển khoản: " + Time.convertDateStringToDateString2(moneyFlowPayment.transferred_at, "yyyy-MM-dd HH:mm:ss", "HH:mm dd/MM/yyyy");

                viewHolder.txtPaymentTime.setText(auditCash);

            }

            // The bill icon is shown for every row that is not a debt. The branches below can
            // overwrite titles and amounts set above, and isAdvance is checked before audit_cash.
            viewHolder.iconBill.setVisibility(View.VISIBLE);

            // In advance rows, the fee is the sum of two fields. For example, cash_advance_fee
            // 5000 plus transfer_fee 2000 shows 7000.
            if (moneyFlowPayment.isAdvance) {
                viewHolder.txtMoneyTitle.setText("Tổng tiền:");
                viewHolder.iconBill.setImageResource(R.drawable.ic_finance);
                viewHolder.txtRefundAuditTitle.setText("Tiền hàng ứng:");

                viewHolder.txtBillInfo.setText(moneyFlowPayment.bill_code);

                String auditCash = "Xác nhận: " + DateTimeUtils.convertDateStringToDateString(moneyFlowPayment.created, "yyyy-MM-dd HH:mm:ss", "HH:mm dd-MM");
                // An empty audit_at shows a pending text instead of a transfer time. audit_at must
                // not be null.
                if (!moneyFlowPayment.audit_at.isEmpty())
                    auditCash = auditCash + ". Chuyển khoản: " + DateTimeUtils.convertDateStringToDateString(moneyFlowPayment.audit_at, "yyyy-MM-dd HH:mm:ss", "HH:mm dd-MM");
                else
                    auditCash = auditCash + ". Chuyển khoản: NH đang xử lý";

                viewHolder.txtPaymentTime.setText(auditCash);

                viewHolder.txtPickMoney.setText(Utils.formatMoney(moneyFlowPayment.total) + " đ");
                double price = moneyFlowPayment.cash_advance_fee + moneyFlowPayment.transfer_fee;
                viewHolder.txtPrice.setText(Utils.formatMoney(price) + " đ");

                viewHolder.txtPaymentMoney.setText(Utils.formatMoney(moneyFlowPayment.cash)+ " đ");

            } else if (moneyFlowPayment.audit_cash) {
                // The total is audit_mon plus audit_cash_fee. For example, 200000 and 10000 show
                // 210000, with 10000 as the fee and 200000 as the payment.
                viewHolder.iconBill.setImageResource(R.drawable.ic_green_dolar_coin);
                viewHolder.txtMoneyTitle.setText("Tổng tiền");
                // A transfer id of "1" replaces the pay section with a deadline line. The deadline
                // is parsed without seconds, unlike the other timestamps, and the quoted 'ngày' is
                // printed as literal text.
                if(moneyFlowPayment.audit_cash_transfer_id.equals("1")){
                    viewHolder.viewTime.setVisibility(View.VISIBLE);
                    viewHolder.viewPay.setVisibility(View.GONE);
                    viewHolder.textTime.setText("Trước " + DateTimeUtils.convertDateStringToDateString(moneyFlowPayment.audit_cash_deadline, "yyyy-MM-dd HH:mm", "HH:mm 'ngày' dd/MM/yyyy"));

                }
                viewHolder.txtPickMoney.setText(Utils.formatMoney(moneyFlowPayment.audit_mon + moneyFlowPayment.audit_cash_fee) + " đ");

                viewHolder.txtPrice.setText(Utils.formatMoney(moneyFlowPayment.audit_cash_fee) + " đ");

                viewHolder.txtPaymentMoney.setText(Utils.formatMoney(moneyFlowPayment.audit_mon) + " đ");
                viewHolder.viewStation.setVisibility(View.VISIBLE);
                viewHolder.textStation.setText(moneyFlowPayment.audit_cash_station);

                String auditCash = "Đối soát: " + DateTimeUtils.convertDateStringToDateString(moneyFlowPayment.email_sent_at, "yyyy-MM-dd HH:mm:ss", "HH:mm dd/MM")
                        + ". " + moneyFlowPayment.audit_cash_transfer;

                viewHolder.txtPaymentTime.setText(auditCash);
                // The reset at the top restores "Phí dịch vụ" for the next row that reuses this
                // view.
                viewHolder.textFeeService.setText("Phí ứng tiền");

            } else {
                // The plain transfer variant keeps the amounts from the refund or normal branch
                // and changes only the payment title and the icon.
                viewHolder.txtRefundAuditTitle.setText("Tiền chuyển khoản:");
                viewHolder.iconBill.setImageResource(R.drawable.ic_creadit_card);
            }
        }

        // The listener is replaced on every bind and captures currentPosition, so a reused row
        // reports its current position.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemAdapterCallBack != null) {
                    itemAdapterCallBack.onActionListener(0, currentPosition);
                }
            }
        });

    }

    public void setItemCallBackListener(IFAdapterListener itemAdapterCallBack) {
        this.itemAdapterCallBack = itemAdapterCallBack;
    }
}
