/*
 * Declares the bill detail screen. The Interactor loads a bill's detail as a DetailBillDTO and its
 * orders, filtered by status, as a String-keyed HashMap. The Presenter exposes the bill, its
 * products and its orders. The View redraws through bindDataBill, updateListBill and
 * removeProduct.
 */
package com.bradenex.product.ui.circulationbills.detail;

import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;
import com.bradenex.product.model.CirculationProductDTO;
import com.bradenex.product.model.DetailBillDTO;
import com.bradenex.product.model.OrderInCirculationBillDTO;
import gchat.ghtk.gservice.service.CallbackObj;
import java.util.ArrayList;
import java.util.HashMap;

/** The screen's view, presenter and interactor, as their classes implement and call them. */
public interface CirculationBillDetailContract {
    interface View extends PresentView<Presenter> {
        void initLayout();
        void showProgressView(boolean isShow);
        void bindDataBill(DetailBillDTO billDTO);
        void updateListBill();
        void removeProduct(int position);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        ArrayList<CirculationProductDTO> getListProd();
        void start();
        void getDataListOrderBill();
        void showPopupPackage(String message, OrderInCirculationBillDTO order);
        ArrayList<OrderInCirculationBillDTO> getListOrderBill();
        DetailBillDTO getBillProduct();
        /**
         * Takes the list position along with the product id, matching the position-based
         * removeProduct on the View.
         */
        void showDetailProduct(int productId, int position);
        int getType();
    }

    interface Interactor extends IInteractor<Presenter> {
        void getListOrder(int idBill, String status, CallbackObj<HashMap<String, Object>> callbackObj);
        void getDetailBill(int idBill, CallbackObj<DetailBillDTO> callbackObj);
    }
}
