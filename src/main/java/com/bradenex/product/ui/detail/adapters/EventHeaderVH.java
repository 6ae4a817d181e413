/*
 * Shows the event summary counters (viewers, buyers, received buyers, satisfied and unsatisfied
 * customers) and a toggle row. The toggle's arrow rotation follows the expand flag stored on the
 * header model.
 */
package com.bradenex.product.ui.detail.adapters;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.product.databinding.PProductEventHeaderBinding;
import com.bradenex.shopbase.utils.Utils;
import com.bradenex.shopservice.data.model.product.event.EventHeaderModel;
import com.bradenex.view.SingleClickListener;

public class EventHeaderVH extends RecyclerView.ViewHolder {
    PProductEventHeaderBinding binding;

    public EventHeaderVH(View view) {
        super(view);
        binding = DataBindingUtil.bind(view);
    }

    public void bind(final EventHeaderModel headerModel, int position, final ProductAdapter.OnActionListener mOnActionListener) {
        binding.tvKHDaXem.setText(Utils.formatMoney(headerModel.getTotalViewer()));
        binding.tvKHDatMua.setText(Utils.formatMoney(headerModel.getTotalBuyer()));
        binding.tvKHDaMua.setText(Utils.formatMoney(headerModel.getTotalReceivedBuyer()));
        binding.tvGood.setText(Utils.formatMoney(headerModel.getTotalSatisfied()));
        binding.tvBad.setText(Utils.formatMoney(headerModel.getTotalUnsatisfied()));
        // The expand state lives on the model, so a rebound holder restores the arrow from it: 90
        // degrees when expanded and 0 when collapsed.
        binding.ivArrow1.setRotation(headerModel.isExpand() ? 90 : 0);
        binding.rlHaiLong.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Each tap flips the model flag and rotates the arrow to match, then passes the
                // new state to expand().
                if(headerModel.isExpand()) {
                    headerModel.setExpand(false);
                    binding.ivArrow1.setRotation(0);
                } else {
                    headerModel.setExpand(true);
                    binding.ivArrow1.setRotation(90);
                }

                mOnActionListener.expand(headerModel.isExpand());
            }
        });
    }
}
