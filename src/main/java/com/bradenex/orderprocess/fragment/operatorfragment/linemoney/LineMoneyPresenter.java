/*
 * Drives a money dashboard with two separately filtered charts, a fee/refund pie and a money trend
 * chart, and keeps their filters and wallet state between the fragment and the interactor. The
 * factory wires both in and calls start(), which fires the pie request at once. The trend request
 * waits until the wallet check and its balance request return, because the trend callback rewrites
 * the summary with balance values that this chain stores in fields. Each chart keeps its own
 * SelectTimeModel, so changing one reloads only that chart, and every request sends either a named
 * range or explicit from/to datetimes.
 */
package com.bradenex.orderprocess.fragment.operatorfragment.linemoney;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bradenex.orderprocess.common.GhtkTime;
import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel;
import com.bradenex.orderprocess.fragment.Wallet.object.MoneyFlow;
import com.bradenex.orderprocess.fragment.overview.object.FeeServiceObject;
import com.bradenex.orderprocess.fragment.overview.object.MoneyTrendObject;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.utils.DateTimeUtils;
import com.bradenex.utils.DialogUtils;

import gchat.ghtk.gservice.model.RequestParam;

public class LineMoneyPresenter extends ViewModel implements LineMoneyContract.Presenter {
    LineMoneyFragment mView;
    LineMoneyInterator mInterator;

    /**
     * Both filters start as the last 7 days through today, with labels built by the private
     * helpers below. Those helpers run during field initialization, before newInstance assigns
     * mView, which works only because they read no fields.
     */
    private SelectTimeModel mSelectTimeModelTrend = new SelectTimeModel(SelectTimeModel.TYPE.M_7_NGAY_TRUOC.getTitle(),
            getTextShowDateShort(GhtkTime.getLast7Days(), GhtkTime.getTodayTime()),
            getTextShowDateFull(GhtkTime.getLast7Days(), GhtkTime.getTodayTime()),
            GhtkTime.getLast7Days(), GhtkTime.getTodayTime(), SelectTimeModel.TYPE.M_7_NGAY_TRUOC);

    private SelectTimeModel mSelectTimeModelRefurnd = new SelectTimeModel(SelectTimeModel.TYPE.M_7_NGAY_TRUOC.getTitle(),
            getTextShowDateShort(GhtkTime.getLast7Days(), GhtkTime.getTodayTime()),
            getTextShowDateFull(GhtkTime.getLast7Days(), GhtkTime.getTodayTime()),
            GhtkTime.getLast7Days(), GhtkTime.getTodayTime(), SelectTimeModel.TYPE.M_7_NGAY_TRUOC);

    /**
     * mView and mInterator must both be set before start() runs, since start and every load method
     * dereference them. Calling start here means network requests begin as soon as the presenter
     * is created.
     */
    public static LineMoneyPresenter newInstance(LineMoneyFragment mView) {
        LineMoneyPresenter lineMoneyPresenter = new LineMoneyPresenter();
        lineMoneyPresenter.mView = mView;
        lineMoneyPresenter.mInterator = new LineMoneyInterator(mView.getContext());
        lineMoneyPresenter.start();
        return lineMoneyPresenter;
    }

    @Override
    public void start() {
        refreshData();
        // The filter labels are pushed after the requests start; the chart data arrives later
        // through the callbacks.
        mView.updateFilterDateRefurnd(mSelectTimeModelRefurnd);
        mView.updateFilterDateTrend(mSelectTimeModelTrend);

    }

    @Override
    public void refreshData() {
        // The trend chart is not loaded here directly, because checkActive calls
        // loadDashboardTrendOrder once the balance data it depends on has returned.
        loadDashboardOrderRefund();
        checkActive();
    }

    @Override
    public void selectFilterDateTrend(SelectTimeModel modelTrend) {
        // Only the trend chart reloads, and it reuses the isActiveWallet and moneyFlow values left
        // by the last checkActive run.
        mSelectTimeModelTrend = modelTrend;
        mView.updateFilterDateTrend(mSelectTimeModelTrend);
        loadDashboardTrendOrder();
    }

    @Override
    public void selectFilterDateRefurnd(SelectTimeModel modelRefurnd) {
        mSelectTimeModelRefurnd = modelRefurnd;
        mView.updateFilterDateRefurnd(mSelectTimeModelRefurnd);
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
        RequestParam requestParam = new RequestParam();
        // An empty range type means a custom period, so the start and end strings become full
        // datetimes. Otherwise the server gets only the range name and the times are not sent.
        if (mSelectTimeModelRefurnd.getTypeRager().isEmpty()) {
            requestParam.put("from", getDateTimeFrom(mSelectTimeModelRefurnd.startTime));
            requestParam.put("to", getDateTimeTo(mSelectTimeModelRefurnd.endTime));
        } else {
            requestParam.put("range", mSelectTimeModelRefurnd.getTypeRager());
        }
        // Both outcomes end the pull-to-refresh and hide the pie loader. On failure an empty
        // FeeServiceObject is shown so the chart clears, and a popup then shows the message.
        mInterator.getDashbroadFeeService(requestParam, new GhtkCallback<FeeServiceObject>() {
            @Override
            public void onSuccess(FeeServiceObject result) {
                mView.onFinishRefresh();
                mView.hideLoadingChartPie();
                mView.updateDataOrderRefund(result);
            }

            @Override
            public void onFailure(String message) {
                mView.onFinishRefresh();
                mView.hideLoadingChartPie();
                mView.updateDataOrderRefund(new FeeServiceObject());
                DialogUtils.showPopupChatCSKH(message, mView.getContext());
            }
        });
    }

    public void loadDashboardTrendOrder() {
        mView.showProcessDisplayCharTrending();
        RequestParam requestParam = new RequestParam();
        if (mSelectTimeModelTrend.getTypeRager().isEmpty()) {
            requestParam.put("from", getDateTimeFrom(mSelectTimeModelTrend.startTime));
            requestParam.put("to", getDateTimeTo(mSelectTimeModelTrend.endTime));
        } else {
            requestParam.put("range", mSelectTimeModelTrend.getTypeRager());
        }
        mInterator.getTrendingMoney(requestParam, new GhtkCallback<MoneyTrendObject>() {
            @Override
            public void onSuccess(MoneyTrendObject result) {
                // With an active wallet, transfer_fee is replaced only when
                // transferMoneyMutableLiveData holds a value. The cast to long drops the fraction,
                // so 1250.9 becomes 1250.
                if (isActiveWallet) {
                    if (transferMoneyMutableLiveData.getValue() != null) {
                        result.getSummary().setTransfer_fee(new MoneyTrendObject.ItemDashbroad((long) transferMoneyMutableLiveData.getValue().doubleValue()));
                    }
                } else {
                    // Without a wallet, cashback and transfer come from the moneyFlow stored by
                    // checkActive. If that request failed, the default MoneyFlow from the field
                    // initializer is used instead.
                    result.getSummary().setCashback_fee(new MoneyTrendObject.ItemDashbroad((long) moneyFlow.nextPayment.available_cash));
                    result.getSummary().setTransfer_fee(new MoneyTrendObject.ItemDashbroad((long) moneyFlow.nextPayment.cash_transfer));
                }
                // updateDataMoneyTrending takes no argument, so this LiveData is the only path the
                // result takes to the view.
                moneyTrendObjectMutableLiveData.setValue(result);

                mView.hideLoadingChartTrending();
                mView.updateDataMoneyTrending();
            }

            @Override
            public void onFailure(String message) {
                // On failure an empty MoneyTrendObject is published, so the view redraws with no
                // data instead of keeping stale values.
                moneyTrendObjectMutableLiveData.setValue(new MoneyTrendObject());
                mView.hideLoadingChartTrending();
                mView.updateDataMoneyTrending();
                DialogUtils.showPopupChatCSKH(message, mView.getContext());
            }
        });
    }

    /**
     * checkActive writes these fields and the trend callback reads them, which is why the trend
     * load is chained after the balance requests.
     */
    boolean isActiveWallet = false;
    MoneyFlow moneyFlow = new MoneyFlow();
    MutableLiveData<Double> transferMoneyMutableLiveData = new MutableLiveData<>();
    MutableLiveData<MoneyTrendObject> moneyTrendObjectMutableLiveData = new MutableLiveData<>();

    /**
     * Every branch, success or failure, ends in exactly one loadDashboardTrendOrder call, so a
     * refresh always reloads the trend chart. An active wallet fetches its balance and shows it
     * without storing it. An inactive wallet, or a failed check, fetches the line-money flow and
     * stores it for the trend summary.
     */
    private void checkActive() {
        mInterator.checkActiveWallet(new GhtkCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                mView.updateTitleWallet(result);
                if (result) {
                    isActiveWallet = true;
                    mInterator.getBalanceWallet(new GhtkCallback<Double>() {
                        @Override
                        public void onSuccess(Double result) {
                            mView.updateBalance(result);
                            loadDashboardTrendOrder();
                        }

                        @Override
                        public void onFailure(String message) {
                            loadDashboardTrendOrder();
                        }
                    });
                } else {
                    isActiveWallet = false;
                    mInterator.getBalanceLineMoney(new GhtkCallback<MoneyFlow>() {
                        @Override
                        public void onSuccess(MoneyFlow result) {
                            // audit_mon is what the view shows as the balance. The whole flow is
                            // kept for the cashback and transfer figures.
                            mView.updateBalance(result.nextPayment.audit_mon);
                            moneyFlow = result;
                            loadDashboardTrendOrder();
                        }

                        @Override
                        public void onFailure(String message) {
                            loadDashboardTrendOrder();
                        }
                    });
                }
            }

            @Override
            public void onFailure(String message) {
                // A failed check is handled the same way as an inactive wallet.
                mView.updateTitleWallet(false);
                isActiveWallet = false;
                mInterator.getBalanceLineMoney(new GhtkCallback<MoneyFlow>() {
                    @Override
                    public void onSuccess(MoneyFlow result) {
                        mView.updateBalance(result.nextPayment.audit_mon);
                        moneyFlow = result;
                        loadDashboardTrendOrder();
                    }

                    @Override
                    public void onFailure(String message) {
                        loadDashboardTrendOrder();
                    }
                });
            }
        });
    }



    /**
     * Parses yyyy-MM-dd strings and rewrites each as dd/MM, joined by " ~ ". The full variant
     * below uses dd/MM/yyyy joined by " đến ".
     */
    private String getTextShowDateShort(String dateStart, String dateEnd) {
        return DateTimeUtils.convertDateStringToDateString(dateStart, "yyyy-MM-dd", "dd/MM") + " ~ " +
                DateTimeUtils.convertDateStringToDateString(dateEnd, "yyyy-MM-dd", "dd/MM");
    }

    private String getTextShowDateFull(String dateStart, String dateEnd) {
        return DateTimeUtils.convertDateStringToDateString(dateStart, "yyyy-MM-dd", "dd/MM/yyyy") + " đến " +
                DateTimeUtils.convertDateStringToDateString(dateEnd, "yyyy-MM-dd", "dd/MM/yyyy");
    }

    /**
     * Appends midnight and then turns every slash into a hyphen, so "a/b/c" becomes "a-b-c
     * 00:00:00".
     */
    private String getDateTimeFrom(String start) {
        String x = start + " " + "00:00:00";
        return x.replaceAll("/", "-");
    }

    /**
     * The end bound is set to 23:59:00 on the given day, and slashes are replaced the same way as
     * in getDateTimeFrom.
     */
    private String getDateTimeTo(String to) {
        String x = to + " " + "23:59:00";
        return x.replaceAll("/", "-");
    }
}
