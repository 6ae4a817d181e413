/*
 * View model for the QR verify screen, built by Hilt with an IWalletRepository and answering both
 * QR verify callback contracts.
 */
package com.bradenex.shopwallet.ui.main.qr;

import com.bradenex.shopbase.base.BaseViewModel;
import com.bradenex.shopservice.data.repository.IWalletRepository;

import javax.inject.Inject;
import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public class QrVerifyViewModel extends BaseViewModel implements ILocalQrVerifyCallback, IRemoteQrVerifyCallback {
    private IWalletRepository repository;


    /**
     * QrVerifyViewModel_Factory calls this constructor, passing in the repository.
     */
    @Inject
    public QrVerifyViewModel(IWalletRepository repository){
        this.repository = repository;
    }

    @Override
    public void start() {

    }
}
