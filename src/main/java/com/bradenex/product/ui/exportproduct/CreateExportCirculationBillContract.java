package com.bradenex.product.ui.exportproduct;

import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;
import com.bradenex.product.model.CirculationProduct;
import com.bradenex.product.model.CreateBillExportParam;
import com.bradenex.product.model.ProductV2;
import com.bradenex.product.model.WareHouseDTO;
import gchat.ghtk.gservice.service.CallbackObj;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/** The screen's view, presenter and interactor, as their classes implement and call them. */
public interface CreateExportCirculationBillContract {
    interface View extends PresentView<Presenter> {
        void setLoadingListBill(boolean loadingListBill);
        void setEnableLoadMoreListProduct(boolean enableLoadMoreListProduct);
        void bindListProduct(int start, int totalLoad);
        void reBindListProduct();
        void finisLoading();
        void showProgressView(boolean isShow);
        void showLoadingView(boolean isLoad);
        void resetDataproduct();
        void addProductChosed(int start, List<ProductV2> products);
        void bindWarehouseName(WareHouseDTO warehouse);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        List<WareHouseDTO> getWareHousesDist(int warehouseId);
        List<WareHouseDTO> getWareHousesSrc(int warehouseId);
        void creatBillExport(CreateBillExportParam param);
        int getId();
        void setId(int id);
        void loadMoreData();
        void refresh();
        HashMap<String, Integer> getProductsChoosed();
        List<ProductV2> getListProduct();
        void searchCustomer(String keySearch);
        void getListProductW(int id);
        void onDestroyView();
        HashSet<String> getListIdProductSelected();
        HashMap<String, ProductV2> getHashProductSelected();
    }

    interface Interactor extends IInteractor<Presenter> {
        void getListWarehouse(CallbackObj<List<WareHouseDTO>> callbackObj);
        void addBillExport(CreateBillExportParam param, CallbackObj<String> callbackObj);
        void getListProduct(int idWarehouse, String query, int page, CallbackObj<CirculationProduct> callback);
    }
}
