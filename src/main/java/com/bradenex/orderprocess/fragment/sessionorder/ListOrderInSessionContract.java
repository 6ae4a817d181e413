/*
 * Splits the order list of one session into three parts. The view only updates the select-all box,
 * the counters and the refresh indicator. The presenter reacts to the user's selections and owns
 * the adapter. The interactor loads orders and confirms returns asynchronously through
 * GhtkCallback.
 */
package com.bradenex.orderprocess.fragment.sessionorder;

import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import java.util.List;

/**
 * Contract between the list of orders in one return session, its presenter and its data source.
 */
public interface ListOrderInSessionContract {
    interface View {
        void updateCheckBoxAll(boolean checked);
        /**
         * updateCountOrder has two overloads, one taking ready text and one taking a plain total.
         */
        void updateCountOrder(String strOrderCount);
        void showRefresh(boolean isBool);
        void updateCountOrder(int totalCount);
        void updateCountOrderSelect(int count);
    }

    interface Interactor {
        void getListOrder(String id, GhtkCallback<List<OrderSessionObj>> callback);
        void confirmReturned(String id, List<String> orderCodes, GhtkCallback<String> callback);
    }

    interface Presenter {
        void onRefreshData();
        void onLoadMoreData();
        void selectConfirm();
        void selectSendRequest();
        void selectRate();
        ListOrderInSessionAdapter getListOrderInSessionAdapter();
        void checkAllOrder(boolean isChecked);
        void filterOrder(CharSequence s);
        void onNoReturnOder();
        void selectAllOrder(boolean isSelect);
    }
}
