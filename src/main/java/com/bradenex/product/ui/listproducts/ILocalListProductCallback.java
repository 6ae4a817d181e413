/*
 * Lets the product list start, refresh, page and search through its view model. It observes the
 * results through two MutableLiveData values, one for products and one for a load-more item, plus
 * a StatusEvent.
 */
package com.bradenex.product.ui.listproducts;

import androidx.lifecycle.MutableLiveData;
import com.bradenex.shopbase.base.BaseViewModel;
import com.bradenex.shopbase.utils.SingleLiveEvent;
import com.bradenex.shopbase.utils.StatusEvent;
import com.bradenex.shopservice.data.callback.IServiceCallback;
import com.bradenex.shopservice.data.model.product.ProductModel;
import com.bradenex.shopservice.data.model.wallet.LoadMoreItem;
import com.bradenex.shopservice.data.remote.response.ErrorResponse;
import com.bradenex.shopservice.data.repository.IWarehouseRepository;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the product list (ListProductFragment) asks of its view model: the actions it starts and the state it observes.
 */
public interface ILocalListProductCallback {
    void start();

    void refresh();

    void loadMore();

    void searchProduct(String key);

    StatusEvent getEvent();

    /**
     * Returns the MutableLiveData holder, so the fragment can observe each product list the view
     * model posts.
     */
    MutableLiveData<List<ProductModel>> getEventListProduct();

    MutableLiveData<LoadMoreItem> getEventLoadMore();
}
