/*
 * Makes the two network calls behind the session screen: loading a session's orders and confirming
 * that chosen orders were returned. Each call builds a RequestParam, passes it to the inherited
 * doRequest, and turns the result into a GhtkCallback answer. A transport error and a reply whose
 * success flag is false both go to onFailure, so callers handle one failure path.
 */
package com.bradenex.orderprocess.fragment.sessionorder;

import android.content.Context;

import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ListOrderInSessionInterator extends BaseController implements ListOrderInSessionContract.Interactor {
    public ListOrderInSessionInterator(Context context) {
        super(context);
    }

    @Override
    public void getListOrder(String id, GhtkCallback<List<OrderSessionObj>> callback) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("session_id",id);
        // A GET on the ticket domain with the session id as the only parameter.
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_TICKET, BaseControllerV2.TypeRequest.GET_METHOD, true, "api/shop/package_session/get-by-session-id", requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    List<OrderSessionObj> orderSessionObjs = new ArrayList<>();
                    JSONArray data = getJSONArrayFromJSON("data", result.jsonObject);
                    // A missing or non-array "data" field still ends in onSuccess, with an empty
                    // list.
                    if (data != null) {
                        for (int i = 0 ;i < data.length(); i++) {
                            // Each element is turned into an OrderSessionObj in server order. The
                            // list is handed over only after the loop has finished.
                            JSONObject item = getJSONObjectInJSONArrayAtIndex(i,data);
                            OrderSessionObj orderSessionObj = new OrderSessionObj(item);
                            orderSessionObjs.add(orderSessionObj);
                        }
                    }
                    callback.onSuccess(orderSessionObjs);
                }else {
                    callback.onFailure(result.msg);
                }
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        });
    }

    @Override
    public void confirmReturned(String id, List<String> orderCodes, GhtkCallback<String> callback) {
        RequestParam requestParam = new RequestParam();
        // The order codes are sent as one list parameter. The id argument is not put into this
        // request.
        requestParam.addParam("pkg_orders",orderCodes);
        BaseControllerV2.TypeDomain typeDomain = BaseControllerV2.TypeDomain.DOMAIN_TICKET;
        String url = "api/shop/package/confirm-return";
        // Because && binds tighter than ||, this means a mo-shop whose admin has the mobile ticket
        // flag on, or whose staff member has the staff flag on. For example, isMoShop true,
        // isShopAdmin false and the staff flag true match the second clause and switch to the
        // other domain and path.
        if(SharedPrefGChat.isMoShop() && SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobile()
                || SharedPrefGChat.isMoShop() && !SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobileStaff()){
            url = "api/fulfilment/v1/khach-hang/shop/package/confirm-return";
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
        }

        doRequest(typeDomain, BaseControllerV2.TypeRequest.POST_METHOD, true, url, requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    // On success the caller receives the server's message text rather than any
                    // data.
                    callback.onSuccess(result.msg);
                }else {
                    callback.onFailure(result.msg);
                }
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        });
    }
}
