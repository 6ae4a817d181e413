/*
 * Holds the state behind the delete-products dialog: the paged product list, the selected products
 * keyed by id, the search text and the page counter. The fragment calls refresh, loadMore,
 * searchProduct, selectProduct and removeProduct, and reads results from LiveData: the list, the
 * selection map, messages, loading and integer events on a StatusEvent. Full reloads go through
 * the view: start(), the search delay and a successful delete post event 7, the fragment starts
 * its refresh layout, and refresh() resets paging and fetches page 0. A generation number captured
 * per request lets late responses be dropped.
 */
package com.bradenex.product.ui.listproducts.deleteproduct;

import android.os.Handler;
import android.os.Looper;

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

import javax.inject.Inject;

@dagger.hilt.android.lifecycle.HiltViewModel
public class DeleteProductsViewModel extends BaseViewModel implements ILocalDeleteProductsCallback,IRemoteDeleteProductsCallback {
    private IWarehouseRepository repository;

    private MutableLiveData<List<ProductModel>> listMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<LinkedHashMap<String,ProductModel>> listProductSelectedMutableLiveData = new MutableLiveData<>();
    /**
     * Insertion-ordered and keyed by product id, so the same id is held once and delete ids are
     * sent in selection order.
     */
    LinkedHashMap<String,ProductModel> productSelectedHashMap = new LinkedHashMap<>();
    /**
     * The one list every page is appended to; it is posted as is, so the adapter draws from this
     * same object.
     */
    List<ProductModel> productModels = new ArrayList<>();
    private StatusEvent statusEventProducts = new StatusEvent();
    private SingleLiveEvent<LoadMoreItem> mEventLoadMore = new SingleLiveEvent<>();
    /**
     * Next page to request; starts at 0 and advances only after a non-empty page.
     */
    private int mPage = 0 ;
    /**
     * Increases on every refresh so that responses to older requests are ignored.
     */
    private int mRequestGeneration = 0 ;

    @Inject
    public DeleteProductsViewModel(IWarehouseRepository repository) {
        this.repository = repository;
    }

    @Override
    public void start() {
        // Asks for the first load 500 ms after start by posting event 7.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                statusEventProducts.setValue(7);
            }
        },500);
    }

    @Override
    public void refresh() {
        // Selection is cleared and posted first so the counters read zero while page 0 loads;
        // event 6 turns load more back on in case an empty page had turned it off.
        productSelectedHashMap.clear();

        listProductSelectedMutableLiveData.setValue(productSelectedHashMap);

        getEvent().setValue(6);
        mPage = 0 ;
        // Bumping the generation makes every response still in flight be ignored when it arrives.
        mRequestGeneration++;
        getListProduct();
    }

    @Override
    public void loadMore() {
        // Uses the current mPage and leaves the generation alone, so only a later refresh cancels
        // it.
        getListProduct();
    }

    private String keySearch = "";

    @Override
    public void searchProduct(String key) {
        // The key is only read when the delayed reload builds its query, so a burst of typing
        // fetches with the last text.
        keySearch = key;
        searchProduct();
    }

    @Override
    public void selectProduct(ProductModel model) {
        if(model.isSelected()){
            productSelectedHashMap.put(model.getId(),model);
        }else{
            if(productSelectedHashMap.containsKey(model.getId())){
                productSelectedHashMap.remove(model.getId());
            }
        }
        listProductSelectedMutableLiveData.setValue(productSelectedHashMap);
    }



    private int TIME_DELAY_SEARCH = 1*1000;
    Handler mHandler = new Handler(Looper.getMainLooper());
    // Debounced search: asks the view to start a refresh
    Runnable runnableSearch = new Runnable() {
        @Override
        public void run() {
            statusEventProducts.setValue(7);
        }
    };

    private void searchProduct() {
        // Removing the pending runnable restarts the delay: five keys typed 200 ms apart give one
        // reload 1 s after the last.
        mHandler.removeCallbacks(runnableSearch);
        mHandler.postDelayed(runnableSearch,TIME_DELAY_SEARCH);
    }

    @Override
    public StatusEvent getEvent() {
        return statusEventProducts;
    }

    @Override
    public void getListProduct() {
        Map<String, String> stringStringMap = new HashMap<>();
        // Example for the second page of a search "tea": page=1, page_size=10, status=ACTIVE,
        // name=tea; with empty text the name key is left out.
        stringStringMap.put("page",mPage+"");
        stringStringMap.put("page_size",10+"");
        stringStringMap.put("status","ACTIVE");
        if(!keySearch.isEmpty())
            stringStringMap.put("name",keySearch);


        final int requestGeneration = mRequestGeneration;
        repository.getListProductsShop(stringStringMap, new IServiceCallback<ArrayList<ProductModel>>() {
            @Override
            public void onSuccess(ArrayList<ProductModel> productModelArrayList) {
                if (requestGeneration != mRequestGeneration) {
                    return;
                }
                // Page 0 replaces the list, later pages append to it.
                if(mPage == 0){
                    productModels.clear();
                }
                productModels.addAll(productModelArrayList);

                listMutableLiveData.setValue(productModels);

                // An empty page posts 5 and keeps mPage; otherwise 6 and mPage++, so 10 items at
                // page 0 make the next loadMore ask for page 1.
                if (productModelArrayList.isEmpty()) {
                    getEvent().setValue(5);
                }else {
                    getEvent().setValue(6);
                    mPage++;
                }
                getEvent().setValue(1);
                // Re-posting the unchanged selection makes the fragment recompute its count
                // against the new row total.
                listProductSelectedMutableLiveData.setValue(productSelectedHashMap);
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                if (requestGeneration != mRequestGeneration) {
                    return;
                }
                // An error keeps the list and page as they were; event 3 stops the spinners.
                getMessage().setValue(errorResponse.getMessage());
                getEvent().setValue(3);
            }
        });
    }


    @Override
    public void deleteProduct() {
        // With nothing selected no request is made.
        if(productSelectedHashMap.size() > 0){
            getLoading().setValue(true);
            List<String> listSel = new ArrayList<>();
            for (Map.Entry<String, ProductModel> entry : productSelectedHashMap.entrySet()) {
                listSel.add(entry.getKey());
            }
            repository.deleteProductMulti(listSel, new IServiceCallback<ResponseDeleteModel>() {
                @Override
                public void onSuccess(ResponseDeleteModel responseDeleteModel) {
                    // An empty invalid text is treated as full success; otherwise that text is
                    // shown as the message.
                    if(responseDeleteModel.getInvalid().isEmpty()){
                        getMessage().setValue("Xóa sản phẩm thành công !");
                    }else{
                        getMessage().setValue(responseDeleteModel.getInvalid());
                    }

                    getLoading().setValue(false);
                    // Event 7 leads to refresh(), which clears the selection and reloads page 0;
                    // after an error the selection is kept and nothing reloads.
                    getEvent().setValue(7);
                }

                @Override
                public void onError(ErrorResponse errorResponse) {
                    getMessage().setValue(errorResponse.getMessage());
                    getLoading().setValue(false);
                }
            });
        }
    }

    @Override
    public MutableLiveData<List<ProductModel>> getEventListProduct() {
        return listMutableLiveData;
    }

    @Override
    public MutableLiveData<LinkedHashMap<String, ProductModel>> getEventListProductSelected() {
        return listProductSelectedMutableLiveData;
    }

    @Override
    public LinkedHashMap<String, ProductModel> getListProductSelected() {
        // Returns the live map itself; the fragment reads its size for the confirmation text.
        return productSelectedHashMap;
    }

    @Override
    public MutableLiveData<LoadMoreItem> getEventLoadMore() {
        return mEventLoadMore;
    }

    @Override
    public void removeProduct() {
        deleteProduct();
    }
}
