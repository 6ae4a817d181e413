/*
 * Collects the details for a money transfer, either to another wallet identified by phone number
 * or to a bank account, and then hands off to Smart OTP confirmation. Each text field pushes every
 * edit into TransferViewModel, and the fragment observes the view model's live data to show the
 * account name, wallet errors and three loading spinners. The confirm button asks the view model
 * to validate, and the checkError observer either shows the error or starts Smart OTP
 * verification, whose token goes back to the view model. A confirmSuccess value of true shows a
 * dialog whose close calls the parent fragment's onBack. The transfer-type popup is built only
 * after the selector row is laid out, and the bank adapter and bank popup are created on the first
 * bank list.
 */
package com.bradenex.shopwallet.ui.main.transfer;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bradenex.dialogdefaultios.PopupDefaultIOS;
import com.bradenex.shopservice.data.model.wallet.bank.BankModel;
import com.bradenex.shopservice.data.model.wallet.user.WalletCheckModel;
import com.bradenex.shopwallet.BR;
import com.bradenex.shopwallet.R;
import com.bradenex.shopwallet.callback.ITransactionCallback;
import com.bradenex.shopwallet.constant.TransferType;
import com.bradenex.shopwallet.constant.WalletStatusType;
import com.bradenex.shopwallet.databinding.TransferMoneyFragmentBinding;
import com.bradenex.shopwallet.ui.ekyc.main.PopupBankSelect;
import com.bradenex.shopwallet.ui.ekyc.main.adapter.BankSelectAdapter;
import com.bradenex.shopwallet.utils.GlideHelper;
import com.bradenex.shopwallet.utils.Utils;
import com.bradenex.ui.views.ProgressDrawable;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.NumberTextWatcherWithUnit;
import com.bradenex.ui.views.popup.EasyPopup;
import com.bradenex.utils.ContextUtils;
import com.bradenex.view.SingleClickListener;

import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences;
import vn.bradenex.sotp.payment.step1.VerifySOTPFragment;
import vn.bradenex.sotp.register.SOTPFlowRegisterActivity;
import com.bradenex.shopbase.base.BaseFragment;

/**
 * Hilt injects dependencies through Hilt_TransferFragment, which sits between this class and
 * BaseFragment.
 */
@AndroidEntryPoint(BaseFragment.class)
public class TransferFragment extends Hilt_TransferFragment<TransferMoneyFragmentBinding, TransferViewModel> {

    /**
     * There is one spinner for each loading state: fee, phone lookup and bank lookup. Each is
     * started or stopped by its matching loading observer.
     */
    private ProgressDrawable progressLoading = new ProgressDrawable();
    private ProgressDrawable progressPhone = new ProgressDrawable();
    private ProgressDrawable progressBank = new ProgressDrawable();

    /**
     * Set in onCreate from the parent fragment and left null when no parent implements
     * ITransactionCallback, so every use must check for null.
     */
    private ITransactionCallback callback;
    /**
     * Stays null until the Runnable posted in initData runs initPopupTransfer.
     */
    private EasyPopup mPopupFilterTransaction = null;
    /**
     * This field and bankSelectAdapter are created together on the first bank list in updateBank,
     * so the bank row ignores taps until then.
     */
    private PopupBankSelect popupBankSelect;
    private BankSelectAdapter bankSelectAdapter;

    public TransferFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments bundle is empty; the screen takes no input through it.
     */
    public static TransferFragment newInstance() {
        Bundle args = new Bundle();
        TransferFragment fragment = new TransferFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A null parent casts to null, and a parent of the wrong type throws
            // ClassCastException, which is caught below; either way callback ends up null.
            callback = (ITransactionCallback) getParentFragment();
        } catch (ClassCastException e) {
            // parent fragment does not implement ITransactionCallback
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.transfer_money_fragment;
    }

    @Override
    public void setupViews(View view) {
        // The binding variable is bound before start() and before the observers, so layout
        // expressions can read the view model from the first frame.
        dataBinding.setVariable(BR.viewModel, getMViewModel());
        getMViewModel().start();
        setupUI();
        initData();
        setupObserver();
    }

    private void setupUI() {
        // Without a LinkMovementMethod, clickable spans in tvWithDrawAuto would not react to taps.
        MovementMethod m = LinkMovementMethod.getInstance();
        dataBinding.tvWithDrawAuto.setMovementMethod(m);

        dataBinding.ivLoading.setImageDrawable(progressLoading);
        dataBinding.ivLoadingPhone.setImageDrawable(progressPhone);
        dataBinding.ivLoadingBank.setImageDrawable(progressBank);

        dataBinding.btnConfirmWithdraw.setOnClickListener(v -> {
            getMViewModel().checkErrorTransfer();
        });

        NumberTextWatcherWithUnit watcher = new NumberTextWatcherWithUnit(dataBinding.etMoney, new NumberTextWatcherWithUnit.NumberTextWatcherListener() {

            @Override
            public void numberBeforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void numberOnTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void numberAfterTextChanged(Editable editable) {
                // An empty field uses the regular font, which styles the hint, and entered text
                // uses the semibold font.
                dataBinding.etMoney.setFontForText(TextUtils.isEmpty(editable.toString()) ? GhtkTextView.Regular : GhtkTextView.Semibold);
                // Stops before touching the view model if the fragment's context is no longer
                // valid, for example after detach.
                if (!ContextUtils.isValidContext(getContext())) return;
                // Removes grouping separators, the "đ" unit and spaces so that only digits reach
                // the parser; for example, "1,500,000đ" becomes "1500000" and then 1500000L.
                String value = editable.toString().replace(",", "").replace(".", "").replace("đ", "").trim();
                Long moneyLong = Utils.parseLong(value);
                getMViewModel().setTransferValue(moneyLong);
            }
        });

        dataBinding.etMoney.addTextChangedListener(watcher);

        dataBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Editing the phone number hides the previous lookup's name and error so that they
                // are not shown against a different number.
                if (dataBinding.llWalletAccount.getVisibility() == View.VISIBLE
                        || dataBinding.walletError.getVisibility() == View.VISIBLE) {
                    dataBinding.llWalletAccount.setVisibility(View.GONE);
                    dataBinding.walletError.setVisibility(View.GONE);
                }
                // The hint is cleared once text exists and restored when the field is emptied
                // again.
                if (TextUtils.isEmpty(s)) {
                    dataBinding.etPhone.setHint("Nhập số điện thoại chủ ví");
                } else {
                    dataBinding.etPhone.setHint("");
                }
                // The whole current text is sent on every change; the view model decides when to
                // look up the wallet.
                getMViewModel().setWalletPhone(s.toString());
            }
        });

        dataBinding.etNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getMViewModel().setNote(s.toString());
            }
        });

        dataBinding.etBankNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the account-name row is hidden here, and walletError is left as it is.
                if (dataBinding.llWalletAccount.getVisibility() == View.VISIBLE) {
                    dataBinding.llWalletAccount.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(s)) {
                    dataBinding.etBankNumber.setHint("Nhập số tài khoản ngân hàng");
                } else {
                    dataBinding.etBankNumber.setHint("");
                }

                getMViewModel().setBankNumber(s.toString());
            }
        });
    }

    private void initData() {
        // Posting delays the popup build until rlFilterTransaction has been measured, so
        // getMeasuredWidth() in initPopupTransfer returns the row's real width and not zero.
        dataBinding.rlFilterTransaction.post(new Runnable() {
            @Override
            public void run() {
                initPopupTransfer();
            }
        });

        dataBinding.rlFilterTransaction.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Depends on the posted initPopupTransfer having already set
                // mPopupFilterTransaction.
                mPopupFilterTransaction.showAtAnchorView(v, 2, 4);
            }
        });

        dataBinding.rlBank.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The adapter is null until the first bank list arrives, so taps before then do
                // nothing.
                if (bankSelectAdapter != null) {
                    // The popup receives the item count and the current selection, which it can
                    // use to size the list and mark the selected bank.
                    popupBankSelect.showPopupWindow(dataBinding.rlBank, bankSelectAdapter.getItemCount(), getMViewModel().getSelectedBank());
                }
            }
        });
    }

    private void setupObserver() {
        // A null or empty bank name hides the name row, and any other value is shown as the
        // account holder's name.
        getMViewModel().getBankName().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (TextUtils.isEmpty(s)) {
                    dataBinding.llWalletAccount.setVisibility(View.GONE);
                } else {
                    dataBinding.textAccName.setText(s);
                    dataBinding.llWalletAccount.setVisibility(View.VISIBLE);
                }
            }
        });

        getMViewModel().getConfirmSuccess().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                // The message uses whatever the phone or bank-number field holds now, chosen by
                // the current transfer type.
                String content;
                if (getMViewModel().getTransferType().getValue() == TransferType.WALLET) {
                    content = "Chuyển tiền về tài khoản " + dataBinding.etPhone.getText() + " thành công!";
                } else {
                    content = "Chuyển tiền về tài khoản " + dataBinding.etBankNumber.getText() + " thành công!";
                }
                showDialogMessage("Thông báo", content, new PopupDefaultIOS.OnCallback() {
                    @Override
                    public void onClickClose() {
                        // When no parent implements the callback, closing the dialog only
                        // dismisses it.
                        if (callback != null) {
                            callback.onBack();
                        }
                    }
                });
            }
        });

        getMViewModel().checkError().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String error) {
                // A null or empty error means validation passed, so the flow moves on to Smart
                // OTP; any other text is shown to the user and the transfer stops there.
                if (TextUtils.isEmpty(error)) {
                    showConfirmSOTP();
                } else {
                    showDialogMessage(error);
                }
            }
        });

        getMViewModel().getStatusWallet().observe(getViewLifecycleOwner(), new Observer<WalletCheckModel>() {
            @Override
            public void onChanged(WalletCheckModel model) {
                // A null model leaves the views unchanged. The status string is compared with the
                // titles of WalletStatusType: ACTIVE shows the name, INACTIVE shows an error, and
                // any other status hides both.
                if (model != null) {
                    if (model.getWalletActivateStatus().equals(WalletStatusType.ACTIVE.getTitle())) {
                        dataBinding.llWalletAccount.setVisibility(View.VISIBLE);
                        dataBinding.textAccName.setText(model.getName());
                        dataBinding.walletError.setVisibility(View.GONE);
                    } else if (model.getWalletActivateStatus().equals(WalletStatusType.INACTIVE.getTitle())) {
                        dataBinding.llWalletAccount.setVisibility(View.GONE);
                        dataBinding.walletError.setVisibility(View.VISIBLE);
                        dataBinding.walletError.setText("- Chưa kích hoạt ví");
                    } else {
                        dataBinding.llWalletAccount.setVisibility(View.GONE);
                        dataBinding.walletError.setVisibility(View.GONE);
                    }
                }
            }
        });

        getMViewModel().getLoadingPhone().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                // A null value counts as false. INVISIBLE, not GONE, keeps the spinner's space so
                // the row does not shift.
                if (show != null && show) {
                    dataBinding.ivLoadingPhone.setVisibility(View.VISIBLE);
                    progressPhone.start();
                } else {
                    dataBinding.ivLoadingPhone.setVisibility(View.INVISIBLE);
                    progressPhone.stop();
                }
            }
        });

        getMViewModel().getLoadingBank().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                // Uses the same null-as-false rule as the phone spinner, applied to the bank
                // lookup.
                if (show != null && show) {
                    dataBinding.ivLoadingBank.setVisibility(View.VISIBLE);
                    progressBank.start();
                } else {
                    dataBinding.ivLoadingBank.setVisibility(View.INVISIBLE);
                    progressBank.stop();
                }
            }
        });

        getMViewModel().getLoadingFee().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                if (show != null && show) {
                    dataBinding.ivLoading.setVisibility(View.VISIBLE);
                    // The fee text and its spinner swap places, so only one of them is visible at
                    // a time.
                    dataBinding.tvFee.setVisibility(View.INVISIBLE);
                    progressLoading.start();
                } else {
                    dataBinding.ivLoading.setVisibility(View.INVISIBLE);
                    dataBinding.tvFee.setVisibility(View.VISIBLE);
                    progressLoading.stop();
                }
            }
        });

        // Both the bank-number and account-name rows are reset first, then revealed again from
        // cached view-model values, so switching types back and forth restores the earlier lookup
        // result.
        getMViewModel().getTransferType().observe(getViewLifecycleOwner(), transferType -> {
            dataBinding.tvFilterTimeTitle.setText(transferType.getTitle());
            dataBinding.llBankNumber.setVisibility(View.GONE);
            dataBinding.llWalletAccount.setVisibility(View.GONE);

            if (transferType.equals(TransferType.BANK)) {
                dataBinding.llBankInfo.setVisibility(View.VISIBLE);
                dataBinding.llPhone.setVisibility(View.GONE);

                // In bank mode, a non-empty cached name shows the number field and the name. A
                // null name with a bank already selected shows only the number field. An empty
                // name shows neither.
                if (getMViewModel().getBankName().getValue() != null) {
                    if (!TextUtils.isEmpty(getMViewModel().getBankName().getValue())) {
                        dataBinding.llBankNumber.setVisibility(View.VISIBLE);
                        dataBinding.llWalletAccount.setVisibility(View.VISIBLE);
                        dataBinding.textAccName.setText(getMViewModel().getBankName().getValue());
                        dataBinding.walletError.setVisibility(View.GONE);
                    }
                } else if (getMViewModel().getSelectedBank() != null){
                    dataBinding.llBankNumber.setVisibility(View.VISIBLE);
                }
            } else {
                dataBinding.llBankInfo.setVisibility(View.GONE);
                dataBinding.llPhone.setVisibility(View.VISIBLE);

                // In wallet mode, only a cached ACTIVE status brings the name row back. Other
                // statuses leave it hidden, and walletError is not changed here.
                if (getMViewModel().getStatusWallet().getValue() != null) {
                    WalletCheckModel model = getMViewModel().getStatusWallet().getValue();
                    if (model.getWalletActivateStatus().equals(WalletStatusType.ACTIVE.getTitle())) {
                        dataBinding.llWalletAccount.setVisibility(View.VISIBLE);
                        dataBinding.textAccName.setText(model.getName());
                        dataBinding.walletError.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Runs on every emission of the bank list, including the first.
        getMViewModel().getLiveBank().observe(getViewLifecycleOwner(), bankModels -> {
            updateBank(bankModels);
        });
    }

    private void updateBank(List<BankModel> bankModels) {
        // The first list builds the adapter, with its selection handler, and the popup. Later
        // lists only refresh the adapter's data.
        if (bankSelectAdapter == null) {
            bankSelectAdapter = new BankSelectAdapter(bankModels, (position, model) -> {
                // Clearing etBankNumber also fires its TextWatcher, which sends an empty bank
                // number to the view model and restores the hint, so an old account number is
                // never sent with the new bank.
                getMViewModel().setSelectedBank(position, model);
                dataBinding.etBankNumber.setText("");
                dataBinding.llBankNumber.setVisibility(View.VISIBLE);
                dataBinding.llWalletAccount.setVisibility(View.GONE);
                if (popupBankSelect != null) {
                    popupBankSelect.dismiss();
                }
            });
            popupBankSelect = new PopupBankSelect(requireActivity(), bankSelectAdapter);
        } else {
            bankSelectAdapter.refresh(bankModels);
        }
        // After each list update, the selected bank's logo and name are shown again if a bank is
        // selected.
        if (getMViewModel().getSelectedBank() != null) {
            displayBank(getMViewModel().getSelectedBank());
        }
    }

    private void displayBank(BankModel model) {
        // The logo view is made visible first, since it may be hidden before any bank is chosen.
        dataBinding.ivBank.setVisibility(View.VISIBLE);
        GlideHelper.loadUrl(
                model.getLogo(),
                dataBinding.ivBank
        );
        dataBinding.tvBankName.setText(model.getShortName());
    }

    private void initPopupTransfer() {
        // The popup width matches the measured selector row. Each of its two options sets the
        // transfer type, which the getTransferType observer turns into the visible layout, and
        // then closes the popup.
        mPopupFilterTransaction = EasyPopup.create()
                .setContext(getContext())
                .setContentView(R.layout.filter_transaction_transfer_view)
                .setWidth(dataBinding.rlFilterTransaction.getMeasuredWidth())
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup basePopup) {
                        view.findViewById(R.id.tvGhtk)
                                .setOnClickListener(v -> {
                                    getMViewModel().setTransferType(TransferType.WALLET);
                                    basePopup.dismiss();
                                });

                        view.findViewById(R.id.tvBank)
                                .setOnClickListener(v -> {
                                    getMViewModel().setTransferType(TransferType.BANK);
                                    basePopup.dismiss();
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
    protected TransferViewModel getMViewModel() {
        // ViewModelProvider(this) is scoped to this fragment, so every call returns the same
        // stored TransferViewModel instance and the LiveData observed here is shared.
        return new ViewModelProvider(this).get(TransferViewModel.class);
    }

    private void showConfirmSOTP() {
        // With Smart OTP activated, a verification dialog is shown and its token is passed to
        // verifyPinCode to finish the transfer. Otherwise, a prompt offers to cancel or to
        // register.
        if (GHTKSharePreferences.isSOTPActivated()) {
            VerifySOTPFragment.Companion.newInstance(1, new VerifySOTPFragment.OnVerifyPinCodeSuccessListener() {
                @Override
                public void onVerifyPinCodeSuccess(String sotpToken) {
                    getMViewModel().verifyPinCode(sotpToken);
                }
            }).show(getChildFragmentManager(), "");
        } else {
            PopupDefaultIOS iosPopup = PopupDefaultIOS.newInstance();
            iosPopup.setOnClickButtonLeft("Hủy", new PopupDefaultIOS.OnClickButton() {
                @Override
                public void onClick(DialogFragment dialog) {
                    dialog.dismiss();
                }
            });
            iosPopup.setOnClickButtonRight("Đăng ký", new PopupDefaultIOS.OnClickButton() {
                @Override
                public void onClick(DialogFragment dialog) {
                    // Registration opens a separate activity, and the pending transfer is not
                    // resumed from here; the user confirms again afterwards.
                    startActivity(new Intent(getContext(), SOTPFlowRegisterActivity.class));
                    dialog.dismiss();
                }
            });
            iosPopup.setmTitle("Thông báo");
            iosPopup.setContent("Vui lòng đăng ký Smart OTP để hoàn thành giao dịch");
            iosPopup.setLeftColor(ContextCompat.getColor(requireActivity(), R.color.color_EB5757));
            iosPopup.setText_font_left(PopupDefaultIOS.TEXT_FONT.MEDIUM);
            iosPopup.setRightColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
            iosPopup.setText_font_right(PopupDefaultIOS.TEXT_FONT.MEDIUM);
            showDialogFragment(iosPopup);
        }
    }
}
