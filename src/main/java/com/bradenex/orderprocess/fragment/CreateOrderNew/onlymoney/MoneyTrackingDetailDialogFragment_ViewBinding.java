/*
 * Binds views from an inflated layout into a dialog fragment's fields and wires one click handler,
 * in the Butter Knife pattern; unbind undoes both. The constructor must run on a layout that
 * contains every id it looks up. Unbind may run only once per binding.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.onlymoney;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkButton;

public class MoneyTrackingDetailDialogFragment_ViewBinding implements Unbinder {
    private MoneyTrackingDetailDialogFragment target;

    private View rlUpdateInfoView;

    public MoneyTrackingDetailDialogFragment_ViewBinding(MoneyTrackingDetailDialogFragment target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view has another type, so a
        // layout edit that drops one of these views fails at bind time.
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", GhtkButton.class);
        target.controlTv = Utils.findRequiredViewAsType(source, R.id.controlTv, "field 'controlTv'", TextView.class);
        target.listPackageLogTracking = Utils.findRequiredViewAsType(source, R.id.listPackageLogTracking, "field 'listPackageLogTracking'", RecyclerView.class);
        target.iconLogInfo = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_package_tracking_detail_icon_log_info, "field 'iconLogInfo'", ImageView.class);
        target.rlUpdateContent = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_package_tracking_detail_rl_update_content, "field 'rlUpdateContent'", RelativeLayout.class);
        View view = Utils.findRequiredView(source, R.id.fragment_dialog_package_tracking_detail_rl_update_info, "method 'rlPackageLog'");
        // Kept so unbind can detach the listener later.
        rlUpdateInfoView = view;
        // The debouncing listener drops repeated taps that arrive close together, so rlPackageLog
        // does not fire twice for one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rlPackageLog(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MoneyTrackingDetailDialogFragment target = this.target;
        // Clearing target first makes a second unbind call throw here instead of touching the
        // views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnConfirm = null;
        target.controlTv = null;
        target.listPackageLogTracking = null;
        target.iconLogInfo = null;
        target.rlUpdateContent = null;

        rlUpdateInfoView.setOnClickListener(null);
        rlUpdateInfoView = null;
    }
}
