/*
 * Gives the product filter one action, start, and one observable hub list that the fragment
 * watches for new values.
 */
package com.bradenex.product.ui.home.filter;

import androidx.lifecycle.MutableLiveData;
import com.bradenex.product.model.SelectTimeModel;
import com.bradenex.shopbase.base.BaseViewModel;
import com.bradenex.shopservice.data.callback.IServiceCallback;
import com.bradenex.shopservice.data.model.product.FilterProductsModel;
import com.bradenex.shopservice.data.model.product.category.CategoryModel;
import com.bradenex.shopservice.data.model.product.filter.HubModel;
import com.bradenex.shopservice.data.model.product.tags.TagProductModel;
import com.bradenex.shopservice.data.remote.response.ErrorResponse;
import com.bradenex.shopservice.data.repository.IWarehouseRepository;
import com.bradenex.utils.StringUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * What the product filter (FilterProductsFragment) asks of its view model: the actions it starts and the state it observes.
 */
public interface IFilterProductsLocalCallback {
    /**
     * Returns a MutableLiveData, so a holder of it can both observe the hub list and set it.
     */
    MutableLiveData<ArrayList<HubModel>> getListHubModelLiveData();

    /**
     * Takes no arguments, so what it loads depends on state the view model already holds.
     */
    void start();
}
