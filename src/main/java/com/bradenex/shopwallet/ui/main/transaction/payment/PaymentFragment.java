/*
 * Shows the payment order list as a vertical list of selectable rows and a terms checkbox whose
 * label contains a link to the policy page. setupViews calls start() on the view model before
 * setupUI, so the adapter is built with whatever list the view model already holds. An observer
 * then pushes every later list into the adapter. Tapping a row flips that order's selected flag
 * and reports it back through updateItemOrderSelect.
 */
package com.bradenex.shopwallet.ui.main.transaction.payment;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.bradenex.shopwallet.R;
import com.bradenex.shopwallet.databinding.FragmentPaymentBinding;
import com.bradenex.shopwallet.ui.main.transaction.payment.adapter.ListOrderPaymentAdapter;
import com.bradenex.shopwallet.utils.Utils;
import com.bradenex.utils.ActivityUtils;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.webview.WebViewActivity;
import dagger.hilt.android.AndroidEntryPoint;
import com.bradenex.shopbase.base.BaseFragment;

@AndroidEntryPoint(BaseFragment.class)
public class PaymentFragment extends Hilt_PaymentFragment<FragmentPaymentBinding, PaymentViewModel> {

    /**
     * Created in setupUI and stays null if setupUI returns early with no context, which is why the
     * observer checks it before use.
     */
    private ListOrderPaymentAdapter orderPaymentAdapter;

    public static PaymentFragment newInstance() {
        return new PaymentFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_payment;
    }

    @Override
    public void setupViews(View view) {

        // Must run before setupUI: start() fills the list on first use, so
        // getListOrders().getValue() in setupUI is already set rather than null.
        getMViewModel().start();

        setupUI();

        // LiveData delivers the current value when the view lifecycle starts, and again on each
        // later setValue; each delivery replaces the adapter's list and redraws all rows.
        getMViewModel().getListOrders().observe(getViewLifecycleOwner(), orderPaymentModels -> {
            if (orderPaymentAdapter != null) {
                orderPaymentAdapter.setData(orderPaymentModels);
                orderPaymentAdapter.notifyDataSetChanged();
            }
        });
    }

    private void setupUI(){
        // Without a context neither the layout manager nor the accent colour can be resolved, so
        // no adapter or link is set up.
        if (getContext() == null) return;
        RecyclerUtils.setupVerticalRecyclerView(getContext(), dataBinding.rvListOrder);
        dataBinding.rvListOrder.setHeight(275);

        // The adapter shares the view model's list and its model objects, so selection flags set
        // by the adapter are seen by the view model too.
        orderPaymentAdapter = new ListOrderPaymentAdapter(getMViewModel().getListOrders().getValue());
        // Only the model is forwarded; the view model keys its selection map by the model's id.
        orderPaymentAdapter.setOnActionClickListener((position, orderModel) -> {
            getMViewModel().updateItemOrderSelect(orderModel);
        });

        dataBinding.rvListOrder.setAdapter(orderPaymentAdapter);

        String text = "Tôi đã đọc và đồng ý Điều khoản & Quy định.";
        SpannableString span = new SpannableString(text);
        final ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Extras read by WebViewActivity: a page title and the policy URL taken from
                // string resources.
                Bundle bundle = new Bundle();
                bundle.putString("title", "Điều khoản & Quy định");
                bundle.putString("url", requireActivity().getString(R.string.policy_url));
                ActivityUtils.startActivity(requireContext(), WebViewActivity.class, bundle, true);

                // Redraws the checkbox label after the link is clicked.
                dataBinding.cbCondition.getTextView().invalidate();
            }
        };

        // Receives the full label, the phrase inside it, the span, the accent colour and the click
        // handler; the resulting span then becomes the checkbox text.
        Utils.setOnClickText("Tôi đã đọc và đồng ý Điều khoản & Quy định.",
                "Điều khoản & Quy định",
                span, ContextCompat.getColor(getContext(), R.color.accent), clickableSpan);

        dataBinding.cbCondition.setText(span);

        // Every click on the checkbox view flips its checked state.
        dataBinding.cbCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataBinding.cbCondition.setChecked(!dataBinding.cbCondition.isChecked());
            }
        });
    }

    @Override
    protected PaymentViewModel getMViewModel() {
        // ViewModelProvider scoped to this fragment returns the same PaymentViewModel on each
        // call, so all calls here share one list and one selection map.
        return new ViewModelProvider(this).get(PaymentViewModel.class);
    }
}
