/*
 * The wallet transaction list. The presenter holds the status and type filters, the date range and
 * a FilterOrder. It owns the transaction adapter and two TagActionWalletAdapter instances for the
 * filters. The interactor has separate calls for withdrawal, payment and debt-bill lists and for
 * the filter options, each built from a RequestParam. The view toggles refresh, load-more and
 * progress, and shows the chosen filter names, the date range, the ExtraInfo summary, a type count
 * or an empty-state text.
 */
package com.bradenex.orderprocess.fragment.transaction;

import com.bradenex.dialogdefaultios.ItemAction;
import com.bradenex.orderprocess.fragment.CreateOrderNew.adapter.TagActionWalletAdapter;
import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel;
import com.bradenex.orderprocess.fragment.Wallet.adapter.HistoryTransactionAdapter;
import com.bradenex.orderprocess.fragment.Wallet.object.ExtraInfo;
import com.bradenex.orderprocess.fragment.Wallet.object.TransactionWallet;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.FilterOrder;
import gchat.ghtk.gservice.model.RequestParam;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Contract between the wallet transaction list, its presenter and its data source.
 */
public interface ListTransactionContract {
    interface View {
        void setOnRefresh(boolean isRefresh);
        void setOnLoadMore(boolean isLoadMore);
        /**
         * Turns paging on or off, separately from setOnLoadMore, which drives the load-more
         * indicator.
         */
        void enableLoadMore(boolean isEnable);
        void showProcess(boolean isShow);
        void updateStatusName(ItemAction action);
        void updateTypeName(ItemAction action);
        void updateFilterDate(SelectTimeModel timeModel);
        void showTextNoData();
        void updateData(ExtraInfo extraInfo);
        void updateCountType(int count);
    }

    interface Interator {
        /**
         * The withdrawal and payment lists answer as a raw map of string keys to objects, while
         * the debt-bill list answers with typed TransactionWallet items.
         */
        void getListWithdrawalTransaction(RequestParam requestParam, GhtkCallback<HashMap<String, Object>> callback);
        void getListPaymentTransaction(RequestParam requestParam, GhtkCallback<HashMap<String, Object>> callback);
        void getListFilter(RequestParam requestParam, GhtkCallback<List<ItemAction>> callback);
        void getListDebtBill(RequestParam requestParam, GhtkCallback<List<TransactionWallet>> callback);
    }

    interface Presenter {
        void start();
        HistoryTransactionAdapter getTransactionAdapter();
        List<TransactionWallet> getListTransaction();
        void selectStatus(ItemAction status);
        void selectType(ItemAction type);
        void selectFilterDate(SelectTimeModel mSelect);
        void selectFilterOrder(FilterOrder mFilterOrder);
        ArrayList<ItemAction> getListStatus();
        ArrayList<ItemAction> getListType();
        /**
         * The selected status and type are single ItemAction values, alongside the full lists that
         * getListStatus and getListType return.
         */
        ItemAction getFilterStatusSelected();
        ItemAction getFilterTypeSelected();
        FilterOrder getFilterOrder();
        TagActionWalletAdapter getTagActionFilter1Adapter();
        TagActionWalletAdapter getTagActionFilter2Adapter();
    }
}
