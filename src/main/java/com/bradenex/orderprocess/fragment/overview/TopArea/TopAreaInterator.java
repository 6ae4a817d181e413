/*
 * Fetches top-area statistics from api/v1/dashboard/top-area with a GET request and parses the
 * reply into AreaTop lists. On success the map always holds both a "top_selling" and a
 * "return_rate" list, whichever type was asked for, and the caller picks the key it needs. A reply
 * flagged as failed passes its message to callback.onFailure, and so does a failed transport.
 */
package com.bradenex.orderprocess.fragment.overview.TopArea;

import android.content.Context;

import com.bradenex.orderprocess.fragment.overview.AreaTop;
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

public class TopAreaInterator extends BaseController implements TopAreaContract.Interator {
    public TopAreaInterator(Context context) {
        super(context);
    }

    @Override
    public void getListAreaTop(String type, String range, GhtkCallback<Map<String, Object>> callback) {
        // Type selects the list being asked for, and range comes from the dialog.
        RequestParam params = new RequestParam();
        params.put("range", range);
        params.put("type", type);
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true, "api/v1/dashboard/top-area", params, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if(result.success) {
                    // The "data" object carries both arrays side by side.
                    JSONObject data = getJSONObjectFromJSON("data", result.jsonObject);
                    Map<String, Object> map = new HashMap<>();

                    List<AreaTop> listOne = new ArrayList<>();
                    List<AreaTop> listTwo = new ArrayList<>();
                    JSONArray arrOne = getJSONArrayFromJSON("top_selling", data);
                    JSONArray arrTwo = getJSONArrayFromJSON("return_rate", data);
                    // Each array element becomes one AreaTop, in array order; an empty array gives
                    // an empty list.
                    for (int i=0; i<arrOne.length(); i++){
                        JSONObject item = getJSONObjectInJSONArrayAtIndex(i, arrOne);
                        AreaTop areaTop = new AreaTop(item);
                        listOne.add(areaTop);
                    }
                    for (int i=0; i<arrTwo.length(); i++){
                        JSONObject item = getJSONObjectInJSONArrayAtIndex(i, arrTwo);
                        AreaTop areaTop = new AreaTop(item);
                        listTwo.add(areaTop);
                    }
                    map.put("top_selling", listOne);
                    map.put("return_rate", listTwo);
                    callback.onSuccess(map);
                }else {
                    callback.onFailure(result.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }
}
