package com.bradenex.product.ui.importproduct.action;

import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;
import com.bradenex.product.model.importpro.ConfirmBillInputRequest;
import com.bradenex.product.model.importpro.OrderStatusDTO;
import com.bradenex.product.model.importpro.ProductBillConfirm;
import gchat.ghtk.gservice.service.CallbackObj;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** The screen's view, presenter and interactor, as their classes implement and call them. */
public interface ImportActionContract {
    interface View extends PresentView<Presenter> {
        void bindData();
    }

    interface Presenter extends IPresenter<View, Interactor> {
        String getBillCode();
        void confirmBill();
        void showPopupCreateBillNote();
        List<ProductBillConfirm> getListProduct();
        HashSet<ProductBillConfirm> getListProductSelected();
        boolean isEnableConfirm();
    }

    interface Interactor extends IInteractor<Presenter> {
        void confirmBill(ArrayList<OrderStatusDTO> listOrder,int billId, CallbackObj<String> callbackObj);
        void confirmBillInput(ConfirmBillInputRequest request,CallbackObj<String> callbackObj);
        void getListProduct(String billId, CallbackObj<ArrayList<ProductBillConfirm>> callbackObj);
    }
}
