/*
 * Defines the three roles of the money transfer screen. View carries display commands: refresh and
 * load-more state, the totals map, filter badge counts and held debt. Presenter handles user
 * actions and filter changes and owns the adapter and its list. Interator fetches transaction
 * pages, withdraw packages and total held debt, and returns the results asynchronously through
 * GhtkCallback.
 */
package com.bradenex.orderprocess.fragment.moneytransfer;

import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.FilterOrder;

import gchat.ghtk.gservice.model.RequestParam;

import java.util.HashMap;
import java.util.List;

public interface MoneyTransferContract {
    interface View{
        void setOnRefresh(boolean refresh);
        void setOnLoadMore(boolean refresh);
        void enableLoadMore(boolean enable);
        void showProcess(boolean enable);
        void showTextNoData();
        /**
         * For types 24 and 28 the fragment expects the keys "extra" and "totalElements". Otherwise
         * it expects "total_cod_money", "total_pending_money", "total_service_fee" and
         * "total_pkg".
         */
        void updateData(HashMap<String, Object> map);
        void updateCountPackageStatus(int countStatus);
        void updateCustomerProvince(int countAddress);
        /**
         * A negative amount is shown with a leading minus sign, and zero hides the debt row.
         */
        void updateMoneyDebt(long moneyDebt);
    }

    interface Presenter{
        void start();
        void getCountDebt();
        MoneyTransferAdapter getTransactionAdapter();
        List<TransferMoney> getListTransaction();
        void onUpdatePickUpOrder(String ghtkDelivery, String ghnDelivery);
        void onUpdateCustomerProvinceId(List<String> listAddress);
        void onUpdatePackageStatusId(List<String> listStatus);
        FilterOrder getFilterOrder();
        void selectFilterOrder(FilterOrder filterOrder);

    }

    interface Interator{
        void getListPaymentTransaction(RequestParam requestParam, GhtkCallback<HashMap<String, Object>> callback);
        void getListPaymentTransactionNext(RequestParam requestParam, GhtkCallback<HashMap<String, Object>> callback);
        void getPackageWithdraw(RequestParam param, GhtkCallback<HashMap<String, Object>> callback);
        void getTotalHoldDebt(GhtkCallback<Long> callback);
    }
}
