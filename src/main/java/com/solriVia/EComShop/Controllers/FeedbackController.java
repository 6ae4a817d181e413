/*
 * Sends customer feedback requests through the inherited request method and turns each reply into
 * a callback. One call posts a rating for a vote issue, one posts a feedback message for an order,
 * and one fetches feedback either by page or for a single order. The add and fetch calls put
 * "/marketplace" in front of their paths when SharedPref reports a marketplace shop. Each
 * instance() call builds a new controller.
 */
package com.solriVia.EComShop.Controllers;

import android.content.Context;

import com.solriVia.EComShop.ApiServices.RequestParam;
import com.solriVia.EComShop.ApiServices.Retrofit.IFApiRequestCallBack;
import com.solriVia.EComShop.Models.SharedPref;
import com.solriVia.EComShop.Objects.EComRequestResult;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFRawDataCallBack;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFSimpleControllerCallback;

import org.json.JSONArray;
import org.json.JSONObject;

public class FeedbackController extends BaseController {

    /**
     * The vote-issue id is appended right after the colon, so id "12" gives
     * "/khach-hang/vote-issue/parent_id:12".
     */
    private final String ECOM_POST_VOTE_ISSUE = "/khach-hang/vote-issue/parent_id:";

    public FeedbackController(Context context) {
        super(context);
    }

    public static FeedbackController instance(Context context){
        return new FeedbackController(context);
    }

    /**
     * The callback is called without a null check, so it must be non-null. The int rating is sent
     * as rate_value.
     */
    public void doPostVoteIssue(String strIdVoteIssue, String strFeedbackIdForm, String strDescription, int floatRavingVote, IFSimpleControllerCallback callback){
        String url = ECOM_POST_VOTE_ISSUE + strIdVoteIssue;
        RequestParam param = new RequestParam();
        param.put("FeedbackVoteId", strFeedbackIdForm);
        param.put("desc", strDescription);
        param.put("rate_value", floatRavingVote);

        this.request("POST", true, url, param, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject response) {
                // getBoolean throws when success holds something other than a boolean or a
                // "true"/"false" string. The catch then passes the exception message to onFailure.
                try {
                    // A reply without a present, non-null success field counts as a failure.
                    if (response.has("success") && !response.isNull("success")) {
                        // Both outcomes pass fixed text rather than any message from the server.
                        if (response.getBoolean("success")) {
                            callback.onSuccess("Gửi đánh giá thành công");
                        }else
                            callback.onFailure("Gửi đánh giá không thành công");
                    }else
                        callback.onFailure("Gửi đánh giá không thành công");

                } catch (Exception e) {
                    callback.onFailure(e.getMessage());
                }
            }

            @Override
            public void onSuccess(JSONArray response) {

            }

            @Override
            public void onFailure(String strError) {
                callback.onFailure(strError);
            }
        });
    }

    /**
     * For order "5" in a marketplace shop, the path becomes
     * "/marketplace/khach-hang/dang-phan-hoi-mobile/parent-id:5".
     */
    public void addFeedback(String orderID, String message, IFSimpleControllerCallback callback) {
        RequestParam param = new RequestParam();
        param.put("content", message);

        String api = "/khach-hang/dang-phan-hoi-mobile/";
        if (SharedPref.isTypeMarketPlaceShop()) {
            api = "/marketplace" + api;
        }

        this.request("POST", true, api + "parent-id:" + orderID, param, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject response) {
                if (callback != null) {
                    // Whether the post worked depends on the fields EComRequestResult reads from
                    // the reply. On failure, its msg is passed on to the caller.
                    EComRequestResult comRequestResult = new EComRequestResult(response);
                    if (comRequestResult.success) {
                        callback.onSuccess("");
                    } else {
                        callback.onFailure(comRequestResult.msg);
                    }
                }
            }

            @Override
            public void onSuccess(JSONArray response) {

            }

            @Override
            public void onFailure(String strError) {
                if (callback != null) {
                    callback.onFailure(strError);
                }
            }
        });
    }

    /**
     * orderId must be non-null because it is compared with equals. When it is non-empty, page is
     * not used at all.
     */
    public void getFeedback(String orderId, String page, IFRawDataCallBack callBack) {
        String urlApi = "/khach-hang/phan-hoi-mobile/";
        if (SharedPref.isTypeMarketPlaceShop()) {
            urlApi = "/marketplace" + urlApi;
        }

        // An empty orderId asks for a list page, such as "page:3". Otherwise the path ends in
        // "fb:" plus the order id.
        if (orderId.equals("")) {
            urlApi += "page:" + page;
        } else {
            urlApi += "fb:" + orderId;
        }

        this.request("GET", true, urlApi, null, new IFApiRequestCallBack() {
            @Override
            public void onSuccess(JSONObject response) {
                // The raw reply is passed on without checking a success field, so the caller must
                // read the result itself.
                if (callBack != null)
                    callBack.onJsonDataReturn(response);
            }

            @Override
            public void onSuccess(JSONArray response) {

            }

            @Override
            public void onFailure(String strError) {
                if (callBack != null)
                    callBack.onFailure(strError);
            }
        });

    }
}
