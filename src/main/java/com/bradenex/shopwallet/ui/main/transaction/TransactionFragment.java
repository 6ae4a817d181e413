/*
 * Hosts one transaction screen at a time (payment, withdrawal, top-up or transfer) in a child
 * container and switches between them from the view model's transaction-type LiveData. setupViews
 * reads optional arguments into the view model, starts the balance load, builds the filter popup
 * once the layout is measured, then registers the observer and click listeners. Popup items and
 * the wallet-info row only set the type; the observer is what swaps the child fragment and updates
 * both titles. refreshBalance reloads the balance with a loading indicator after a short delay.
 */
package com.bradenex.shopwallet.ui.main.transaction;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bradenex.shopwallet.BR;
import com.bradenex.shopwallet.R;
import com.bradenex.shopwallet.callback.ITransactionCallback;
import com.bradenex.shopwallet.constant.ParameterField;
import com.bradenex.shopwallet.constant.TransactionType;
import com.bradenex.shopwallet.databinding.FragmentTransactionsContainerBinding;
import com.bradenex.shopwallet.ui.main.deposit.TopUpFragment;
import com.bradenex.shopwallet.ui.main.transaction.payment.service.PaymentServiceFragment;
import com.bradenex.shopwallet.ui.main.transfer.TransferFragment;
import com.bradenex.shopwallet.ui.main.withdraw.v2.WithdrawV2Fragment;
import com.bradenex.ui.views.popup.EasyPopup;
import com.bradenex.view.SingleClickListener;

import dagger.hilt.android.AndroidEntryPoint;
import com.bradenex.shopbase.base.BaseFragment;

@AndroidEntryPoint(BaseFragment.class)
public class TransactionFragment extends Hilt_TransactionFragment<FragmentTransactionsContainerBinding, TransactionViewModel> implements ITransactionCallback{

    /**
     * Stays null until the posted initPopupFilterHistory runs, because the popup copies the filter
     * row's measured width.
     */
    private EasyPopup mPopupFilterTransaction = null;

    /**
     * Defaults used when no arguments are given; both values reach only PaymentServiceFragment, in
     * PAYMENT mode.
     */
    private String mServiceType = "mobile_card";
    private String mRefCode = "";
    public static TransactionFragment newInstance() {
        return new TransactionFragment();
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_transactions_container;
    }

    @Override
    public void setupViews(View view) {
        dataBinding.setVariable(BR.viewModel, getMViewModel());

        Bundle bundle = getArguments();
        if (bundle != null) {
            try {
                // Any failure here, including a ClassCastException from a non-TransactionType
                // value, is caught and printed, leaving the defaults in place.
                TransactionType transactionType = (TransactionType) bundle.getSerializable(ParameterField.TRANSACTION_TYPE);
                if (transactionType != null) {
                    // Set before the observer is registered; LiveData hands the latest value to
                    // the observer once it becomes active, so this type decides the first child
                    // screen. Without it the LiveData has no value and no child fragment is shown
                    // until a popup item is chosen.
                    getMViewModel().setTransactionType(transactionType);
                }

                mServiceType = bundle.getString(ParameterField.SERVICE_TYPE, "mobile_card");
                mRefCode = bundle.getString(ParameterField.REF_CODE, "");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // Loads the balance without the loading indicator.
        getMViewModel().start();
        // Posted so the row has been laid out; before layout getMeasuredWidth returns 0 and the
        // popup would get that width.
        dataBinding.rlFilterTransaction.post(new Runnable() {
            @Override
            public void run() {
                initPopupFilterHistory();
            }
        });

        setupObserver();
        setupListener();
    }

    private void setupListener() {
        dataBinding.rlFilterTransaction.setOnClickListener(view -> {
            mPopupFilterTransaction.showAtAnchorView(view, 2, 4);
        });

        dataBinding.llBack.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        // Placeholder listener; the observer replaces it in WITHDRAWAL and TOP_UP modes.
        dataBinding.llWalletInfo.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
            }
        });
    }

    private void setupObserver() {
        // Observed with the fragment as lifecycle owner, so every type change, from arguments, the
        // popup or the wallet row, lands here and replaces the child fragment.
        getMViewModel().getTransactionType().observe(this, transactionType -> {
            if (transactionType == TransactionType.PAYMENT) {
                replaceFragment(PaymentServiceFragment.newInstance(mServiceType, mRefCode));

                dataBinding.ivArrowRight.setVisibility(View.GONE);
            } else if (transactionType == TransactionType.WITHDRAWAL) {
                dataBinding.ivArrowRight.setVisibility(View.VISIBLE);
                replaceFragment(WithdrawV2Fragment.newInstance());
                // In withdrawal mode, tapping the wallet row switches to top-up, which fires this
                // observer again.
                dataBinding.llWalletInfo.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        getMViewModel().setTransactionType(TransactionType.TOP_UP);
                    }
                });
            } else if (transactionType == TransactionType.TOP_UP) {
                dataBinding.ivArrowRight.setVisibility(View.GONE);
                replaceFragment(TopUpFragment.newInstance());
                dataBinding.llWalletInfo.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                    }
                });
            } else {
                // Every other type, including FUND_TRANSFER, shows the transfer screen.
                replaceFragment(TransferFragment.newInstance());
            }
            // Both titles come from the type, so the header and filter label always match the
            // visible screen.
            dataBinding.tvTitle.setText(transactionType.getTitle());
            dataBinding.tvFilterTimeTitle.setText(transactionType.getTitle());
        });
    }
    private void replaceFragment(Fragment fragment) {
        // commitAllowingStateLoss lets the swap run even after the fragment's state was saved, at
        // the cost that the change may not survive a state restore.
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commitAllowingStateLoss();
    }

    private void initPopupFilterHistory() {
        mPopupFilterTransaction = EasyPopup.create()
                .setContext(getContext())
                .setContentView(R.layout.filter_transaction_view)
                .setWidth(dataBinding.rlFilterTransaction.getMeasuredWidth())
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup popup) {
                        // Each item only sets the type and dismisses; the observer does the
                        // fragment swap.
                        view.findViewById(R.id.tvRutTien).setOnClickListener(view1 -> {
                            getMViewModel().setTransactionType(TransactionType.WITHDRAWAL);
                            popup.dismiss();
                        });
                        view.findViewById(R.id.tvNapTien).setOnClickListener(view1 -> {
                            getMViewModel().setTransactionType(TransactionType.TOP_UP);
                            popup.dismiss();
                        });
                        view.findViewById(R.id.tvChuyenTien).setOnClickListener(view1 -> {
                            getMViewModel().setTransactionType(TransactionType.FUND_TRANSFER);
                            popup.dismiss();
                        });
                        view.findViewById(R.id.tvThanhToan).setOnClickListener(view1 -> {
                            getMViewModel().setTransactionType(TransactionType.PAYMENT);
                            popup.dismiss();
                        });
                    }

                    @Override
                    public void onDismiss() {

                    }
                })
                .setFocusAndOutsideEnable(true)
                .apply();
    }

    @Override
    protected TransactionViewModel getMViewModel() {
        // ViewModelProvider scoped to this fragment returns the same instance on every call, so
        // all getMViewModel calls share one state.
        return new ViewModelProvider(this).get(TransactionViewModel.class);
    }

    @Override
    public void refreshBalance() {
        // The no-argument Handler posts to the current thread's looper; after 500 ms the balance
        // reloads with the loading indicator shown.
        new Handler().postDelayed(() -> {
            getMViewModel().getAccountBalanceFromAPI(true);
        }, 500);
    }

    @Override
    public void onBack() {
        requireActivity().finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calls the current child's onResume directly, so the child's resume code runs again each
        // time this fragment resumes.
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.frameLayout);
        if (fragment != null) {
            fragment.onResume();
        }
    }
}
