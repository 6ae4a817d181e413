/*
 * Pages through the orders for a list of package codes using IFancyRepository. loadListOrder with
 * codes stores them and restarts at page one. loadMoreOrder requests whichever page mPage holds.
 * Each reply is merged into the single list inside listMutableLiveData, which is then set again so
 * observers fire. showLoadingData emits true when a request starts and false when it ends, fails
 * or is skipped.
 */
package com.bradenex.shopwallet.ui.main.listorder;

import androidx.lifecycle.MutableLiveData;

import com.bradenex.shopbase.base.BaseViewModel;
import com.bradenex.shopservice.data.callback.IServiceCallback;
import com.bradenex.shopservice.data.model.wallet.OrderWDModel;
import com.bradenex.shopservice.data.remote.response.ErrorResponse;
import com.bradenex.shopservice.data.repository.ICustomerForwardRepository;
import com.bradenex.shopservice.data.repository.IFancyRepository;
import com.bradenex.shopwallet.utils.SingleLiveEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public class ListOrderWDViewModel extends BaseViewModel implements ILocalListOrderWDCallback, IRemoteListOrderWDCallback {

    ICustomerForwardRepository repository;
    IFancyRepository shopRepository;
    MutableLiveData<List<OrderWDModel>> listMutableLiveData = new MutableLiveData<>(new ArrayList<>());
    private SingleLiveEvent<Boolean> showLoadingData = new SingleLiveEvent<>();

    List<String> mPkgs = new ArrayList<>();
    /**
     * mPage is the next page to request, starting at 1. mLimit is the page size sent to the
     * server.
     */
    int mPage = 1, mLimit = 10;

    @Inject
    public ListOrderWDViewModel(IFancyRepository repository) {
        this.shopRepository = repository;
    }

    @Override
    public MutableLiveData<List<OrderWDModel>> getListOrder() {
        return listMutableLiveData;
    }

    @Override
    public void loadListOrder(List<String> mPkgs) {
        this.mPkgs = mPkgs;
        mPage = 1;
        loadListOrder();
    }

    @Override
    public void loadMoreOrder() {
        loadListOrder();
    }

    @Override
    public SingleLiveEvent<Boolean> getShowLoading() {
        return showLoadingData;
    }

    @Override
    public void start() {

    }

    @Override
    public void loadListOrder() {
        if (mPkgs.isEmpty()) {
            // With no codes, the current list is emitted again and false stops the indicators, so
            // the screen can show its empty state without a request.
            listMutableLiveData.setValue(listMutableLiveData.getValue());
            showLoadingData.setValue(false);
            return;
        }

        HashMap<String, String> paramMap = new HashMap<>();
        // For example, codes ["A","B"] on page 1 give page=1, limit=10, packageOrders[0]=A and
        // packageOrders[1]=B.
        paramMap.put("page", mPage + "");
        paramMap.put("limit", mLimit + "");
        for (int i = 0; i < mPkgs.size(); i++) {
            paramMap.put("packageOrders[" + i + "]", mPkgs.get(i));
        }

        showLoadingData.setValue(true);
        // Only the first page shows the general loading state. Later pages rely on the refresh
        // layout's load-more indicator.
        if (mPage == 1) setLoading(true);
        // Captured so the reply can tell whether a newer reset or advance happened while the
        // request was running.
        final int requestedPage = mPage;
        shopRepository.getListOrder(paramMap, new IServiceCallback<List<OrderWDModel>>() {
            @Override
            public void onSuccess(List<OrderWDModel> data) {
                // A result for a page that is no longer the next one was overtaken by a newer request.
                if (requestedPage != mPage) return;
                setLoading(false);
                // Page one replaces the list's contents, and later pages append to it.
                if (requestedPage == 1) listMutableLiveData.getValue().clear();
                listMutableLiveData.getValue().addAll(data);
                // Setting the same list object again is what notifies observers of the in-place
                // change.
                listMutableLiveData.setValue(listMutableLiveData.getValue());

                showLoadingData.setValue(false);

                // An empty page leaves mPage where it is. For example, after pages 1 and 2 mPage
                // is 3, and if page 3 comes back empty the next load-more asks for page 3 again.
                if (!data.isEmpty()) mPage++;


            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                // A failure leaves the list and mPage unchanged, so the same page can be retried.
                setLoading(false);
                showLoadingData.setValue(false);
            }
        });
    }
}
