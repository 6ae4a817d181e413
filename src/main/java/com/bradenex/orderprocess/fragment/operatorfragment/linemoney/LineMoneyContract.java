/*
 * Model-view-presenter contract for the cash flow screen, which has two charts, each with its own
 * pair of show and hide loading calls and its own date filter. Interator calls answer through
 * GhtkCallback; the presenter keeps the chosen SelectTimeModel for each filter and hands it out
 * through its getters.
 */
package com.bradenex.orderprocess.fragment.operatorfragment.linemoney;

import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel;
import com.bradenex.orderprocess.fragment.overview.object.FeeServiceObject;
import com.bradenex.orderprocess.fragment.overview.object.MoneyTrendObject;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.fragment.Wallet.object.MoneyFlow;
import gchat.ghtk.gservice.model.RequestParam;

/**
 * Contract between the cash flow screen, its presenter and its data source.
 */
public interface LineMoneyContract {
    interface View {
        void showProcessDisplayChartPie();
        void hideLoadingChartPie();
        void showProcessDisplayCharTrending();
        void hideLoadingChartTrending();
        void onFinishRefresh();
        void updateFilterDateTrend(SelectTimeModel selectTimeModel);
        void updateFilterDateRefurnd(SelectTimeModel selectTimeModel);
        /**
         * Takes the boxed Double that getBalanceWallet delivers, so a null balance can reach the
         * view.
         */
        void updateBalance(Double balance);
        void updateDataOrderRefund(FeeServiceObject data);
        void updateDataOrderTrend(MoneyTrendObject data);
        /**
         * A query the presenter can make before it updates the view from a callback that may
         * arrive after the screen has gone.
         */
        boolean isScreenAlive();
    }

    interface Interator {
        void getDashbroadFeeService(RequestParam requestParam, GhtkCallback<FeeServiceObject> callback);
        void getTrendingMoney(RequestParam requestParam, GhtkCallback<MoneyTrendObject> callback);
        void checkActiveWallet(GhtkCallback<Boolean> callback);
        void getBalanceWallet(GhtkCallback<Double> callback);
        void getBalanceLineMoney(GhtkCallback<MoneyFlow> ghtkCallback);
    }

    interface Presenter {
        void start();
        void refreshData();
        /**
         * The view passes a new choice in, and the presenter keeps it so getSelectTimeModelTrend
         * can return it later.
         */
        void selectFilterDateTrend(SelectTimeModel modelTrend);
        void selectFilterDateRefurnd(SelectTimeModel modelRefurnd);
        SelectTimeModel getSelectTimeModelTrend();
        SelectTimeModel getSelectTimeModelRefurnd();
    }
}
