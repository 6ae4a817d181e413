/*
 * A smaller form of ListTransactionContract for the orders behind one transaction. It has no
 * filters or paging, just one payment call built from a RequestParam. The view only shows
 * ExtraInfo and a progress indicator.
 */
package com.bradenex.orderprocess.fragment.transaction.detailstransactionorder;

import com.bradenex.orderprocess.fragment.Wallet.adapter.HistoryTransactionAdapter;
import com.bradenex.orderprocess.fragment.Wallet.object.ExtraInfo;
import com.bradenex.orderprocess.fragment.Wallet.object.TransactionWallet;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import gchat.ghtk.gservice.model.RequestParam;
import java.util.List;

/**
 * Contract between the orders of one wallet transaction, its presenter and its data source.
 */
public interface DetailTransactionOrderContract {
    interface View {
        void updateData(ExtraInfo pickMonyInfo);
        void showProcess(boolean isVisible);
    }

    interface Interator {
        /**
         * Unlike the list contract, this call answers with a typed TransactionWallet list rather
         * than a map.
         */
        void getListPaymentTransaction(RequestParam requestParam, GhtkCallback<List<TransactionWallet>> callback);
    }

    interface Presenter {
        void start();
        HistoryTransactionAdapter getTransactionAdapter();
        List<TransactionWallet> getListTransaction();
    }
}
