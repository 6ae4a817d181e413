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
 * The requests to the server that the view model of the bills list (BillsDetailFragment) makes.
 */
public interface IBillsDetailRemoteCallback {
    void callListData();
}
