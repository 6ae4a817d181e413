/*
 * Ties the export circulation bill screen's roles together through their generic parameters. The
 * interactor fetches the warehouses, submits a CreateBillExportParam, and loads products of one
 * warehouse by query and page number, each through a CallbackObj. The presenter exposes the hubs,
 * the source and destination warehouse lists for a warehouse id, the product list and the chosen
 * products. The view redraws the product list, the bottom amount and total, and the warehouse
 * name, and shows the loading and progress states.
 */
package com.bradenex.product.ui.exportproduct;

import com.bradenex.base.BaseActivity;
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
        /**
         * Returns an androidx FragmentActivity, while the presenter's getBaseActivity returns
         * BaseActivity.
         */
        androidx.fragment.app.FragmentActivity getBaseActivity();

        void setLoadingListBill(boolean loadingListBill);
        void setEnableLoadMoreListProduct(boolean enableLoadMoreListProduct);
        void updateBottom(int amount, int total);
        void initLayout();
        void bindData(int itemCount, int sizeList);
        void bindListProduct(int start, int totalLoad);
        void reBindListProduct();
        void finisLoading();
        boolean getEnable();
        /**
         * Returns the concrete fragment type rather than void, so a further call can follow on the
         * result.
         */
        CreateExportCirculationBillFragment setCeratingBill(boolean ceratingBill);
        void showProgressView(boolean isShow);
        void showLoadingView(boolean isLoad);
        void resetDataproduct();
        void addProductChosed(int start, List<ProductV2> products);
        void bindWarehouseName(WareHouseDTO warehouse);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void start();
        List<WareHouseDTO> getListHubs();
        List<WareHouseDTO> getWareHousesDist(int warehouseId);
        List<WareHouseDTO> getWareHousesSrc(int warehouseId);
        void creatBillExport(CreateBillExportParam param);
        void loadListProduct(int warehouseId, boolean hasProgressView, boolean hasHiddenKeyBoard);
        void getListHubForShaf();
        void reMoveHub();
        int getId();
        void setId(int id);
        BaseActivity getBaseActivity();
        void loadMoreData();
        void refresh();
        /**
         * The chosen products are exposed three ways, all keyed by String: this map to Integer,
         * the id set, and the map to ProductV2.
         */
        HashMap<String, Integer> getProductsChoosed();
        void loadMore();
        List<ProductV2> getListProduct();
        void searchCustomer(String keySearch);
        void getListProductW(int id);
        void addHubs();
        void onDestroyView();
        HashSet<String> getListIdProductSelected();
        HashMap<String, ProductV2> getHashProductSelected();
    }

    interface Interactor extends IInteractor<Presenter> {
        void getListWarehouse(CallbackObj<List<WareHouseDTO>> callbackObj);
        void addBillExport(CreateBillExportParam param, CallbackObj<String> callbackObj);
        /**
         * Products are paged: each call names the warehouse, the search text and a page number.
         */
        void getListProduct(int idWarehouse, String query, int page, CallbackObj<CirculationProduct> callback);
    }
}
