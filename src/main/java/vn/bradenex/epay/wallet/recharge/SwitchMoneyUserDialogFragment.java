/*
 * Sends money out of wallet "4" either to another user's wallet found by phone number or to a bank
 * account found by bank and account number. Edits to the phone, account-number and amount fields
 * start lookups after a 500 ms pause: checkUser and getAccName show the recipient name row, and
 * getFee fills the fee. The name row's visibility is the shared state that
 * checkActiveButtonConfirm reads to enable the confirm button. Confirm branches on the selected
 * wallet type code: "1" and "2" need smart OTP data and remaining PIN tries before
 * VerifySOTPFragment runs a create-then-confirm service pair, and "0" asks for confirmation and
 * then runs confirmCashDeposit. transactionSuccessData collects balance, fee and transaction
 * details along the way and is handed to PaymentSuccessFragment on success.
 */
package vn.bradenex.epay.wallet.recharge;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bradenex.common.base.factory.DialogFactory;
import com.bradenex.common.base.factory.GlideFactory;
import com.bradenex.common.base.fragment.dialog.BaseDialogFragment;
import com.bradenex.internal.utils.callbacks.OnSingleClickListener;
import com.bradenex.model.remote.BaseRemoteObject;

import java.util.ArrayList;
import java.util.List;

import vn.bradenex.epay.FragmentUtils;
import vn.bradenex.epay.R;
import vn.bradenex.epay.active.adapter.BankSelectSpinerAdapter;
import vn.bradenex.epay.active.model.BankInfo;
import vn.bradenex.epay.active.model.EpayBankListDto;
import vn.bradenex.epay.databinding.FragmentSwitchMoneyUserBinding;
import vn.bradenex.epay.service.EpayService;
import vn.bradenex.epay.transaction.contact.ContactListFragment;
import vn.bradenex.epay.utils.view.PopupBankSelect;
import vn.bradenex.epay.wallet.EPayMainActivityViewModel;
import vn.bradenex.epay.wallet.home.model.WalletDTO;
import vn.bradenex.epay.wallet.recharge.adapter.WalletSelectSpinerAdapter;
import vn.bradenex.epay.wallet.recharge.model.TransferResultDto;
import vn.bradenex.epay.wallet.recharge.model.WalletType;
import vn.bradenex.epay.wallet.recharge.success.PaymentSuccessFragment;
import vn.bradenex.epay.wallet.recharge.success.TransactionSuccessData;
import vn.bradenex.gcore.factory.FormatFactory;
import vn.bradenex.repository.local.auth.preference.SOtpSharePreferences;
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted;
import vn.bradenex.sotp.NativeLib;
import vn.bradenex.sotp.auth.model.EpayUserProfileDto;
import vn.bradenex.sotp.changeOtp.ChangeSmartOTPFragment;
import vn.bradenex.sotp.payment.step1.VerifySOTPFragment;
import vn.bradenex.sotp.register.SOTPFlowRegisterActivity;

/**
 * The type arguments bind the inherited viewModel to ChargeMoneyViewModel. That view model holds
 * the selected bank, which getAccName and fundBankTransfer read.
 */
public class SwitchMoneyUserDialogFragment extends BaseDialogFragment<ChargeMoneyViewModel, FragmentSwitchMoneyUserBinding> {
    private EPayMainActivityViewModel activityViewModel;
    /**
     * Wallet type adapter built in initWalletType. Its selected item's code picks the confirm
     * branch and the validation rule, and its trans code is sent with each fee request.
     */
    private WalletSelectSpinerAdapter adapter;
    /**
     * Popup listing the wallet types. It reuses PopupBankSelect with the wallet adapter and is
     * dismissed from that adapter's item click handler.
     */
    private PopupBankSelect groupWalletType;
    private BankSelectSpinerAdapter bankSelectAdapter;
    private PopupBankSelect popupBankSelect;
    /**
     * Re-entrancy guard for the amount watcher. It is true only between the watcher's own setText
     * call and the nested watcher pass that setText triggers.
     */
    private boolean isMoneyFormatted = false;
    /**
     * Cache of the withdraw bank list. An empty list means it has not been loaded yet, which is
     * how selecting wallet type "2" decides whether to call getBankList.
     */
    private ArrayList<BankInfo> bankInfos = new ArrayList<>();
    /**
     * Filled piece by piece: balance from getBalance and transfer responses, fee, total and amount
     * from getFee, and time and transaction id from a confirmed transfer. It is then passed to
     * PaymentSuccessFragment.
     */
    final TransactionSuccessData transactionSuccessData = new TransactionSuccessData("");
    /**
     * Debounce handler shared by the phone and account-number lookups, so posting for one field
     * cancels the other's pending lookup.
     */
    private Handler mHandler = new Handler();
    /**
     * Separate debounce handler for fee requests, so amount edits and recipient edits do not
     * cancel each other's pending calls.
     */
    private Handler mFeeHandler = new Handler();

    /**
     * The view model is stored directly in a field; nothing else is set on the new fragment here.
     */
    public static SwitchMoneyUserDialogFragment newInstance(EPayMainActivityViewModel activityViewModel) {
        SwitchMoneyUserDialogFragment f = new SwitchMoneyUserDialogFragment();
        f.activityViewModel = activityViewModel;
        return f;
    }

    @Override
    public int getIdLayout() {
        return R.layout.fragment_switch_money_user;
    }

    @Override
    public void doViewCreated(View view) {
        // Bank rows picked from the popup. Tapping the bank that is already selected only closes
        // the popup; any other bank updates the logo and name, hides the old holder name and looks
        // the account number up again.
        bankSelectAdapter = new BankSelectSpinerAdapter(bankInfos);
        bankSelectAdapter.onItemClickListener = (view1, position, data) -> {
            if (viewModel.getBankInfoSelected() != null && TextUtils.equals(data.getGhtkBankCode(), viewModel.getBankInfoSelected().getGhtkBankCode())) {
                popupBankSelect.dismiss();
                return;
            }
            bankSelectAdapter.notifyDataSetChanged();
            GlideFactory.loadImage(data.getLogoUrl(), binding.imvBankLogo);
            binding.tvBankName.setText(data.getShort_Name());
            popupBankSelect.dismiss();
            binding.confirmChargeTv.setEnabled(checkActiveButtonConfirm());
            binding.lnUsername.setVisibility(View.GONE);
            getAccName(binding.edtAccountNumber.getText().toString().trim());
        };
        popupBankSelect = new PopupBankSelect(getContext(), bankSelectAdapter);

        binding.tvWalletDisplay.setText("Số dư ví cá nhân");

        binding.backIv.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
        binding.edtNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.confirmChargeTv.setEnabled(checkActiveButtonConfirm());
            }
        });
        binding.ivContact.setOnClickListener(v -> {
            gotoContact();
        });
        // Every phone edit hides the name row and disables confirm, so a name found for an earlier
        // number cannot leave confirm enabled. The lookup is only scheduled once the text is
        // longer than 9 characters: a 9-character entry schedules nothing, and typing a 10th
        // character posts checkUser 500 ms later.
        binding.edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.lnUsername.setVisibility(View.GONE);
                binding.confirmChargeTv.setEnabled(false);

                // Debounce the wallet lookup until typing pauses
                if (s.length() > 9) {
                    // One handler serves the phone and account-number fields, so clearing
                    // it here also drops an account-name request still waiting from the other
                    // field. The amount field uses its own handler for fee requests.
                    mHandler.removeCallbacksAndMessages(null);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            checkUser(s.toString().trim());
                        }
                    }, 500);

                }
            }
        });
        // Reformats the amount as it is typed and schedules a fee request. Only one kind of
        // separator is stripped, dots first. For example "1.2000" becomes "12000" and parses to
        // 12000. "1,000.5" only loses its dot, becomes "1,0005", fails to parse and leaves the
        // amount at 0.
        binding.edtBankMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String moneyTransfer = s.toString().trim();

                // setText below triggers this watcher again; the flag skips that pass
                if (!isMoneyFormatted) {
                    if (moneyTransfer.contains(".")) {
                        moneyTransfer = moneyTransfer.replaceAll("\\.", "");
                    } else if (moneyTransfer.contains(",")) {
                        moneyTransfer = moneyTransfer.replaceAll(",", "");
                    }
                    String formattedMoney = FormatFactory.formatMoneyByVND(moneyTransfer);
                    // The flag is set before setText so that the nested watcher pass triggered by
                    // setText only clears it and re-checks the button, instead of reformatting the
                    // text again.
                    isMoneyFormatted = true;
                    binding.edtBankMoney.setText(formattedMoney);
                    // Puts the cursor at the end, because replacing the text would otherwise leave
                    // the caret somewhere other than after the last digit.
                    binding.edtBankMoney.setSelection(formattedMoney.length());

                    long finalMoney = 0;
                    try {
                        finalMoney = Long.parseLong(moneyTransfer);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A fee is requested only for a positive amount, 500 ms after typing pauses.
                    // Empty or unparsable text leaves the last shown fee in place and drops a
                    // pending fee request.
                    if (finalMoney > 0) {
                        long finalAmount = finalMoney;
                        mFeeHandler.removeCallbacksAndMessages(null);
                        mFeeHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getFee(finalAmount);
                            }
                        }, 500);
                    } else {
                        mFeeHandler.removeCallbacksAndMessages(null);
                    }
                } else
                    isMoneyFormatted = false;
                // Runs on both the formatting pass and the nested pass, so the button always
                // reflects the text as last set.
                binding.confirmChargeTv.setEnabled(checkActiveButtonConfirm());
            }
        });

        // The length check is made when the delayed task runs, not when it is posted. An account
        // number shorter than 8 characters therefore only hides the name row and never calls
        // getAccName.
        binding.edtAccountNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.lnUsername.setVisibility(View.GONE);
                mHandler.removeCallbacksAndMessages(null);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (s.length() >= 8) {
                            getAccName(s.toString());
                        }
                    }
                }, 500);
            }
        });
        // Codes "1" and "2" need smart OTP: empty native data under preKey3 sends the user to
        // registration instead of PIN entry.
        binding.confirmChargeTv.setOnClickListener(v -> {
            switch (adapter.getWalletTypeSelected().getCode()) {
                case "0":
                    DialogFactory.showConfirmDialog(getActivity(), "Xác nhận", "Xác nhận thực hiện chuyển tiền sang ví công việc?",
                            (dialog, which) -> {
                                confirmCashDeposit();
                            });
                    break;
                case "1":
                    if (TextUtils.isEmpty(NativeLib.getData(NativeLib.preKey3()))) {
                        showRegisterSmartOTP();
                    } else {
                        // The remaining-tries count is read from preferences under the key that
                        // ChangeSmartOTPFragment provides; a new instance is created only to read
                        // that key. Zero or less offers re-registration, sends a local broadcast
                        // and stops before the PIN screen.
                        if (SOtpSharePreferences.getLong(ChangeSmartOTPFragment.newInstance().getKeyMax()) <= 0) {
                            DialogFactory.showConfirmDialog(getActivity(), "Thông báo", getString(R.string.payment_over_max_enter_pin),
                                    "Đăng ký", "Đóng", (dialog, which) -> {
                                        startActivity(new Intent(getContext(), SOTPFlowRegisterActivity.class));
                                    }, (dialog, which) -> {

                                    });
                            final Intent intent = new Intent("ACTION_INTENT_WRONG_PIN_OVER");
                            LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent);
                            return;
                        }
                        // The PIN screen returns the smart OTP value, which is passed to the
                        // second step of the wallet-to-wallet transfer together with type "1".
                        showDialogFragment(VerifySOTPFragment.Companion.newInstance(1, (sotp) -> {
                            fundPhoneTransfer(sotp, "1");
                        }));
                    }
                    break;
                case "2":
                    if (TextUtils.isEmpty(NativeLib.getData(NativeLib.preKey3()))) {
                        showRegisterSmartOTP();
                    } else {
                        // Same gate as the wallet branch: registration must exist and tries must
                        // remain before the PIN screen opens.
                        if (SOtpSharePreferences.getLong(ChangeSmartOTPFragment.newInstance().getKeyMax()) <= 0) {
                            DialogFactory.showConfirmDialog(getActivity(), "Thông báo", getString(R.string.payment_over_max_enter_pin),
                                    "Đăng ký", "Đóng", (dialog, which) -> {
                                        startActivity(new Intent(getContext(), SOTPFlowRegisterActivity.class));
                                    }, (dialog, which) -> {

                                    });
                            final Intent intent = new Intent("ACTION_INTENT_WRONG_PIN_OVER");
                            LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent);
                            return;
                        }
                        // The bank path passes type "2" on to the success screen so it can show
                        // the bank-specific fields.
                        showDialogFragment(VerifySOTPFragment.Companion.newInstance(1, (sotp) -> {
                            fundBankTransfer(sotp, "2");
                        }));
                    }
                    break;
            }
        });
        // initWalletType builds adapter, which checkActiveButtonConfirm needs. Its own
        // edtPhone.setText("") goes through the phone watcher, which never reads adapter, so
        // running it after the watchers are attached is fine.
        initWalletType();
        getBalance();

        binding.balanceTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the top-up dialog for wallet "4". After a reload message, the notice
                // dialog's reload action fetches the balance again so the header matches the new
                // amount.
                ChargeMoneyDialogFragment newFragment = ChargeMoneyDialogFragment.newInstance().setCurrentWalletType("4").setOnDataReloadListener((message) -> {
                    showDialogFragment(new NotifyChargeDialogFragment().setMessage(message).setOnReloadDataListener(() -> {
                        getBalance();
                    }));
                });
                showDialogFragment(newFragment);
            }
        });
    }

    /**
     * Shows the child container and puts the contact list in it. Picking a contact hides the
     * container again and writes the number into edtPhone, which goes through the phone watcher
     * and its delayed lookup.
     */
    private void gotoContact() {
        hideKeyBroad();
        binding.containerFragment.setVisibility(View.VISIBLE);
        ContactListFragment fragment = ContactListFragment.Companion.newInstance(contact -> {
            binding.containerFragment.setVisibility(View.GONE);
            binding.lnUsername.setVisibility(View.GONE);
            binding.confirmChargeTv.setEnabled(false);
            binding.edtPhone.setText(contact.getPhoneNumber());
        });
        fragment.setOverrideBack(true);
        FragmentUtils.replaceFragment(R.id.container_fragment
                , fragment
                , getChildFragmentManager(), null, true);
    }

    /**
     * Two-step transfer to another user's wallet. fundTransferUser creates the transaction from
     * wallet 4 with the phone, amount and note and returns its id. fundTransferUserConfirm then
     * submits that id as a string with the smart OTP. The loading view shown here is hidden on
     * every success and error path of both calls.
     */
    private void fundPhoneTransfer(String sotp, String type) {
        showLoadingView();
        EpayService.fundTransferUser(Integer.parseInt("4"), binding.edtPhone.getText().toString().trim(), getAmount(), binding.edtNote.getText().toString().trim(), new OnLoadDataCompleted<Long>() {
            @Override
            public void onFinish(Long aLong) {
                EpayService.fundTransferUserConfirm(String.valueOf(aLong), sotp, new OnLoadDataCompleted<TransferResultDto>() {
                    @Override
                    public void onFinish(TransferResultDto object) {
                        hideLoadingView();
                        if (object.isSuccess()) {
                            transactionSuccessData.setTime(object.getData().getTransactionTime());
                            transactionSuccessData.setTransactionId(String.valueOf(object.getData().getAccTransId()));
                            // A null balance in the response keeps whatever balance getBalance
                            // stored earlier.
                            if(object.getData().getBalance() != null)
                                transactionSuccessData.setBalance(object.getData().getBalance().longValue());
                            PaymentSuccessFragment fragmentSuccess = PaymentSuccessFragment.newInstance(transactionSuccessData, type, binding.edtPhone.getText().toString(), binding.tvUsername.getText().toString(), "", binding.tvWalletNameSelected.getText().toString(), "");
                            showDialogFragment(fragmentSuccess);
                            // Closes this dialog after handing the success screen the transaction
                            // data, recipient phone, holder name and wallet name.
                            dismissAllowingStateLoss();
                        } else {
                            showErrorMessage(object.getMessage(), null);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        hideLoadingView();
                        showErrorMessage(message, null);
                    }
                });

            }

            @Override
            public void onError(int code, String message) {
                hideLoadingView();
                showErrorMessage(message, null);
            }
        });
    }

    /**
     * Two-step bank withdrawal. withdrawCreate sends the account number, the holder name taken
     * from tvUsername and the selected bank's name and code with type "ACCOUNT". withdrawConfirm
     * then submits the returned id with the smart OTP. This relies on viewModel holding a selected
     * bank, which the getBankList chooser sets.
     */
    private void fundBankTransfer(String sotp, String type) {
        showLoadingView();
        EpayService.withdrawCreate(Integer.parseInt("4"), getAmount(), binding.edtAccountNumber.getText().toString().trim(), binding.tvUsername.getText().toString().trim(), viewModel.getBankInfoSelected().getName()
                , viewModel.getBankInfoSelected().getGhtkBankCode(), "ACCOUNT", binding.edtNote.getText().toString(), new OnLoadDataCompleted<Long>() {
                    @Override
                    public void onFinish(Long aLong) {
                        EpayService.withdrawConfirm(aLong, sotp, new OnLoadDataCompleted<TransferResultDto>() {
                            @Override
                            public void onFinish(TransferResultDto object) {
                                hideLoadingView();
                                // A failed confirm keeps the dialog open with its inputs intact so
                                // the user can try again.
                                if (!object.isSuccess()) {
                                    showErrorMessage(object.getMessage(), null);
                                    return;
                                }
                                transactionSuccessData.setTime(object.getData().getTransactionTime());
                                transactionSuccessData.setTransactionId(String.valueOf(object.getData().getAccTransId()));
                                if(object.getData().getBalance() != null)
                                    transactionSuccessData.setBalance(object.getData().getBalance().longValue());
                                PaymentSuccessFragment fragmentSuccess = PaymentSuccessFragment.newInstance(transactionSuccessData, type, "", binding.tvUsername.getText().toString(), binding.tvBankName.getText().toString(), "", binding.edtAccountNumber.getText().toString());
                                showDialogFragment(fragmentSuccess);
                                dismissAllowingStateLoss();
                            }

                            @Override
                            public void onError(int code, String message) {
                                hideLoadingView();
                                showErrorMessage(message, null);
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String message) {
                        hideLoadingView();
                        showErrorMessage(message, null);
                    }
                });
    }

    /**
     * The dismiss action is empty, so closing the prompt only removes the dialog.
     */
    private void showRegisterSmartOTP() {
        DialogFactory.showConfirmDialog(getActivity(), "Thông báo", getString(R.string.payment_need_register),
                "Đăng ký", "Đóng", (dialog, which) -> {
                    startActivity(new Intent(getContext(), SOTPFlowRegisterActivity.class));
                }, (dialog, which) -> {

                });

    }

    /**
     * Nothing happens for an empty key or when no bank is selected in viewModel. An empty name
     * leaves the row hidden and sets an error on the field, which keeps confirm disabled for bank
     * transfers. A failed call offers a retry with the same key, even if the field has changed
     * since.
     */
    private void getAccName(final String key) {
        if (!TextUtils.isEmpty(key) && viewModel.getBankInfoSelected() != null) {
            EpayService.getAccName(key, viewModel.getBankInfoSelected().getGhtkBankCode(), "ACCOUNT", new OnLoadDataCompleted<String>() {
                @Override
                public void onFinish(String object) {
                    if (TextUtils.isEmpty(object)) {
                        binding.lnUsername.setVisibility(View.GONE);
                        binding.tvUsername.setText("");
                        binding.edtAccountNumber.setError("Không tìm thấy tên chủ tài khoản");
                    } else {
                        binding.lnUsername.setVisibility(View.VISIBLE);
                        binding.tvUsername.setText(object);
                        binding.confirmChargeTv.setEnabled(checkActiveButtonConfirm());
                    }
                }

                @Override
                public void onError(int code, String message) {
                    DialogFactory.showConfirmDialog(getActivity(), "Thông báo", message, "Thử lại", "Hủy",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    getAccName(key);
                                }
                            }, null);
                }
            });
        }
    }

    /**
     * Does two things. It installs a click handler that fetches the list again on every tap and
     * opens SelectBankDialogFragment, and it makes one immediate fetch to fill the cache. Choosing
     * a bank stores it in viewModel, which getAccName and fundBankTransfer read. The retry path
     * calls this method again, which reinstalls the click handler.
     */
    private void getBankList() {
        binding.lnBank.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                showLoadingView();
                EpayService.getBankListWithDraw(new OnLoadDataCompleted<EpayBankListDto>() {
                    @Override
                    public void onFinish(EpayBankListDto object) {
                        bankInfos.clear();
                        bankInfos.addAll(object.getData());
                        // ArrayList.clone gives the adapter a separate list object, so the clear()
                        // on the next load does not empty the adapter's copy.
                        bankSelectAdapter.submitData((List<BankInfo>) bankInfos.clone());
                        hideLoadingView();

                        // The chooser receives bankInfos itself, not a copy.
                        SelectBankDialogFragment select = SelectBankDialogFragment.newInstance(bankInfos);
                        DialogFactory.showDialogFragment(getActivity(), select);
                        select.setmOnChooseBankListener(data -> {
                            binding.tvBankName.setText(data.getShort_Name());
                            GlideFactory.loadImage(data.getLogoUrl(), binding.imvBankLogo);
                            viewModel.setBankInfoSelected(data);
                            binding.lnUsername.setVisibility(View.GONE);
                            binding.confirmChargeTv.setEnabled(checkActiveButtonConfirm());
                            getAccName(binding.edtAccountNumber.getText().toString().trim());
                        });
                        bankSelectAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String message) {
                        showErrorMessage(message, null);
                        hideLoadingView();
                    }
                });

            }
        });
        showLoadingView();
        EpayService.getBankListWithDraw(new OnLoadDataCompleted<EpayBankListDto>() {
            @Override
            public void onFinish(EpayBankListDto object) {
                bankInfos.clear();
                bankInfos.addAll(object.getData());
                bankSelectAdapter.submitData((List<BankInfo>) bankInfos.clone());
                bankSelectAdapter.notifyDataSetChanged();
                hideLoadingView();
            }

            @Override
            public void onError(int code, String message) {
                DialogFactory.showConfirmDialog(getActivity(), "Thông báo", message, "Thử lại", "Hủy", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getBankList();
                    }
                }, null);
                hideLoadingView();
            }
        });
    }

    /**
     * The fee comes back as a string and is parsed with Long.valueOf. The total uses the amount
     * field at response time: amount 100000 with fee "1100" gives a total of 101100. The selected
     * wallet type's trans code is sent, so changing the type requests a new fee.
     */
    private void getFee(long finalAmount) {
        EpayService.getFee(finalAmount, adapter.getWalletTypeSelected().getTransCode(), new OnLoadDataCompleted<String>() {
            @Override
            public void onFinish(String object) {
                long totalMoney = getAmount() + Long.valueOf(object);
                transactionSuccessData.setTotalMoney(totalMoney);
                transactionSuccessData.setFee(Long.valueOf(object));
                transactionSuccessData.setMoney(getAmount());
                binding.tvFee.setText(FormatFactory.formatMoneyByVND(object) + " đ");
            }
        });
    }

    /**
     * ACTIVE shows the holder's name, and that visible name row is what enables confirm for wallet
     * transfers. INACTIVE and NOT_FOUND set an error on the phone field and leave the row hidden.
     * Any other status only re-checks the button.
     */
    private void checkUser(String phoneNumber) {
        EpayService.checkUserByPhone(phoneNumber, new OnLoadDataCompleted<EpayUserProfileDto>() {
            @Override
            public void onFinish(EpayUserProfileDto object) {
                String status = object.getData().getWalletActivateStatus();
                switch (status) {
                    case "ACTIVE":
                        binding.lnUsername.setVisibility(View.VISIBLE);
                        binding.tvUsername.setText(object.getData().getName());
                        break;
                    case "INACTIVE":
                        binding.edtPhone.setError("Chưa kích hoạt ví");
                        break;
                    case "NOT_FOUND":
                        binding.edtPhone.setError("Chưa đăng kí ví");
                        break;
                }
                binding.confirmChargeTv.setEnabled(checkActiveButtonConfirm());
            }

            @Override
            public void onError(int code, String message) {
                showErrorMessage(message, null);
            }
        });
    }

    /**
     * A zero amount always disables confirm. For any code other than "0", confirm also needs a
     * visible name row, which only a successful checkUser or getAccName produces. For example,
     * amount 50000 with code "1" and the row still hidden gives false.
     */
    private boolean checkActiveButtonConfirm() {
        if (getAmount() == 0) return false;

        boolean isValid = true;
        if (!TextUtils.equals(adapter.getWalletTypeSelected().getCode(), "0")) {
            isValid = binding.lnUsername.getVisibility() != View.GONE;
        }
        return isValid;
    }

    /**
     * Strips dots and parses the text as an int, widened to long. Empty or unparsable text gives
     * 0, and so does any value above 2147483647. For example "2.500.000" gives 2500000, while
     * "2,500" gives 0 because commas are not removed.
     */
    private long getAmount() {
        int price = 0;
        try {
            price = Integer.parseInt((binding.edtBankMoney.getText().toString())
                    .replaceAll("\\.", ""));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return price;
    }

    /**
     * Builds the two destination types with their codes, names and fee trans codes, marks the
     * first as selected and puts the screen in phone mode to match.
     */
    private void initWalletType() {
        ArrayList<WalletType> walletTypes = new ArrayList<>();
        walletTypes.add(new WalletType("1", "Ví GHTKPAY", "chuyen_tien"));
        walletTypes.add(new WalletType("2", "Tài khoản ngân hàng", "rut_tien_cod"));
        walletTypes.get(0).setSelected(true);

        binding.lnBanksSelect.setVisibility(View.GONE);
        binding.lnAccNumber.setVisibility(View.GONE);
        binding.lnPhone.setVisibility(View.VISIBLE);
        binding.lnUsername.setVisibility(View.GONE);
        binding.edtPhone.setText("");
        binding.tvWalletNameSelected.setText(walletTypes.get(0).getName());

        adapter = new WalletSelectSpinerAdapter(walletTypes);

        adapter.submitData((List<WalletType>) walletTypes.clone());
        adapter.onItemClickListener = (view, position, data) -> {
            binding.tvWalletNameSelected.setText(data.getName());
            groupWalletType.dismiss();
            // Switching types clears the field for the new mode. Clearing it goes through that
            // field's watcher, which hides any stale name. The bank list is fetched only while the
            // cache is still empty.
            switch (data.getCode()) {
                case "2":
                    binding.lnAccNumber.setVisibility(View.VISIBLE);
                    binding.lnPhone.setVisibility(View.GONE);
                    binding.lnUsername.setVisibility(View.GONE);
                    binding.edtAccountNumber.setText("");
                    binding.lnBanksSelect.setVisibility(View.VISIBLE);
                    if (bankInfos.isEmpty()) {
                        getBankList();
                    }
                    break;
                case "1":
                    binding.lnBanksSelect.setVisibility(View.GONE);
                    binding.lnAccNumber.setVisibility(View.GONE);
                    binding.lnPhone.setVisibility(View.VISIBLE);
                    binding.lnUsername.setVisibility(View.GONE);
                    binding.edtPhone.setText("");
                    break;
            }
            binding.confirmChargeTv.setEnabled(checkActiveButtonConfirm());
            // A fee is requested even when the amount is 0, because the destination type decides
            // the trans code.
            getFee(getAmount());
        };
        groupWalletType = new PopupBankSelect(getContext(), adapter);

        binding.lnSelectWallet.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                groupWalletType.showPopupWindow(binding.lnSelectWallet);
            }
        });
    }

    /**
     * Loads wallet "4"'s balance for the header and records it as the starting balance in
     * transactionSuccessData. A failed load shows a placeholder instead of keeping an old value.
     */
    private void getBalance() {
        showLoadingView();
        EpayService.getBalanceWallet("4", new OnLoadDataCompleted<WalletDTO>() {
            @Override
            public void onFinish(WalletDTO object) {
                hideLoadingView();

                transactionSuccessData.setBalance((long) object.getBalance());
                binding.balanceTv.setText(FormatFactory.formatMoneyByVND(String.valueOf(object.getBalance())) + " đ");
            }

            @Override
            public void onError(int code, String message) {
                hideLoadingView();
                binding.balanceTv.setText("___ đ");
            }
        });
    }

    /**
     * Two-step transfer between the user's own wallets: transferMoneyWallet creates the
     * transaction with amount, note and wallet "4", and the returned id is then confirmed. On
     * success the dialog is closed before the popup message is shown, while both error paths leave
     * it open.
     */
    private void confirmCashDeposit() {
        showLoadingView();
        EpayService.transferMoneyWallet(getAmount(), binding.edtNote.getText().toString(), "4", new OnLoadDataCompleted<Long>() {
            @Override
            public void onFinish(Long object) {

                EpayService.transferMoneyWalletConfirm(object, new OnLoadDataCompleted<BaseRemoteObject>() {
                    @Override
                    public void onFinish(BaseRemoteObject object) {
                        hideLoadingView();
                        dismissAllowingStateLoss();
                        showPopupMessage("Thông báo", "Bạn đã thực hiện giao dịch chuyển tiền thành công", null);
                    }

                    @Override
                    public void onError(int code, String message) {
                        hideLoadingView();
                        showPopupMessage("Thông báo", message, null);
                    }
                });
            }

            @Override
            public void onError(int code, String message) {
                hideLoadingView();
                showPopupMessage("Thông báo", message, null);
            }
        });
    }
}
