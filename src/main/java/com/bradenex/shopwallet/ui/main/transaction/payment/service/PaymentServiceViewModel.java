/*
 * Hilt view model that takes an IShopRepository through its constructor and hands it to the
 * payment service fragment for wallet login.
 */
package com.bradenex.shopwallet.ui.main.transaction.payment.service;

import com.bradenex.shopbase.base.BaseViewModel;
import com.bradenex.shopservice.data.repository.IShopRepository;

import javax.inject.Inject;
import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public class PaymentServiceViewModel extends BaseViewModel {

    private IShopRepository shopRepository;

    @Inject
    public PaymentServiceViewModel(IShopRepository shopRepository) {
        this.shopRepository = shopRepository;
    }

    /**
     * Returns the injected repository, which the fragment's loginEpay uses to call loginWallet.
     */
    public IShopRepository getShopRepository() {
        return shopRepository;
    }
}
