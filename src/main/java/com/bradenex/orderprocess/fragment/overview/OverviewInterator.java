/*
 * Fetches the shop dashboard figures, coupon list and refund data from remote endpoints and hands
 * each parsed result to a GhtkCallback. Every public method follows the same path: it builds a
 * RequestParam (mostly a from/to range from a date array), calls the inherited doRequest with a
 * domain, the GET method and a path, and then turns the JSON result into model objects inside an
 * anonymous CallbackModel. Transport failures arrive in CallbackModel.onFailure and are passed on
 * unchanged. The class keeps no state of its own beyond what the constructor hands to
 * BaseController, and the two private date helpers are shared by the range-based requests.
 */
package com.bradenex.orderprocess.fragment.overview;

import android.content.Context;

import com.bradenex.orderprocess.fragment.overview.object.OrderMoney;
import com.bradenex.orderprocess.fragment.overview.object.OrderRefundDTO;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.Coupon;
import com.bradenex.orderprocess.object.MarketingObj;
import com.bradenex.orderprocess.object.cashflow.ShopReportResponse;
import com.google.gson.Gson;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OverviewInterator extends BaseController implements OverviewContract.Interactor {
    /**
     * The Context is passed straight to BaseController, which performs the requests.
     */
    public OverviewInterator(Context context) {
        super(context);
    }

    @Override
    public void getListCoupon(final GhtkCallback<ArrayList<Coupon>> callback) {
        // No request parameters are sent. The response is expected to hold the keys
        // "runningEvent", "marketing" and "allVisibleCoupons" at the top level.
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD, BaseControllerV2.TypeRequest.GET_METHOD, true, "khach-hang/services/danh-sach-coupon", null, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    try {
                        ArrayList<Coupon> discounts = new ArrayList<>();
                        // JSONObject.get throws JSONException when "runningEvent" is absent, so a
                        // missing key ends up in the catch block and is reported as a failure, not
                        // as an empty list.
                        boolean isArray = (result.jsonObject.get("runningEvent") instanceof JSONArray);
                        if (isArray) {
                        } else if (result.jsonObject.get("runningEvent") instanceof JSONObject) {
                            // When the running event is a single object, it becomes the first
                            // entry of the result, ahead of every visible coupon.
                            JSONObject objSale = result.jsonObject.getJSONObject("runningEvent");
                            if (objSale != null) {
                                Coupon coupon = new Coupon();
                                coupon.copyFromJson(objSale);
                                discounts.add(coupon);
                            }
                        }
                        // marketingObj stays null unless "marketing" is present and not JSON null,
                        // and the null check inside the loop below depends on this.
                        MarketingObj marketingObj = null;
                        if (result.jsonObject.has("marketing") && !result.jsonObject.isNull("marketing")) {
                            marketingObj = new MarketingObj(result.jsonObject.getJSONObject("marketing"));
                        }
                        // Like "runningEvent", an absent "allVisibleCoupons" key makes get throw,
                        // which fails the whole call. A present value that is not an array is
                        // skipped.
                        if (result.jsonObject.get("allVisibleCoupons") instanceof JSONArray) {
                            JSONArray coupons = result.jsonObject.getJSONArray("allVisibleCoupons");
                            if (coupons.length() > 0) {
                                for (int i = 0; i < coupons.length(); i++) {
                                    JSONObject object = coupons.getJSONObject(i);
                                    // Each array element wraps its coupon fields under a nested
                                    // "Coupon" object. An element without it throws and aborts
                                    // parsing.
                                    object = object.getJSONObject("Coupon");
                                    Coupon coupon = new Coupon(object);
                                    // Only coupons from allVisibleCoupons are forced to actived =
                                    // true. The running-event coupon keeps whatever copyFromJson
                                    // set.
                                    coupon.actived = true;
                                    discounts.add(coupon);
                                    // A visible coupon whose id equals the marketing coupon id is
                                    // attached to marketingObj. The comparison calls equals on
                                    // getCoupon_id(), so that value is the receiver.
                                    if (marketingObj != null && marketingObj.getCoupon_id().equals(coupon.id)) {
                                        marketingObj.setCoupon(coupon);
                                    }
                                }
                            }
                        }
                        // The list order is the running-event coupon (if it is an object), then
                        // the visible coupons in server order. For example, one event plus three
                        // visible coupons gives four entries.
                        callback.onSuccess(discounts);
                    } catch (JSONException e) {
                        // Any JSONException stops parsing at that point; it is logged and reported as a failure.
                        e.printStackTrace();
                        callback.onFailure(e.getMessage());
                    }
                } else {
                    // The request reached the server but was rejected, so the server's message is
                    // forwarded.
                    callback.onFailure(result.msg);
                }
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }

    @Override
    public void getShopReport(Map<String, String> partnerIds, List<String> type, final GhtkCallback<ShopReportResponse> callback) {
        RequestParam rq = new RequestParam();
        // The partner id entries are copied into the request body map, and the report types are
        // added as a list-valued parameter.
        rq.getBody().putAll(partnerIds);
        rq.addParam("report_types", type);
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_CWS, BaseControllerV2.TypeRequest.GET_METHOD, true, "api/v1/shop/dashboard/overview", rq,
                new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        // Unlike the other handlers, this one does not check result.success. Gson
                        // maps the whole response object, not a "data" child, into
                        // ShopReportResponse.
                        ShopReportResponse response = new Gson().fromJson(result.jsonObject.toString(), ShopReportResponse.class);
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onFailure(String message) {
                        callback.onFailure(message);
                    }
                });
    }

    @Override
    public void getListTopProduct(String type, String[] dates, final GhtkCallback<Map<String, Object>> callback) {
        RequestParam rqParams = new RequestParam();
        // The range comes from dates[0] and dates[1] through the helpers below, so with fewer than
        // two dates one or both values are null.
        rqParams.put("from", getDateTimeFrom(dates));
        rqParams.put("to", getDateTimeTo(dates));
        rqParams.put("type", type);

        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true, "api/v1/dashboard/top-product", rqParams, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    // The lists are read from the "data" child of the response, under
                    // "top_selling" and "return_rate".
                    JSONObject objData = getJSONObjectFromJSON("data", result.jsonObject);
                    Map<String, Object> mapResult = new HashMap<>();
                    List<ProductTop> topSellings = new ArrayList<>();
                    List<ProductTop> returnRates = new ArrayList<>();
                    JSONArray arrayTopSellings = getJSONArrayFromJSON("top_selling", objData);
                    JSONArray arrayReturnRates = getJSONArrayFromJSON("return_rate", objData);
                    // Each array element becomes one ProductTop in the same order, so index i in
                    // the list matches index i in the response.
                    for (int i = 0; i < arrayTopSellings.length(); i++) {
                        topSellings.add(new ProductTop(getJSONObjectInJSONArrayAtIndex(i, arrayTopSellings)));
                    }
                    for (int i = 0; i < arrayReturnRates.length(); i++) {
                        returnRates.add(new ProductTop(getJSONObjectInJSONArrayAtIndex(i, arrayReturnRates)));
                    }
                    // The map keys mirror the JSON keys, and their values are List<ProductTop>, so
                    // callers must cast on read.
                    mapResult.put("top_selling", topSellings);
                    mapResult.put("return_rate", returnRates);
                    callback.onSuccess(mapResult);
                } else {
                    callback.onFailure(result.msg);
                }
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }

    @Override
    public void getListAreaTop(String type, String[] dates, final GhtkCallback<Map<String, Object>> callback) {
        RequestParam rqParams = new RequestParam();
        rqParams.put("from", getDateTimeFrom(dates));
        rqParams.put("to", getDateTimeTo(dates));
        rqParams.put("type", type);

        // This has the same shape as the top-product request, but it hits the top-area path and
        // builds AreaTop entries under the same two map keys.
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true, "api/v1/dashboard/top-area", rqParams, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    JSONObject objData = getJSONObjectFromJSON("data", result.jsonObject);
                    Map<String, Object> mapResult = new HashMap<>();
                    List<AreaTop> topSellings = new ArrayList<>();
                    List<AreaTop> returnRates = new ArrayList<>();
                    JSONArray arrayTopSellings = getJSONArrayFromJSON("top_selling", objData);
                    JSONArray arrayReturnRates = getJSONArrayFromJSON("return_rate", objData);
                    for (int i = 0; i < arrayTopSellings.length(); i++) {
                        topSellings.add(new AreaTop(getJSONObjectInJSONArrayAtIndex(i, arrayTopSellings)));
                    }
                    for (int i = 0; i < arrayReturnRates.length(); i++) {
                        returnRates.add(new AreaTop(getJSONObjectInJSONArrayAtIndex(i, arrayReturnRates)));
                    }
                    // The values stored under "top_selling" and "return_rate" here are
                    // List<AreaTop>.
                    mapResult.put("top_selling", topSellings);
                    mapResult.put("return_rate", returnRates);
                    callback.onSuccess(mapResult);
                } else {
                    callback.onFailure(result.msg);
                }
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }

    @Override
    public void getDataItemOverview(String[] dates, final GhtkCallback<JSONObject> callback) {
        RequestParam rqParams = new RequestParam();
        rqParams.put("from", getDateTimeFrom(dates));
        rqParams.put("to", getDateTimeTo(dates));

        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true, "api/v1/dashboard", rqParams, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    // The "data" object is passed through unparsed, and callers read its fields
                    // themselves.
                    JSONObject objData = getJSONObjectFromJSON("data", result.jsonObject);
                    callback.onSuccess(objData);
                } else {
                    callback.onFailure(result.msg);
                }
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }

    @Override
    public void getOrderAndMoney(String[] dates, final GhtkCallback<List<OrderMoney>> callback) {
        RequestParam rqParams = new RequestParam();
        rqParams.put("from", getDateTimeFrom(dates));
        rqParams.put("to", getDateTimeTo(dates));

        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true, "api/v1/dashboard/cash-flow-trend", rqParams, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    // The trend figures are read from "data" through the static
                    // BaseController.getJSONFromJSON helper, not getJSONObjectFromJSON.
                    JSONObject objData = BaseController.getJSONFromJSON("data", result.jsonObject);
                    List<OrderMoney> orderMonies = new ArrayList<>();
                    // The list follows the key iteration order of objData. Nothing here sorts by
                    // time.
                    Iterator<String> keys = objData.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        try {
                            // each key of "data" is a time bucket holding its own figures
                            if (objData.get(key) instanceof JSONObject) {
                                // Values that are not objects were skipped by the check above, so
                                // only object-valued keys produce an OrderMoney.
                                JSONObject objInfo = getJSONObjectFromJSON(key, objData);
                                OrderMoney orderMoney = new OrderMoney(objInfo);
                                // The key itself is the time label, so it is stored separately
                                // because the inner object is parsed without it.
                                orderMoney.setTime(key);
                                orderMonies.add(orderMoney);
                            }
                        } catch (JSONException e) {
                            // A failing key is logged and skipped while the loop continues, so one
                            // bad bucket does not fail the whole call.
                            e.printStackTrace();
                        }
                    }
                    callback.onSuccess(orderMonies);
                } else {
                    callback.onFailure(result.msg);
                }
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }

    @Override
    public void getOrderRefund(String[] dates, final GhtkCallback<OrderRefundDTO> callback) {
        RequestParam rqParams = new RequestParam();
        rqParams.put("from", getDateTimeFrom(dates));
        rqParams.put("to", getDateTimeTo(dates));

        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true, "api/v1/dashboard/return-package", rqParams, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    JSONObject data = getJSONObjectFromJSON("data", result.jsonObject);
                    // The refund figures are parsed by OrderRefundDTO from the "data" child alone.
                    OrderRefundDTO orderRefundDTO = new OrderRefundDTO(data);
                    callback.onSuccess(orderRefundDTO);
                } else {
                    callback.onFailure(result.msg);
                }
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }

    // Start of the range: first date at midnight, with "/" turned into "-"
    private String getDateTimeFrom(String[] dates) {
        // An empty array gives null. Otherwise only dates[0] is used, so "a/b/c" becomes "a-b-c
        // 00:00:00", and every slash is replaced, not just the first.
        if (dates.length == 0) {
            return null;
        } else {
            return (dates[0] + " " + "00:00:00").replaceAll("/", "-");
        }
    }

    // End of the range: second date at 23:59, with "/" turned into "-"
    private String getDateTimeTo(String[] dates) {
        // At least two entries are needed. A one-element array gives a start but a null end, and
        // "a/b/c" in dates[1] becomes "a-b-c 23:59:00".
        if (dates.length > 1) {
            return (dates[1] + " " + "23:59:00").replaceAll("/", "-");
        } else {
            return null;
        }
    }
}
