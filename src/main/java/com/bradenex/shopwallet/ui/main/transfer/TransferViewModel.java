/*
 * Holds the state of a money-transfer screen that sends funds either to another wallet, identified
 * by a phone number, or to a bank account, and drives the service calls behind it. start loads the
 * balance and the bank list. Amount, phone and bank-number input each schedule a delayed lookup on
 * a shared timer, and each result feeds checkValidData, which enables or disables the confirm
 * button. verifyPinCode then runs a two-step exchange: a verify call returns a transaction id,
 * which is sent back with the PIN and device headers to confirm. Results reach the UI through
 * LiveData and observable fields, and onCleared stops the timer.
 */
package com.bradenex.shopwallet.ui.main.transfer;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.bradenex.shopbase.base.BaseViewModel;
import com.bradenex.shopservice.data.callback.IServiceCallback;
import com.bradenex.shopservice.data.constant.TransCode;
import com.bradenex.shopservice.data.model.wallet.bank.BankModel;
import com.bradenex.shopservice.data.model.wallet.transaction.AccountBalanceModel;
import com.bradenex.shopservice.data.model.wallet.user.WalletCheckModel;
import com.bradenex.shopservice.data.remote.request.wallet.transfer.BankCheckRequest;
import com.bradenex.shopservice.data.remote.request.wallet.transfer.TransferBankVerify;
import com.bradenex.shopservice.data.remote.request.wallet.transfer.TransferRequest;
import com.bradenex.shopservice.data.remote.response.ErrorResponse;
import com.bradenex.shopservice.data.repository.IWalletRepository;
import com.bradenex.shopservice.data.utils.DeviceFactory;
import com.bradenex.shopwallet.constant.TransferType;
import com.bradenex.shopwallet.constant.WalletStatusType;
import com.bradenex.shopwallet.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import vn.bradenex.repository.local.auth.preference.SOtpSharePreferences;
import dagger.hilt.android.lifecycle.HiltViewModel;
import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * One instance serves both transfer modes. The wallet-path fields (phoneWallet, enteredPhone) and
 * the bank-path fields (model, bankNumber, enteredBankNumber) coexist, and transferType decides
 * which set is read.
 */
@HiltViewModel
public class TransferViewModel extends BaseViewModel implements ILocalTransferCallback, IRemoteTransferCallback {

    /**
     * Receives the confirm call's result once a transfer has passed both the verify and the
     * confirm steps.
     */
    private MutableLiveData<Boolean> confirmSuccess = new MutableLiveData<>();
    /**
     * Holds the message from checkErrorTransfer; an empty string means no rule failed.
     */
    private MutableLiveData<String> checkError = new MutableLiveData<>();
    /**
     * Shows formatted fee text and starts at zero until the first fee lookup returns.
     */
    public ObservableField<String> feeValue = new ObservableField<>("0 đ");
    public ObservableField<String> moneyValue = new ObservableField<>();
    public MutableLiveData<String> bankName = new MutableLiveData<>();
    private MutableLiveData<Boolean> loadingFee = new MutableLiveData<>();
    private MutableLiveData<Boolean> loadingCheckPhone = new MutableLiveData<>();
    private MutableLiveData<Boolean> loadingCheckBank = new MutableLiveData<>();
    /**
     * Recomputed by checkValidData after every input change and every lookup result.
     */
    public ObservableBoolean activeWithdrawButton = new ObservableBoolean(false);
    private MutableLiveData<TransferType> transferType = new MutableLiveData<>();
    private MutableLiveData<WalletCheckModel> walletStatus = new MutableLiveData<>();
    /**
     * Holds the banks not already linked. The same list object is refilled on reload, pushed to
     * liveBank, and has its selection flags changed in place.
     */
    private List<BankModel> listBank = new ArrayList<>();
    private MutableLiveData<List<BankModel>> liveBank = new MutableLiveData<>();
    private IWalletRepository walletRepository;
    private Context context;

    /**
     * Holds the last balance from getAccountBalance. It stays 0 until that call returns, so the
     * button stays off until then, because the amount must be below the balance.
     */
    private double balance = 0f;
    private long transferValue = 0;
    /**
     * The fee, bank-number and phone lookups share this one timer; each keeps its own pending
     * task, so scheduling one of them cancels only its own earlier task.
     */
    private Timer timer = new Timer();
    /**
     * Each holds its pending delayed task, so newer input can cancel the older task before it
     * fires.
     */
    private TimerTask feeTask = null;
    private TimerTask bankTask = null;
    private TimerTask phoneTask = null;
    /**
     * Holds the latest typed phone. A lookup reply is applied only if its phone still equals this
     * value, so a late reply for older input is dropped.
     */
    private String enteredPhone = "";
    /**
     * Holds the latest typed account number, used the same way as enteredPhone to drop stale
     * bank-name replies.
     */
    private String enteredBankNumber = "";
    /**
     * Holds the phone confirmed as an active wallet. It is empty until confirmed and is reset
     * whenever a new phone is entered.
     */
    private String phoneWallet = "";
    private String note = "";
    private BankModel model = null;
    /**
     * Holds the account number confirmed by a name lookup. It is empty until the lookup for the
     * current number and bank succeeds.
     */
    private String bankNumber = "";

    @Inject
    public TransferViewModel(IWalletRepository walletRepository, @ApplicationContext Context context) {
        this.walletRepository = walletRepository;
        this.context = context;
    }

    @Override
    public void start() {
        // Defaults to wallet mode before loading. The balance and bank requests are not chained,
        // and each completes on its own.
        transferType.setValue(TransferType.WALLET);
        getBalance();
        getListBank();
    }

    @Override
    public void setTransferValue(Long value) {
        // A new amount needs both a new fee estimate and a fresh button check.
        transferValue = value;
        calculateFee();
        checkValidData();
    }

    @Override
    public void getListBank() {
        walletRepository.getListBankTransfer(new HashMap<>(), new IServiceCallback<List<BankModel>>() {
            @Override
            public void onSuccess(List<BankModel> data) {
                listBank.clear();
                // Banks already linked to the wallet are left out of the transfer list.
                for (BankModel bank: data) {
                    if (!bank.isLinked())
                        listBank.add(bank);
                }
                liveBank.setValue(listBank);
            }

            @Override
            public void onError(ErrorResponse error) {
                processError(error.getCode(), error.getMessage(), false, false);
            }
        });
    }

    @Override
    public void calculateFee() {
        // A zero or negative amount schedules nothing, so the fee text keeps its last value.
        if (transferValue > 0) {
            loadingFee.postValue(true);
            // Debounce: typing 1, 10 and 100 in quick succession cancels the first two tasks, so
            // only the fee for 100 is requested, about one second after the last change.
            if (feeTask != null) feeTask.cancel();
            feeTask = new TimerTask() {
                @Override
                public void run() {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("transCode", TransCode.CHUYEN_TIEN.getCode());
                    params.put("amount", String.valueOf(transferValue));
                    walletRepository.calculateFee(params, new IServiceCallback<Double>() {
                        @Override
                        public void onSuccess(Double data) {
                            // The service fee is formatted by Utils.formatMoney, and the currency
                            // suffix is added, before being shown.
                            String fee = Utils.formatMoney(data) + " đ";
                            feeValue.set(fee);
                            loadingFee.postValue(false);
                        }

                        @Override
                        public void onError(ErrorResponse error) {
                            // Loading is cleared before the error is handed on, so the spinner
                            // stops even on failure.
                            loadingFee.postValue(false);
                            processError(error.getCode(), error.getMessage(), false, false);
                        }
                    });
                }
            };
            timer.schedule(feeTask, 1000);
        }
    }

    @Override
    public MutableLiveData<Boolean> getLoadingFee() {
        return loadingFee;
    }

    @Override
    public void setNote(String content) {
        note = content;
    }

    @Override
    public void setSelectedBank(int position, BankModel bank) {
        model = bank;
        // Changing the bank clears the confirmed account and the shown name, because a number
        // checked against another bank no longer counts.
        bankNumber = "";
        bankName.setValue("");
        if (bank != null) {
            // Flags only the bank whose code matches as selected. A null bank leaves every flag as
            // it was but still republishes the list.
            for (BankModel m: listBank) {
                m.setSelected(m.getCode().equals(bank.getCode()));
            }
        }
        liveBank.setValue(listBank);
        checkValidData();
    }

    @Override
    public void setBankNumber(String number) {
        // The previously confirmed number is dropped at once, so the button turns off until the
        // new number checks out.
        bankNumber = "";
        enteredBankNumber = number;
        // Empty input schedules nothing and leaves the loading flag unchanged.
        if (!TextUtils.isEmpty(number)) {
            loadingCheckBank.setValue(true);
            if (bankTask != null) bankTask.cancel();
            bankTask = new TimerTask() {
                @Override
                public void run() {
                    BankCheckRequest request = new BankCheckRequest();
                    request.setToBankAccount(number);
                    // Captures the selection when the task runs, so the reply can be matched
                    // against the bank that was current then.
                    BankModel bank = model;
                    request.setToBankCode(bank.getCode());
                    request.setAccountType("ACCOUNT");
                    walletRepository.getBankName(request, new IServiceCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            // Applied only if the number is still the latest entry and the same
                            // bank object is still selected. For example, typing 123 and then 1234
                            // discards the reply for 123.
                            if (!TextUtils.isEmpty(data) && number.equals(enteredBankNumber) && bank == model) {
                                bankName.setValue(data);
                                bankNumber = number;
                                checkValidData();
                            }
                            // Cleared after every successful reply, whether or not the result was
                            // applied.
                            loadingCheckBank.setValue(false);
                        }

                        @Override
                        public void onError(ErrorResponse error) {
                            loadingCheckBank.setValue(false);
                            processError(error.getCode(), error.getMessage(), false, false);
                        }
                    });
                }
            };
            timer.schedule(bankTask, 1000);
        }
    }

    @Override
    public BankModel getSelectedBank() {
        return model;
    }

    @Override
    public MutableLiveData<Boolean> getLoadingPhone() {
        return loadingCheckPhone;
    }

    @Override
    public void verifyPinCode(String otp) {
        // Does nothing when no transfer mode has been set.
        if (transferType.getValue() != null) {
            setLoading(true);
            if (transferType.getValue() == TransferType.WALLET) {
                TransferRequest request = new TransferRequest();
                request.setAmount(transferValue);
                // Sends the phone confirmed by the lookup, not the raw input.
                request.setMobile(phoneWallet);
                request.setContent(note);
                walletRepository.verifyFundTransfer(request, new IServiceCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // Pairs the id returned by the verify step with the PIN, so the confirm
                        // call refers to the transfer just verified.
                        HashMap<String, String> body = new HashMap<>();
                        body.put("fundTransferId", data);
                        body.put("otp", otp);
                        HashMap<String, String> headers = new HashMap<>();
                        // Adds the device id and two values read from SOtpSharePreferences as
                        // headers alongside the PIN.
                        headers.put("x-sotp-device-id", DeviceFactory.getDeviceID(context));
                        headers.put("x-sotp-transaction-id", SOtpSharePreferences.getString("PREF_KEY_SOTP_TRANSACTION_ID"));
                        headers.put("x-sotp-version", SOtpSharePreferences.getString("PREF_KEY_SOTP_VERSION"));
                        walletRepository.confirmFunTransfer(headers, body, new IServiceCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean data) {
                                confirmSuccess.setValue(data);
                                setLoading(false);
                            }

                            @Override
                            public void onError(ErrorResponse error) {
                                // Confirm failures go to processError with both flags true, while
                                // lookup failures elsewhere pass false; loading is not reset here.
                                processError(error.getCode(), error.getMessage(), true, true);
                            }
                        });
                    }

                    @Override
                    public void onError(ErrorResponse error) {
                        // A failure at the verify step only shows the message and ends loading; no
                        // confirm is attempted.
                        showMessage(error.getMessage());
                        setLoading(false);
                    }
                });
            }
            else {
                // Builds the request from the confirmed account number, the name returned by the
                // lookup, and the selected bank's name and code.
                TransferBankVerify verify = new TransferBankVerify();
                verify.setAmount(transferValue);
                verify.setToBankAccount(bankNumber);
                verify.setToBankAccountName(bankName.getValue());
                verify.setToBankName(model.getName());
                verify.setToBankCode(model.getCode());
                verify.setAccountType("ACCOUNT");
                verify.setMessage(note);
                walletRepository.transferBankVerify(verify, new IServiceCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        HashMap<String, String> map = new HashMap<>();
                        // The bank path sends its id under a different body key from the wallet
                        // path.
                        map.put("withdrawTransId", data);
                        map.put("otp", otp);
                        HashMap<String, String> headers = new HashMap<>();
                        headers.put("x-sotp-device-id", DeviceFactory.getDeviceID(context));
                        headers.put("x-sotp-transaction-id", SOtpSharePreferences.getString("PREF_KEY_SOTP_TRANSACTION_ID"));
                        headers.put("x-sotp-version", SOtpSharePreferences.getString("PREF_KEY_SOTP_VERSION"));
                        walletRepository.confirmTransferBank(headers, map, new IServiceCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean data) {
                                confirmSuccess.setValue(data);
                                setLoading(false);
                            }

                            @Override
                            public void onError(ErrorResponse error) {
                                processError(error.getCode(), error.getMessage(), true, true);
                            }
                        });
                    }

                    @Override
                    public void onError(ErrorResponse error) {
                        showMessage(error.getMessage());
                        setLoading(false);
                    }
                });
            }
        }
    }

    @Override
    public void setTransferType(TransferType type) {
        // Each mode checks a different target (phone versus account number), so switching
        // re-evaluates the button.
        transferType.setValue(type);
        checkValidData();
    }

    @Override
    public MutableLiveData<TransferType> getTransferType() {
        return transferType;
    }

    @Override
    public MutableLiveData<WalletCheckModel> getStatusWallet() {
        return walletStatus;
    }

    @Override
    public void getBalance() {
        walletRepository.getAccountBalance(new HashMap<>(), new IServiceCallback<AccountBalanceModel>() {
            @Override
            public void onSuccess(AccountBalanceModel data) {
                // Re-evaluates the button now that the balance bound is known.
                balance = data.getBalance();
                checkValidData();
            }

            @Override
            public void onError(ErrorResponse error) {
                processError(error.getCode(), error.getMessage(), false, false);
            }
        });
    }

    @Override
    public void setWalletPhone(String phone) {
        // Clears the confirmed wallet first, as setBankNumber does, so the button turns off while
        // the new phone is checked.
        phoneWallet = "";
        enteredPhone = phone;
        // Phones that fail Utils.isValidPhoneNumber schedule nothing and leave the loading flag
        // unchanged.
        if (Utils.isValidPhoneNumber(phone)) {
            loadingCheckPhone.setValue(true);
            if (phoneTask != null) phoneTask.cancel();
            phoneTask = new TimerTask() {
                @Override
                public void run() {
                    walletRepository.checkNameByMobile(phone, new IServiceCallback<WalletCheckModel>() {
                        @Override
                        public void onSuccess(WalletCheckModel data) {
                            // Replies for a phone that is no longer the latest entry are ignored,
                            // though loading is still cleared.
                            if (data != null && phone.equals(enteredPhone)) {
                                walletStatus.setValue(data);
                                // The status is published whatever it is, so the screen can show
                                // it, but only an active wallet becomes the transfer target.
                                if (data.getWalletActivateStatus().equals(WalletStatusType.ACTIVE.getTitle())) {
                                    phoneWallet = phone;
                                    checkValidData();
                                }
                            }
                            loadingCheckPhone.setValue(false);
                        }

                        @Override
                        public void onError(ErrorResponse error) {
                            loadingCheckPhone.setValue(false);
                            processError(error.getCode(), error.getMessage(), false, false);
                        }
                    });
                }
            };
            timer.schedule(phoneTask, 1000);
        }
    }

    @Override
    public void checkValidData() {
        // The amount must be strictly above 50000 and strictly below the balance. With a balance
        // of 200000, an amount of 50000 fails, 50001 passes and 200000 fails.
        if (transferType.getValue() != null) {
            if (transferType.getValue() == TransferType.WALLET) {
                activeWithdrawButton.set(transferValue > 50000
                        && transferValue < balance
                        && !TextUtils.isEmpty(phoneWallet));
            }
            else {
                activeWithdrawButton.set(transferValue > 50000
                        && transferValue < balance
                        && !TextUtils.isEmpty(bankNumber));
            }
        }
        else activeWithdrawButton.set(false);
    }

    @Override
    public void checkErrorTransfer() {
        String error = "";
        // Leaves the message empty when the button is enabled. Otherwise the first failing rule
        // decides it, checked in checkValidData's order: amount range, then a missing wallet or
        // bank target.
        if (!activeWithdrawButton.get()) {
            if (transferValue <= 50000 || transferValue >= balance)
                error = "Số tiền rút cần lớn hơn 50.000 và nhỏ hơn hoặc bằng số dư của ví.";
            else if (transferType.getValue() == TransferType.WALLET && TextUtils.isEmpty(phoneWallet))
                error = "Xin vui lòng nhập chính xác địa chỉ ví cần chuyển";
            else if (transferType.getValue() != TransferType.WALLET && TextUtils.isEmpty(bankNumber))
                error = "Xin vui lòng nhập chính xác số tài khoản cần chuyển";
        }
        // Always set, even when empty, so observers get a value on every check.
        checkError.setValue(error);
    }

    @Override
    public MutableLiveData<String> checkError() {
        return checkError;
    }

    @Override
    public MutableLiveData<Boolean> getConfirmSuccess() {
        return confirmSuccess;
    }

    @Override
    public MutableLiveData<List<BankModel>> getLiveBank() {
        return liveBank;
    }

    @Override
    public MutableLiveData<Boolean> getLoadingBank() {
        return loadingCheckBank;
    }

    @Override
    public MutableLiveData<String> getBankName() {
        return bankName;
    }

    @Override
    protected void onCleared() {
        // Cancelling the shared timer drops any pending fee, bank or phone task, so none runs
        // after the view model is cleared.
        timer.cancel();
        super.onCleared();
    }
}
