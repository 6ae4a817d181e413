/*
 * Binds one stock bill row with its header, source warehouse, status text and creation time. On a
 * tap, it logs an inventory action chosen by the bill type and then hands the bill and its
 * position to the adapter's listener. The click handler is a SingleClickListener and uses the bill
 * and position captured when the row was bound.
 */
package com.bradenex.product.ui.detail.adapters;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.product.databinding.PDetailOrderItemBinding;
import com.bradenex.shopservice.data.model.product.BillModel;
import com.bradenex.utils.DateTimeUtils;
import com.bradenex.view.SingleClickListener;

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils;

public class BillVH extends RecyclerView.ViewHolder {
    PDetailOrderItemBinding binding;

    public BillVH(View view) {
        super(view);
        binding = DataBindingUtil.bind(view);
    }

    public void bind(final BillModel bill, final int position, final ProductAdapter.OnActionListener mOnActionListener) {
        // A null bill returns before any view is set or any click listener is attached.
        if (bill == null)
            return;
        binding.txtTitle.setText(bill.getHeaderBills());
        binding.txtAddressSource.setText(String.format("Kho xuất: %s", bill.getSrcName()));

        String status = bill.getStatusText();
        binding.txtStatus.setText(status);
        // The creation timestamp is shown with the pattern HH:mm dd/MM/yyyy, so the time comes
        // first and the date second.
        binding.txtTime.setText(DateTimeUtils.convertLongToString(bill.getCreatedAt(),
                "HH:mm dd/MM/yyyy"));

        binding.content.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // With no listener, a tap neither writes a log entry nor calls back.
                if (mOnActionListener != null) {
                    // Several bill types share one log event: 1 and 2, 11 and 13, and 12 with 15
                    // to 18. Any type not listed logs nothing but still reaches onBillClick below.
                    switch (bill.getType()) {
                        case 1:
                        case 2:
                            LogUserUtils.setLog(
                                    new ActionLogModel("9", "", "inventory_manage", "product_detail_history_new_import"), view);
                            break;
                        case 21:
                            LogUserUtils.setLog(
                                    new ActionLogModel("9", "", "inventory_manage", "product_detail_history_returned_import"), view);
                            break;
                        case 3:
                            LogUserUtils.setLog(
                                    new ActionLogModel("9", "", "inventory_manage", "product_detail_history_ghtk_export"), view);
                            break;
                        case 14:
                            LogUserUtils.setLog(
                                    new ActionLogModel("9", "", "inventory_manage", "product_detail_history_adjusting_export"), view);
                            break;
                        case 11:
                        case 13:
                            LogUserUtils.setLog(
                                    new ActionLogModel("9", "", "inventory_manage", "product_detail_history_allocation_import"), view);
                            break;
                        case 12:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                            LogUserUtils.setLog(
                                    new ActionLogModel("9", "", "inventory_manage", "product_detail_history_allocation_export"), view);
                            break;
                    }
                    // Runs after the log write, on each tap that SingleClickListener lets through,
                    // with the position captured at bind time.
                    mOnActionListener.onBillClick(bill, position);
                }
            }
        });
    }
}
