/*
 * Ties together a bill screen's view, presenter and interactor. The view only lays out and binds.
 * The presenter holds the orders, products and selections that the view reads back through
 * getters, and confirms the bill. The interactor makes four server calls, each handing its outcome
 * to a CallbackObj instead of returning it.
 */
package com.bradenex.product.ui.importproduct.action;

import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;
import com.bradenex.product.model.OrderInCirculationBillDTO;
import com.bradenex.product.model.importpro.ConfirmBillInputRequest;
import com.bradenex.product.model.importpro.OrderStatusDTO;
import com.bradenex.product.model.importpro.ProductBillConfirm;
import gchat.ghtk.gservice.service.CallbackObj;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/** The screen's view, presenter and interactor, as their classes implement and call them. */
public interface ImportActionContract {
    /**
     * The view exposes only layout setup and data binding, and everything it binds comes from the
     * presenter's getters.
     */
    interface View extends PresentView<Presenter> {
        void initLayout();
        void bindData();
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void start();
        ArrayList<OrderInCirculationBillDTO> getListOrderBill();
        String getBillCode();
        void confirmBill();
        void showPopupCreateBillNote();
        HashMap<String, OrderInCirculationBillDTO> getListOrder();
        HashMap<String, Integer> getProductsChoosed();
        List<ProductBillConfirm> getListProduct();
        ConfirmBillInputRequest getConfirmBillInputRequest();
        HashSet<ProductBillConfirm> getListProductSelected();
        boolean isEnableConfirm();
    }

    /**
     * Each call is void and passes its result to the CallbackObj argument, so the presenter has to
     * update its state and the view from inside that callback.
     */
    interface Interactor extends IInteractor<Presenter> {
        void getListOrder(int id, String key, CallbackObj<HashMap<String, Object>> callbackObj);
        void confirmBill(ArrayList<OrderStatusDTO> listOrder,int billId, CallbackObj<String> callbackObj);
        void confirmBillInput(ConfirmBillInputRequest request,CallbackObj<String> callbackObj);
        void getListProduct(String billId, CallbackObj<ArrayList<ProductBillConfirm>> callbackObj);
    }
}
