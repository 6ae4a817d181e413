/*
 * Drives an overview dashboard screen by loading its data through the interactor and pushing the
 * results into the fragment and three list adapters. onRefreshData reloads the coupon list and
 * starts a dashboard load. That load first fetches the summary, and on success fans out to top
 * products, top areas, the order and money line charts, and the refund pie. Each section load
 * shows its own progress indicator, passes the fragment's current date value to the interactor,
 * and hides the indicator in both callbacks. For products and for areas the presenter keeps two
 * data sets, top selling and return rate, each as a display list capped at five and a full list
 * for the "more" view; the fragment's selected tab decides which set an adapter shows. The
 * isLoading flag and the fragment's repeating task are paired so that only one summary request is
 * in flight at a time.
 */
package com.bradenex.orderprocess.fragment.overview;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bradenex.orderprocess.fragment.overview.object.ItemDashboard;
import com.bradenex.orderprocess.fragment.overview.object.OrderMoney;
import com.bradenex.orderprocess.fragment.overview.object.OrderRefundDTO;
import com.bradenex.orderprocess.fragment.popup.CouponAdapter;
import com.bradenex.orderprocess.fragment.popup.PopupActiveCoupon;
import com.bradenex.orderprocess.fragment.popup.PopupActiveEvent;
import com.bradenex.orderprocess.fragment.popup.PopupCouponSuccess;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.view.chart.ChartObject;
import com.bradenex.orderprocess.object.Coupon;
import com.bradenex.orderprocess.object.SessionObj;
import com.bradenex.utils.DateTimeUtils;
import com.bradenex.utils.DialogUtils;
import com.github.mikephil.charting.data.Entry;
import com.google.gson.Gson;

import gchat.ghtk.gservice.model.BaseObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class OverviewPresenter implements OverviewContract.Presenter {

    OverviewFragment mView;
    OverviewInterator mInterator;
    CouponAdapter couponAdapter;
    /**
     * The adapter is built over this exact list object, and getListCoupon clears and refills it in
     * place, so the adapter and the popup lookups by position always read the same data.
     */
    public ArrayList<Coupon> coupons = new ArrayList<>();
    /**
     * These four display lists hold at most five entries each and are refilled in place on every
     * response.
     */
    public ArrayList<ProductTop> productTops = new ArrayList<>();
    public List<AreaTop> areaTops = new ArrayList<>();
    public ArrayList<ProductTop> productTopsRefund = new ArrayList<>();
    public List<AreaTop> areaTopsRefund = new ArrayList<>();
    /**
     * Full response lists, replaced by reference on each successful load and handed to the
     * fragment's "more" view; each one also contains the first five shown in the display list.
     */
    private List<ProductTop> moreProductTop = new ArrayList<>();
    private List<ProductTop> moreProductTopRefund = new ArrayList<>();
    private List<AreaTop> moreAreaTop = new ArrayList<>();
    private List<AreaTop> moreAreaTopRefund = new ArrayList<>();
    /**
     * Set in getDashboardData and cleared in both callbacks of getData, so it guards only the
     * summary request, not the section loads it starts.
     */
    private boolean isLoading; //check đang request overvire
    private String range;
    TopProductAdapter topProductAdapter;
    TopAreaAdapter topAreaAdapter;
    private Map<String, String> requestTimeOrder = new HashMap<>();
    private Map<String, String> requestTimeCashFlow = new HashMap<>();
    private Map<String, String> requestTime = new HashMap<>();
    OrderRefundDTO orderRefundDTO = new OrderRefundDTO();
    Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * The view must be assigned before the interactor is built from its context, and start() runs
     * last so the adapters exist before any load can call selectedTabTopProduct or
     * selectedTabTopArea.
     */
    public static OverviewPresenter newInstance(OverviewFragment mView) {
        OverviewPresenter mPresenter = new OverviewPresenter();
        mPresenter.mView = mView;
        mPresenter.mInterator = new OverviewInterator(mView.getContext());
        mPresenter.start();
        return mPresenter;
    }

    public void setRange(String range) {
        this.range = range;
    }


    /**
     * Builds the adapters over the presenter's own lists. The coupon listener resolves a tapped
     * position against coupons, which works only because the adapter holds that same list.
     */
    public void start() {
        topProductAdapter = new TopProductAdapter(getListProductTop());
        topAreaAdapter = new TopAreaAdapter(getListAreaTop());
        couponAdapter = new CouponAdapter(coupons);
        couponAdapter.setOnItemEventListener(new CouponAdapter.OnItemEventListener() {
            @Override
            public void showMessage(int pos, String message) {
                PopupCouponSuccess popupCouponSuccess = PopupCouponSuccess.newInstance(coupons.get(pos));
                mView.showDialogFragment(popupCouponSuccess);
            }

            @Override
            public void showAction(View view, int pos) {
                showPopupActiveEvent(coupons.get(pos));
            }
        });
    }

    /**
     * The type string is both the request parameter and the key read back from the response map,
     * so it must match exactly.
     */
    private void getListTopSelling(){
        getDataListProductTop("top_selling");
        getDataListAreaTop("top_selling");
    }

    private void getListTopRefund(){
        getDataListProductTop("return_rate");
        getDataListAreaTop("return_rate");
    }

    // Top product Nsp
    private void getDataListProductTop(String type) {
        // The response map is keyed by the same string as type, and its value is cast unchecked to
        // a product list. A missing or null entry leaves both the display list and the full list
        // as they were, but the tab is still refreshed.
        mView.showProcessTopProduct();
        mInterator.getListTopProduct(type,mView.getDateValue(), new GhtkCallback<Map<String,Object>>() {
            @Override
            public void onSuccess(Map<String, Object> response) {
                mView.hideLoadingTopProduct();
                if (type.equals("top_selling")) {
                    List<ProductTop> getData  = (List<ProductTop>) response.get("top_selling");
                    if (getData != null) {
                        productTops.clear();
                        // Copies at most the first five entries. For example, 12 items add indices
                        // 0 to 4 and stop at i == 4, while 3 items are all copied and the loop
                        // ends normally.
                        for (int i = 0; i < getData.size(); i++) {
                            //vì api trả về ods quá nhiều sp mà chỉ lấy đúng 5 cái để hiển thì còn lại dùng để show full số lượng //Sản phẩm
                            productTops.add(getData.get(i));
                            if (i == 4) break;
                        }
                        moreProductTop = getData;
                    }
                } else {
                    List<ProductTop> getData  = (List<ProductTop>) response.get("return_rate");
                    if (getData != null) {//Trả hoàn Nsp
                        productTopsRefund.clear();
                        for ( int i = 0 ; i < getData.size(); i++) {
                            //vì api trả về ods quá nhiều sp mà chỉ lấy đúng 5 cái để hiển thì còn lại dùng để show full số lượng
                            productTopsRefund.add(getData.get(i));
                            if (i == 4) break;
                        }
                        moreProductTopRefund = getData;
                    }
                }
                // Both type loads run at the same time and either may finish second, so the view
                // is refreshed for whichever tab is selected now rather than for the type that
                // just arrived.
                selectedTabTopProduct(mView.buttonGroupRounded.getPosition());
            }

            // Only the list of the type that failed is emptied; the other tab's list is kept.
            @Override
            public void onFailure(String message) {
                mView.hideLoadingTopProduct();
                //Nếu fake dữ liệu trả về lỗi
                List<ProductTop> listDataFake = new ArrayList<>();
                List<ProductTop> listDataFakeRefund = new ArrayList<>();

                // Display and full lists end up as two separate empty lists, so the tab and its
                // "more" view both show nothing.
                if (type.equals("top_selling")) {
                    productTops.clear();
                    productTops.addAll(listDataFake);
                    moreProductTop = listDataFake;
                } else {
                    productTopsRefund.clear();
                    productTopsRefund.addAll(listDataFakeRefund);
                    moreProductTopRefund = listDataFakeRefund;
                }

                selectedTabTopProduct(mView.buttonGroupRounded.getPosition());
            }
        });
    }

    // Top area Nsp
    private void getDataListAreaTop(String type) {
        // Mirrors the product load but reads area lists and refreshes using the area tab group's
        // position.
        mView.showProcessTopArea();
        mInterator.getListAreaTop(type,mView.getDateValue(), new GhtkCallback<Map<String, Object>>() {
            @Override
            public void onSuccess(Map<String, Object> response) {
                mView.hideLoadingTopArea();
                if (type.equals("top_selling")) {
                    List<AreaTop> getData  = (List<AreaTop>) response.get("top_selling");

                    if (getData != null) {
                        areaTops.clear();
                        // Same five-item cap as for products: indices 0 to 4 are copied and the
                        // rest stay only in the full list.
                        for (int i = 0; i < getData.size(); i++) {
                            //vì api trả về ods quá nhiều sp mà chỉ lấy đúng 5 cái để hiển thì còn lại dùng để show full số lượng //Sản phẩm
                            areaTops.add(getData.get(i));
                            if (i == 4) break;
                        }
                        moreAreaTop = getData;
                    }
                } else {
                    List<AreaTop> getData  = (List<AreaTop>) response.get("return_rate");
                    //Trả về 5 bản ghi
                    //Trả hoàn Nsp
                    if (getData != null) {
                        areaTopsRefund.clear();
                        for ( int i = 0 ; i < getData.size(); i++) {
                            //vì api trả về ods quá nhiều sp mà chỉ lấy đúng 5 cái để hiển thì còn lại dùng để show full số lượng //Sản phẩm
                            areaTopsRefund.add(getData.get(i));
                            if (i == 4) break;
                        }
                        moreAreaTopRefund = getData;
                    }
                }

                // Refreshes the currently selected area tab, since the two area types can finish
                // in either order.
                selectedTabTopArea(mView.buttonGroupRoundedArea.getPosition());
            }

            @Override
            public void onFailure(String message) {
                mView.hideLoadingTopArea();
                //Nếu fake dữ liệu trả về lỗi
                List<AreaTop> listDataFake = new ArrayList<>();
                List<AreaTop> listDataFakeRefund = new ArrayList<>();

                // As with products, a failure empties only the list of its own type.
                if (type.equals("top_selling")) {
                    areaTops.clear();
                    areaTops.addAll(listDataFake);
                    moreAreaTop = listDataFake;
                } else {
                    areaTopsRefund.clear();
                    areaTopsRefund.addAll(listDataFakeRefund);
                    moreAreaTopRefund = listDataFakeRefund;
                }

                selectedTabTopArea(mView.buttonGroupRoundedArea.getPosition());
            }
        });
    }

    /**
     * Serialises the session to JSON with Gson and sends it as a local broadcast with action
     * "send_request_session" and extra "session". Only receivers registered with
     * LocalBroadcastManager in this app process receive it.
     */
    public void sendRequest(SessionObj session) {
        Intent intentLoad = new Intent();
        intentLoad.putExtra("session", new Gson().toJson(session));
        intentLoad.setAction("send_request_session");
        LocalBroadcastManager.getInstance(mView.getContext()).sendBroadcast(intentLoad);
    }
    private void showPopupActiveEvent(Coupon coupon) {
        // A null coupon is ignored. Otherwise isEvent chooses between the two popups, and both
        // reload the coupon list when done so that activation shows in the list.
        if (coupon == null) return;
        if (!coupon.isEvent) {
            PopupActiveCoupon popupActiveCoupon = PopupActiveCoupon.newInstance(coupon);
            popupActiveCoupon.setOnlistenerXFastReview(new PopupActiveCoupon.OnlistenerActiveEvent() {
                @Override
                public void onDone() {
                    getListCoupon();
                }
            });
            mView.showDialogFragment(popupActiveCoupon);
        } else {
            PopupActiveEvent popupActiveEvent = PopupActiveEvent.newInstance(coupon);
            popupActiveEvent.setOnlistenerXFastReview(new PopupActiveEvent.OnlistenerActiveEvent() {
                @Override
                public void onDone() {
                    getListCoupon();
                }
            });
            mView.showDialogFragment(popupActiveEvent);
        }

    }

    private void getListCoupon() {
        // On success the shared list is replaced in place and the adapter is notified. On failure
        // nothing changes, so the previous coupons stay visible.
        mInterator.getListCoupon(new GhtkCallback<ArrayList<Coupon>>() {
            @Override
            public void onSuccess(ArrayList<Coupon> result) {
                coupons.clear();
                coupons.addAll(result);
                couponAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String message) {
            }
        });
    }

    @Override
    public CouponAdapter getCouponAdapter() {
        return couponAdapter;
    }

    @Override
    public TopProductAdapter getTopProductAdapter() {
        return topProductAdapter;
    }

    @Override
    public TopAreaAdapter getTopAreaAdapter() {
        return topAreaAdapter;
    }

    @Override
    public void onRefreshData() {
        getListCoupon();
        getDashboardData();
    }

    /**
     * One response feeds two line charts with three series each. The x value is the response index
     * i, so point i in all six series refers to the same response element.
     */
    private void getOrderAndMoneyChart() {
        mView.showProcessDisplayChartLine();
        mInterator.getOrderAndMoney(mView.getDateValue(),new GhtkCallback<List<OrderMoney>>() {
            @Override
            public void onSuccess(List<OrderMoney> response) {
                mView.hideLoadingChartLine();
                //vẽ chart biểu đồ đơn hàng Tiền hàng ghtk tính phí
                ArrayList<Entry> yVals1 = new ArrayList<>();
                ArrayList<Entry> yVals2 = new ArrayList<>();
                ArrayList<Entry> yVals3 = new ArrayList<>();
                ArrayList<String> xValues = new ArrayList<>();

                // A null or empty response still gives each series a single point at (0, 0), so
                // the chart always gets data to draw.
                if (response != null && response.size() > 0) {
                    for (int i = 0; i < response.size(); i++) {
                        // Reformats the element's time from yyyy-MM-dd to dd/MM, so only day and
                        // month are kept for the label.
                        String date = DateTimeUtils.convertDateStringToDateString(response.get(i).getTime(), "yyyy-MM-dd", "dd/MM");
                        // Each point carries a ChartObject whose key is the formatted date and
                        // whose value is empty; the numeric value is cast to float for the chart.
                        Entry valCreated = new Entry(i, (float) response.get(i).getCreatedValue());
                        ChartObject createdData = new ChartObject();
                        createdData.setKey(date);
                        createdData.setValue("");
                        valCreated.setData(createdData);
                        yVals1.add(valCreated);

                        Entry valDelivering = new Entry(i, (float) response.get(i).getDeliveringValue());
                        ChartObject deliveringData = new ChartObject();
                        deliveringData.setKey(date);
                        deliveringData.setValue("");
                        valDelivering.setData(deliveringData);
                        yVals2.add(valDelivering);

                        Entry valSuccess = new Entry(i, (float) response.get(i).getSuccessValue());
                        ChartObject successData = new ChartObject();
                        successData.setKey(date);
                        successData.setValue("");
                        valSuccess.setData(successData);
                        yVals3.add(valSuccess);
                    }
                } else {
                    if (yVals1.isEmpty()) {
                        yVals1.add(new Entry(0, 0));
                    }
                    if (yVals2.isEmpty()) {
                        yVals2.add(new Entry(0, 0));
                    }
                    if (yVals3.isEmpty()) {
                        yVals3.add(new Entry(0, 0));
                    }
                }

                // The money chart is handed to the view before the second chart's series are
                // built.
                mView.displayMoneyV2(yVals1, yVals2, yVals3);

                //vẽ chart biểu đồ đơn hàng Trả hàng Tiền hàng ghtk tính phí
                ArrayList<Entry> yVals4 = new ArrayList<>();
                ArrayList<Entry> yVals5 = new ArrayList<>();
                ArrayList<Entry> yVals6 = new ArrayList<>();
                ArrayList<String> xValues2 = new ArrayList<>();

                if (response != null && response.size() > 0) {

                    // Walks the same response again with the same indices, so the product, return
                    // and order series line up with the money series by day.
                    for (int i = 0; i < response.size(); i++) {
                        String date = DateTimeUtils.convertDateStringToDateString(response.get(i).getTime(), "yyyy-MM-dd", "dd/MM");
                        Entry valProduct = new Entry(i, (float) response.get(i).getProductValue());
                        ChartObject productData = new ChartObject();
                        productData.setKey(date);
                        productData.setValue("");
                        valProduct.setData(productData);
                        yVals4.add(valProduct);

                        Entry valReturn = new Entry(i, (float) response.get(i).getTotalReturnValue());
                        ChartObject returnData = new ChartObject();
                        returnData.setKey(date);
                        returnData.setValue("");
                        valReturn.setData(returnData);
                        yVals5.add(valReturn);

                        Entry valOrder = new Entry(i, (float) response.get(i).getOrderValue());
                        ChartObject orderData = new ChartObject();
                        orderData.setKey(date);
                        orderData.setValue("");
                        valOrder.setData(orderData);
                        yVals6.add(valOrder);
                    }
                } else {
                    if (yVals4.isEmpty()) {
                        yVals4.add(new Entry(0, 0));
                    }
                    if (yVals5.isEmpty()) {
                        yVals5.add(new Entry(0, 0));
                    }
                    if (yVals6.isEmpty()) {
                        yVals6.add(new Entry(0, 0));
                    }

                }

                mView.displayOrderAndProductChart(yVals4, yVals5, yVals6);
            }

            @Override
            public void onFailure(String message) {
                // On failure both charts get one (0, 0) point per series; here the order chart is
                // displayed before the money chart.
                mView.hideLoadingChartLine();

                //Tiền hàng ghtk tính phí hiển thị fake dữ liệu
                ArrayList emptyCreated = new ArrayList();
                ArrayList emptyDelivering = new ArrayList();
                ArrayList emptySuccess = new ArrayList();

                if (emptyCreated.isEmpty())
                    emptyCreated.add(new Entry(0, 0));
                if (emptyDelivering.isEmpty())
                    emptyDelivering.add(new Entry(0, 0));
                if (emptySuccess.isEmpty())
                    emptySuccess.add(new Entry(0, 0));

                //Đơn hàng trả hàng hiển thị fake dữ liệu
                ArrayList<Entry> emptyProduct = new ArrayList<>();
                ArrayList<Entry> emptyReturn = new ArrayList<>();
                ArrayList<Entry> emptyOrder = new ArrayList<>();
                ArrayList<String> xValues2 = new ArrayList<>();

                if (emptyProduct.isEmpty())
                    emptyProduct.add(new Entry(0, 0));
                if (emptyReturn.isEmpty())
                    emptyReturn.add(new Entry(0, 0));
                if (emptyOrder.isEmpty())
                    emptyOrder.add(new Entry(0, 0));

                mView.displayOrderAndProductChart(emptyProduct, emptyReturn, emptyOrder);
                mView.displayMoneyV2(emptyCreated, emptyDelivering, emptySuccess);

            }
        });
    }

    @Override
    public Map<String, String> getRequestTimeOrder() {
        // Returns the live map rather than a copy, so callers can change what the presenter holds.
        return requestTimeOrder;
    }

    @Override
    public Map<String, String> getRequestTimeCashFlow() {
        return requestTimeCashFlow;
    }


    @Override
    public List<ProductTop> getListProductTop() {
        // The list fields are public and not final, so these getters recreate an empty list if one
        // was set to null. They return the live field, which is the same object the adapters and
        // load callbacks use.
        if (productTops == null) productTops = new ArrayList<>();
        return productTops;
    }

    @Override
    public List<AreaTop> getListAreaTop() {
        if (areaTops == null) areaTops = new ArrayList<>();
        return areaTops;
    }

    @Override
    public List<ProductTop> getListProductTopRefund() {
        if (productTopsRefund == null) productTopsRefund = new ArrayList<>();
        return productTopsRefund;
    }

    @Override
    public List<AreaTop> getListAreaTopRefund() {
        if (areaTopsRefund == null) areaTopsRefund = new ArrayList<>();
        return areaTopsRefund;
    }

    public void loadDashboardOrderRefund() {
        mView.showProcessDisplayChartPie();
        // On success the response is both displayed and stored on the view. On failure an empty
        // DTO is displayed but not stored, and the error message is shown in a popup.
        mInterator.getOrderRefund(mView.getDateValue(),new GhtkCallback<OrderRefundDTO>() {
            @Override
            public void onSuccess(OrderRefundDTO response) {
                mView.hideLoadingChartPie();
                mView.updateDataOrderRefund(response);
                mView.setOrderRefundDTO(response);
            }

            @Override
            public void onFailure(String message) {
                mView.hideLoadingChartPie();
                mView.updateDataOrderRefund(new OrderRefundDTO());
                DialogUtils.showPopupChatCSKH(message, mView.getContext());
            }
        });
    }

    @Override
    public void selectedTabTopProduct(int pos) {
        // Position 0 shows top selling and 1 shows return rate; any other position only records
        // the selection. The boolean passed to the view is true for the top selling tab.
        topProductAdapter.setPosSelected(pos);
        if (pos == 0) {
            // The adapter's list is switched before notifyDataSetChanged so the redraw reads the
            // newly selected set.
            topProductAdapter.setHistoriesList(getListProductTop());
            mView.updateDataTopProduct(getListProductTop(), true);
            mView.showTextViewMoreProduct(moreProductTop);
            topProductAdapter.notifyDataSetChanged();

        } else if (pos == 1) {
            topProductAdapter.setHistoriesList(getListProductTopRefund());
            mView.updateDataTopProduct(getListProductTopRefund(), false);
            mView.showTextViewMoreProduct(moreProductTopRefund);
            topProductAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void selectedTabTopArea(int pos) {
        // Same tab rule as for products: 0 is top selling, 1 is return rate, and other positions
        // change only the stored selection.
        topAreaAdapter.setposSelected(pos);
        if (pos == 0) {
            topAreaAdapter.setListArea(getListAreaTop());
            mView.updateDataTopArea(getListAreaTop(), true);
            mView.showTextViewMoreArea(moreAreaTop);
            topAreaAdapter.notifyDataSetChanged();

        } else if (pos == 1) {
            topAreaAdapter.setListArea(getListAreaTopRefund());
            mView.updateDataTopArea(getListAreaTopRefund(), false);
            mView.showTextViewMoreArea(moreAreaTopRefund);
            topAreaAdapter.notifyDataSetChanged();
        }
    }

    /**
     * On success the summary is shown first. Then loading is cleared, the repeating task restarts,
     * and the four section loads start. On failure the summary is shown zeroed and the task
     * restarts and stopRefresh is called, but the section loads are not started.
     */
    private void getData() {
        mInterator.getDataItemOverview(mView.getDateValue(),new GhtkCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                // The view's refresh indicator is stopped first, whatever the response holds.
                mView.stopRefresh();
                if (null != response) {
                    // The response holds "current" and "past" sub-objects that become the two
                    // compared summaries. A null response skips this display but still goes on to
                    // start every section load.
                    ItemDashboard dashboardCurrent = new ItemDashboard(BaseObject.getJSONObjectFromJSON("current", response));
                    ItemDashboard dashboardPast = new ItemDashboard(BaseObject.getJSONObjectFromJSON("past", response));
                    mView.displayOverViewReportV2(dashboardCurrent, dashboardPast);
                }
                // nếu khi bấm lọc ngày khác now thì k dùng realtime nữa còn khi để ngày now thì cập nhật realtime
                getDashBoardRealtime(mView.isFilterTimeNow());
                // The flag is cleared before the section loads start, so a new summary request may
                // begin while those sections are still loading.
                isLoading = false;

                mView.hideProgressLoadDing();
                mView.startRepeatingTask();
                //start repeat task cho realtime
                getListTopSelling();
                getListTopRefund();
                getOrderAndMoneyChart();
                loadDashboardOrderRefund();
            }

            @Override
            public void onFailure(String message) {
                // Both summaries are built empty so the view shows a zeroed report rather than the
                // previous one.
                mView.stopRefresh();
                isLoading = false;
                ItemDashboard dashboardCurrent = new ItemDashboard();
                ItemDashboard dashboardPast = new ItemDashboard();
                mView.displayOverViewReportV2(dashboardCurrent, dashboardPast);
                mView.hideProgressLoadDing();
                mView.startRepeatingTask();

            }
        });
    }

    private void getDashboardData() {
        // The repeating task is stopped even when the load is then skipped. In that case the
        // request already in flight restarts it from its callback in getData.
        mView.stopRepeatingTask();
        if (isLoading) {
            return;
        }
        isLoading = true;
        // Shows the main progress indicator and updates the live-time display before the summary
        // request is sent.
        mView.showProgressLoadDing();
        mView.updateLiveTime();
        DashboardReportType.OVERVIEW.getValue();
        DashboardReportType.PRODUCT.getValue();

        if (mView != null)
            requestTime = mView.getRequestChooseTime();
        getData();
    }

    public void getDashBoardRealtime(boolean isNow) {
    }
}
