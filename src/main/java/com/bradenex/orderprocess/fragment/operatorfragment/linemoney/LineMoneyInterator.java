/*
 * Network layer for the money-flow screen. Most methods send a GET through
 * BaseController.doRequest, parse the response's data object into a model and hand it to a
 * GhtkCallback. An unsuccessful result and a transport failure both reach onFailure with a
 * message. The wallet-activation flag is instead fetched through ConfigController and cached in
 * shared preferences before the caller is told. The two private helpers turn a slash-separated day
 * into a dash-separated start or end timestamp.
 */
package com.bradenex.orderprocess.fragment.operatorfragment.linemoney;

import android.content.Context;

import com.bradenex.orderprocess.controller.ConfigController;
import com.bradenex.orderprocess.fragment.Wallet.object.MoneyFlow;
import com.bradenex.orderprocess.fragment.overview.object.FeeServiceObject;
import com.bradenex.orderprocess.fragment.overview.object.MoneyTrendObject;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.neworderv3.response.policy.ShopConfigPolicyResponse;
import com.google.gson.Gson;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import org.json.JSONObject;

import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences;

/**
 * Each instance uses the context passed to BaseController, which checkActiveWallet also uses to
 * build its ConfigController.
 */
public class LineMoneyInterator extends BaseController implements LineMoneyContract.Interator {


    public LineMoneyInterator(Context context) {
        super(context);
    }

    /**
     * The caller's request parameters are sent unchanged. Gson maps the data object onto
     * FeeServiceObject by field name, so JSON keys must match the model's fields.
     */
    @Override
    public void getDashbroadFeeService(RequestParam requestParam, GhtkCallback<FeeServiceObject> callback) {
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true,
                "api/v1/dashboard/service-fee",
                requestParam, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult resultModel) {
                        if (resultModel.success) {
                            JSONObject jsonObject = getJSONObjectFromJSON("data", resultModel.jsonObject);
                            FeeServiceObject devivery = new Gson().fromJson(jsonObject.toString(), FeeServiceObject.class);
                            callback.onSuccess(devivery);
                        } else {
                            callback.onFailure(resultModel.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        callback.onFailure(msg);
                    }
                });
    }

    /**
     * Only the current object nested under data is used. MoneyTrendObject parses that JSON itself
     * instead of going through Gson.
     */
    @Override
    public void getTrendingMoney(RequestParam requestParam, GhtkCallback<MoneyTrendObject> callback) {
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true,
                "api/v1/dashboard/money-trend",
                requestParam, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult resultModel) {
                        if (resultModel.success) {
                            JSONObject data = getJSONObjectFromJSON("data", resultModel.jsonObject);
                            JSONObject current = BaseController.getJSONFromJSON("current", data);
                            MoneyTrendObject devivery = new MoneyTrendObject(current);
                            callback.onSuccess(devivery);
                        } else {
                            callback.onFailure(resultModel.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        callback.onFailure(msg);
                    }
                });
    }

    /**
     * Saves the flag to preferences before calling back, so the stored value is already updated
     * when onSuccess runs. On failure the stored value is left as it was.
     */
    @Override
    public void checkActiveWallet(GhtkCallback<Boolean> callback) {
        ConfigController configController = new ConfigController(context);
        configController.getConfig(new GhtkCallback<ShopConfigPolicyResponse>() {
            @Override
            public void onSuccess(ShopConfigPolicyResponse response) {
                GHTKSharePreferences.saveActiveWallet(response.isActiveWallet());
                callback.onSuccess(response.isActiveWallet());
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }

    /**
     * Sends no parameters and reads balance from the data object as a double, which is boxed to
     * Double for the callback.
     */
    @Override
    public void getBalanceWallet(GhtkCallback<Double> callback) {
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, false, "/api/v1/payment/wallet/balance",
                null, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult resultModel) {
                if (resultModel.success) {
                    JSONObject data = getJSONObjectFromJSON("data", resultModel.jsonObject);
                    double balance = getDoubleFromJSON("balance", data);
                    callback.onSuccess(balance);
                } else {
                    callback.onFailure(resultModel.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }

    /**
     * Sends fixed parameters: page 1, allow_pkgs 1 and type all. Unlike the other methods, a
     * successful response without a data object is reported as a failure with a fixed message.
     */
    @Override
    public void getBalanceLineMoney(GhtkCallback<MoneyFlow> ghtkCallback) {
        RequestParam p = new RequestParam();
        p.addParam("page", 1);
        p.addParam("allow_pkgs", 1);
        p.addParam("type", "all");
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, false, "api/v1/cashflow/statistic-money", p, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult resultModel) {

                if (resultModel.success) {
                    JSONObject data = getJSONObjectFromJSON("data", resultModel.jsonObject);
                    if (data != null) {
                        MoneyFlow moneyFlow = new MoneyFlow(data);
                        ghtkCallback.onSuccess(moneyFlow);
                    } else {
                        ghtkCallback.onFailure("Lỗi dữ liệu");
                    }

                } else {
                    ghtkCallback.onFailure(resultModel.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                ghtkCallback.onFailure(msg);
            }
        });
    }


    /**
     * Every slash becomes a dash and the start-of-day time is appended, so "x/y/z" becomes "x-y-z
     * 00:00:00".
     */
    private String getDateTimeFrom(String from_date) {
        return (from_date + " 00:00:00").replaceAll("/", "-");
    }

    /**
     * Same conversion as getDateTimeFrom, but it appends 23:59:00, so "x/y/z" becomes "x-y-z
     * 23:59:00".
     */
    private String getDateTimeTo(String to_date) {
        return (to_date + " 23:59:00").replaceAll("/", "-");
    }

}
