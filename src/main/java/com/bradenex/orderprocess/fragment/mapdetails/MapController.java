/*
 * Sends HTTP requests through the inherited BaseController request methods and turns their results
 * into callbacks: a GET that fetches a notice text, and a POST that asks for a driving route
 * through a list of coordinates. Route replies are unwrapped to their first "gh_responses" entry
 * and handed to getDataFromJsonObject, which parses them with Moshi on a worker thread before
 * calling the caller's OnLoadDataCompleted. The SharedPrefGChat.isMoShop flag picks the domain and
 * path of the route request, and also where the reply nests its data.
 */
package com.bradenex.orderprocess.fragment.mapdetails;

import android.app.Application;
import android.content.Context;

import com.bradenex.base.log.Logger;
import com.bradenex.orderprocess.controller.ConstantData;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import vn.bradenex.gcore.thread.GRunnable;
import vn.bradenex.gcore.thread.GWorkerThread;
import vn.bradenex.gcore.thread.OnCompleted;
import vn.bradenex.gmap.service.model.router.MapRouterDto;
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted;

public class MapController extends BaseController {
    public MapController(Context mContext) {
        super(mContext);
    }

    /**
     * Builds a new controller on each call; no instance is shared.
     */
    public static MapController instance(Context context) {
        return new MapController(context);
    }

    /**
     * A successful reply delivers the "body" string to onDataReturn; when "body" is missing or
     * JSON null, neither callback method runs. A failed reply passes response.msg to onFailure.
     * The null checks let callers pass no callback.
     */
    public void getNoteCorona(IFCallBackController<String> callback) {
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_KHACHHANG
                , BaseControllerV2.TypeRequest.GET_METHOD
                , true
                , ConstantData.getUrlGHTK("khach-hang/apiCoronavirus19")
                ,  new RequestParam()
                , new CallbackModel() {

                    @Override
                    public void onFinish(EComRequestResult response) {
                        if (response.success) {
                            if (response.jsonObject.has("body") && !response.jsonObject.isNull("body")) {
                                String noti =  getStringFromJSON("body", response.jsonObject);
                                if(callback != null){
                                    callback.onDataReturn(noti);
                                }
                            }
                        } else if (callback != null) {
                            callback.onFailure(response.msg);
                        }
                    }

                    @Override
                    public void onFailure(String messageError) {
                        if (callback != null) {
                            callback.onFailure(messageError);
                        }
                    }
                });
    }

    /**
     * route holds points as [longitude, latitude] pairs, the order MapDetailsFragment builds. For
     * two points the sent body is
     * {"gh_requests":[{"calc_points":true,"points_encoded":false,"vehicle":"car","points":[[lng1,lat1],[lng2,lat2]]}]}.
     * onLoadDataCompleted gets onFinish from the parser, or onError with code 0 from any failure
     * path.
     */
    public void getRouterV2(List<List<Double>> route, Application application, OnLoadDataCompleted<MapRouterDto> onLoadDataCompleted) {
        JSONObject obj = new JSONObject();
        try {
            JSONObject obj1 = new JSONObject();
            obj1.put("calc_points", true); // tính tọa độ Points đường đi
            obj1.put("points_encoded", false); // trả về tọa độ Points không mã hóa
            obj1.put("vehicle", "car");
            // A JSONArray built from the List wraps each inner List as a nested array, so the
            // pairs keep their shape.
            JSONArray array = new JSONArray(route);
            obj1.put("points", array);
            JSONArray array1 = new JSONArray();
            array1.put(obj1);
            obj.put("gh_requests", array1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseControllerV2.TypeDomain typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW;
        String api = "api/v1/services/gmap/save-route";
        // Domain and path switch together; the reply handler below reads the same flag again to
        // find where "gh_responses" sits.
        if (SharedPrefGChat.isMoShop()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
            api = "api/fulfilment/v1/gmap/route";
        }
        RequestBody body = RequestBody.create(
                obj.toString(),
                MediaType.parse("application/json; charset=utf-8"));
        doRequestRaw(typeDomain, BaseControllerV2.TypeRequest.POST_METHOD
                , true
                , api
                , body
                , new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult response) {
                        try {
                            // Replies on this path carry "gh_responses" at the top level; on the
                            // other path it sits inside a "data" object, and a missing "data"
                            // throws JSONException and ends in onError.
                            if (SharedPrefGChat.isMoShop()) {
                                JSONObject object = response.jsonObject;
                                if (object.has("gh_responses")) {
                                    JSONArray array = object.getJSONArray("gh_responses");
                                    // Only the first response is parsed. A missing or empty
                                    // "gh_responses", or a JSONException, reaches onError.
                                    if (array.length() > 0) {
                                        getDataFromJsonObject(array.getJSONObject(0).toString(), MapRouterDto.class, onLoadDataCompleted);
                                        return;
                                    }
                                }
                            } else {
                                JSONObject object = response.jsonObject.getJSONObject("data");
                                if (object.has("gh_responses")) {
                                    JSONArray array = object.getJSONArray("gh_responses");
                                    if (array.length() > 0) {
                                        getDataFromJsonObject(array.getJSONObject(0).toString(), MapRouterDto.class, onLoadDataCompleted);
                                        return;
                                    }
                                }
                            }
                            onLoadDataCompleted.onError(0, "Invalid route response");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            onLoadDataCompleted.onError(0, e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String messageError) {
                        onLoadDataCompleted.onError(0, messageError);
                    }
                });
    }

    /**
     * Parses jsonObject into tClass inside GWorkerThread.doOnWorkerThread and passes the result to
     * onLoadDataCompleted.onFinish through OnCompleted. An IOException is logged and yields null,
     * so the caller's onFinish receives null rather than onError. OnCompleted.onError is mapped to
     * onError with code 0.
     */
    public static <T> void getDataFromJsonObject(final String jsonObject, final Class<T> tClass, OnLoadDataCompleted<T> onLoadDataCompleted){
        GWorkerThread.doOnWorkerThread(new GRunnable<T>() {
            @Override
            public T run() {
                try {
                    // A fresh Moshi with EmptyListToNull is built on each call, so a field holding
                    // an object that arrives as "[]" decodes to null.
                    Moshi moshi = new Moshi.Builder().add(new EmptyListToNull()).build();
                    JsonAdapter<T> jsonAdapter = moshi.adapter(tClass);
                    return jsonAdapter.fromJson(jsonObject);
                } catch (IOException e) {
                    Logger.e(e.getMessage());
                    return null;
                }
            }
        }, new OnCompleted<T>(){

            @Override
            public void onFinish(T data) {
                onLoadDataCompleted.onFinish(data);
            }

            @Override
            public void onError(String msg) {
                onLoadDataCompleted.onError(0, msg);
            }
        });
    }
}
