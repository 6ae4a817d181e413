/*
 * Full-screen dialog showing one order's payment transactions: a header built from its arguments
 * and a list whose adapter and rows come from DetailTransactionOrderPresenter. setupViews reads
 * the arguments, binds the layout and builds the presenter. It then fills the header, wires the
 * clicks and attaches the presenter's adapter. The presenter loads rows after a short delay and
 * calls back into showProcess and showMessageError. Tapping the order link opens
 * NewDetailOrderFragment as a child dialog.
 */
package com.bradenex.orderprocess.fragment.transaction.detailstransactionorder;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.databinding.DetailsTransactionOrderFragmentBinding;
import com.bradenex.orderprocess.fragment.Wallet.object.ExtraInfo;
import com.bradenex.orderprocess.fragment.newdetailorder.NewDetailOrderFragment;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.view.SingleClickListener;

import gchat.ghtk.gservice.utils.Utils;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class DetailTransactionOrderFragment extends BaseDialogFragment2 implements DetailTransactionOrderContract.View {

    /**
     * Defaults used when no arguments are set; setupViews overwrites them from the keys that
     * newInstance writes.
     */
    int type = 0;
    double pickMoney = 0d;
    String order = "";

    DetailsTransactionOrderFragmentBinding binding;
    DetailTransactionOrderPresenter mPresenter;

    /**
     * The three values travel in the arguments Bundle under the keys "type", "order" and
     * "pickMoney", which setupViews reads back.
     */
    public static DetailTransactionOrderFragment newInstance(int type, String order, double pickMoney) {
        Bundle args = new Bundle();
        DetailTransactionOrderFragment fragment = new DetailTransactionOrderFragment();
        fragment.setArguments(args);
        args.putInt("type", type);
        args.putString("order", order);
        args.putDouble("pickMoney", pickMoney);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.details_transaction_order_fragment;
    }

    @Override
    protected void setupViews(View mView) {
        // Missing keys fall back to 0, an empty string and 0; the presenter would then request
        // transactions for an empty order code.
        if (getArguments() != null) {
            this.type = getArguments().getInt("type", 0);
            this.order = getArguments().getString("order", "");
            this.pickMoney = getArguments().getDouble("pickMoney", 0d);
        }
        binding = DataBindingUtil.bind(mView);
        // The presenter must exist before setupRecyclerView, which takes its adapter; building it
        // also schedules the first load.
        mPresenter = DetailTransactionOrderPresenter.newInstance(this, type, order);
        setupData();
        setupEvent();
        setupRecyclerView();
    }

    @Override
    protected void startPresent() {
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimationRightTo;
    }

    private void setupRecyclerView() {
        RecyclerUtils.setupVerticalRecyclerView(getContext(), binding.rvWallet);
        // The adapter wraps the presenter's own list, so rows appear when the presenter adds data
        // and notifies the adapter, with no further calls from this fragment.
        binding.rvWallet.setAdapter(mPresenter.getTransactionAdapter());
    }

    private void setupData() {
        binding.textTitle.setText("ĐH " + order);
        binding.textMoney.setText(Utils.formatMoney(pickMoney) + " đ");
        binding.textOrder.setText("Xem chi tiết ĐH " + order);
    }

    private void setupEvent() {
        binding.btnClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });

        binding.viewOrder.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Passes this order code as the second argument and leaves the others empty or -1;
                // the child fragment manager stacks the new dialog over this one.
                NewDetailOrderFragment.Companion.newInstance("", order, "", -1).show(getChildFragmentManager(), "");
            }
        });
    }


    @Override
    public void updateData(ExtraInfo pickMonyInfo) {

    }

    @Override
    public void showProcess(boolean isVisible) {
        // The presenter calls this with true when a load starts, and with false when it succeeds
        // or fails.
        showProgressDialog(isVisible);
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected float setHeight() {
        // Both size factors are 1f, while ListOrderCodFastPopup returns 0.8f and 0.9f from the
        // same hooks.
        return 1f;
    }

    @Override
    protected float setWidth() {
        return 1f;
    }
}
