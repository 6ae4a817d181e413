/*
 * Makes the two network calls behind the return-search dialog and turns their replies into values
 * for a GhtkCallback. searchOrder sends a GET with the typed term. It builds one OrderSessionObj
 * per result with its products, but when the caller's map already holds an object under the same
 * package_order key, it reuses that object. confirmReturned posts the chosen package codes as a
 * JSON array. The shop and role flags in the shared preferences decide which of two domains and
 * paths receives the post. Any server-side failure or transport failure reaches the caller as
 * onFailure with a message.
 */
package com.bradenex.orderprocess.fragment.sessionorder.search;

import android.content.Context;

import com.bradenex.orderprocess.fragment.sessionorder.OrderSessionObj;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.Product;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchOrderReturnInterator extends BaseController implements SearchOrderReturnContract.Interactor {

    public SearchOrderReturnInterator(Context context) {
        super(context);
    }

    @Override
    public void searchOrder(String term, HashMap<String, OrderSessionObj> listSE, GhtkCallback<List<OrderSessionObj>> callback) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("term", term);

        doRequest(BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD,
                BaseControllerV2.TypeRequest.GET_METHOD,
                true,
                "khach-hang/don-hang/tim-don-hang-v2",
                requestParam, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult eComRequestResult) {
                        // A successful reply whose "data" array is absent still succeeds, with an
                        // empty list.
                        if (eComRequestResult.success) {
                            List<OrderSessionObj> listOrderObj = new ArrayList<>();
                            JSONArray jsonArray = getJSONArrayFromJSON("data", eComRequestResult.jsonObject);
                            if (jsonArray != null) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObjet = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                                    // Each element's "Package" object builds the order; its
                                    // "Order" array, when present and not null, adds one Product
                                    // per entry.
                                    OrderSessionObj orderSessionObj = new OrderSessionObj(getJSONObjectFromJSON("Package", jsonObjet));
                                    if (jsonObjet.has("Order") && !jsonObjet.isNull("Order")) {
                                        JSONArray jsonArrayOrder = getJSONArrayFromJSON("Order", jsonObjet);
                                        for (int p = 0; p < jsonArrayOrder.length(); p++) {
                                            Product product = new Product(getJSONObjectInJSONArrayAtIndex(p, jsonArrayOrder));
                                            orderSessionObj.getProducts().add(product);
                                        }
                                    }
                                    // Results keep the server's order; for example, with three
                                    // results where the second key is already in listSE, the list
                                    // holds new, existing and new objects in that sequence.
                                    if (listSE.containsKey(orderSessionObj.getPackage_order()))
                                        listOrderObj.add(listSE.get(orderSessionObj.getPackage_order()));
                                    else
                                        listOrderObj.add(orderSessionObj);
                                }
                            }
                            callback.onSuccess(listOrderObj);
                        } else {
                            callback.onFailure(eComRequestResult.msg);
                        }

                    }

                    @Override
                    public void onFailure(String msg) {
                        callback.onFailure(msg);
                    }
                });
    }

    @Override
    public void confirmReturned(List<String> listOrder, GhtkCallback<String> callback) {
        // Builds {"pkg_orders": [...]}; an empty listOrder sends an empty array rather than
        // skipping the request.
        JSONObject jsonObject_ = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        for (String s : listOrder) {
            jsonArray.put(s);
        }
        try {
            jsonObject_.put("pkg_orders", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = null;
        try {
            // The object is converted to a string, parsed again and converted back to a string for
            // the body; if that fails, body stays null and is still passed to doRequestRaw.
            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(String.valueOf(jsonObject_)).toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final String url;
        final BaseControllerV2.TypeDomain typeDomain;
        // && binds tighter than ||, so the test reads isMoShop AND ((admin AND mobile-ticket flag)
        // OR (non-admin AND staff flag)). For example, a non-admin with the staff flag in a MoShop
        // goes to DOMAIN_X, and any non-MoShop goes to DOMAIN_TICKET.
        if (SharedPrefGChat.isMoShop() && (SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobile()
                || !SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobileStaff())) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
            url = "api/fulfilment/v1/khach-hang/shop/package/confirm-return";
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_TICKET;
            url = "api/shop/package/confirm-return";
        }
        doRequestRaw(typeDomain,
                BaseControllerV2.TypeRequest.POST_METHOD,
                true,
                url,
                body, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult eComRequestResult) {
                        if (eComRequestResult.success) {
                            // On success, the server's message text is handed on as the result
                            // rather than any parsed data.
                            callback.onSuccess(eComRequestResult.msg);
                        } else {
                            callback.onFailure(eComRequestResult.msg);
                        }

                    }

                    @Override
                    public void onFailure(String msg) {
                        callback.onFailure(msg);
                    }
                });
    }
}
