/*
 * Fetches dashboard data for the operator statistics screen and hands parsed results to
 * GhtkCallback listeners. The methods that call the inherited doRequest use the DOMAIN_NEW domain
 * with GET, then in onFinish unwrap the response's "data" object: the two trend methods split it
 * into "current" and "past" model objects stored in a HashMap, the product and shop-register
 * methods map it with Gson, and the balance method builds a MoneyFlow. An unsuccessful result
 * passes result.msg to onFailure, and a failed call passes its own message on unchanged.
 * checkActiveWallet instead goes through ConfigController and stores the wallet flag in
 * GHTKSharePreferences before reporting it.
 */
package com.bradenex.orderprocess.fragment.operatorfragment;

import android.content.Context;

import com.bradenex.orderprocess.controller.ConfigController;
import com.bradenex.orderprocess.fragment.Wallet.object.MoneyFlow;
import com.bradenex.orderprocess.fragment.overview.object.DashboardProductDTO;
import com.bradenex.orderprocess.fragment.overview.object.MoneyTrendObject;
import com.bradenex.orderprocess.fragment.overview.object.MoneyTrendPastObject;
import com.bradenex.orderprocess.fragment.overview.object.TrendOrderObject;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.neworderv3.response.policy.ShopConfigPolicyResponse;
import com.bradenex.orderprocess.fragment.overview.object.ShopRegisterDTO;
import com.google.gson.Gson;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import java.util.HashMap;

import org.json.JSONObject;

import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences;

/**
 * Extends BaseController to reuse its doRequest plumbing and JSON helpers, and supplies the
 * Interator side of OperatorStatisticalContract that OperatorStatisticalPresenter calls.
 */
public class OperatorStatisticalInterator extends BaseController implements OperatorStatisticalContract.Interator {

    /**
     * The Context goes to BaseController; checkActiveWallet later reads the inherited context
     * field to build its ConfigController.
     */
    public OperatorStatisticalInterator(Context context) {
        super(context);
    }

    @Override
    public void getDataOperatorStatistical(GhtkCallback<Object> callback) {

    }

    @Override
    public void getTrendingMoney(RequestParam params, final GhtkCallback<HashMap<String, Object>> callback) {
        // The body is read as data.current and data.past; current becomes a MoneyTrendObject and
        // past the separate MoneyTrendPastObject type, so callers must cast each map entry to its
        // own class.
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true, "api/v1/dashboard/money-trend", params, new CallbackModel() {

            @Override
            public void onFinish(EComRequestResult result) {
                // A result with success false is reported through the same onFailure path as a
                // failed call, with result.msg as the text.
                if (result.success) {

                    JSONObject jsonObjectData = getJSONObjectFromJSON("data", result.jsonObject);

                    JSONObject jsonObjectCurrent = BaseController.getJSONFromJSON("current", jsonObjectData);
                    JSONObject jsonObjectPast = BaseController.getJSONFromJSON("past", jsonObjectData);

                    MoneyTrendObject current = new MoneyTrendObject(jsonObjectCurrent);
                    MoneyTrendPastObject past = new MoneyTrendPastObject(jsonObjectPast);

                    // The keys "current" and "past" are what OperatorStatisticalPresenter reads
                    // back with result.get before casting; renaming either key makes that lookup
                    // return null.
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("current", current);
                    hashMap.put("past", past);
                    callback.onSuccess(hashMap);

                } else {
                    callback.onFailure(result.msg);
                }
            }

            @Override
            public void onFailure(String fail) {
                callback.onFailure(fail);
            }
        });
    }

    @Override
    public void getTrendingOrder(RequestParam params, final GhtkCallback<HashMap<String, Object>> callback) {
        // Same data.current and data.past envelope as getTrendingMoney, but both halves are parsed
        // into TrendOrderObject.
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true, "api/v1/dashboard/order-trend", params, new CallbackModel() {

            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {

                    JSONObject jsonObjectData = getJSONObjectFromJSON("data", result.jsonObject);

                    JSONObject jsonObjectCurrent = BaseController.getJSONFromJSON("current", jsonObjectData);
                    JSONObject jsonObjectPast = BaseController.getJSONFromJSON("past", jsonObjectData);


                    TrendOrderObject current = new TrendOrderObject(jsonObjectCurrent);
                    TrendOrderObject past = new TrendOrderObject(jsonObjectPast);

                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("current", current);
                    hashMap.put("past", past);
                    callback.onSuccess(hashMap);

                } else {
                    callback.onFailure(result.msg);
                }
            }

            @Override
            public void onFailure(String fail) {
                callback.onFailure(fail);
            }
        });
    }

    @Override
    public void getDashboardProduct(RequestParam params, final GhtkCallback<DashboardProductDTO> callback) {
        // The query parameters come from the caller; the presenter fills in start_date and
        // end_date.
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true, "api/v1/product/dashboard", params, new CallbackModel() {

            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {

                    JSONObject jsonObjectData = getJSONObjectFromJSON("data", result.jsonObject);

                    // Gson deserializes the whole data object into DashboardProductDTO, so JSON
                    // keys must match the DTO's field names or its serialized-name annotations for
                    // values to be filled.
                    DashboardProductDTO rs = new Gson().fromJson(jsonObjectData.toString(), DashboardProductDTO.class);

                    callback.onSuccess(rs);

                } else {
                    callback.onFailure(result.msg);
                }
            }

            @Override
            public void onFailure(String fail) {
                callback.onFailure(fail);
            }
        });
    }

    @Override
    public void getShopRegister(final GhtkCallback<ShopRegisterDTO> callback) {
        // This endpoint takes no query parameters, so null is passed in place of a RequestParam.
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true, "api/v1/shop/get-shop-register", null, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    JSONObject jsonObjectData = getJSONObjectFromJSON("data", result.jsonObject);

                    // Mapped with Gson like the product dashboard, so the same rule about matching
                    // field names applies to ShopRegisterDTO.
                    ShopRegisterDTO rs = new Gson().fromJson(jsonObjectData.toString(), ShopRegisterDTO.class);

                    callback.onSuccess(rs);

                } else {
                    callback.onFailure(result.msg);
                }
            }

            @Override
            public void onFailure(String fail) {
                callback.onFailure(fail);
            }
        });
    }

    @Override
    public void checkActiveWallet(final GhtkCallback<Boolean> callback) {
        // The wallet flag comes from the shop config instead of a dashboard endpoint, and it is
        // stored with saveActiveWallet before the caller's onSuccess runs, so the stored copy is
        // updated first.
        ConfigController controller = new ConfigController(context);
        controller.getConfig(new GhtkCallback<ShopConfigPolicyResponse>() {
            @Override
            public void onSuccess(ShopConfigPolicyResponse response) {
                GHTKSharePreferences.saveActiveWallet(response.isActiveWallet());
                callback.onSuccess(response.isActiveWallet());
            }

            @Override
            public void onFailure(String msg) {
                // Config errors are passed on as they are, and nothing is saved in that case.
                callback.onFailure(msg);
            }
        });
    }

    @Override
    public void getBalanceLineMoney(final GhtkCallback<MoneyFlow> callback) {
        // The query is fixed to page 1, allow_pkgs 1 and type "all"; callers cannot change it.
        RequestParam pr = new RequestParam();
        pr.addParam("page", 1);
        pr.addParam("allow_pkgs", 1);
        pr.addParam("type", "all");

        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, false, "api/v1/cashflow/statistic-money", pr, new CallbackModel() {

            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    JSONObject jsonObjectData = getJSONObjectFromJSON("data", result.jsonObject);
                    // A missing data object is reported as a failure with a fixed message, so
                    // onSuccess never receives a MoneyFlow built from null.
                    if (null != jsonObjectData) {
                        MoneyFlow moneyFlow = new MoneyFlow(jsonObjectData);
                        callback.onSuccess(moneyFlow);
                    } else {
                        callback.onFailure("Lỗi dữ liệu");
                    }
                } else {
                    callback.onFailure(result.msg);
                }
            }

            @Override
            public void onFailure(String fail) {
                callback.onFailure(fail);
            }
        });
    }


}
