/*
 * Declares the three roles of a model-view-presenter split for the operator statistics screen:
 * View receives ready data, Interator fetches it and answers asynchronously through GhtkCallback,
 * and Presenter is driven by start and onRefreshData. The contract holds no state of its own.
 */
package com.bradenex.orderprocess.fragment.operatorfragment;

import com.bradenex.orderprocess.fragment.overview.object.DashboardProductDTO;
import com.bradenex.orderprocess.fragment.overview.object.MoneyTrendObject;
import com.bradenex.orderprocess.fragment.overview.object.MoneyTrendPastObject;
import com.bradenex.orderprocess.fragment.overview.object.ShopRegisterDTO;
import com.bradenex.orderprocess.fragment.overview.object.TrendOrderObject;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.fragment.Wallet.object.MoneyFlow;
import gchat.ghtk.gservice.model.RequestParam;
import java.util.HashMap;

/**
 * Contract between the operation statistics screen, its presenter and its data source.
 */
public interface OperatorStatisticalContract {
    interface View {
        void updateData(FakeDataStatistical fake);
        void updateShopRegister(ShopRegisterDTO shopRegisterDTO);
        /**
         * Takes two TrendOrderObject values of the same type, the second named as the past period.
         */
        void updateDataOrderTrend(TrendOrderObject detailDTOS, TrendOrderObject detailDTOSPast);
        /**
         * Unlike the order trend, the past money trend has its own type, MoneyTrendPastObject, and
         * the isAgency flag travels with it.
         */
        void updateDataMoneyTrend(boolean isAgency, MoneyTrendObject detailDTOS, MoneyTrendPastObject detailDTOSPast);
        void updateDataProduct(DashboardProductDTO dashboardProductDTO);
    }

    interface Interator {
        void getDataOperatorStatistical(GhtkCallback<Object> callback);
        /**
         * Both trend calls answer with an untyped HashMap rather than a DTO, so whoever receives
         * it has to pick out and cast the fields itself.
         */
        void getTrendingMoney(RequestParam params, GhtkCallback<HashMap<String, Object>> callback);
        void getTrendingOrder(RequestParam params, GhtkCallback<HashMap<String, Object>> callback);
        void getDashboardProduct(RequestParam params, GhtkCallback<DashboardProductDTO> callback);
        void getShopRegister(GhtkCallback<ShopRegisterDTO> callback);
        void checkActiveWallet(GhtkCallback<Boolean> callback);
        void getBalanceLineMoney(GhtkCallback<MoneyFlow> callback);
    }

    interface Presenter {
        void start();
        void onRefreshData();
    }
}
