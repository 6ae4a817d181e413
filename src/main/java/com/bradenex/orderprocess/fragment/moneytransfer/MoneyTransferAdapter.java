/*
 * Turns a list of TransferMoney records into rows of item_money_transfer, filling each row's five
 * text views through the TransactionVH holder. The value passed to setType decides which getters
 * and labels a row uses, so it should be set before rows are bound. Clicking a row reports its
 * position to the OnClickItemListener given to the constructor. The adapter keeps a reference to
 * the caller's list, and getItemCount returns that list's current size.
 */
package com.bradenex.orderprocess.fragment.moneytransfer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.R2;
import com.bradenex.ui.views.GhtkTextView;

import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MoneyTransferAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<TransferMoney> lists;
    Context context;
    OnClickItemListener mListener;
    List<PackageWithdraw> packageWithdraws = new ArrayList<>();
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    /**
     * The default of 0 sends rows to the else branch in onBindViewHolder, which reads order,
     * status, COD money and service fee.
     */
    int type = 0;

    public MoneyTransferAdapter(List<TransferMoney> lists, OnClickItemListener listener){
        this.lists = lists;
        mListener = listener;
    }

    public void setType(int type) {
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_money_transfer, parent, false);
        return new TransactionVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TransferMoney result = lists.get(position);
        TransactionVH itemHolder = (TransactionVH) holder;
        // For types 24 and 28 a row shows the package order, the signed order amount and the fee.
        // It also shows the picked amount, with the refund appended when there is one.
        if (type == 24 || type == 28) {
            itemHolder.textTitle.setText("ĐH " + result.getPackageOrder());
            itemHolder.textStatus.setText(Utils.formatMoneySign(result.getOrderAmount()) + " đ");
            itemHolder.textServiceMoney.setText(Utils.formatMoney(result.getFeeAmount()) + " đ");

            double pickedMoney = result.getPickMoneyAmount();
            double refundFee = result.getRefundFee();
            String valuePicked = Utils.formatMoney(pickedMoney) + " đ";
            // This local variable hides the type field inside this block only. If refundFee is 0
            // the row shows only the picked amount under the label "Tiền CoD". Any nonzero refund,
            // including a negative one, adds "/<refund> đ" and changes the label to "Tiền CoD/Bồi
            // hoàn".
            String type = "Tiền CoD";
            if (refundFee != 0) {
                valuePicked += "/" + Utils.formatMoney(refundFee) + " đ";
                type = "Tiền CoD/Bồi hoàn";
            }

            itemHolder.textTypeMoney.setText(type);
            itemHolder.textPickMoneyCoD.setText(valuePicked);

        } else {
            itemHolder.textTitle.setText("ĐH " + result.getOrder());
            itemHolder.textStatus.setText(result.getPackage_status());
            itemHolder.textPickMoneyCoD.setText(Utils.formatMoney(result.getCod_money()) + " đ");
            itemHolder.textServiceMoney.setText(Utils.formatMoney(result.getService_fee()) + " đ");
        }
        // mListener is checked when the click happens, so a null listener just ignores clicks. The
        // position is the one captured when this row was bound.
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onCLickItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    /**
     * An inner, non-static holder whose annotated fields are filled by ButterKnife using R2 ids.
     */
    public class TransactionVH extends RecyclerView.ViewHolder {
        @BindView(R2.id.textTitle) GhtkTextView textTitle;
        @BindView(R2.id.textStatus) GhtkTextView textStatus;
        @BindView(R2.id.textPickMoneyCoD) GhtkTextView textPickMoneyCoD;
        @BindView(R2.id.textServiceMoney) GhtkTextView textServiceMoney;
        @BindView(R2.id.tv_type_money) GhtkTextView textTypeMoney;

        public TransactionVH(@NonNull View itemView) {
            super(itemView);
            // The binding runs in the constructor, so all five fields are set before
            // onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the adapter position of the row that was clicked.
     */
    public interface OnClickItemListener {
        void onCLickItem(int position);
    }
}
