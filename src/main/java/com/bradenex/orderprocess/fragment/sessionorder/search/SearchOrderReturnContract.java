/*
 * Same split as the session order list, but driven by a search term instead of a session. The
 * presenter's searchOrder takes the key, and the interactor's searchOrder runs the lookup and
 * answers through a GhtkCallback. The view then updates counts, the select-all box and the search
 * indicator.
 */
package com.bradenex.orderprocess.fragment.sessionorder.search;

import com.bradenex.orderprocess.fragment.sessionorder.ListOrderInSessionAdapter;
import com.bradenex.orderprocess.fragment.sessionorder.OrderSessionObj;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import java.util.HashMap;
import java.util.List;

/**
 * Contract between the search among orders to return, its presenter and its data source.
 */
public interface SearchOrderReturnContract {
    interface View {
        void updateCheckBoxAll(boolean isChecked);
        void showRefresh(boolean isRefresh);
        void updateCountOrder(String msg);
        void updateCountOrder(int total);
        void updateCountOrderSelect(int total);
        void showLoadSearch(boolean isLoad);
    }

    interface Interactor {
        void searchOrder(String term, HashMap<String, OrderSessionObj> listSE, GhtkCallback<List<OrderSessionObj>> callback);
        /**
         * Takes only the order list, with no session id, unlike confirmReturned in
         * ListOrderInSessionContract.
         */
        void confirmReturned(List<String> listOrder, GhtkCallback<String> callback);
    }

    interface Presenter {
        void onRefreshData();
        void selectConfirm();
        void onNoReturnOder();
        void onLoadMoreData();
        ListOrderInSessionAdapter getListOrderInSessionAdapter();
        void searchOrder(String key);
        void selectAllOrder(boolean isSelect);
    }
}
