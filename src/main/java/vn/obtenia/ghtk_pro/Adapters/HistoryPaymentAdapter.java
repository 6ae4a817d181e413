/*
 * Fills one payment-history row from a MoneyFlowPayment. getViewHolder looks up the row's child
 * views into a HisPaymentViewHolder, and setViewHolderData fills them for a given position.
 * setViewHolderData first resets shared defaults, then picks one layout. A positive refund_money
 * gives the refund layout; otherwise the local-order layout is used, refined by isAdvance, then
 * audit_cash, then a plain payment case. Taps on the row go, with action code 0 and the position,
 * to whatever callback setItemCallBackListener last stored.
 */
package vn.obtenia.ghtk_pro.Adapters;

import com.bradenex.base.adapter.BazeAdapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bradenex.orderprocess.fragment.Wallet.object.MoneyFlowPayment;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.DateTimeUtils;

import java.util.ArrayList;

import vn.obtenia.ghtk_pro.Interfaces.IFItemAdapterCallBack;
import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.Utils.Utils;

public class HistoryPaymentAdapter extends BazeAdapter<MoneyFlowPayment, HistoryPaymentAdapter.HisPaymentViewHolder> {

    private IFItemAdapterCallBack itemAdapterCallBack;

    public HistoryPaymentAdapter(Context context, int resourceId, ArrayList<MoneyFlowPayment> data) {
        super(context, resourceId, data);
    }

    @Override
    protected HisPaymentViewHolder getViewHolder(@NonNull View convertView) {
        HisPaymentViewHolder hisPaymentViewHolder = new HisPaymentViewHolder();
        hisPaymentViewHolder.iconRefund = convertView.findViewById(R.id.row_manage_money_img_refund_icon);
        hisPaymentViewHolder.txtBillInfo = convertView.findViewById(R.id.row_manage_money_txt_bill_info);
        hisPaymentViewHolder.moreIv = convertView.findViewById(R.id.moreIv);
        hisPaymentViewHolder.txtMoneyTitle = convertView.findViewById(R.id.row_manage_money_txt_money_title);
        hisPaymentViewHolder.txtPickMoney = convertView.findViewById(R.id.row_manage_money_txt_pick_money);
        hisPaymentViewHolder.txtPrice = convertView.findViewById(R.id.row_manage_money_txt_price);
        hisPaymentViewHolder.txtPaymentMoney = convertView.findViewById(R.id.row_manage_money_txt_payment_money);
        hisPaymentViewHolder.txtRefundAuditTitle = convertView.findViewById(R.id.row_manage_money_txt_refund_audit_title);
        hisPaymentViewHolder.txtPaymentTime = convertView.findViewById(R.id.row_manage_money_txt_payment_time);
        hisPaymentViewHolder.itemView = convertView.findViewById(R.id.itemView);
        hisPaymentViewHolder.iconBill = convertView.findViewById(R.id.iconBill);
        hisPaymentViewHolder.viewStation = convertView.findViewById(R.id.viewStation);
        hisPaymentViewHolder.textStation = convertView.findViewById(R.id.textStation);
        hisPaymentViewHolder.textTime = convertView.findViewById(R.id.textTime);
        hisPaymentViewHolder.viewTime = convertView.findViewById(R.id.viewTime);
        hisPaymentViewHolder.viewPay = convertView.findViewById(R.id.viewPay);
        hisPaymentViewHolder.textFeeService = convertView.findViewById(R.id.textFeeService);
        return hisPaymentViewHolder;
    }

    @Override
    protected void setViewHolderData(HisPaymentViewHolder holder, final int position) {
        MoneyFlowPayment data = getItem(position);
        // For bill "B1" and total 3 this gives "B1 - 3 ĐH"; the advance branch later replaces it
        // with bill_code.
        String billInfor = data.bill + " - " + data.total + " ĐH";
        holder.txtBillInfo.setText(billInfor);
        // These defaults are written on every bind so a branch only changes what differs:
        // viewStation, viewTime and the "Phí ứng tiền" label appear only in the audit_cash branch,
        // and iconBill only in local orders.
        holder.viewStation.setVisibility(View.GONE);
        holder.iconBill.setVisibility(View.GONE);
        holder.viewTime.setVisibility(View.GONE);
        holder.viewPay.setVisibility(View.VISIBLE);
        holder.textFeeService.setText("Phí dịch vụ");
        // The lambda reads itemAdapterCallBack when the tap happens, not when the row is bound, so
        // a callback set after binding still receives taps; with none set, taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (itemAdapterCallBack != null) {
                // 0 : mean onClick item
                itemAdapterCallBack.onTouchItem(0, position);
            }
        });
        // Zero or negative refund_money falls through to the local-order layout.
        if (data.refund_money > 0) {
            holder.iconRefund.setVisibility(View.VISIBLE);
            holder.iconRefund.setImageResource(R.drawable.ic_red_refund);
            // Set content for remote order.
            // 1. Text view.
            holder.txtMoneyTitle.setText("Tiền bồi hoàn:");
            // 2. Money
            holder.txtPickMoney.setText(Utils.formatMoney(data.refund_money) + " đ");
            // In the refund layout the price row shows transfer_fee and the payment row shows
            // cashback.
            holder.txtPrice.setText(Utils.formatMoney(data.transfer_fee) + " đ");
            holder.txtRefundAuditTitle.setText("Tiền đối soát bồi hoàn:");
            holder.txtPaymentMoney.setText(Utils.formatMoney(data.cashback) + " đ");
            // 3. Time
            String contentTime = "Đối soát: " + DateTimeUtils.convertDateStringToDateString(data.email_sent_at, "yyyy-MM-dd HH:mm:ss", "HH:mm dd/MM") +
                    ". Chuyển khoản: " + DateTimeUtils.convertDateStringToDateString2(data.transferred_at, "yyyy-MM-dd HH:mm:ss", "HH:mm dd/MM");
            // Both times are parsed with the "yyyy-MM-dd HH:mm:ss" pattern and shown as "HH:mm
            // dd/MM"; the transfer time goes through convertDateStringToDateString2 instead of
            // convertDateStringToDateString.
            holder.txtPaymentTime.setText(contentTime);
        } else {
            // Set content for LocalOrder.
            holder.iconRefund.setVisibility(View.GONE);
            // 1. Text view.
            holder.txtMoneyTitle.setText("Tiền CoD:");
            // These amounts and the time text below are the local-order defaults; the advance and
            // audit_cash branches overwrite them, while the plain payment branch keeps them.
            holder.txtPickMoney.setText(Utils.formatMoney(data.pick_mon) + " đ");
            holder.txtPrice.setText(Utils.formatMoney(data.total_fee) + " đ");
            holder.txtPaymentMoney.setText(Utils.formatMoney(data.audit_mon) + " đ");
            holder.txtRefundAuditTitle.setText("Tiền đối soát:");
            // getDimension returns pixels with the font scale already applied, so the size is
            // set in pixels and the font scale is not applied a second time.
            holder.txtBillInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_13));
            // 3. Time
            String contentTime = "Đối soát: " + DateTimeUtils.convertDateStringToDateString(data.email_sent_at, "yyyy-MM-dd HH:mm:ss", "HH:mm dd/MM") +
                    ". Chuyển khoản: " + DateTimeUtils.convertDateStringToDateString2(data.transferred_at, "yyyy-MM-dd HH:mm:ss", "HH:mm dd/MM");
            holder.txtPaymentTime.setText(contentTime);
            // Shown for every local order; each sub-branch below chooses its own image.
            holder.iconBill.setVisibility(View.VISIBLE);
            if (data.isAdvance) {
                // Advance order.
                holder.txtMoneyTitle.setText("Tổng tiền:");
                holder.iconBill.setImageResource(R.drawable.ic_finance);
                holder.txtRefundAuditTitle.setText("Tiền hàng ứng:");
                holder.txtBillInfo.setText(data.bill_code);

                // This text uses "HH:mm dd-MM" with dashes, unlike the slashes used elsewhere in
                // this adapter.
                String contentTime2 = "Xác nhận: " + DateTimeUtils.convertDateStringToDateString(data.created, "yyyy-MM-dd HH:mm:ss", "HH:mm dd-MM");
                // An empty audit_at means no transfer time yet, so the fixed text "NH đang xử lý"
                // is shown in its place.
                if (!data.audit_at.isEmpty()) {
                    contentTime2 += ". Chuyển khoản: " +
                            DateTimeUtils.convertDateStringToDateString(data.audit_at, "yyyy-MM-dd HH:mm:ss", "HH:mm dd-MM");
                } else {
                    contentTime2 += ". Chuyển khoản: NH đang xử lý";
                }
                holder.txtPaymentTime.setText(contentTime2);

                // Ung tien
                holder.txtPickMoney.setText(Utils.formatMoney(data.total) + " đ");
                // The fee shown is the sum of the two fees; for example, cash_advance_fee 5000
                // plus transfer_fee 2000 passes 7000 to formatMoney.
                holder.txtPrice.setText(Utils.formatMoney(data.cash_advance_fee + data.transfer_fee) + " đ");
                holder.txtPaymentMoney.setText(Utils.formatMoney(data.cash) + " đ");

            } else if (data.audit_cash) {
                holder.iconBill.setImageResource(R.drawable.ic_green_dolar_coin);
                holder.txtMoneyTitle.setText("Tổng tiền");
                // Only a transfer id of exactly "1" swaps the pay row for the deadline row. The
                // deadline is parsed without seconds, and the quoted word in the output pattern is
                // literal text.
                if (data.audit_cash_transfer_id.equals("1")) {
                    holder.viewTime.setVisibility(View.VISIBLE);
                    holder.viewPay.setVisibility(View.GONE);
                    holder.textTime.setText("Trước " + DateTimeUtils.convertDateStringToDateString(data.audit_cash_deadline, "yyyy-MM-dd HH:mm", "HH:mm 'ngày' dd/MM/yyyy"));
                }

                // Total is audit_mon plus audit_cash_fee; audit_mon 100000 and fee 3000 show
                // 103000 total, 3000 fee and 100000 paid.
                holder.txtPickMoney.setText(Utils.formatMoney(data.audit_mon + data.audit_cash_fee) + " đ");
                holder.txtPrice.setText(Utils.formatMoney(data.audit_cash_fee) + " đ");
                holder.txtPaymentMoney.setText(Utils.formatMoney(data.audit_mon) + " đ");

                // stationCode
                holder.viewStation.setVisibility(View.VISIBLE);
                holder.textStation.setText(data.audit_cash_station);
                // The time line ends with audit_cash_transfer appended as raw text, not as a
                // converted date.
                String contentTime2 = "Đối soát: " + DateTimeUtils.convertDateStringToDateString(data.email_sent_at, "yyyy-MM-dd HH:mm:ss", "HH:mm dd/MM")
                        + ". " + data.audit_cash_transfer;
                holder.txtPaymentTime.setText(contentTime2);

                holder.textFeeService.setText("Phí ứng tiền");
            } else {
                // Payment for order
                holder.txtRefundAuditTitle.setText("Tiền chuyển khoản:");
                holder.iconBill.setImageResource(R.drawable.ic_creadit_card);
            }
        }
    }

    /**
     * Can be called at any time, because the click lambda reads the field when the tap happens.
     */
    public void setItemCallBackListener(IFItemAdapterCallBack callback) {
        this.itemAdapterCallBack = callback;
    }

    /**
     * Plain view references filled by getViewHolder; the class holds no data of its own.
     */
    class HisPaymentViewHolder {
        ImageView iconRefund;
        GhtkTextView txtBillInfo;
        ImageView moreIv;
        GhtkTextView txtMoneyTitle;
        GhtkTextView txtPickMoney;
        GhtkTextView txtPrice;
        GhtkTextView txtPaymentMoney;
        GhtkTextView txtRefundAuditTitle;
        GhtkTextView txtPaymentTime;
        RelativeLayout itemView;
        ImageView iconBill;
        LinearLayout viewStation;
        TextView textStation;
        TextView textTime;
        LinearLayout viewTime;
        LinearLayout viewPay;
        TextView textFeeService;
    }
}
