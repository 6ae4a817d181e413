/*
 * Model-view-presenter contract for the operation summary dialog, with an order trend chart and a
 * refund chart, each having its own loading calls and date filter. Unlike the statistics contract,
 * both Interator calls answer with typed DTOs through GhtkCallback, and the presenter keeps the
 * chosen SelectTimeModel for each filter.
 */
package com.bradenex.orderprocess.fragment.operatorfragment.operator;

import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel;
import com.bradenex.orderprocess.fragment.overview.object.OrderRefundDTO;
import com.bradenex.orderprocess.fragment.overview.object.TrendOrderObject;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import gchat.ghtk.gservice.model.RequestParam;

/**
 * Contract between the operation summary dialog (order trend and refunds), its presenter and its data source.
 */
public interface ResumeOperatorContract {
    interface View {
        void showProcessDisplayChartPie();
        void hideLoadingChartPie();
        void showProcessDisplayCharTrending();
        void hideLoadingChartTrending();
        void onFinishRefresh();
        void updateFilterDateTrend(SelectTimeModel selectTimeModelTrend);
        void updateFilterDateRefurnd(SelectTimeModel selectTimeModelRefund);
        void updateDataOrderRefund(OrderRefundDTO data);
        void updateDataOrderTrend(TrendOrderObject data);
        /**
         * Lets the presenter check that the dialog still exists before it applies a result that
         * arrives late.
         */
        boolean isScreenAlive();
    }

    interface Interator {
        void getOrderRefund(RequestParam params, GhtkCallback<OrderRefundDTO> callback);
        void getTrendingOrder(RequestParam params, GhtkCallback<TrendOrderObject> callback);
    }

    interface Presenter {
        void start();
        void refreshData();
        void selectFilterDateTrend(SelectTimeModel selectTimeModel);
        /**
         * Each filter is set and read through its own pair of methods, so changing the refund
         * period leaves the trend period as it is.
         */
        void selectFilterDateRefurnd(SelectTimeModel selectTimeModel);
        SelectTimeModel getSelectTimeModelTrend();
        SelectTimeModel getSelectTimeModelRefurnd();
    }
}
