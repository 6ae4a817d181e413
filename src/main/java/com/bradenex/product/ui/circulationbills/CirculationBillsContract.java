/*
 * Declares the bill circulation screen, which shows bills together with products and orders. The
 * Presenter holds the filter, warehouses, bills, products and orders the View reads. The
 * Interactor serves each of these lists through CallbackObj. Warehouse configuration comes in two
 * shapes: a String result at the Presenter and a typed WareHouseDTO list at the Interactor.
 */
package com.bradenex.product.ui.circulationbills;

import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;
import com.bradenex.product.model.BillCirculationProductsDTO;
import com.bradenex.product.model.FilterBillCirculationObj;
import com.bradenex.product.model.OrderDashboardProductResponse;
import com.bradenex.product.model.OrderInDetailDashboardProductDTO;
import com.bradenex.product.model.WareHouseDTO;
import com.bradenex.product.model.product.ProductObjDTO;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.CallbackObj;
import java.util.ArrayList;
import java.util.HashMap;

/** The screen's view, presenter and interactor, as their classes implement and call them. */
public interface CirculationBillsContract {
    interface View extends PresentView<Presenter> {
        void initLayout();
        void finisLoading();
        void bindCirculationData(int listSize, int currentSize);
        void bindOrdersData(int listSize, int currentSize);
        void setEnableLoadMoreListProduct(boolean isEnableLoadMore);
        void updateCountBills(int count, int countProduct);
        void setTitleTypeBill();
        void setLoadingListBill(boolean isLoading);
        void showNoBill();
        void hideNobill();
        void showLoadingView(boolean isShow);
        /**
         * Takes currentSize before listSize, the reverse of bindCirculationData and
         * bindOrdersData, so arguments must be passed in this order.
         */
        void updateListProduct(int currentSize, int listSize);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void start();
        ArrayList<BillCirculationProductsDTO> getBillCirculationProduct();
        String getType();
        void refresh();
        void LoadMoreListBill();
        void showBillDetail(BillCirculationProductsDTO billCirculationProductObj, int position);
        FilterBillCirculationObj getFilterBillCirculationObj();
        ArrayList<WareHouseDTO> getWareHouses();
        void getWarehouseConfig(CallbackObj<String> callbackObj);
        void getListBillByWareHouse(WareHouseDTO warehouse);
        void enableShowLoading(boolean isShowLoading);
        ArrayList<ProductObjDTO> getProductsList();
        ArrayList<OrderInDetailDashboardProductDTO> getListOrder();
        void showProductDetail(ProductObjDTO productObjDTO, int position);
        void showDetailOrder(OrderInDetailDashboardProductDTO orderInDetailDashboard);
        void searchOrder(String packageOrder);
        long getTimeStamp();
        void onDestroyView();
        void getDetailDraftOrder(String packageCode);
    }

    interface Interactor extends IInteractor<Presenter> {
        /**
         * Bills come back in a String-keyed HashMap whose Object values the caller must cast.
         */
        void getListCirculationBill(FilterBillCirculationObj filterBillCirculationObj, CallbackObj<HashMap<String, Object>> callback);
        void getWarehouseConfig(CallbackObj<ArrayList<WareHouseDTO>> callback);
        /**
         * getListProductLeftOver also answers with a String-keyed HashMap, whereas
         * getListOrderDashboadProduct delivers the typed OrderDashboardProductResponse.
         */
        void getListProductLeftOver(RequestParam param, CallbackObj<HashMap<String, Object>> callback);
        void getListOrderDashboadProduct(RequestParam param, CallbackObj<OrderDashboardProductResponse> callback);
        /**
         * Takes the id as a String and answers with a String, so turning that result into a draft
         * order is left to the caller.
         */
        void getDetailDraftOrder(String idKy, CallbackObj<String> callback);
    }
}
