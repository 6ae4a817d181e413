/*
 * Sends package-related requests: logging that packages were printed, and grouping packages by
 * station. postLogPackagePrinted chooses its domain and route from the marketplace flag in
 * SharedPref and ignores the reply. getStationDataFilterNotDeliver parses a per-station summary
 * and always answers through onSuccess, using an empty list when anything fails.
 */
package vn.obtenia.ghtk_pro.Controllers;

import android.content.Context;
import android.os.Build;

import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.solriVia.EComShop.Fragments.Notification.ItemStation;
import vn.obtenia.ghtk_pro.Interfaces.IFJSONCallbackController;
import vn.obtenia.ghtk_pro.SharedPref.SharedPref;

public class PackageController extends BaseController {

    public static PackageController instance(Context context) {
        return new PackageController(context);
    }

    public PackageController(Context context) {
        super(context);
    }

    /**
     * Records each package in the list as printed. The description text ends with the device model
     * from Build.MODEL.
     */
    public void postLogPackagePrinted(ArrayList<com.bradenex.orderprocess.object.Package> pkgsId) {
        RequestParam requestParam = new RequestParam();

        // The index pairs each package id with its description. The first package becomes
        // PackageLog[0][package_id] and PackageLog[0][desc], the next one uses [1], and so on.
        int index = 0;
        for (com.bradenex.orderprocess.object.Package pkg : pkgsId) {
            requestParam.addParam("PackageLog[" + index + "][package_id]", pkg.id);
            requestParam.addParam("PackageLog[" + index + "][desc]", "In từ AppGHTK - v1.2.816 - " + Build.MODEL);
            index++;
        }
        BaseControllerV2.TypeDomain typeDomain;
        String router;

        // Marketplace shops log to a separate domain and route from other shops.
        if (SharedPref.isTypeMarketPlaceShop()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_KHACHHANG;
            router = "marketplace/khach-hang/don-hang-da-in";
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD;
            router = "khach-hang/services/don-hang-da-in";
        }

        // Both callbacks are empty, so the caller is never told whether logging succeeded.
        doRequest(typeDomain, BaseControllerV2.TypeRequest.POST_METHOD, true, router, requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Fetches per-station package counts for the given package ids. Each station is returned as an
     * ItemStation built from its station id, package count, name and province id.
     */
    public void getStationDataFilterNotDeliver(List<String> packages, final GhtkCallback<List<ItemStation>> callback) {
        vn.obtenia.ghtk_pro.ApiServices.RequestParam param = new vn.obtenia.ghtk_pro.ApiServices.RequestParam();
        param.addParam("package_id", packages);
        doRequest(9057, true, "khach-hang/danh-sach-don-hang-theo-tinh", param, new IFJSONCallbackController() {
            @Override
            public void onFinish(vn.obtenia.ghtk_pro.Objects.EComRequestResult ecom) {
                super.onFinish(ecom);
                if (ecom.success) {
                    List<ItemStation> listStation = new ArrayList<>();
                    JSONObject jsonList = ecom.getJsonObjectFromJsonObj("data");

                    // The "data" object is keyed by arbitrary names, and each value is one station
                    // entry. A missing or empty object gives an empty list.
                    if (jsonList != null && jsonList.names() != null) {
                        for (int i = 0; i < jsonList.names().length(); i++) {
                            try {
                                JSONObject jsonObject = jsonList.getJSONObject(jsonList.names().getString(i));
                                if (jsonObject != null) {
                                    ItemStation data = new ItemStation(jsonObject.getInt("cur_station_id"), jsonObject.getInt("count_pkg"), jsonObject.getString("name"), jsonObject.getString("province_id"));
                                    listStation.add(data);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        if (callback != null) {
                            callback.onSuccess(listStation);
                        }
                    } else if (callback != null) {
                        callback.onSuccess(new ArrayList<ItemStation>());
                    }
                } else if (callback != null) {
                    callback.onSuccess(new ArrayList<ItemStation>());
                }
            }

            @Override
            public void onFailure() {
                super.onFailure();
                // A transport failure also gives an empty list, so callers cannot tell "no
                // stations" from an error.
                if (callback != null) {
                    callback.onSuccess(new ArrayList<ItemStation>());
                }
            }
        });
    }
}
