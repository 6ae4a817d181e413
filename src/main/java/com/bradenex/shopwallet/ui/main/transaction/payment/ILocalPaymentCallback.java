/*
 * Contract the payment screen calls on its view model: load orders once, expose them as observable
 * data, and record selection changes.
 */
package com.bradenex.shopwallet.ui.main.transaction.payment;

import androidx.lifecycle.MutableLiveData;

import com.bradenex.shopservice.data.model.wallet.transaction.payment.OrderPaymentModel;

import java.util.List;

public interface ILocalPaymentCallback {
    MutableLiveData<List<OrderPaymentModel>> getListOrders();
    void updateItemOrderSelect(OrderPaymentModel orderPaymentModel);
    void start();
}
