package com.bradenex.shopwallet.ui.main.qr;

import com.bradenex.shopbase.base.BaseViewModel;
import com.bradenex.shopservice.data.repository.IWalletRepository;

import javax.inject.Inject;

/**
 * Implements both QR verify callbacks. The wallet repository is supplied through constructor
 * injection by QrVerifyViewModel_Factory.
 */
public class QrVerifyViewModel extends BaseViewModel implements ILocalQrVerifyCallback, IRemoteQrVerifyCallback {
    private IWalletRepository repository;


    @Inject
    public QrVerifyViewModel(IWalletRepository repository){
        this.repository = repository;
    }

    @Override
    public void start() {

    }
}
