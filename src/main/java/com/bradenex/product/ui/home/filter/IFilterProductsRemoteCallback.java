/*
 * Holds the product filter view model's one server call. It takes no arguments and returns
 * nothing, so the fetched addresses must be stored by the implementation for the view to read.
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
 * The requests to the server that the view model of the product filter (FilterProductsFragment) makes.
 */
public interface IFilterProductsRemoteCallback {
    /**
     * Nothing is returned; results are seen only through the view model's observable state.
     */
    void callGetListPickAddress();
}
