/*
 * Declares the home dashboard. It lists products and circulation bills with filters and paging,
 * shows warehouse dashboard figures for a time range, counts bills and unread chat messages, and
 * keeps product and dashboard data refreshed in real time. The Presenter holds the state the View
 * reads back: filters, lists, warehouses, the dashboard index, paging flags and the refresh
 * switches. The Interactor fetches each piece and answers through CallbackObj.
 */
package com.bradenex.product.ui.dashboard;

import android.util.Pair;
import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;
import com.bradenex.product.model.BillCirculationProductsDTO;
import com.bradenex.product.model.CountRealTimeReport;
import com.bradenex.product.model.FilterBillCirculationObj;
import com.bradenex.product.model.FilterParamProduct;
import com.bradenex.orderprocess.object.Hub;
import com.bradenex.product.model.IndexDashBoardWarehouse;
import com.bradenex.product.model.NewFilterProductObj;
import com.bradenex.product.model.SelectTimeModel;
import com.bradenex.product.model.WareHouseDTO;
import com.bradenex.product.model.product.ProductObjDTO;
import com.bradenex.product.model.table.DataProductStorageObj;
import com.bradenex.product.model.table.TypeBillObj;
import com.bradenex.product.ui.dashboard.dialog.PopupBottomMore;
import gchat.ghtk.gservice.service.CallbackObj;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The screen's view, presenter and interactor, as their classes implement and call them. */
public interface HomeContract {
    interface View extends PresentView<Presenter> {
        void showNoBill();
        void hideNobill();
        void showLoadingView(boolean show);
        void updateCountFilter(NewFilterProductObj filter);
        void showNoProduct();
        void hideNoProduct();
        void showLoadingViewProduct(boolean show);
        void bindCirculationData(int totalNew, int totalBill);
        void bindCountBill();
        void initLayout();
        void updateCountChat(Integer countTotal);
        void finisLoading();
        void updateListProduct(int totalNew, ArrayList<ProductObjDTO> listData);
        void removeProduct(int productID);
        void updateProduct(int productID);
        void updateCountProduct(int totalProduct);
        void showPopupDialogFragment(PopupBottomMore popupBottomMore);
        void setEnableLoadMoreListProduct(boolean enableLoadMoreListProduct);
        void setEnableLoadMoreListBill(boolean enableLoadMoreListBill);
        /**
         * Both loading setters return the concrete HomeFragment so the calls can be chained, which
         * ties every View implementation to that class's type for the return value.
         */
        HomeFragment setLoadingListProduct(boolean b);
        HomeFragment setLoadingListBills(boolean b);
        void bindDataDashBoard(IndexDashBoardWarehouse indexDashBoardWarehouse, boolean calculationDifferent);
        void showGuideLine();
        void showProgressView(boolean isShow);
        void hideSwipeRefresh();
        void showSwipeRefresh();
        void bindTotalProduct(Integer total);
        void switchAction();
        void updateCountProductNumber(int total);
        void updateRealtimeTableDataProduct();
        /**
         * New product data arrives keyed by String, together with a start and an end position that
         * bound the cells to redraw.
         */
        void updateItemCells(HashMap<String, DataProductStorageObj> listProductNewData, int statPosition, int endPosition);
        /**
         * The chosen time ranges are read from the View, not held by the Presenter, and product
         * data has its own selection apart from getSelectTime.
         */
        SelectTimeModel getSelectTimeGetDataProducts();
        SelectTimeModel getSelectTime();
        void updateTimeLoadData();
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void setChangeDataProduct(boolean changeDataProduct);
        void showBillDetail(BillCirculationProductsDTO billCirculationProductsDTO, int position);
        void start();
        void addProduct();
        void showPopupGchat();
        boolean isShowGchat();
        void openFilterDialog();
        void showFilerProductDialog();
        void updateUnreadGchat();
        void onDestroyView();
        ArrayList<ProductObjDTO> getListProducts();
        void refreshListProduct();
        void refreshListBills(boolean isUsingRefreshLayout);
        Boolean getIsChangeDataProduct();
        void loadMore();
        /**
         * Paging state is exposed as two flags, isLoading and isLoadmore, and setIsLoadMore is the
         * only declared setter among them.
         */
        boolean isLoading();
        boolean isLoadmore();
        void setIsLoadMore(boolean b);
        NewFilterProductObj getFilter();
        FilterBillCirculationObj getFilterBillCirculationObj();
        ArrayList<BillCirculationProductsDTO> getBillProduct();
        void showProductDetail(ProductObjDTO product, int position);
        void showCreateExportBill();
        void showImport();
        void getWarehouseConfig(CallbackObj<String> callbackObj);
        void getListBill();
        void getMoreListBill();
        List<WareHouseDTO> getWareHouses();
        void getListBillByWareHouse(int warehouse);
        void getDataDashBoardWarehouse();
        IndexDashBoardWarehouse getIndexDashBoardWarehouse();
        /**
         * setIndexDashBoardWarehouse, setWareHouseOldId, setNeedRefreshListProduct and setAction
         * all return the concrete HomePresenter so settings can be chained.
         */
        HomePresenter setIndexDashBoardWarehouse(IndexDashBoardWarehouse indexDashBoardWarehouse);
        int getCountExportBills();
        int getCountImportBills();
        void getDataForPage(int tag);
        void showListBills(String type);
        void updateDashBoard();
        void updateDataProducts();
        /**
         * Real-time refresh is started per area, dashboard or product data, each with an isUpdate
         * flag. Each area is stopped with its own stop method, whose boolean is named for keeping
         * that area's updates enabled.
         */
        void getRealTimeDashBoard(boolean isUpdate);
        void getRealTimeDataProduct(boolean isUpdate);
        void stopUpdateRealTime(boolean enableUpdateDashBoard);
        void stopUpdateRealTimeDataProduct(boolean enableUpdateDataProducts);
        HomePresenter setWareHouseOldId(int wareHouseOldId);
        int getWareHouseOldId();
        void showDetailOverviewSession(int billId);
        void showDetailImportBilToConfirm(BillCirculationProductsDTO bill, String status);
        void showDetailReportInstock(int shopOrder, int shopWarehouseId, long reportAt);
        ArrayList<TypeBillObj> getListTyeBill();
        boolean isNeedRefreshListProduct();
        HomePresenter setNeedRefreshListProduct(boolean needRefreshListProduct);
        HashMap<String, DataProductStorageObj> getListDataProduct();
        /**
         * getListProductForUpdateData takes a page and page size, while
         * calculatePageAndPageSizeProduct takes a from/to range; the Interactor's second
         * getListProduct overload accepts that page pair.
         */
        void getListProductForUpdateData(int page, int pageSize);
        void calculatePageAndPageSizeProduct(int from, int to);
        /**
         * The dashboard time bounds are long values, matching the fromTime and toTime that
         * getDataDashBoard takes with a warehouse id.
         */
        void setDashboardFromTime(long fromTime);
        void setDashboardToTime(long toTime);
        FilterParamProduct getFilterParamProduct();
        HomePresenter setAction(String action);
    }

    interface Interactor extends IInteractor<Presenter> {
        void getListProduct(NewFilterProductObj mNewFilterProductObj, CallbackObj<HashMap<String, Object>> callback);
        /**
         * This overload adds an explicit page index and page size; the first takes the filter
         * object alone.
         */
        void getListProduct(NewFilterProductObj mNewFilterProductObj, int pageIndex, int pageSize, CallbackObj<HashMap<String, Object>> callback);
        /**
         * Bills come back as a typed list, unlike products, which arrive in a String-keyed HashMap
         * the caller must unpack.
         */
        void getListCirculationBill(FilterBillCirculationObj mFilterBillCirculationObj, CallbackObj<ArrayList<BillCirculationProductsDTO>> callbackObj);
        void getWarehouseConfig(CallbackObj<ArrayList<WareHouseDTO>> arrayListCallbackObj);
        void getDataDashBoard(int warehouseID, long fromTime, long toTime, CallbackObj<IndexDashBoardWarehouse> indexDashBoardWarehouseCallbackObj);
        /**
         * Both bill counts arrive together as one Pair of Integers.
         */
        void getCountBills(CallbackObj<Pair<Integer, Integer>> pairCallbackObj);
        void countUnreadMessGchat(CallbackObj<Integer> callbackObj);
        void getTokenGchat(CallbackObj<String> stringCallbackObj);
        void countRealTimeReport(Hub hubById, CallbackObj<CountRealTimeReport> callbackObj);
    }
}
