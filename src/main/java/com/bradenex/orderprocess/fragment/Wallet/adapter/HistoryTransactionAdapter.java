/*
 * Lists wallet transactions in a RecyclerView, one row per TransactionWallet, showing title, date,
 * signed amount, status labels and an arrow. The text and visibility of each part depend on the
 * mode set through setType. Every view type inflates the same row layout, and ButterKnife fills
 * the holder's fields when the holder is built. onBindViewHolder reads the list by position, picks
 * texts for mode 27, 17, 23 or any other value, then adds a sign to the amount. Taps go to the
 * listener as positions. The list is kept as passed, not copied.
 */
package com.bradenex.orderprocess.fragment.Wallet.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.Wallet.object.TransactionWallet;
import com.bradenex.ui.views.GhtkTextView;

import gchat.ghtk.gservice.utils.Utils;

import java.util.List;

public class HistoryTransactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<TransactionWallet> lists;
    OnClickItemListener mListener;
    /**
     * Display mode. 17, 23 and 27 change the rendering, and any other value takes the default
     * branches. setType does not refresh the list, so rows already bound keep their old look until
     * they are rebound.
     */
    int type = 0;
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;

    public HistoryTransactionAdapter(List<TransactionWallet> lists, OnClickItemListener mListener) {
        this.lists = lists;
        this.mListener = mListener;
    }

    public void setType(int type) {
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction_wallet, parent, false);
        // viewType is ignored: every row is a TransactionVH, which the cast in onBindViewHolder
        // relies on.
        return new TransactionVH(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        TransactionWallet object = lists.get(position);
        TransactionVH vh = (TransactionVH) holder;
        // Mode 27 shows the payment name alone and hides the arrow only for the row whose name is
        // 'Tiền rút về TKNH'.
        if (type == 27) {
            vh.textTitleFee.setText(object.getPaymentName());
            if (object.getPaymentName().equalsIgnoreCase("Tiền rút về TKNH")) {
                vh.imvArrow.setVisibility(View.INVISIBLE);
            } else vh.imvArrow.setVisibility(View.VISIBLE);
        } else if (type == 17) {
            vh.textTitleFee.setText(object.getPaymentName());
            // Mode 17 hides the arrow only for a debt-bill transaction that has no order list
            // behind it.
            if (object.isDebtBillTransaction() && !object.isHasListOrderDebtBill())
                vh.imvArrow.setVisibility(View.INVISIBLE);
            else vh.imvArrow.setVisibility(View.VISIBLE);
        } else {
            vh.imvArrow.setVisibility(View.VISIBLE);

            // && binds tighter than ||, so the name stands alone when there is a non-empty package
            // order or the payment key is order_advance. Otherwise the id is prefixed, e.g. id 42
            // and name Phí give 'GD 42 / Phí'.
            if (object.getPackageOrder() != null && !object.getPackageOrder().isEmpty() ||
                    object.getPaymentKey().equals("order_advance")) {
                vh.textTitleFee.setText(object.getPaymentName());
            } else
                vh.textTitleFee.setText("GD " + object.getId() + " / " + object.getPaymentName());
        }
        // Modes other than 27 use formatPaidAt(). Mode 27 shows the raw paid-at string, or a fixed
        // text for the withdrawal summary row.
        if (type == 23) vh.textDateTime.setText(object.formatPaidAt());
        else if (type == 27) {
            if (object.getPaymentName().equalsIgnoreCase("Tiền rút về TKNH"))
                vh.textDateTime.setText("Từ khi Shop hoạt động đến tháng 9/2021");
            else vh.textDateTime.setText(object.getPaidAt());
        } else vh.textDateTime.setText(object.formatPaidAt());


        String money;
        // The base amount is always the absolute value, and the sign is added below. Payment value
        // is used outside mode 27 unless the row is a debt bill; amount is used otherwise.
        if (type != 27 && !object.isDebtBillTransaction()) {
            money = Utils.formatMoney(Math.abs(object.getPaymentValue())) + " đ";
        } else {
            money = Utils.formatMoney(Math.abs(object.getAmount())) + " đ";
        }
        // The status label shows only in mode 17 with a non-empty status. Any other case hides it
        // and goes to the sign rules in the else branch.
        if (!object.getStatus().isEmpty() && this.type == 17) {
            vh.textStatus.setText(object.getStatus());
            vh.textStatus.setVisibility(View.VISIBLE);

            // In mode 17 a sign is added only for status 'đã trả'. For example, a payment value of
            // -50000 puts '- ' before the formatted amount, and zero gets no sign.
            if (object.getStatus().equalsIgnoreCase("đã trả")) {
                if (object.getPaymentValue() < 0) {
                    money = "- " + money;
                } else if (object.getPaymentValue() > 0) {
                    money = "+ " + money;
                }
            }
            // Statuses containing either phrase get the orange label with white text; all others
            // get gray with black.
            if (object.getStatus().toLowerCase().contains("đã trả tiền mặt")
                    || object.getStatus().toLowerCase().contains("chưa trả")) {
                vh.textStatus.setBackgroundResource(R.drawable.bg_orange_border_wallet);
                vh.textStatus.setTextColor(Color.WHITE);
            } else {
                vh.textStatus.setBackgroundResource(R.drawable.bg_gray_border_wallet);
                vh.textStatus.setTextColor(Color.BLACK);

            }
        } else {
            vh.textStatus.setVisibility(View.GONE);
            // Mode 27 signs by amount, except that ecom_cod_withdrawal sub-transactions stay
            // unsigned. Other modes sign by payment value.
            if (this.type == 27) {
                if (!object.getSubTransCode().equalsIgnoreCase("ecom_cod_withdrawal")) {
                    if (object.getAmount() < 0) {
                        money = "- " + money;
                    } else if (object.getAmount() > 0) {
                        money = "+ " + money;
                    }
                }
            } else {
                if (object.getPaymentValue() < 0) {
                    money = "- " + money;
                } else if (object.getPaymentValue() > 0) {
                    money = "+ " + money;
                }
            }
        }

        // The second status label shows for any non-empty withdraw status except 'Đã hoàn thành',
        // compared ignoring case.
        if (!TextUtils.isEmpty(object.getWithdrawStatus()) && !object.getWithdrawStatus().equalsIgnoreCase("Đã hoàn thành")) {
            vh.tv_status.setVisibility(View.VISIBLE);
            vh.tv_status.setText(object.getWithdrawStatus());
        } else {
            vh.tv_status.setVisibility(View.GONE);
        }

        vh.textMoney.setText(money);
        // The position passed on is the one captured at bind time. With a null listener, taps do
        // nothing.
        vh.itemView.setOnClickListener(view -> {
            // Bank withdrawal summary rows are not clickable
            if (mListener != null) if (object.getPaymentName().equalsIgnoreCase("Tiền rút về TKNH")) {

            } else mListener.onCLickItem(position);
        });


    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    public class TransactionVH extends RecyclerView.ViewHolder {
        @BindView(R.id.textTitleFee)
        GhtkTextView textTitleFee;
        @BindView(R.id.textMoney)
        GhtkTextView textMoney;
        @BindView(R.id.textDateTime)
        GhtkTextView textDateTime;
        @BindView(R.id.textStatus)
        GhtkTextView textStatus;
        @BindView(R.id.imv_arrow)
        ImageView imvArrow;

        @BindView(R.id.tv_status)
        GhtkTextView tv_status;

        public TransactionVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }




    /**
     * Receives the adapter position of the tapped row.
     */
    public interface OnClickItemListener {
        void onCLickItem(int position);
    }
}
