/*
 * Holds the two server calls behind the delete-products view model: fetching the list and
 * deleting. Neither takes arguments, so the products to delete must come from state the view model
 * already holds.
 */
package com.bradenex.product.ui.listproducts.deleteproduct;

import androidx.lifecycle.MutableLiveData;
import com.bradenex.shopbase.base.BaseViewModel;
import com.bradenex.shopbase.utils.SingleLiveEvent;
import com.bradenex.shopbase.utils.StatusEvent;
import com.bradenex.shopservice.data.callback.IServiceCallback;
import com.bradenex.shopservice.data.model.product.ProductModel;
import com.bradenex.shopservice.data.model.product.ResponseDeleteModel;
import com.bradenex.shopservice.data.model.wallet.LoadMoreItem;
import com.bradenex.shopservice.data.remote.response.ErrorResponse;
import com.bradenex.shopservice.data.repository.IWarehouseRepository;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The requests to the server that the view model of the delete-products screen (DeleteProductsFragment) makes.
 */
public interface IRemoteDeleteProductsCallback {
    void getListProduct();

    /**
     * Returns void, so the outcome reaches the screen only through the view model's observable
     * state.
     */
    void deleteProduct();
}
