/*
 * Contract for loading the payment order list into a view model.
 */
package com.bradenex.shopwallet.ui.main.transaction.payment;

public interface IRemotePaymentCallback {
    void loadOrderFromAPI();
}
