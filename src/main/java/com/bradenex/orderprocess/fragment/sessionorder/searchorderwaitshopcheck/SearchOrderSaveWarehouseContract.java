/*
 * Search and paging among orders kept at the warehouse. For a dialog type, the interactor first
 * loads a ListIDPkgObj of package ids with a date range. listOrderFormPkgId then fetches one page
 * of orders from those ids within that range. The four request methods each act on a single order,
 * while postNoNeedToReturned takes a list; all answer through GhtkCallback. The view has separate
 * refresh, search and load-more indicators and can switch load-more off.
 */
package com.bradenex.orderprocess.fragment.sessionorder.searchorderwaitshopcheck;

import com.bradenex.orderprocess.fragment.sessionorder.ListOrderInSessionAdapter;
import com.bradenex.orderprocess.fragment.sessionorder.OrderSessionObj;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import java.util.HashMap;
import java.util.List;

/**
 * Contract between the search among orders kept at the warehouse, its presenter and its data source.
 */
public interface SearchOrderSaveWarehouseContract {
    interface View {
        void updateCheckBoxAll(boolean status);
        void showRefresh(boolean loadingRefresh);
        void updateCountOrder(String countSelect);
        void updateCountOrderSelect(int countSelect);
        void showLoadSearch(boolean loadingSearch);
        void showLoadMore(boolean loadingMore);
        void enableLoadMore(boolean enable);
    }

    interface Interactor {
        /**
         * typeDialog is the same int that loadListIDOrderSaveWarehouse takes, and
         * hashMapOrderSelect has the same shape listOrderFormPkgId receives.
         */
        void searchOrder(int typeDialog, String keyword, HashMap<String, OrderSessionObj> hashMapOrderSelect, GhtkCallback<List<OrderSessionObj>> callback);
        void loadListIDOrderSaveWarehouse(int typeDialog, GhtkCallback<ListIDPkgObj> callback);
        /**
         * listPkgId, dateFrom and dateTo match the pkgIds, from and to fields of the ListIDPkgObj
         * returned above, and page picks the slice.
         */
        void listOrderFormPkgId(int page, List<String> listPkgId, String dateFrom, String dateTo, HashMap<String, OrderSessionObj> hashMapOrderSelect, GhtkCallback<List<OrderSessionObj>> callback);
        /**
         * Each of these four requests takes one OrderSessionObj and answers with a string.
         */
        void requestReturnShop(OrderSessionObj orderForm, GhtkCallback<String> callback);
        void requestReReturnShop(OrderSessionObj orderForm, GhtkCallback<String> callback);
        void requestReDeliver(OrderSessionObj orderForm, GhtkCallback<String> callback);
        void requestUrgeReturn(OrderSessionObj orderForm, GhtkCallback<String> callback);
        void postNoNeedToReturned(List<String> pkgOrders, GhtkCallback<String> callback);
    }

    interface Presenter {
        void onRefreshData();
        void onLoadMoreData();
        ListOrderInSessionAdapter getListOrderInSessionAdapter();
        void searchOrder(String keySearch);
        void selectConfirmReDeliver();
        void selectConfirmReturnShop();
        void selectConfirmUrgeReturn();
        void selectConfirmReReturnShop();
        void selectConfirmDontReturn();
        void checkAllOrder(boolean isCheckAll);
    }
}
