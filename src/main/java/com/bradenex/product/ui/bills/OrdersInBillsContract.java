/*
 * Declares the orders-in-bill screen. The Presenter exposes the bill's orders both as a list and
 * as a String-keyed map. The Interactor loads orders by bill id and status, and confirms a bill
 * from a list of order states, answering through CallbackObj.
 */
package com.bradenex.product.ui.bills;

import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;
import com.bradenex.product.model.OrderInCirculationBillDTO;
import com.bradenex.product.model.importpro.OrderStatusDTO;
import gchat.ghtk.gservice.service.CallbackObj;
import java.util.ArrayList;
import java.util.HashMap;

/** The screen's view, presenter and interactor, as their classes implement and call them. */
public interface OrdersInBillsContract {
    interface View extends PresentView<Presenter> {
        void initLayout();
        void bindData();
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void start();
        ArrayList<OrderInCirculationBillDTO> getListOrderBill();
        String getBillCode();
        void showPopupPackage(String orderCode);
        void showBarCodeScanner();
        void confirmBill();
        void showPopupCreateBillNote();
        HashMap<String, OrderInCirculationBillDTO> getListOrder();
        int getCountOrderNotConfirm();
    }

    interface Interactor extends IInteractor<Presenter> {
        void getListOrder(int billId, String billStatus, CallbackObj<HashMap<String, Object>> callbackObj);
        /**
         * Confirmation sends the per-order statuses together with the bill id and answers with a
         * String through the callback.
         */
        void confirmBill(ArrayList<OrderStatusDTO> listOrder, int billId, CallbackObj<String> callbackObj);
    }
}
