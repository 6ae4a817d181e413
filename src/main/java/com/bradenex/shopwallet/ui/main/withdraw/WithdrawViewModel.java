/*
 * Holds the state of the withdraw-schedule screen and talks to the wallet repository. start loads
 * the balance and shows the bank, then after a 500 ms delay fetches the saved schedule;
 * loadListSchedule turns that into a fixed list of five options with the saved one marked.
 * selectSchedule keeps the selected option and the button flag in step, and checkErrorWithdraw
 * reports validation as an empty or non-empty string. verifyPinCode saves the schedule with the
 * stored balance as amount, then confirms it with the PIN and SOTP headers and posts the server's
 * answer to confirmSuccess.
 */
package com.bradenex.shopwallet.ui.main.withdraw;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.bradenex.shopbase.base.BaseViewModel;
import com.bradenex.shopservice.data.callback.IServiceCallback;
import com.bradenex.shopservice.data.model.wallet.ScheduleFix;
import com.bradenex.shopservice.data.model.wallet.ScheduleModel;
import com.bradenex.shopservice.data.model.wallet.bank.ShopBankModel;
import com.bradenex.shopservice.data.model.wallet.transaction.AccountBalanceModel;
import com.bradenex.shopservice.data.remote.request.wallet.main.ScheduleRequest;
import com.bradenex.shopservice.data.remote.response.ErrorResponse;
import com.bradenex.shopservice.data.repository.IWalletRepository;
import com.bradenex.shopservice.data.utils.DeviceFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import vn.bradenex.repository.local.auth.preference.SOtpSharePreferences;
import dagger.hilt.android.lifecycle.HiltViewModel;
import dagger.hilt.android.qualifiers.ApplicationContext;

@HiltViewModel
public class WithdrawViewModel extends BaseViewModel implements ILocalWithdrawCallback, IRemoteWithdrawCallback {
    /**
     * An empty string means validation passed; any other text is an error to display. It is set on
     * every check, so the observer fires even when the value repeats.
     */
    private MutableLiveData<String> checkError = new MutableLiveData<>();
    private MutableLiveData<Boolean> loadingFee = new MutableLiveData<>();
    /**
     * Receives the server's boolean from confirmSchedule; the screen reacts only to true.
     */
    private MutableLiveData<Boolean> confirmSuccess = new MutableLiveData<>();
    private MutableLiveData<List<ScheduleFix>> listScheduleLiveData = new MutableLiveData<>();
    /**
     * The currently selected option, always one of the entries built in loadListSchedule.
     */
    private MutableLiveData<ScheduleFix> scheduleModelLiveData = new MutableLiveData<>();
    private MutableLiveData<ShopBankModel> bankLiveData = new MutableLiveData<>();

    private IWalletRepository walletRepository;
    private Context context;

    /**
     * Fixed display text; nothing in this class changes it.
     */
    public ObservableField<String> feeValue = new ObservableField<>("10.000 \u0111/giao d\u1ecbch");

    public ObservableField<String> moneyValue = new ObservableField<>();
    /**
     * True only after checkEnableWithdrawButton sees a selected schedule; starts false.
     */
    public ObservableBoolean activeWithdrawButton = new ObservableBoolean(false);

    /**
     * Button label, set in start and replaced when the server already has a saved schedule.
     */
    public ObservableField<String> buttonName = new ObservableField<>();

    /**
     * Zero until getBalance succeeds; verifyPinCode sends it truncated to long, e.g. 150000.9
     * becomes 150000.
     */
    private double balance = 0;

    @Inject
    public WithdrawViewModel(IWalletRepository walletRepository, @ApplicationContext Context context) {
        super();
        this.walletRepository = walletRepository;
        this.context = context;
    }

    @Override
    public MutableLiveData<Boolean> getLoadingFee() {
        return loadingFee;
    }

    @Override
    public boolean isValidWithdraw() {
        return activeWithdrawButton.get();
    }

    @Override
    public void checkEnableWithdrawButton() {
        activeWithdrawButton.set(scheduleModelLiveData.getValue() != null);
    }

    @Override
    public void checkErrorWithdraw() {
        StringBuilder builder = new StringBuilder();
        // The message stays empty when the button flag is set or a schedule is selected; only when
        // neither holds is the fixed schedule message added.
        if (!activeWithdrawButton.get()) {
            if (scheduleModelLiveData.getValue() == null){
                if (!TextUtils.isEmpty(builder)){
                    builder.append("<br/>");
                }
                builder.append("B\u1ea1n c\u1ea7n ch\u1ecdn l\u1ecbch chuy\u1ec3n ti\u1ec1n t\u1ef1 \u0111\u1ed9ng.");
            }
        }
        checkError.setValue(builder.toString());
    }

    @Override
    public void start(ShopBankModel shopBankModel) {
        // The balance and schedule loads run independently; verifyPinCode reads whatever balance
        // has arrived by the time it runs.
        getBalance();
        buttonName.set("X\u00e1c nh\u1eadn");
        if (shopBankModel != null){
            bankLiveData.setValue(shopBankModel);
        }
        setLoading(true);
        // Handler() binds to the calling thread's Looper, so start must run on a thread that has
        // one, normally the main thread.
        Handler handler = new Handler();
        handler.postDelayed(() -> loadRemoteSchedule(), 500);
    }

    @Override
    public void loadRemoteSchedule() {
        walletRepository.getListSchedule(new IServiceCallback<ScheduleModel>() {
            @Override
            public void onSuccess(ScheduleModel response) {
                if (response != null){
                    buttonName.set("L\u01b0u thay \u0111\u1ed5i");
                    // The numeric type becomes a string key, e.g. scheduleType 3 gives "3", which
                    // marks the third option.
                    loadListSchedule(response.getScheduleType()+"");
                } else {
                    // No saved schedule, so the list is built with nothing selected.
                    loadListSchedule("");
                }
                setLoading(false);
            }

            @Override
            public void onError(ErrorResponse response) {
                // The options still appear on failure, with none selected.
                loadListSchedule("");
                processError(response.getCode(), response.getMessage(), false, false);
            }
        });
    }

    @Override
    public MutableLiveData<String> getErrorMessage() {
        return checkError;
    }

    @Override
    public void getBalance() {

        // Sends an empty parameter map; success only stores the balance and updates no observable
        // state.
        walletRepository.getAccountBalance(new HashMap<>(), new IServiceCallback<AccountBalanceModel>() {
            @Override
            public void onSuccess(AccountBalanceModel response) {
                balance = response.getBalance();
            }

            @Override
            public void onError(ErrorResponse response) {
                processError(response.getCode(), response.getMessage(), false, false);
            }
        });

    }

    @Override
    public MutableLiveData<ScheduleFix> getScheduleSelected() {
        return scheduleModelLiveData;
    }

    @Override
    public void selectSchedule(int position) {
        // Marks only the entry at position and clears the rest, changing the ScheduleFix objects
        // in place without posting the list again. A position outside the list, e.g. 7 on five
        // items, clears every flag but keeps the previous selection in scheduleModelLiveData.
        List<ScheduleFix> scheduleModels = listScheduleLiveData.getValue();
        if (scheduleModels != null) {
            for (int i = 0; i < scheduleModels.size(); i++) {
                ScheduleFix scheduleModel = scheduleModels.get(i);
                if (i == position) {
                    scheduleModel.setSelected(true);
                    scheduleModelLiveData.setValue(scheduleModel);
                } else {
                    scheduleModel.setSelected(false);
                }
            }
        }
        // Runs even when the list is null, so the button flag follows whatever selection is held.
        checkEnableWithdrawButton();
    }

    @Override
    public MutableLiveData<List<ScheduleFix>> getListSchedule() {
        return listScheduleLiveData;
    }

    @Override
    public MutableLiveData<ShopBankModel> getBankLiveData() {
        return bankLiveData;
    }

    @Override
    public void loadListSchedule(String type) {

        // Builds five fixed options with types "1" to "5". An option is selected when its type
        // equals the argument, so "" or an unknown type selects none and keeps the previous
        // selection.
        List<ScheduleFix> scheduleFixes = new ArrayList<>();
        scheduleFixes.add(new ScheduleFix("1", "R\u00fat ti\u1ec1n 3 l\u1ea7n / tu\u1ea7n v\u00e0o th\u1ee9 2/4/6", type.equals("1")));
        scheduleFixes.add(new ScheduleFix("2", "R\u00fat ti\u1ec1n 2 l\u1ea7n / tu\u1ea7n v\u00e0o th\u1ee9 3/5", type.equals("2")));
        scheduleFixes.add(new ScheduleFix("3", "R\u00fat ti\u1ec1n 1 l\u1ea7n / tu\u1ea7n v\u00e0o th\u1ee9 4", type.equals("3")));
        scheduleFixes.add(new ScheduleFix("4", "R\u00fat ti\u1ec1n 2 l\u1ea7n / th\u00e1ng v\u00e0o ng\u00e0y 15 v\u00e0o ng\u00e0y cu\u1ed1i c\u00f9ng c\u1ee7a th\u00e1ng", type.equals("4")));
        scheduleFixes.add(new ScheduleFix("5", "R\u00fat ti\u1ec1n 1 l\u1ea7n / th\u00e1ng v\u00e0o ng\u00e0y cu\u1ed1i c\u00f9ng c\u1ee7a th\u00e1ng", type.equals("5")));
        for (ScheduleFix scheduleFix : scheduleFixes) {
            if (scheduleFix.isSelected()) {
                // Posted before the list, so the selection already exists when list observers run.
                scheduleModelLiveData.setValue(scheduleFix);
                break;
            }
        }
        listScheduleLiveData.setValue(scheduleFixes);
    }

    @Override
    public void verifyPinCode(String pinCode) {
        setLoading(true);
        ScheduleRequest scheduleRequest = new ScheduleRequest();
        ScheduleFix scheduleFix = scheduleModelLiveData.getValue();

        // Nothing is sent when no schedule is selected.
        if (scheduleFix != null) {

            scheduleRequest.setAmount((long) balance);
            // The type string from loadListSchedule is always one of "1" to "5", so
            // Integer.valueOf parses it without throwing.
            scheduleRequest.setType(Integer.valueOf(scheduleFix.getType()));

            walletRepository.setSchedule(scheduleRequest, new IServiceCallback<String>() {
                @Override
                public void onSuccess(final String response) {

                    HashMap body = new HashMap<>();
                    // The response string from setSchedule is sent back as id together with the
                    // PIN.
                    body.put("id", response + "");
                    body.put("otp", pinCode);
                    HashMap<String, String> headers = new HashMap<>();
                    // The SOTP headers come from the device id and two values stored in
                    // SOtpSharePreferences.
                    headers.put("x-sotp-device-id", DeviceFactory.getDeviceID(context));
                    headers.put("x-sotp-transaction-id", SOtpSharePreferences.getString("PREF_KEY_SOTP_TRANSACTION_ID"));
                    headers.put("x-sotp-version", SOtpSharePreferences.getString("PREF_KEY_SOTP_VERSION"));

                    walletRepository.confirmSchedule(headers, body, new IServiceCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean response) {
                            confirmSuccess.setValue(response);
                            setLoading(false);
                        }

                        @Override
                        public void onError(ErrorResponse response) {
                            processError(response.getCode(), response.getMessage(), true, true);
                        }
                    });
                }

                @Override
                public void onError(ErrorResponse response) {
                    // A failed save shows the server message and clears loading; the PIN is not
                    // used.
                    showMessage(response.getMessage());
                    setLoading(false);
                }
            });
        }
    }

    @Override
    public MutableLiveData<Boolean> getConfirmSuccess() {
        return confirmSuccess;
    }
}
