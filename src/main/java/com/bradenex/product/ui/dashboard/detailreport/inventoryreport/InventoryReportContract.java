/*
 * Ties the in-stock report screen's view, presenter and interactor to one another through their
 * generic type parameters. The interactor takes a RequestParam and answers with a
 * DetailReportInstockResponse through a CallbackObj. The view binds a DetailReportInStockDTO,
 * which is the same type the presenter exposes through getmDetailReportInStockDTO.
 */
package com.bradenex.product.ui.dashboard.detailreport.inventoryreport;

import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;
import com.bradenex.product.model.dashboard.DetailReportInStockDTO;
import com.bradenex.product.model.dashboard.DetailReportInstockResponse;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.CallbackObj;

/** The screen's view, presenter and interactor, as their classes implement and call them. */
public interface InventoryReportContract {
    interface View extends PresentView<Presenter> {
        void initLayout();
        void bindData(DetailReportInStockDTO dto);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void onDestroyView();
        void start();
        void getDetailReportInstock();
        DetailReportInStockDTO getmDetailReportInStockDTO();
        void showDetailProduct(int Position, int prodId);
        /**
         * Takes a String status, a long time stamp and an int warehouse id, the same kinds of
         * values that getReportAt and getShopWarehouseId return.
         */
        void showListBill(String status, long timeStamp, int warehouseId);
        long getReportAt();
        int getShopWarehouseId();
    }

    interface Interactor extends IInteractor<Presenter> {
        void getDetailReportInstock(RequestParam request, CallbackObj<DetailReportInstockResponse> callback);
    }
}
