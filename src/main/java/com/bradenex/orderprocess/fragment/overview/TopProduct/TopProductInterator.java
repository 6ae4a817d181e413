/*
 * Fetches dashboard top-product data for a range and a type, and converts the JSON reply into
 * lists of ProductTop. getListTopProduct sends a GET request with the range and type through the
 * inherited doRequest. It then gives the callback either a map holding both lists or an error
 * message.
 */
package com.bradenex.orderprocess.fragment.overview.TopProduct;

import android.content.Context;

import com.bradenex.orderprocess.fragment.overview.ProductTop;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class TopProductInterator extends BaseController implements TopProductContract.Interator {
    public TopProductInterator(Context context) {
        super(context);
    }
    @Override
    public void getListTopProduct(String top,String range, final GhtkCallback<Map<String,Object>> callback) {
        // Both values go into the request unchanged. The presenter passes "top_selling" or
        // "return_rate" as top.
        RequestParam requestParam = new RequestParam();
        requestParam.put("range",range);
        requestParam.put("type",top);
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true,"api/v1/dashboard/top-product", requestParam,  new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                // A reply marked unsuccessful passes the server's msg to onFailure. Transport
                // errors arrive separately through the onFailure override below.
                if (result.success){
                    JSONObject data = getJSONObjectFromJSON("data", result.jsonObject);
                    Map<String, Object> map = new HashMap<>();
                    List<ProductTop> list = new ArrayList<>();
                    List<ProductTop> listReturn = new ArrayList<>();
                    // Both arrays are parsed whatever type was requested, so the map gets both
                    // keys. For example, data with 3 top_selling entries and 0 return_rate entries
                    // yields lists of size 3 and 0.
                    JSONArray array = getJSONArrayFromJSON("top_selling", data);
                    JSONArray arrayReturn = getJSONArrayFromJSON("return_rate", data);
                    // Each element becomes a ProductTop, kept in array order.
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(i,array);
                        list.add(new ProductTop(jsonObject));
                    }
                    for (int i = 0; i < arrayReturn.length(); i++) {
                        JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(i,arrayReturn);
                        listReturn.add(new ProductTop(jsonObject));
                    }
                    map.put("top_selling",list);
                    map.put("return_rate",listReturn);
                    callback.onSuccess(map);
                } else {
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
