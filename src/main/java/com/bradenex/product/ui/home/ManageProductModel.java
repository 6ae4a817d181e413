/*
 * Holds the state of a product-management home screen and fetches its data: a dashboard summary, a
 * product list, a warehouse list, and one more list chosen from shop settings in SharedPrefGChat
 * (bills, paged daily reports, or a shipment history). Each fetch builds its query from one of the
 * filter objects, calls a repository or ManageProductController, and puts the result into a
 * MutableLiveData field that the UI observes. start() must run first because it sets the default
 * date ranges and select-time objects, and refreshDashboard() reads selectTimeHistory on one
 * branch. A main-looper Handler can run the dashboard fetch again two minutes after
 * getRealTimeDashBoard(true).
 */
package com.bradenex.product.ui.home;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.bradenex.product.model.SelectTimeModel;
import com.bradenex.shopbase.base.BaseViewModel;
import com.bradenex.shopbase.utils.StatusEvent;
import com.bradenex.shopservice.data.callback.IServiceCallback;
import com.bradenex.shopservice.data.model.product.BillModel;
import com.bradenex.shopservice.data.model.product.DashboardModel;
import com.bradenex.shopservice.data.model.product.FilterProductsModel;
import com.bradenex.shopservice.data.model.product.ProductModel;
import com.bradenex.shopservice.data.model.product.ReportDayModel;
import com.bradenex.shopservice.data.model.product.filter.FilterDashboardModel;
import com.bradenex.shopservice.data.model.product.filter.HubModel;
import com.bradenex.shopservice.data.remote.request.product.ProductParamUtils;
import com.bradenex.shopservice.data.remote.response.ErrorResponse;
import com.bradenex.shopservice.data.repository.IFancyRepository;
import com.bradenex.shopservice.data.repository.IWarehouseRepository;
import com.bradenex.utils.DateTimeUtils;
import com.bradenex.utils.GhtkTime;

import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@dagger.hilt.android.lifecycle.HiltViewModel
public class ManageProductModel extends BaseViewModel implements IManageProductsLocalCallback, IManageProductsRemoteCallback {
    private IWarehouseRepository repository;
    private IFancyRepository repositoryFancy;
    /**
     * Each product fetch replaces this value with the page just returned; earlier pages are not
     * appended, so loadMoreProducts delivers only the newer page to observers.
     */
    private MutableLiveData<ArrayList<ProductModel>> arrayListProductLiveData = new MutableLiveData<>();
    /**
     * refreshDashboard sets this to true before fetching again; nothing in this class sets it back
     * to false.
     */
    private MutableLiveData<Boolean> resetDiffDashBoard = new MutableLiveData<>();
    /**
     * True after a report-day page came back with items. False after an empty page, after an
     * error, or when the shipment-history branch is chosen instead of reports.
     */
    private MutableLiveData<Boolean> loadMoreListReportDayLive = new MutableLiveData<>();

    private MutableLiveData<DashboardModel> dashboardModelLiveData = new MutableLiveData<>();
    private MutableLiveData<ArrayList<BillModel>> listBillsModelLiveData = new MutableLiveData<>();
    private MutableLiveData<ArrayList<HubModel>> listHubModelLiveData = new MutableLiveData<>();
    private MutableLiveData<List<HistoryManageShipmentsModel>> listHistoryLiveData = new MutableLiveData<>();
    private MutableLiveData<List<ReportDayModel>> listReportDayLiveData = new MutableLiveData<>();

    /**
     * The same list instances are posted to LiveData again after each change. listReportDay
     * accumulates pages and is cleared on page 1 or on error; listHistorys is replaced on each
     * fetch.
     */
    private List<HistoryManageShipmentsModel> listHistorys = new ArrayList<>();
    private List<ReportDayModel> listReportDay = new ArrayList<>();

    /**
     * Dashboard and bill queries both read filterDashboardModel, so a warehouse id or date set
     * here affects both. filterHistoryModel gets its range from setTimeFilterHistory.
     */
    private FilterDashboardModel filterDashboardModel = new FilterDashboardModel();
    private FilterDashboardModel filterHistoryModel = new FilterDashboardModel();
    private FilterProductsModel filterProductsModel = new FilterProductsModel();

    /**
     * Each SelectTimeModel holds a label, display dates and the startTime/endTime strings.
     * getManageShipments reads the strings from selectTimeHistory.
     */
    private SelectTimeModel selectTimeDashboard;
    private SelectTimeModel selectTimeGetDataProducts;
    private SelectTimeModel selectTimeHistory;

    /**
     * The product fetch sets this to 0 before the request, 1 after a success, and 3 after an
     * error.
     */
    private StatusEvent statusEventProducts = new StatusEvent();
    Handler handlerDashBoard = new Handler(Looper.getMainLooper());
    /**
     * This callback makes one dashboard fetch and does not schedule itself again. Polling
     * continues only if getRealTimeDashBoard(true) is called again.
     */
    Runnable runnableDashBoard = () -> callGetDashboard();
    /**
     * While this is false, getRealTimeDashBoard does not schedule a run.
     */
    boolean enableUpdateDashBoard = true;
    /**
     * The next report-day page to request. reloadListReportDay resets it to 1, and it is
     * incremented only after a non-empty page.
     */
    int mPage = 1;

    ManageProductController manageProductController;

    Context mContext;
    /**
     * Read again from preferences on each start() and refreshDashboard() call when the shop-type
     * check passes.
     */
    boolean isFF = false;
    @Inject
    public ManageProductModel(IWarehouseRepository repository, IFancyRepository repositoryFancy, @dagger.hilt.android.qualifiers.ApplicationContext Context context) {
        this.repository = repository;
        this.repositoryFancy = repositoryFancy;
        this.mContext = context;
           manageProductController = new ManageProductController(mContext);
    }

    @Override
    public void callGetListProducts() {
        statusEventProducts.setValue(0);
        // Parameters come from the current filterProductsModel, so date, page or filter changes
        // must be made before this call to take effect.
        Map<String, String> paramMap = ProductParamUtils.getPramListProduct(filterProductsModel);
        repository.getListProducts(paramMap, new IServiceCallback<ArrayList<ProductModel>>() {
            @Override
            public void onSuccess(ArrayList<ProductModel> restData) {
                // On error, the product list LiveData keeps its previous value and only the status
                // changes.
                arrayListProductLiveData.setValue(restData);
                statusEventProducts.setValue(1);
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                statusEventProducts.setValue(3);
            }
        });
    }

    public StatusEvent getStatusEventProducts() {
        return statusEventProducts;
    }

    @Override
    public MutableLiveData<ArrayList<BillModel>> getListBillsModelLiveData() {
        return listBillsModelLiveData;
    }

    @Override
    public MutableLiveData<ArrayList<ProductModel>> getArrayListProductLiveData() {
        return arrayListProductLiveData;
    }

    @Override
    public void refreshDashboard() {
        // The UI is flagged before the new requests are sent. Their responses arrive later and in
        // no fixed order.
        resetDiffDashBoard.setValue(true);
        callGetDashboard();
        // The same branching as start(). A shop type with the FF config loads paged reports; a
        // shop type without it loads shipment history; any other type loads bills.
        if (SharedPrefGChat.isShopType()) {
            isFF = SharedPrefGChat.isffConfig();
            if (isFF) {
                reloadListReportDay();
            } else {
                loadMoreListReportDayLive.setValue(false);
                // selectTimeHistory must already be set by start() or setSelectTimeHistory; if it
                // is null, this line throws.
                getManageShipments(selectTimeHistory.startTime, selectTimeHistory.endTime);
            }
        } else {
            callGetListBills();
        }
    }

    public void reloadListReportDay() {
        // With mPage back at 1, the success handler clears the old pages. If items come back it
        // then moves mPage to 2, ready for loadMoreReportDay.
        mPage = 1;
        getListRepostDay(1);
    }

    public void loadMoreReportDay() {
        // Requests whatever page the last success left. For example, after pages 1 and 2 both
        // returned items, mPage is 3. If page 3 is empty, mPage stays 3 and the load-more flag
        // turns false.
        getListRepostDay(mPage);
    }

    public MutableLiveData<Boolean> getResetDiffDashBoard() {
        return resetDiffDashBoard;
    }

    @Override
    public void start() {
        // This local variable hides the field of the same name; setDashboardSelectDate copies it
        // into the field. Start and end are both today.
        SelectTimeModel selectTimeDashboard = new SelectTimeModel("Hôm nay", DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM/yyyy"), DateTimeUtils.convertDateStringToDateString(GhtkTime.getCurrentDay(), "yyyy-MM-dd", "dd/MM"), GhtkTime.getTodayTime(), GhtkTime.getTodayTime(), SelectTimeModel.TYPE.HOM_NAY);
        // The two calendars give today's local bounds, from 00:00:00 to 23:59:59, in epoch
        // milliseconds. The same pair is used for the product, dashboard and history filters.
        Calendar startCLDDashboard = Calendar.getInstance();
        startCLDDashboard.set(Calendar.HOUR_OF_DAY, 0);
        startCLDDashboard.set(Calendar.MINUTE, 0);
        startCLDDashboard.set(Calendar.SECOND, 0);
        Calendar endCLDDashboard = Calendar.getInstance();
        endCLDDashboard.set(Calendar.HOUR_OF_DAY, 23);
        endCLDDashboard.set(Calendar.MINUTE, 59);
        endCLDDashboard.set(Calendar.SECOND, 59);
        setProductDate(startCLDDashboard.getTimeInMillis(), endCLDDashboard.getTimeInMillis());

        setDashboardSelectDate(selectTimeDashboard);

        // The dashboard and the history share this one SelectTimeModel instance. The products get
        // a separate instance with the same values.
        setSelectTimeHistory(selectTimeDashboard);

        setSelectTimeGetDataProducts(new SelectTimeModel("Hôm nay", DateTimeUtils.convertDateStringToDateString(GhtkTime.getTodayTime(), "yyyy-MM-dd", "dd/MM/yyyy"), DateTimeUtils.convertDateStringToDateString(GhtkTime.getCurrentDay(), "yyyy-MM-dd", "dd/MM"), GhtkTime.getTodayTime(), GhtkTime.getTodayTime(), SelectTimeModel.TYPE.HOM_NAY));
        setDashboardDate(startCLDDashboard.getTimeInMillis(), endCLDDashboard.getTimeInMillis());
        setTimeFilterHistory(startCLDDashboard.getTimeInMillis(), endCLDDashboard.getTimeInMillis());
        // None of these fetches waits for another. Each callback updates its own LiveData when its
        // response arrives.
        callGetListWarehouseConfig();
        callGetDashboard();
        if (SharedPrefGChat.isShopType()) {
            isFF = SharedPrefGChat.isffConfig();
            if (isFF) {
                reloadListReportDay();
            } else {
                loadMoreListReportDayLive.setValue(false);
                getManageShipments(selectTimeHistory.startTime, selectTimeHistory.endTime);
            }
        } else {
            callGetListBills();
        }
        callGetListProducts();

    }


    @Override
    public void getRealTimeDashBoard(boolean realTime) {
        // Removing any pending run first keeps at most one scheduled. Passing false only cancels
        // it.
        handlerDashBoard.removeCallbacks(runnableDashBoard);
        if (realTime) {
            // 2 * 60 * 1000 = 120000 ms, so the dashboard is fetched again two minutes after this
            // call.
            if (enableUpdateDashBoard)
                handlerDashBoard.postDelayed(runnableDashBoard, 2 * 60 * 1000);
        }
    }

    @Override
    public void stopUpdateRealTime(boolean enableUpdateDashBoard) {
        // Setting the flag to false also cancels a pending run. Setting it to true schedules
        // nothing until getRealTimeDashBoard(true) is called.
        this.enableUpdateDashBoard = enableUpdateDashBoard;
        if (runnableDashBoard != null && handlerDashBoard != null) {
            if (!enableUpdateDashBoard) {
                handlerDashBoard.removeCallbacks(runnableDashBoard);
            }
        }
    }

    @Override
    public void setWarehouseId(String warehouseId) {
        // Takes effect on the next callGetDashboard or callGetListBills, since both read
        // filterDashboardModel.
        filterDashboardModel.setPickAddressId(warehouseId);
    }

    @Override
    public MutableLiveData<ArrayList<HubModel>> getListHubModelLiveData() {
        return listHubModelLiveData;
    }
    @Override
    public MutableLiveData<List<HistoryManageShipmentsModel>> getListHistoryLiveData() {
        return listHistoryLiveData;
    }

    @Override
    public MutableLiveData<List<ReportDayModel>> getListReportDayModel() {
        return listReportDayLiveData;
    }

    @Override
    public MutableLiveData<Boolean> getLoadMoreListReportDayLive() {
        return loadMoreListReportDayLive;
    }
    @Override
    public List<HistoryManageShipmentsModel> getListHistory(){
        return listHistorys;
    }

    @Override
    public void callGetListWarehouseConfig() {
        HashMap<String, String> query = new HashMap<>();
        repository.getListWareHouseConfig(query, new IServiceCallback<ArrayList<HubModel>>() {
            @Override
            public void onSuccess(ArrayList<HubModel> hubModels) {
                //Thêm all
                HubModel hubModel = new HubModel();
                // The prepended entry has a null pickAddressId and is marked selected. It is added
                // to the list returned by the repository before that list is published.
                hubModel.setSelected(true);
                hubModel.setPickAddressId(null);
                hubModel.setName("Tất cả các kho");
                hubModels.add(0, hubModel);
                listHubModelLiveData.setValue(hubModels);
            }

            @Override
            public void onError(ErrorResponse errorResponse) {

            }
        });


    }

    public FilterDashboardModel getFilterDashboardModel() {
        return filterDashboardModel;
    }

    @Override
    public void callGetDashboard() {
        Map<String, String> query = ProductParamUtils.getParamDashboard(filterDashboardModel);
        repository.getDashboard(query, new IServiceCallback<DashboardModel>() {
            @Override
            public void onSuccess(DashboardModel dashboardModelArrayList) {
                dashboardModelLiveData.setValue(dashboardModelArrayList);
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                // Posting null on error means observers must handle a null dashboard.
                dashboardModelLiveData.setValue(null);
            }
        });
    }

    @Override
    public SelectTimeModel getSelectTimeDashboard() {
        return selectTimeDashboard;
    }

    @Override
    public void callGetListBills() {
        Map<String, String> query = ProductParamUtils.getParamListBill(filterDashboardModel);
        repository.getListBills(query, new IServiceCallback<ArrayList<BillModel>>() {
            @Override
            public void onSuccess(ArrayList<BillModel> billModelArrayList) {
                listBillsModelLiveData.setValue(billModelArrayList);
            }

            @Override
            public void onError(ErrorResponse errorResponse) {

            }
        });


    }

    public MutableLiveData<DashboardModel> getDashboardModelLiveData() {
        return dashboardModelLiveData;
    }

    public FilterProductsModel getFilterProductsModel() {
        return filterProductsModel;
    }

    /**
     * Both values are epoch milliseconds and are read by the next dashboard or bill query.
     */
    public void setDashboardDate(long startDate, long endDate) {
        filterDashboardModel.setFromTime(startDate);
        filterDashboardModel.setToTime(endDate);
    }

    public void setDashboardSelectDate(SelectTimeModel selectTimeModel) {
        selectTimeDashboard = selectTimeModel;
    }

    @Override
    public SelectTimeModel getSelectTimeGetDataProducts() {
        return selectTimeGetDataProducts;
    }



    @Override
    public void setProductDate(long startDate, long endDate) {
        filterProductsModel.setFromTime(startDate);
        filterProductsModel.setToTime(endDate);
    }

    @Override
    public void refreshProducts() {
        // Product pages start at 0, while report-day pages start at 1.
        filterProductsModel.setPage(0);
        callGetListProducts();
    }

    @Override
    public void loadMoreProducts() {
        // The page is advanced before the request and is not rolled back on error. For example,
        // from page 0 this requests page 1, and a failure leaves the filter at page 1.
        filterProductsModel.setPage(filterProductsModel.getPage() + 1);
        callGetListProducts();
    }

    public void setSelectTimeGetDataProducts(SelectTimeModel selectTimeGetDataProducts) {
        this.selectTimeGetDataProducts = selectTimeGetDataProducts;
    }

    public void setProductFilter(FilterProductsModel filterProductsModel) {
        // Replaces the whole filter object, including any dates set earlier by setProductDate.
        // getFilterProductsModel returns the live object, so changes made to it apply directly.
        this.filterProductsModel = filterProductsModel;
    }


    public SelectTimeModel getSelectTimeHistory() {
        return selectTimeHistory;
    }

    public void setSelectTimeHistory(SelectTimeModel selectTimeBill) {
        this.selectTimeHistory = selectTimeBill;
    }

    public void setTimeFilterHistory(long startDate, long endDate){
        filterHistoryModel.setFromTime(startDate);
        filterHistoryModel.setToTime(endDate);
    }

    private void getManageShipments(String beginDate, String endDate) {
        // Requests shipments with status "picked" for the string dates of the history selection.
        manageProductController.getListManageShipments(beginDate, endDate, "picked", new CallbackObj<List<HistoryManageShipmentsModel>>() {
            @Override
            public void onSuccess(List<HistoryManageShipmentsModel> data) {
                // The list is cleared and refilled in place, so observers keep receiving the same
                // list instance.
                listHistorys.clear();
                listHistorys.addAll(data);
                listHistoryLiveData.setValue(listHistorys);
            }

            @Override
            public void onError(String message) {
                // On error, the history is emptied rather than left stale.
                listHistorys.clear();
                listHistoryLiveData.setValue(listHistorys);

            }
        });
    }

    private void getListRepostDay(final int page) {
        Map<String, String> query = new HashMap<>();
        // Ten items are requested per page; the page number is sent as a string.
        query.put("limit", "10");
        query.put("page", page + "");
        repositoryFancy.getListReportDay(query, new IServiceCallback<List<ReportDayModel>>() {
            @Override
            public void onSuccess(List<ReportDayModel> data) {
                // Page 1 starts the list over. Later pages are appended to the accumulated list.
                if (page == 1) {
                    listReportDay.clear();
                }
                listReportDay.addAll(data);
                listReportDayLiveData.setValue(listReportDay);
                // mPage is incremented here no matter which page was requested, so loading page 2
                // with items moves it to 3.
                if (data.isEmpty()) {
                    loadMoreListReportDayLive.setValue(false);
                } else {
                    loadMoreListReportDayLive.setValue(true);
                    mPage++;
                }
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                // An error clears every page loaded so far, not just the one that failed, and
                // stops further loading.
                listReportDay.clear();
                listReportDayLiveData.setValue(listReportDay);
                loadMoreListReportDayLive.setValue(false);
            }
        });
    }
}
