/*
 * Holds the product list for the fragment and pages through the shop's active products through the
 * warehouse repository. refresh resets the page to 0 and fetches, while loadMore fetches the
 * current page. Search stores the key and, after a one-second pause in typing, posts status 7 so
 * that the view starts a refresh with the new key. Results build up in one list published through
 * listMutableLiveData, and status codes on the StatusEvent tell the view when to stop its spinners
 * and whether load more stays enabled. Delayed posts go through a main-looper Handler.
 */
package com.bradenex.product.ui.listproducts;

import android.os.Handler;
import android.os.Looper;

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

import javax.inject.Inject;

@dagger.hilt.android.lifecycle.HiltViewModel
public class ListProductViewModel extends BaseViewModel implements ILocalListProductCallback, IRemoteListProductCallback {
    @Inject
    public ListProductViewModel(IWarehouseRepository repository) {
        this.repository = repository;
    }

    private IWarehouseRepository repository;
    private MutableLiveData<List<ProductModel>> listMutableLiveData = new MutableLiveData<>();
    /**
     * The same list instance is published each time, so observers receive the object that changes
     * with every page.
     */
    List<ProductModel> productModels = new ArrayList<>();
    private StatusEvent statusEventProducts = new StatusEvent();
    private SingleLiveEvent<LoadMoreItem> mEventLoadMore = new SingleLiveEvent<>();
    /**
     * Next page to request. refresh resets it, and only a non-empty response advances it.
     */
    private int mPage = 0;
    private String keySearch = "";
    /**
     * Debounce delay for search, in milliseconds.
     */
    private int TIME_DELAY_SEARCH = 1000;
    Handler mHandler = new Handler(Looper.getMainLooper());

    // 7 asks the view to start refreshing
    Runnable runnableSearch = new Runnable() {
        @Override
        public void run() {
            statusEventProducts.setValue(7);
        }
    };

    @Override
    public void start() {
        // The first load is delayed 500 ms and goes through status 7, so the view's refresh
        // animation and listener drive it.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                statusEventProducts.setValue(7);
            }
        }, 500);
    }

    @Override
    public void refresh() {
        // Posting 6 first turns load more back on in case an earlier empty page turned it off.
        getEvent().setValue(6);
        mPage = 0;
        getListProduct();
    }

    @Override
    public void loadMore() {
        getListProduct();
    }

    @Override
    public void searchProduct(String key) {
        keySearch = key;
        searchProduct();
    }

    private void searchProduct() {
        // Each keystroke cancels the pending post and posts again. Typing "abc" with less than a
        // second between keys gives one refresh, with keySearch "abc".
        mHandler.removeCallbacks(runnableSearch);
        mHandler.postDelayed(runnableSearch, TIME_DELAY_SEARCH);
    }

    @Override
    public StatusEvent getEvent() {
        return statusEventProducts;
    }

    @Override
    public void getListProduct() {
        Map<String, String> requestBody = new HashMap<>();
        // Requests 10 active products per page at the current page index.
        requestBody.put("page", mPage+"");
        requestBody.put("page_size", "10");
        requestBody.put("status", "ACTIVE");

        // An empty key leaves out "name", so the request is not filtered by name.
        if (!keySearch.isEmpty()) {
            requestBody.put("name", keySearch);
        }

        repository.getListProductsShop(requestBody, new IServiceCallback<ArrayList<ProductModel>>() {
            @Override
            public void onSuccess(ArrayList<ProductModel> response) {
                // Page 0 clears the list so that a refresh replaces it instead of appending to it.
                if (mPage == 0) {
                    productModels.clear();
                }
                productModels.addAll(response);
                listMutableLiveData.setValue(productModels);

                // 5: no more pages, 6: more pages may follow
                if (response.isEmpty()) {
                    getEvent().setValue(5);
                } else {
                    getEvent().setValue(6);
                    // For example, a first page of 10 items moves mPage to 1, so the next loadMore
                    // asks for page 1. A short but non-empty page still leaves load more on; only
                    // an empty page turns it off.
                    mPage++;
                }

                // 1 is posted last, after 5 or 6, so the view adjusts load more before it stops
                // the spinners.
                getEvent().setValue(1);
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                // mPage is left unchanged on error, so the next loadMore asks for the same page
                // again.
                getMessage().setValue(errorResponse.getMessage());
                getEvent().setValue(3);
            }
        });
    }

    @Override
    public MutableLiveData<List<ProductModel>> getEventListProduct() {
        return listMutableLiveData;
    }

    @Override
    public MutableLiveData<LoadMoreItem> getEventLoadMore() {
        return mEventLoadMore;
    }
}
