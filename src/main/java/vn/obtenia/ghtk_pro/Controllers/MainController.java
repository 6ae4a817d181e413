/*
 * Loads the top-level address list and caches each address's region by id in
 * AddressUtils.sAreaLocal. MainController instances are created through instance(), and
 * setAddressDataList sends one request whose success callback fills that cache.
 */
package vn.obtenia.ghtk_pro.Controllers;

import android.content.Context;

import com.bradenex.orderprocess.object.Address;
import com.bradenex.orderprocess.utils.AddressUtils;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import vn.obtenia.ghtk_pro.SharedPref.SharedPref;

public class MainController extends BaseController {

    public static MainController instance(Context context) {
        return new MainController(context);
    }

    private MainController(Context context) {
        super(context);
    }

    public void setAddressDataList() {
        // Marketplace shops skip the fetch entirely, so for them sAreaLocal is never filled by
        // this method.
        if (SharedPref.isTypeMarketPlaceShop()) {
            return;
        }
        RequestParam param = new RequestParam();
        // The parent id "0" asks for the top level of the address tree rather than the children of
        // a given area.
        param.addParam("parentId", "0");

        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true, "api/v1/address/list", param, new CallbackModel() {
            @Override
            public void onReturnJSONArray(JSONArray arr) {
            }

            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    // Only the "data" array of a successful result is read. A failed result, or a
                    // call routed to onFailure, leaves the cache unchanged.
                    JSONArray jsonArray = MainController.this.getJSONArrayFromJSON("data",result.jsonObject);
                    List<Address> list = new ArrayList<>();
                    int length = jsonArray.length();
                    for (int i = 0; i < length; ++i) {
                        // Each item is parsed inside its own try, so one malformed entry is logged
                        // and skipped while the rest are still cached.
                        try {
                            JSONObject item = jsonArray.getJSONObject(i);
                            if (item != null) {
                                Address address = new Address(item);
                                list.add(address);
                                // A later address with the same id replaces the earlier region in
                                // the map.
                                AddressUtils.sAreaLocal.put(address.id, address.region);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }
}
