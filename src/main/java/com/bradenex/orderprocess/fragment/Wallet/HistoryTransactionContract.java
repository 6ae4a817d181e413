/*
 * Splits the wallet history screen into three roles. The Interator fetches data and answers each
 * request later through a callback. The Presenter holds the transaction list and its adapter and
 * handles the user's filter choices. The View only receives flags, such as refresh, load-more and
 * progress, and the chosen status or date to display. Data goes from the Interator's callbacks to
 * the presenter, and the presenter passes state to the View.
 */
package com.bradenex.orderprocess.fragment.Wallet;

import com.bradenex.dialogdefaultios.ItemAction;
import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel;
import com.bradenex.orderprocess.fragment.Wallet.adapter.TransactionAdapter;
import com.bradenex.orderprocess.fragment.Wallet.object.DataLineMoney;
import com.bradenex.orderprocess.fragment.Wallet.object.TransactionWallet;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.AmountAdvance;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.CallbackObj;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Contract between the wallet history screen, its presenter and its data source.
 */
public interface HistoryTransactionContract {
    interface View {
        void setOnRefresh(boolean b);
        void setOnLoadMore(boolean b);
        void enableLoadMore(boolean enable);
        void showProcess(boolean isShow);
        void updateStatusName(ItemAction actionClick);
        void updateFilterDate(SelectTimeModel selectTimeModel);
    }

    interface Interator {
        /**
         * The answer is a loosely typed map rather than a model, so the receiver reads the keys
         * itself.
         */
        void getListPaymentTransaction(RequestParam requestParam, GhtkCallback<HashMap<String, Object>> callback);
        void getDataLineMoney(RequestParam param, GhtkCallback<DataLineMoney> callback);
        void getPendingMoney(RequestParam param, GhtkCallback<Double> callback);
        void getListFilter(RequestParam param, GhtkCallback<List<ItemAction>> callback);
        /**
         * Unlike its siblings, this call takes no request parameters and answers through
         * CallbackObj instead of GhtkCallback.
         */
        void getListPickAddress(CallbackObj<List<ItemAction>> callbackObj);
        /**
         * Also answers a raw map, like getListPaymentTransaction.
         */
        void getFilterWallet(RequestParam param, GhtkCallback<HashMap<String, Object>> callback);
        void getAmountAdvance(GhtkCallback<AmountAdvance> callback);
        void getCheckDeferredPayment(GhtkCallback<Boolean> callback);
    }

    interface Presenter {
        ArrayList<ItemAction> getListFilterPickAddress();
        void checkDeferredPayment();
        TransactionAdapter getTransactionAdapter();
        List<TransactionWallet> getListTransaction();
        void selectPickAddress(ItemAction itemAction);
        void selectFilterDate(SelectTimeModel model);
    }
}
