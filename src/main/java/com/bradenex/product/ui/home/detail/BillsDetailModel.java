/*
 * Holds the bill list for the bills detail screen and loads it through the injected warehouse
 * repository. The fragment sets typeFrom before calling start, which acts only for the three
 * product dashboard types. refresh goes through callListData and publishes results on the LiveData
 * that the fragment observes.
 */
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

import javax.inject.Inject;

@dagger.hilt.android.lifecycle.HiltViewModel
public class BillsDetailModel extends BaseViewModel implements IBillsDetailLocalCallback, IBillsDetailRemoteCallback {

    /**
     * Starts with no value, so the observer and the adapter see null until a load succeeds.
     */
    private MutableLiveData<ArrayList<BillModel>> listBillsModelLiveData = new MutableLiveData<>();
    private IWarehouseRepository repository;
    private DashboardModel.DASHBOARD typeFrom;


    @Inject
    public BillsDetailModel(IWarehouseRepository repository) {
        this.repository = repository;
    }

    @Override
    public MutableLiveData<ArrayList<BillModel>> getArrayListBillsLiveData() {
        return listBillsModelLiveData;
    }

    @Override
    public void start() {
        // Reference comparison is enough for enum constants; a null typeFrom or any other type
        // skips the call.
        if (typeFrom == DashboardModel.DASHBOARD.PRODUCT_IMPORT
                || typeFrom == DashboardModel.DASHBOARD.PRODUCT_EXPORT
                || typeFrom == DashboardModel.DASHBOARD.PRODUCT_INVENTORY) {
            callGetlistBills();
        }

    }

    private void callGetlistBills() {

    }

    @Override
    public void refresh() {
       callListData();
    }

    @Override
    public void callListData() {
        // No query parameters are added to the map before the call.
        HashMap<String, String> query = new HashMap<>();
        repository.getListBills(query, new IServiceCallback<ArrayList<BillModel>>() {
            @Override
            public void onSuccess(ArrayList<BillModel> billModels) {
                // setValue is allowed only on the main thread, so this relies on the repository
                // delivering onSuccess there; each success replaces the whole list.
                getArrayListBillsLiveData().setValue(billModels);
            }

            @Override
            public void onError(ErrorResponse error) {

            }
        });
    }


    public void setTypeFrom(DashboardModel.DASHBOARD typeFrom) {
        this.typeFrom = typeFrom;
    }

    public DashboardModel.DASHBOARD getTypeFrom() {
        return typeFrom;
    }
}
