/*
 * Declares the manage-products view model surface that the screen uses. It covers LiveData for
 * bills, products, hubs, history and day reports, plus refresh, start and paging actions for
 * products and the dashboard. Two SelectTimeModel values are exposed, one for the dashboard and
 * one for getting product data, and setProductDate takes a start and an end as longs.
 */
package com.bradenex.product.ui.home;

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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the manage-products screen (ManageProductsFragment) asks of its view model: the actions it starts and the state it observes.
 */
public interface IManageProductsLocalCallback {
    MutableLiveData<ArrayList<BillModel>> getListBillsModelLiveData();

    MutableLiveData<ArrayList<ProductModel>> getArrayListProductLiveData();

    void refreshDashboard();

    void start();

    /**
     * Takes a flag that is passed along with the stop call.
     */
    void stopUpdateRealTime(boolean enableUpdateDashBoard);

    /**
     * The warehouse id is taken as a String here.
     */
    void setWarehouseId(String warehouseId);

    MutableLiveData<ArrayList<HubModel>> getListHubModelLiveData();

    MutableLiveData<List<HistoryManageShipmentsModel>> getListHistoryLiveData();

    MutableLiveData<List<ReportDayModel>> getListReportDayModel();

    /**
     * A Boolean LiveData kept apart from the day report list itself.
     */
    MutableLiveData<Boolean> getLoadMoreListReportDayLive();

    /**
     * History is offered both as this plain list and as the LiveData above.
     */
    List<HistoryManageShipmentsModel> getListHistory();

    SelectTimeModel getSelectTimeDashboard();

    SelectTimeModel getSelectTimeGetDataProducts();

    void setProductDate(long startDate, long endDate);

    void refreshProducts();

    /**
     * Paging and refreshing the products are separate calls.
     */
    void loadMoreProducts();
}
