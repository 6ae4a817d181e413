/*
 * Lists payment schedules by name in a RecyclerView with a check mark per row, reading the marks
 * from a second list indexed in step with the schedules. Taps are passed by position to an
 * OnItemClickListener. The adapter only reads isCheckeds and never changes it.
 */
package com.solriVia.EComShop.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solriVia.EComShop.Objects.PaymentSchedule;
import com.solriVia.EComShop.R;

import java.util.List;

public class PaymentCheckedAdapter extends RecyclerView.Adapter {

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        /**
         * click item listener
         *
         * @param position position of the clicked item
         */
        void onItemClick(int position);
    }

    private Context mContext;
    private List<PaymentSchedule> mPaymentSchedules;
    /**
     * Must hold at least as many entries as mPaymentSchedules, since onBindViewHolder reads it at
     * every bound position.
     */
    private List<Boolean> isCheckeds;

    public PaymentCheckedAdapter(Context context, int resource, List<PaymentSchedule> paymentSchedulesList, List<Boolean> isCheckeds) {
        this.mContext = context;
        this.mPaymentSchedules = paymentSchedulesList;
        this.isCheckeds = isCheckeds;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View.inflate with no parent gives the row no layout params, so they are set here to fill
        // the width and wrap the height.
        View view = View.inflate(mContext, R.layout.row_payment_checked, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new PaymentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        PaymentSchedule paymentSchedule = mPaymentSchedules.get(position);
        PaymentHolder rootHolder = (PaymentHolder) holder;
        rootHolder.tvName.setText(paymentSchedule.name);
        // INVISIBLE rather than GONE keeps the row layout the same whether or not the mark shows.
        if (isCheckeds.get(position)) {
            rootHolder.imgChecked.setVisibility(View.VISIBLE);
        } else {
            rootHolder.imgChecked.setVisibility(View.INVISIBLE);
        }

        // The gray separator is hidden only under the last row.
        if (position == mPaymentSchedules.size() - 1) {
            rootHolder.line.setVisibility(View.GONE);
        } else {
            rootHolder.line.setVisibility(View.VISIBLE);
        }
        // onClick calls the listener with no null check, so setmOnItemClickListener must be called
        // before rows can be tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mPaymentSchedules.size();
    }


    public class PaymentHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView imgChecked;
        View line;

        public PaymentHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.name_tv);
            imgChecked = itemView.findViewById(R.id.checked_iv);
            line = itemView.findViewById(R.id.line_gray);
        }
    }

}
