/*
 * Ties together the import screen's view, presenter and interactor. The presenter loads products
 * for a warehouse id page by page and exposes the chosen products in several forms: counts keyed
 * by string, a set of ids, a map of products and a cached list. It tells the view which range to
 * bind. The interactor fetches warehouses and product pages and sends the new bill, each result
 * going to a CallbackObj.
 */
package com.bradenex.product.ui.importproduct.add;

import com.bradenex.base.BaseActivity;
import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;
import com.bradenex.product.model.CirculationProduct;
import com.bradenex.product.model.CreateBillExportParam;
import com.bradenex.product.model.ProductV2;
import com.bradenex.product.model.WareHouseDTO;
import gchat.ghtk.gservice.service.CallbackObj;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/** The screen's view, presenter and interactor, as their classes implement and call them. */
public interface ImportContract {
    interface View extends PresentView<Presenter> {
        void finisLoading();
        void setLoadingListBill(boolean isLoadingListProduct);
        void setEnableLoadMoreListProduct(boolean isEnableLoadMoreListProduct);
        void initLayout();
        void showProgressView(boolean mShow);
        void showLoadingView(boolean mShow);
        /**
         * The two ints give the size before the new items and the number of items added, so the
         * view can bind just that range.
         */
        void bindData(int previousSize, int newItems);
        void bindListProduct(int previousSize, int newItems);
        void reBindListProduct();
        void updateBottom();
        /**
         * Overload of updateBottom that takes two ints, totalSizeCheck and amountCheck, where the
         * other form takes none.
         */
        void updateBottom(int totalSizeCheck, int amountCheck);
        void setTotalPro(int totalPro);
        /**
         * Returns the concrete ImportFragment type, so further calls can be chained on the result.
         */
        ImportFragment setCeratingBill(boolean isCreatBill);
        void resetDataproduct();
        void addProductChosed(int pageIndex, List<ProductV2> newData);
        void bindWarehouseName(WareHouseDTO wareHouseDTO);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void start();
        /**
         * Besides the warehouse id, two flags choose which of the view's indicators the load uses:
         * showProgressView, showLoadingView or both.
         */
        void loadListProduct(int wareHouseId, boolean showProgressView, boolean showLoadingView);
        List<ProductV2> getListProduct();
        BaseActivity getBaseActivity();
        List<WareHouseDTO> getListHubs();
        void creatBillImport(CreateBillExportParam createBillExportParam);
        void searchCustomer(String search);
        int getId();
        void setId(int id);
        /**
         * Returns the concrete ImportPresenter type, so further setters can be chained on the
         * result.
         */
        ImportPresenter setCurrentWarehouseIsFF(boolean currentWarehouseIsFF);
        void loadMoreData();
        void refresh();
        HashMap<String, Integer> getProductsChoosed();
        int getType();
        ImportPresenter setWarehouseNameSelected(String warehouseNameSelected);
        boolean isCurrentWarehouseIsFF();
        HashSet<String> getListIdProductSelected();
        HashMap<String, ProductV2> getHashProductSelected();
        ArrayList<ProductV2> getListCacheSelectedProduct();
        void onDestroyView();
    }

    interface Interactor extends IInteractor<Presenter> {
        void getListWarehouse(CallbackObj<List<WareHouseDTO>> callback);
        void addBillImport(CreateBillExportParam createBillExport, CallbackObj<String> callback);
        /**
         * page selects which slice of products to fetch for the warehouse id and the search text
         * q.
         */
        void getListProduct(int warehouseId, String q, int page, CallbackObj<CirculationProduct> callback);
    }
}
