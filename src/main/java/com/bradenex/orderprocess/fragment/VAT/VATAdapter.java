/*
 * RecyclerView adapter that shows one row per VAT bill, with its code, a colored status badge, the
 * amounts before tax, VAT and after tax, and its time range. It reads the list it was given, which
 * is the caller's own list, so the caller updates rows by changing that list and calling a notify
 * method. Row taps pass the row's position to OnClickItem.
 */
package com.bradenex.orderprocess.fragment.VAT;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class VATAdapter extends RecyclerView.Adapter<VATAdapter.ItemVH> {
    private List<BillVATObj> items = new ArrayList<>();
    OnClickItem onClickItem;
    Context mContext = null;

    public VATAdapter(List<BillVATObj> l, OnClickItem onClickItem) {
        // Keeps the caller's list reference, so the caller must change the list and call notify
        // for the rows to change.
        items = l;
        this.onClickItem = onClickItem;
    }

    public BillVATObj getItem(int position) {
        return items.get(position);
    }

    @Override
    public ItemVH onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bill_vat, parent, false);
        return new ItemVH(view);
    }

    @Override
    public void onBindViewHolder(final ItemVH holder, int position) {
        BillVATObj billVATObj = items.get(position);
        holder.textCode.setText(billVATObj.getSid());
        // The status label is padded with one space on each side inside its badge, and the badge
        // background depends on the bill's status.
        holder.textStatus.setText(" " + BillVATObj.getNameStatus(billVATObj.getStatus()) + " ");
        holder.textStatus.setBackgroundResource(billVATObj.getResourceColorStatus());
        // Amounts are formatted by Utils.formatMoney and suffixed with the dong sign.
        holder.textMoneyBeforeTax.setText(Utils.formatMoney(billVATObj.getAmount()) + " đ");
        holder.textMoneyGTGT.setText(Utils.formatMoney(billVATObj.getVat_amount()) + " đ");
        holder.textMoneyAfterTax.setText(Utils.formatMoney(billVATObj.getTotal()) + " đ");
        holder.textMoneyAfterTax.setText(Utils.formatMoney(billVATObj.getTotal()) + " đ");
        holder.textTime.setText(billVATObj.getTimeFromTo());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onClickItem!=null){
                    // Passes the position from this bind, which the caller uses to index its own
                    // list.
                    onClickItem.onClick(position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list is shown as zero rows.
        return items == null ? 0 : items.size();
    }


    public interface OnClickItem {
        void onClick(int position);
    }

    public class ItemVH extends RecyclerView.ViewHolder {
        @BindView(R.id.textCode)
        GhtkTextView textCode;
        @BindView(R.id.textStatus)
        GhtkTextView textStatus;
        @BindView(R.id.textMoneyBeforeTax)
        GhtkTextView textMoneyBeforeTax;
        @BindView(R.id.textMoneyGTGT)
        GhtkTextView textMoneyGTGT;
        @BindView(R.id.textMoneyAfterTax)
        GhtkTextView textMoneyAfterTax;
        @BindView(R.id.textTime)
        GhtkTextView textTime;

        public ItemVH(View view) {
            super(view);
            // ButterKnife.bind fills the six annotated fields from the row view before the holder
            // is used.
            ButterKnife.bind(this, view);
        }
    }
}
