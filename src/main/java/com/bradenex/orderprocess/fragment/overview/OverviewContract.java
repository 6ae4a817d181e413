/*
 * Declares the shop overview screen's three roles as nested interfaces. The View gives the chosen
 * time filter and draws the report cards, the line and pie charts and the top product and area
 * rankings. The Interactor fetches each report and answers through the GhtkCallback passed in. The
 * Presenter sits between them and owns the ranking adapters and their lists. Each chart or ranking
 * section has its own show-progress and hide-loading pair, so sections can start and finish
 * loading independently.
 */
package com.bradenex.orderprocess.fragment.overview;

import com.bradenex.orderprocess.fragment.overview.object.ItemDashboard;
import com.bradenex.orderprocess.fragment.overview.object.OrderMoney;
import com.bradenex.orderprocess.fragment.overview.object.OrderRefundDTO;
import com.bradenex.orderprocess.fragment.popup.CouponAdapter;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.Coupon;
import com.bradenex.orderprocess.object.cashflow.ShopReportResponse;
import com.github.mikephil.charting.data.Entry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

/**
 * Contract between the shop overview screen, its presenter and its data source.
 */
public interface OverviewContract {
    interface View {
        /**
         * The chosen time range as string request parameters, read by the presenter before it asks
         * the Interactor for data.
         */
        Map<String, String> getRequestChooseTime();
        boolean isFilterTimeNow();
        void updateLiveTime();
        void stopRefresh();
        /**
         * Takes the current period's dashboard figures first and, second, those of the period it
         * is compared with.
         */
        void displayOverViewReportV2(ItemDashboard last_date, ItemDashboard last_time_compare);
        void displayOrderAndProductChart(ArrayList<Entry> listdeliveredTime, ArrayList<Entry> listDeliveringTime, ArrayList<Entry> listIncurred);
        /**
         * Takes the same three kinds of series as displayOrderAndProductChart but in reverse
         * order: incurred, delivering, delivered.
         */
        void displayMoneyV2(ArrayList<Entry> listIncurred, ArrayList<Entry> listDelivering, ArrayList<Entry> listdeliveredTime);
        void updateDataTopProduct(List<ProductTop> listProductTop, boolean isAddOrder);
        void updateDataTopArea(List<AreaTop> listAreaTop, boolean isAddOrder);
        void showLoading(boolean isShow);
        void updateDataOrderRefund(OrderRefundDTO orderRefundDTO);
        void showProcessDisplayChartLine();
        void showProcessDisplayChartPie();
        void showProcessTopProduct();
        void showProcessTopArea();
        void hideLoadingChartLine();
        void hideLoadingChartPie();
        void hideLoadingTopProduct();
        void hideLoadingTopArea();
        void showProgressLoadDing();
        void hideProgressLoadDing();
    }

    /**
     * Each report is fetched for a range given as a String array of dates, and its result comes
     * back through the callback.
     */
    interface Interactor {
        void getListCoupon(GhtkCallback<ArrayList<Coupon>> callback);
        void getShopReport(Map<String, String> partnerIds, List<String> type, GhtkCallback<ShopReportResponse> callback);
        /**
         * Top products and top areas come back as an untyped String-to-Object map, not as
         * ProductTop or AreaTop lists.
         */
        void getListTopProduct(String type, String[] dates, GhtkCallback<Map<String, Object>> callback);
        void getListAreaTop(String type, String[] dates, GhtkCallback<Map<String, Object>> callback);
        void getDataItemOverview(String[] dates, GhtkCallback<JSONObject> callback);
        void getOrderAndMoney(String[] dates, GhtkCallback<List<OrderMoney>> callback);
        void getOrderRefund(String[] dates, GhtkCallback<OrderRefundDTO> callback);
    }

    /**
     * Each ranking has a plain list and a refund list, with one adapter per ranking.
     */
    interface Presenter {
        CouponAdapter getCouponAdapter();
        TopProductAdapter getTopProductAdapter();
        TopAreaAdapter getTopAreaAdapter();
        void onRefreshData();
        Map<String, String> getRequestTimeOrder();
        Map<String, String> getRequestTimeCashFlow();
        List<ProductTop> getListProductTop();
        List<AreaTop> getListAreaTop();
        List<ProductTop> getListProductTopRefund();
        List<AreaTop> getListAreaTopRefund();
        void selectedTabTopProduct(int pos);
        void selectedTabTopArea(int pos);
    }
}
