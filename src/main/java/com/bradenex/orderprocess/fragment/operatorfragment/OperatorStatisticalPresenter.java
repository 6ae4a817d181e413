/*
 * Drives the operator statistics dashboard by asking OperatorStatisticalInterator for order trend,
 * money trend, product and shop-register data and pushing each result into
 * OperatorStatisticalFragment through its update methods. onRefreshData is the entry point: it
 * requests nothing unless the screen config's business-efficiency flag is on, and it skips the
 * money trend for the operator and cashier roles. The loads run independently and asynchronously,
 * so the view may receive them in any order. Every failure still updates the view, using empty
 * default-constructed objects in place of the missing data.
 */
package com.bradenex.orderprocess.fragment.operatorfragment;

import android.os.Handler;

import com.bradenex.orderprocess.common.GhtkTime;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.fragment.Wallet.object.MoneyFlow;
import com.bradenex.orderprocess.fragment.overview.object.DashboardProductDTO;
import com.bradenex.orderprocess.fragment.overview.object.MoneyTrendObject;
import com.bradenex.orderprocess.fragment.overview.object.MoneyTrendPastObject;
import com.bradenex.orderprocess.fragment.overview.object.TrendOrderObject;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.fragment.overview.object.ShopRegisterDTO;

import gchat.ghtk.gservice.model.RequestParam;

import java.util.HashMap;

import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences;

public class OperatorStatisticalPresenter implements OperatorStatisticalContract.Presenter{

    /**
     * Both fields are assigned in newInstance, which is how a presenter is tied to its view and
     * interactor.
     */
    OperatorStatisticalInterator mInterator;
    OperatorStatisticalFragment mView;

    /**
     * The interactor is built from view.getContext(), so the fragment needs to be attached to a
     * Context when this runs.
     */
    public static OperatorStatisticalPresenter newInstance(OperatorStatisticalFragment view) {
        OperatorStatisticalPresenter presenter = new OperatorStatisticalPresenter();
        presenter.mView = view;
        presenter.mInterator = new OperatorStatisticalInterator(view.getContext());
        presenter.start();
        return presenter;
    }

    @Override
    public void start() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 500);
    }

    @Override
    public void onRefreshData() {

        // When the flag is false the view keeps whatever it already shows; mView.mRole must be
        // non-null because equals is called on it.
        if (SharedPrefOrder.getConfigScreen().getBusinessEfficiencyAll()) {
            loadDashboardTrendOrder();
            if (!mView.mRole.equals("operator") && !mView.mRole.equals("cashier")) {
                // ko phải vai trò là chủ shop or manager ko dc xem
                loadDashboardTrendMoney();
            }
            loadDashboardProducts();
            loadShopRegister();
        }
    }

    public void loadDashboardTrendOrder() {
        RequestParam params = new RequestParam();
        params.put("range", "7_day_before");
        params.put("get_past", "true");
        // On failure the view gets two empty TrendOrderObject instances rather than nulls.
        mInterator.getTrendingOrder(params, new GhtkCallback<HashMap<String, Object>>() {
            @Override
            public void onSuccess(HashMap<String, Object> result) {
                mView.updateDataOrderTrend((TrendOrderObject) result.get("current"), (TrendOrderObject) result.get("past"));
            }

            @Override
            public void onFailure(String msg) {
                mView.updateDataOrderTrend(new TrendOrderObject(), new TrendOrderObject());
            }
        });
    }

    public void loadDashboardTrendMoney() {
        // The wallet flag is read from GHTKSharePreferences instead of fetching config, so no
        // extra request is made here.
        boolean isActiveWallet = GHTKSharePreferences.isActiveWallet();
        loadDataTrendingMoney(isActiveWallet);
    }

    private void loadDataTrendingMoney(final boolean isActiveWallet) {
        RequestParam params = new RequestParam();
        params.put("range", "7_day_before");
        params.put("get_past", "true");
        // Without an active wallet the balance-line call runs first and the money trend is
        // requested inside its callbacks, so the two calls are sequential; with an active wallet
        // only the trend call is made.
        if (!isActiveWallet) {
            // get hạn mức từ api balance-line
            mInterator.getBalanceLineMoney(new GhtkCallback<MoneyFlow>() {
                @Override
                public void onSuccess(MoneyFlow moneyFlow) {
                    mInterator.getTrendingMoney(params, new GhtkCallback<HashMap<String, Object>>() {
                        @Override
                        public void onSuccess(HashMap<String, Object> result) {

                            MoneyTrendObject moneyTrendObject = (MoneyTrendObject) result.get("current");
                            // The cashback and transfer summary items are replaced with
                            // nextPayment.available_cash and cash_transfer cast to long; if those
                            // fields are floating-point the cast truncates toward zero, for
                            // example 1500.75 becomes 1500. The past object is left as the server
                            // sent it.
                            moneyTrendObject.getSummary().setCashback_fee(new MoneyTrendObject.ItemDashbroad((long) moneyFlow.nextPayment.available_cash));
                            moneyTrendObject.getSummary().setTransfer_fee(new MoneyTrendObject.ItemDashbroad((long) moneyFlow.nextPayment.cash_transfer));
                            mView.updateDataMoneyTrend(isActiveWallet, moneyTrendObject, (MoneyTrendPastObject) result.get("past"));

                        }

                        @Override
                        public void onFailure(String msg) {
                            mView.updateDataMoneyTrend(isActiveWallet, new MoneyTrendObject(), new MoneyTrendPastObject());
                        }
                    });
                }

                @Override
                public void onFailure(String msg) {
                    // If the balance-line call fails, the trend is still loaded and shown as
                    // returned, without the cashback and transfer overrides.
                    mInterator.getTrendingMoney(params, new GhtkCallback<HashMap<String, Object>>() {
                        @Override
                        public void onSuccess(HashMap<String, Object> result) {
                            mView.updateDataMoneyTrend(isActiveWallet, (MoneyTrendObject) result.get("current"), (MoneyTrendPastObject) result.get("past"));
                        }

                        @Override
                        public void onFailure(String msg) {
                            mView.updateDataMoneyTrend(isActiveWallet, new MoneyTrendObject(), new MoneyTrendPastObject());
                        }
                    });
                }
            });

        } else {
            // With an active wallet the server's summary is passed to the view unchanged.
            mInterator.getTrendingMoney(params, new GhtkCallback<HashMap<String, Object>>() {
                @Override
                public void onSuccess(HashMap<String, Object> result) {
                    mView.updateDataMoneyTrend(isActiveWallet, (MoneyTrendObject) result.get("current"), (MoneyTrendPastObject) result.get("past"));
                }

                @Override
                public void onFailure(String msg) {
                    mView.updateDataMoneyTrend(isActiveWallet, new MoneyTrendObject(), new MoneyTrendPastObject());
                }
            });
        }
    }

    public void loadDashboardProducts() {
        RequestParam params = new RequestParam();

        // GhtkTime supplies today's timestamp and the one seven days back; both are turned into
        // strings before being added as end_date and start_date.
        params.put("end_date", "" + GhtkTime.getTimestampTodayTime());
        params.put("start_date", "" + GhtkTime.getTimestampLast7Days());

        mInterator.getDashboardProduct(params, new GhtkCallback<DashboardProductDTO>() {
            @Override
            public void onSuccess(DashboardProductDTO result) {
                mView.updateDataProduct(result);
            }

            @Override
            public void onFailure(String msg) {
                // On failure an empty DashboardProductDTO is sent so the product section is still
                // updated.
                mView.updateDataProduct(new DashboardProductDTO());
            }
        });
    }

    public void loadShopRegister() {
        mInterator.getShopRegister(new GhtkCallback<ShopRegisterDTO>() {
            @Override
            public void onSuccess(ShopRegisterDTO result) {
                mView.updateShopRegister(result);
            }

            @Override
            public void onFailure(String msg) {
                // On failure the view gets an empty ShopRegisterDTO rather than null.
                mView.updateShopRegister(new ShopRegisterDTO());
            }
        });
    }

}
