/*
 * Drives the operator dashboard: it keeps one selected date range per chart, turns each range into
 * request parameters, calls the interactor and pushes the result, or an empty model on failure,
 * into the view. newInstance wires the view and the interactor and immediately calls start, so
 * both requests go out during view setup. The two charts are independent: choosing a filter for
 * one stores it, relabels that filter and reloads only that chart, while refreshData reloads both.
 */
package com.bradenex.orderprocess.fragment.operatorfragment.operator;

import com.bradenex.orderprocess.common.GhtkTime;
import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel;
import com.bradenex.orderprocess.fragment.overview.object.OrderRefundDTO;
import com.bradenex.orderprocess.fragment.overview.object.TrendOrderObject;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.utils.DateTimeUtils;
import com.bradenex.utils.DialogUtils;

import gchat.ghtk.gservice.model.RequestParam;

public class ResumeOperatorPresenter implements ResumeOperatorContract.Presenter {
    /**
     * The concrete fragment set by newInstance; the request callbacks use it after each request
     * completes.
     */
    ResumeOperatorDialogFragment mView;
    ResumeOperatorInterator mInterator;
    /**
     * Both ranges default to the last-7-days preset spanning getLast7Days to getTodayTime, with
     * short and full labels built from those two dates.
     */
    private SelectTimeModel mSelectTimeModelTrend = new SelectTimeModel(SelectTimeModel.TYPE.M_7_NGAY_TRUOC.getTitle(), getTextShowDateShort(GhtkTime.getLast7Days(), GhtkTime.getTodayTime()), getTextShowDateFull(GhtkTime.getLast7Days(), GhtkTime.getTodayTime()), GhtkTime.getLast7Days(), GhtkTime.getTodayTime(), SelectTimeModel.TYPE.M_7_NGAY_TRUOC);
    private SelectTimeModel mSelectTimeModelRefurnd = new SelectTimeModel(SelectTimeModel.TYPE.M_7_NGAY_TRUOC.getTitle(), getTextShowDateShort(GhtkTime.getLast7Days(), GhtkTime.getTodayTime()), getTextShowDateFull(GhtkTime.getLast7Days(), GhtkTime.getTodayTime()), GhtkTime.getLast7Days(), GhtkTime.getTodayTime(), SelectTimeModel.TYPE.M_7_NGAY_TRUOC);


    @Override
    public void start() {
        // Both loads start first, then both filter labels are shown from the stored ranges.
        refreshData();
        mView.updateFilterDateRefurnd(mSelectTimeModelRefurnd);
        mView.updateFilterDateTrend(mSelectTimeModelTrend);

    }

    static public ResumeOperatorPresenter newInstance(ResumeOperatorDialogFragment view) {
        ResumeOperatorPresenter presenter = new ResumeOperatorPresenter();
        presenter.mView = view;
        // The interactor has to exist before start runs, because start issues its requests through
        // it.
        presenter.mInterator = new ResumeOperatorInterator(view.getContext());
        presenter.start();
        return presenter;
    }

    @Override
    public void refreshData() {
        loadDashboardOrderRefund();
        loadDashboardTrendOrder();
    }

    @Override
    public void selectFilterDateTrend(SelectTimeModel selectTimeModel) {
        this.mSelectTimeModelTrend = selectTimeModel;
        mView.updateFilterDateTrend(selectTimeModel);
        loadDashboardTrendOrder();
    }

    @Override
    public void selectFilterDateRefurnd(SelectTimeModel selectTimeModel) {
        this.mSelectTimeModelRefurnd = selectTimeModel;
        mView.updateFilterDateRefurnd(selectTimeModel);
        loadDashboardOrderRefund();

    }

    @Override
    public SelectTimeModel getSelectTimeModelTrend() {
        return mSelectTimeModelTrend;
    }

    @Override
    public SelectTimeModel getSelectTimeModelRefurnd() {
        return mSelectTimeModelRefurnd;
    }

    public void loadDashboardOrderRefund() {
        mView.showProcessDisplayChartPie();
        RequestParam params = new RequestParam();
        // An empty typeRager means a custom range, which is sent as explicit from and to bounds;
        // otherwise only the preset range key is sent.
        if (mSelectTimeModelRefurnd.getTypeRager().isEmpty()) {
            params.put("from", getDateTimeFrom(mSelectTimeModelRefurnd.startTime));
            params.put("to", getDateTimeTo(mSelectTimeModelRefurnd.endTime));
        } else {
            params.put("range", mSelectTimeModelRefurnd.getTypeRager());
        }


        mInterator.getOrderRefund(params, new GhtkCallback<OrderRefundDTO>() {
            @Override
            public void onSuccess(OrderRefundDTO data) {
                // Both success and failure end the pull indicator and the spinner, whereas the
                // trend load never calls onFinishRefresh.
                mView.onFinishRefresh();
                mView.hideLoadingChartPie();
                mView.updateDataOrderRefund(data);
            }

            @Override
            public void onFailure(String mess) {
                mView.onFinishRefresh();
                mView.hideLoadingChartPie();
                // On failure the chart is still rendered, from an empty OrderRefundDTO, before the
                // error popup appears.
                mView.updateDataOrderRefund(new OrderRefundDTO());
                DialogUtils.showPopupChatCSKH(mess, mView.getContext());
            }
        });
    }

    public void loadDashboardTrendOrder() {
        mView.showProcessDisplayCharTrending();
        RequestParam params = new RequestParam();
        if (mSelectTimeModelTrend.getTypeRager().isEmpty()) {
            params.put("from", getDateTimeFrom(mSelectTimeModelTrend.startTime));
            params.put("to", getDateTimeTo(mSelectTimeModelTrend.endTime));
        } else {
            params.put("range", mSelectTimeModelTrend.getTypeRager());
        }
        mInterator.getTrendingOrder(params, new GhtkCallback<TrendOrderObject>() {
            @Override
            public void onSuccess(TrendOrderObject data) {
                mView.hideLoadingChartTrending();
                mView.updateDataOrderTrend(data);

            }

            @Override
            public void onFailure(String mess) {
                mView.hideLoadingChartTrending();
                // As with refunds, a failure renders an empty trend model first, and
                // updateDataOrderTrend then falls back to its single zero point per series.
                mView.updateDataOrderTrend(new TrendOrderObject());
                DialogUtils.showPopupChatCSKH(mess, mView.getContext());

            }
        });
    }

    /**
     * Example: yyyy-MM-dd inputs become a label of the form dd/MM ~ dd/MM.
     */
    private String getTextShowDateShort(String strStartTime, String strEndTime) {
        String start = DateTimeUtils.convertDateStringToDateString(strStartTime, "yyyy-MM-dd", "dd/MM");
        String end = DateTimeUtils.convertDateStringToDateString(strEndTime, "yyyy-MM-dd", "dd/MM");
        return start + " ~ " + end;
    }

    /**
     * Same conversion with the year kept, giving a label of the form dd/MM/yyyy đến dd/MM/yyyy.
     */
    private String getTextShowDateFull(String strStartTime, String strEndTime) {
        String start = DateTimeUtils.convertDateStringToDateString(strStartTime, "yyyy-MM-dd", "dd/MM/yyyy");
        String end = DateTimeUtils.convertDateStringToDateString(strEndTime, "yyyy-MM-dd", "dd/MM/yyyy");
        return start + " đến " + end;
    }

    /**
     * Expands a date to the start of its day and swaps slashes for dashes, so a yyyy/MM/dd date
     * becomes yyyy-MM-dd 00:00:00.
     */
    private String getDateTimeFrom(String date) {
        String dateFrom = date + " 00:00:00";
        return dateFrom.replaceAll("/", "-");
    }

    /**
     * The end-of-day bound is 23:59:00, with the same slash-to-dash replacement as
     * getDateTimeFrom.
     */
    private String getDateTimeTo(String date) {
        String dateTo = date + " 23:59:00";
        return dateTo.replaceAll("/", "-");
    }


}
