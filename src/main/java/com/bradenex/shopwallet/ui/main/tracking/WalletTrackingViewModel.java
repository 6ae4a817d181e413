/*
 * Holds the tracking state for the dialog and sends the cancel-cash request through the injected
 * wallet repository. cancelCash turns loading on. The success callback turns it off, and errors
 * are passed to processError with their code and message. Each request's subscription is kept in a
 * CompositeDisposable, which is cleared when the view model is cleared.
 */
package com.bradenex.shopwallet.ui.main.tracking;

import com.bradenex.shopbase.base.BaseViewModel;
import com.bradenex.shopservice.data.callback.IServiceCallback;
import com.bradenex.shopservice.data.model.wallet.history.CancelCashModel;
import com.bradenex.shopservice.data.remote.response.ErrorResponse;
import com.bradenex.shopservice.data.repository.IWalletRepository;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;
import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public class WalletTrackingViewModel extends BaseViewModel implements ILocalTrackingCallback, IRemoteTrackingCallback {

    CompositeDisposable compositeDisposable = new CompositeDisposable();
    private IWalletRepository repository;

    @Inject
    public WalletTrackingViewModel(IWalletRepository repository) {
        this.repository = repository;

    }

    @Override
    public void start() {

    }

    @Override
    public void cancelCash() {
        setLoading(true);
        compositeDisposable.add(repository.cancelCash("123", new IServiceCallback<CancelCashModel>() {
            @Override
            public void onSuccess(CancelCashModel cancelDepositModel) {
                setLoading(false);
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                processError(errorResponse.getCode(), errorResponse.getMessage(), true, true);
            }
        }));
    }

    @Override
    protected void onCleared() {
        // Clearing disposes any request still held in the container before the base class finishes
        // its own cleanup.
        compositeDisposable.clear();
        super.onCleared();
    }
}
