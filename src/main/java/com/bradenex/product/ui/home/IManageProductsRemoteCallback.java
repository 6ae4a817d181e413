/*
 * Lists the server requests a manage-products view model makes: products, a dashboard, warehouse
 * configuration and bills. Every method returns void and most take no arguments, so each call
 * works from state the implementing view model already holds and reports back through that view
 * model's own observable state.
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
 * The requests to the server that the view model of the manage-products screen (ManageProductsFragment) makes.
 */
public interface IManageProductsRemoteCallback {
    void callGetListProducts();

    /**
     * Unlike callGetDashboard, this call takes a boolean, realTime, which the implementation
     * receives with its dashboard request.
     */
    void getRealTimeDashBoard(boolean realTime);

    void callGetListWarehouseConfig();

    void callGetDashboard();

    void callGetListBills();
}
