/*
 * Loads and holds the transaction rows for DetailTransactionOrderFragment. newInstance sets the
 * order, type and view, creates the interactor and calls start. start builds the adapter over
 * listTransaction and schedules the first refresh 500 ms later. The interactor's callback fills
 * that shared list and notifies the adapter, while showProcess toggles the fragment's progress
 * dialog. Tapping a row broadcasts that row as JSON.
 */
package com.bradenex.orderprocess.fragment.transaction.detailstransactionorder;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bradenex.orderprocess.fragment.Wallet.adapter.HistoryTransactionAdapter;
import com.bradenex.orderprocess.fragment.Wallet.object.TransactionWallet;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.FilterOrder;
import com.google.gson.Gson;

import gchat.ghtk.gservice.model.RequestParam;

import java.util.ArrayList;
import java.util.List;

public class DetailTransactionOrderPresenter implements DetailTransactionOrderContract.Presenter {

    DetailTransactionOrderFragment mView;
    /**
     * Shared with the adapter by reference and filled in place, never replaced, so the adapter
     * always reads the current rows.
     */
    List<TransactionWallet> listTransaction = new ArrayList<>();
    HistoryTransactionAdapter transactionAdapter;

    /**
     * The value 0 marks a fresh load; onSuccess clears the list only in that case, before adding
     * the response.
     */
    int page = 0;
    int type = 0;
    String order = "";
    FilterOrder mFilter = new FilterOrder();
    DetailTransactionOrderInterator mInterator;

    /**
     * The fields must be set before start(), because start passes type to the adapter and the
     * delayed refresh reads order and the interactor.
     */
    public static DetailTransactionOrderPresenter newInstance(DetailTransactionOrderFragment view, int type, String mOrder) {
        DetailTransactionOrderPresenter presenter = new DetailTransactionOrderPresenter();
        presenter.type = type;
        presenter.order = mOrder;
        presenter.mView = view;
        presenter.mInterator = new DetailTransactionOrderInterator(view.getContext());
        presenter.start();
        return presenter;
    }

    @Override
    public void start() {
        transactionAdapter = new HistoryTransactionAdapter(getListTransaction(), new HistoryTransactionAdapter.OnClickItemListener() {
            @Override
            public void onCLickItem(int position) {
                // Skipped once the fragment has no context. The broadcast carries the tapped row,
                // serialized by Gson, under EXTRAS_TRANSACTION_WALLET with the action
                // SHOW_DETAIL_TRANSACTION; it goes only to receivers registered with
                // LocalBroadcastManager in this process.
                if (mView.getContext() != null) {
                    Intent intent = new Intent();
                    intent.setAction("SHOW_DETAIL_TRANSACTION");
                    Bundle bundle = new Bundle();
                    bundle.putString("EXTRAS_TRANSACTION_WALLET", new Gson().toJson(listTransaction.get(position)));

                    intent.putExtras(bundle);

                    LocalBroadcastManager.getInstance(mView.getContext()).sendBroadcast(intent);
                }
            }
        });
        transactionAdapter.setType(type);

        // Handler() binds to the calling thread's looper, here the one running setupViews, so
        // refreshData runs on that same thread after 500 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshData();
            }
        }, 500);
    }

    @Override
    public HistoryTransactionAdapter getTransactionAdapter() {
        return transactionAdapter;
    }

    @Override
    public List<TransactionWallet> getListTransaction() {
        return listTransaction;
    }

    public void refreshData() {
        // With page set to 0, the next successful reply replaces the list instead of appending to
        // it. The progress dialog is shown after the request is sent, and both callbacks hide it
        // again.
        page = 0;
        getDataListTransaction();
        mView.showProcess(true);
    }

    private void getDataListTransaction() {
        RequestParam requestParam = new RequestParam();
        // The order code from the fragment arguments is the only request parameter.
        requestParam.addParam("packageOrder", order);

        mInterator.getListPaymentTransaction(requestParam, new GhtkCallback<List<TransactionWallet>>() {
            @Override
            public void onSuccess(List<TransactionWallet> object) {
                if (page == 0) {
                    listTransaction.clear();
                }
                listTransaction.addAll(object);
                transactionAdapter.notifyDataSetChanged();
                mView.showProcess(false);
            }

            @Override
            public void onFailure(String messageError) {
                mView.showMessageError(messageError);
                mView.showProcess(false);
            }
        });
    }
}
