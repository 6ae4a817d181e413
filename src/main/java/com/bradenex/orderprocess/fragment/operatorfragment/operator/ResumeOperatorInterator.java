/*
 * Fetches the two dashboard data sets with GET requests and turns each JSON reply into a model for
 * the presenter. Both methods go through the inherited doRequest with the same domain and method
 * settings. Each reply reaches the caller's callback as either onSuccess or onFailure: a
 * successful reply is parsed, an unsuccessful one passes result.msg, and a transport failure
 * passes its own message through.
 */
package com.bradenex.orderprocess.fragment.operatorfragment.operator;

import android.content.Context;

import com.bradenex.orderprocess.fragment.overview.object.OrderRefundDTO;
import com.bradenex.orderprocess.fragment.overview.object.TrendOrderObject;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import org.json.JSONObject;

public class ResumeOperatorInterator extends BaseController implements ResumeOperatorContract.Interator {
    public ResumeOperatorInterator(Context context) {
        super(context);
    }


    @Override
    public void getOrderRefund(RequestParam params, GhtkCallback<OrderRefundDTO> callback) {
        this.doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true, "api/v1/dashboard/return-package", params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                // A false result.success means the server answered but reported failure; its msg
                // reaches the caller the same way a transport error does.
                if (result.success) {
                    // The refund model is built from the reply's whole data object.
                    OrderRefundDTO data = new OrderRefundDTO(getJSONObjectFromJSON("data", result.jsonObject));
                    callback.onSuccess(data);
                } else callback.onFailure(result.msg);
            }

            @Override
            public void onFailure(String mess) {
                callback.onFailure(mess);
            }
        });
    }

    @Override
    public void getTrendingOrder(RequestParam params, GhtkCallback<TrendOrderObject> callback) {
        this.doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true, "api/v1/dashboard/order-trend", params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    JSONObject json = getJSONObjectFromJSON("data", result.jsonObject);
                    // Unlike the refund reply, the trend model is built from the current object
                    // nested inside data, and nothing else inside data is read.
                    JSONObject jsonCurrent = getJSONFromJSON("current", json);
                    TrendOrderObject trendOrderObject = new TrendOrderObject(jsonCurrent);
                    callback.onSuccess(trendOrderObject);
                } else callback.onFailure(result.msg);
            }

            @Override
            public void onFailure(String mess) {
                callback.onFailure(mess);
            }
        });
    }
}
