package com.bradenex.product.ui.home.detail;

import androidx.lifecycle.MutableLiveData;
import com.bradenex.shopbase.base.BaseViewModel;
import com.bradenex.shopservice.data.callback.IServiceCallback;
import com.bradenex.shopservice.data.model.product.BillModel;
import com.bradenex.shopservice.data.model.product.DashboardModel;
import com.bradenex.shopservice.data.remote.response.ErrorResponse;
import com.bradenex.shopservice.data.repository.IWarehouseRepository;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * What the bills list (BillsDetailFragment) asks of its view model: the actions it starts and the state it observes.
 */
public interface IBillsDetailLocalCallback {
    MutableLiveData<ArrayList<BillModel>> getArrayListBillsLiveData();

    void start();

    void refresh();
}
