/*
 * Holds the selected transaction type and the wallet balance for the transaction screen. start
 * fetches the balance through the repository; on success the callback stores the raw amount,
 * publishes a formatted string for binding and recomputes the warning flag. The warning is true
 * only when the balance is at most zero and the current type is PAYMENT; it is recomputed after a
 * fetch succeeds or fails, not when the type changes.
 */
package com.bradenex.shopwallet.ui.main.transaction;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.bradenex.shopbase.base.BaseViewModel;
import com.bradenex.shopservice.data.callback.IServiceCallback;
import com.bradenex.shopservice.data.model.wallet.BalanceModel;
import com.bradenex.shopservice.data.remote.response.ErrorResponse;
import com.bradenex.shopservice.data.repository.IFancyRepository;
import com.bradenex.shopwallet.constant.TransactionType;
import com.bradenex.shopwallet.utils.StatusEvent;
import com.bradenex.shopwallet.utils.Utils;

import javax.inject.Inject;
import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public class TransactionViewModel extends BaseViewModel implements
        ILocalTransactionCallback,
        IRemoteTransactionCallback {
    /**
     * Starts with no value, so observers get nothing until setTransactionType is called.
     */
    private MutableLiveData<TransactionType> transactionType = new MutableLiveData<>();
    private StatusEvent statusEvent = new StatusEvent();

    /**
     * Formatted amount with a " đ" suffix, bound directly by the layout.
     */
    public ObservableField<String> balanceValue = new ObservableField<>();
    public ObservableBoolean showWarning = new ObservableBoolean(false);

    private IFancyRepository repository;
    /**
     * Raw amount used for the warning; stays 0 until a fetch succeeds, so an error on the first
     * fetch in PAYMENT mode shows the warning.
     */
    private double balance = 0;

    @Inject
    public TransactionViewModel(IFancyRepository repository) {
        this.repository = repository;
    }

    @Override
    public void start() {
        getAccountBalanceFromAPI(false);
    }

    @Override
    public void getAccountBalanceFromAPI(boolean isShowLoading) {
        // start passes false, so the first load is silent; refreshBalance passes true.
        if(isShowLoading){
            setLoading(true);
        }
        repository.getBalanceWallet(new IServiceCallback<BalanceModel>() {
            @Override
            public void onSuccess(BalanceModel response) {
                balance = response.getBalance();
                balanceValue.set(Utils.formatMoney(response.getBalance()) + " đ");
                checkWarning();
                // Clears the indicator only if this call turned it on.
                if(isShowLoading) {
                    setLoading(false);
                }
            }

            @Override
            public void onError(ErrorResponse error) {
                processError(error.getCode(), error.getMessage(), false, false);
                checkWarning();
            }
        });
    }

    private void checkWarning(){
        showWarning.set(false);
        // Example: balance 0 with PAYMENT sets true; balance 50000 with PAYMENT or balance -1 with
        // WITHDRAWAL leave it false.
        if(balance <= 0 && transactionType.getValue() == TransactionType.PAYMENT){
            showWarning.set(true);
        }
    }

    @Override
    public MutableLiveData<TransactionType> getTransactionType() {
        return transactionType;
    }

    @Override
    public void setTransactionType(TransactionType transactionType) {
        // setValue must run on the main thread; all callers shown are click handlers or
        // setupViews.
        this.transactionType.setValue(transactionType);
    }

    @Override
    public StatusEvent getStatusEvent() {
        return statusEvent;
    }
}
