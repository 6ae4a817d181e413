/*
 * Binds the views and click handlers that OrderVerifyFragment declares with BindView and OnClick
 * annotations. The constructor looks up each required view in the given root, casts it and stores
 * it on the fragment. It also attaches debounced click listeners that call onBack and confirm.
 * unbind reverses this by nulling the fragment's view fields and detaching both listeners, and it
 * may run only once.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.onlymoney.verify;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public class OrderVerifyFragment_ViewBinding implements Unbinder {
    private OrderVerifyFragment target;

    /**
     * The clickable views are kept here so unbind can remove their listeners after the fragment's
     * own fields have been cleared.
     */
    private View view7f08003f;
    private View view7f0800ad;

    public OrderVerifyFragment_ViewBinding(final OrderVerifyFragment target, View source) {
        this.target = target;

        View view;
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", GhtkTextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", GhtkTextView.class);
        target.ivAvatarCod = Utils.findRequiredViewAsType(source, R.id.ivAvatarCod, "field 'ivAvatarCod'", CircleImageView.class);
        target.tvAliasOrder = Utils.findRequiredViewAsType(source, R.id.tvAliasOrder, "field 'tvAliasOrder'", GhtkTextView.class);
        target.tvReceiver = Utils.findRequiredViewAsType(source, R.id.tvReceiver, "field 'tvReceiver'", GhtkTextView.class);
        target.tvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.tvReceiverAddress, "field 'tvReceiverAddress'", GhtkTextView.class);
        target.tvFees = Utils.findRequiredViewAsType(source, R.id.tvFees, "field 'tvFees'", GhtkTextView.class);
        target.tvPickMoney = Utils.findRequiredViewAsType(source, R.id.tvPickMoney, "field 'tvPickMoney'", GhtkTextView.class);
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tvOrderStatus, "field 'tvOrderStatus'", GhtkTextView.class);
        target.tvPickMoneyDetail = Utils.findRequiredViewAsType(source, R.id.tvPickMoneyDetail, "field 'tvPickMoneyDetail'", GhtkTextView.class);
        // findRequiredView throws if the layout lacks the id, so a layout without ivBack or
        // btnConfirm fails at bind time rather than when it is clicked.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBack'");
        view7f08003f = view;
        // DebouncingOnClickListener ignores further clicks that arrive while one is being handled,
        // so a quick double tap on confirm opens a single dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'confirm'");
        view7f0800ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirm();
            }
        });
    }

    @Override
    public void unbind() {
        OrderVerifyFragment target = this.target;
        // Clearing target first makes a second unbind call throw instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvPhone = null;
        target.ivAvatarCod = null;
        target.tvAliasOrder = null;
        target.tvReceiver = null;
        target.tvReceiverAddress = null;
        target.tvFees = null;
        target.tvPickMoney = null;
        target.tvOrderStatus = null;
        target.tvPickMoneyDetail = null;

        view7f08003f.setOnClickListener(null);
        view7f08003f = null;
        view7f0800ad.setOnClickListener(null);
        view7f0800ad = null;
    }
}
