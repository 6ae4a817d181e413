/*
 * Loads the option lists for a product filter screen from the warehouse repository and holds the
 * filter criteria the user builds. start() issues three requests (hubs, categories, tags), and
 * each success callback publishes its list through its own LiveData. The hub and category
 * callbacks also insert a leading entry with id "-1"/-1, and set the matching filter field to "-1"
 * when it is still empty, so that entry becomes the default choice. The criteria object can be
 * edited in place through setProductDate or replaced through setFilterProduct. The chosen time
 * range model is stored beside it for the screen to read back.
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

import javax.inject.Inject;

/**
 * Hilt builds this view model through the injected constructor below, supplying the repository.
 */
@dagger.hilt.android.lifecycle.HiltViewModel
public class FilterProductModel extends BaseViewModel
        implements IFilterProductsLocalCallback, IFilterProductsRemoteCallback {

    /**
     * Hub options including the leading "-1" entry; it has no value until the first successful
     * load.
     */
    private MutableLiveData<ArrayList<HubModel>> listHubModelLiveData = new MutableLiveData<>();
    /**
     * Criteria being edited; starts empty and is swapped by setFilterProduct, after which older
     * references still point at the previous object.
     */
    private FilterProductsModel filterProductsModel = new FilterProductsModel();
    /**
     * Time range chosen on the screen; null until setSelectTimeGetDataProducts is called.
     */
    private SelectTimeModel selectTimeGetDataProducts;

    private MutableLiveData<ArrayList<CategoryModel>> categoryModelLiveData = new MutableLiveData<>();
    private MutableLiveData<ArrayList<TagProductModel>> tagProductLiveData = new MutableLiveData<>();

    private IWarehouseRepository repository;

    @Inject
    public FilterProductModel(IWarehouseRepository repository) {
        this.repository = repository;
    }


    @Override
    public MutableLiveData<ArrayList<HubModel>> getListHubModelLiveData() {
        return listHubModelLiveData;
    }

    /**
     * The three requests do not depend on each other's results; an error in one leaves only its
     * own LiveData unchanged.
     */
    @Override
    public void start() {
        callGetListPickAddress();
        callGetListCategory();
        callGetListTag();
    }

    private void callGetListTag() {
        Map<String, String> stringMap = new HashMap<>();
        // page_size is the only parameter and only one request is made, so the list holds just
        // what that single page returns.
        stringMap.put("page_size", "200");
        repository.getListTagForProducts(stringMap, new IServiceCallback<ArrayList<TagProductModel>>() {
            @Override
            public void onSuccess(ArrayList<TagProductModel> object) {
                // Publishes the result as received, with no leading entry added and no null check.
                // setValue must run on the main thread, so this depends on the repository calling
                // back there.
                tagProductLiveData.setValue(object);
            }

            // Failures publish nothing, so observers keep any earlier list.
            @Override
            public void onError(ErrorResponse errorResponse) {

            }
        });
    }

    private void callGetListCategory() {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("page_size", "100");
        repository.getListCategory(stringMap, new IServiceCallback<ArrayList<CategoryModel>>() {
            @Override
            public void onSuccess(ArrayList<CategoryModel> object) {
                // A null result is dropped entirely: neither the LiveData nor the filter's
                // category id changes.
                if (object != null) {
                    CategoryModel categoryModel = new CategoryModel();
                    categoryModel.setName("Tất cả");
                    categoryModel.setId(-1);

                    // Only an empty id is defaulted, so a category id already present, for example
                    // from setFilterProduct before start, is kept.
                    if (StringUtils.isEmpty(filterProductsModel.getCategoryId())) {
                        filterProductsModel.setCategoryId("-1");
                    }
                    // Mutates the repository's list in place; a response of three categories is
                    // published as four, with the -1 entry at position 0.
                    object.add(0,categoryModel);
                    categoryModelLiveData.setValue(object);
                }
            }

            @Override
            public void onError(ErrorResponse errorResponse) {

            }
        });
    }

    /**
     * Also reachable through the callback interface, so it can be called again to reload; each
     * success builds a fresh leading entry on the new list.
     */
    @Override
    public void callGetListPickAddress() {
        Map<String, String> stringMap = new HashMap<>();
        // Sends full=1 as the only query parameter.
        stringMap.put("full", "1");
        repository.getListWareHouseConfig(stringMap, new IServiceCallback<ArrayList<HubModel>>() {
            @Override
            public void onSuccess(ArrayList<HubModel> object) {
                if (object != null) {
                    HubModel hubModel = new HubModel();
                    hubModel.setName("Tất cả");
                    hubModel.setPickAddressId("-1");

                    // As with categories, an existing pick address id is kept and only an empty
                    // one becomes "-1".
                    if (StringUtils.isEmpty(filterProductsModel.getPickAddressId())) {
                        filterProductsModel.setPickAddressId("-1");
                    }

                    // With two hubs returned, observers see three entries, the "-1" one first.
                    object.add(0, hubModel);

                    listHubModelLiveData.setValue(object);
                }
            }

            @Override
            public void onError(ErrorResponse errorResponse) {

            }
        });
    }

    public FilterProductsModel getFilterProductsModel() {
        return filterProductsModel;
    }

    public SelectTimeModel getSelectTimeGetDataProducts() {
        return selectTimeGetDataProducts;
    }

    /**
     * Writes into whichever criteria object is current, including one set earlier by
     * setFilterProduct.
     */
    public void setProductDate(long fromTime, long toTime) {
        filterProductsModel.setFromTime(fromTime);
        filterProductsModel.setToTime(toTime);
    }

    public void setSelectTimeGetDataProducts(SelectTimeModel selectTimeGetDataProducts) {
        this.selectTimeGetDataProducts = selectTimeGetDataProducts;
    }

    public MutableLiveData<ArrayList<TagProductModel>> getTagProductLiveData() {
        return tagProductLiveData;
    }

    public MutableLiveData<ArrayList<CategoryModel>> getCategoryModelLiveData() {
        return categoryModelLiveData;
    }


    /**
     * Swaps the object by reference. Later setProductDate calls and the "-1" defaults in the load
     * callbacks act on this one. A null here makes the next successful hub or category load throw
     * when it reads the id.
     */
    public void setFilterProduct(FilterProductsModel filterProductsModel1) {
        filterProductsModel = filterProductsModel1;
    }
}
