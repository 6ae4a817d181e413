/*
 * Connects InfoOrderDetailFragmentV2's view fields and three click handlers to views in its
 * layout, and releases them again. Clicks on the back view, the action-more layout and the dismiss
 * text call back, showAction and dismissAction through debouncing listeners. The three clicked
 * views are also kept in fields here so unbind can detach their listeners. unbind can run only
 * once; a second call throws.
 */
package com.example.gchat.internalchat.OrderDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.gchat.R;
import com.google.android.material.tabs.TabLayout;

public class InfoOrderDetailFragmentV2_ViewBinding implements Unbinder {
    private InfoOrderDetailFragmentV2 target;

    /**
     * These three fields exist only so unbind can remove the click listeners it attached.
     */
    private View viewBackIv;

    private View viewActionMore;

    private View viewActionMoreDismiss;

    public InfoOrderDetailFragmentV2_ViewBinding(final InfoOrderDetailFragmentV2 target, View source) {
        this.target = target;

        View view;
        target.mHeaderTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mHeaderTitleTv'", TextView.class);
        target.mOrderDetailTab = Utils.findRequiredViewAsType(source, R.id.order_detail_tab, "field 'mOrderDetailTab'", TabLayout.class);
        target.mOrderDetailVp = Utils.findRequiredViewAsType(source, R.id.order_detail_vp, "field 'mOrderDetailVp'", ViewPager.class);
        // A missing id throws, naming both the field and the method that the view serves.
        view = Utils.findRequiredView(source, R.id.ic_back_iv, "field 'mBackIv' and method 'back'");
        target.mBackIv = view;
        viewBackIv = view;
        // The debouncing listener drops a second click that arrives before the first has finished,
        // so a quick double tap calls back only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.action_more_layout, "field 'mActionMore' and method 'showAction'");
        target.mActionMore = view;
        viewActionMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showAction();
            }
        });
        target.mActionMoreTv = Utils.findRequiredViewAsType(source, R.id.action_more_tv, "field 'mActionMoreTv'", TextView.class);
        target.mActionMoreIv = Utils.findRequiredViewAsType(source, R.id.action_more_iv, "field 'mActionMoreIv'", ImageView.class);
        target.mActionRv = Utils.findRequiredViewAsType(source, R.id.action_rv, "field 'mActionRv'", RecyclerView.class);
        target.mActionView = Utils.findRequiredView(source, R.id.action_view, "field 'mActionView'");
        // This view has no field on the fragment and is reachable only through
        // viewActionMoreDismiss.
        view = Utils.findRequiredView(source, R.id.action_more_dismiss_tv, "method 'dismissAction'");
        viewActionMoreDismiss = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dismissAction();
            }
        });
    }

    @Override
    public void unbind() {
        InfoOrderDetailFragmentV2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any repeated unbind call fail at the check above.
        this.target = null;

        target.mHeaderTitleTv = null;
        target.mOrderDetailTab = null;
        target.mOrderDetailVp = null;
        target.mBackIv = null;
        target.mActionMore = null;
        target.mActionMoreTv = null;
        target.mActionMoreIv = null;
        target.mActionRv = null;
        target.mActionView = null;

        // Detaching the listeners stops later clicks from reaching a fragment whose view fields
        // are now null.
        viewBackIv.setOnClickListener(null);
        viewBackIv = null;
        viewActionMore.setOnClickListener(null);
        viewActionMore = null;
        viewActionMoreDismiss.setOnClickListener(null);
        viewActionMoreDismiss = null;
    }
}
