/*
 * Loads list-order data from the server through BaseController.doRequest, sending each request as
 * a GET to DOMAIN_NEW with the same boolean flag, and reports the outcome through a GhtkCallback.
 * getDetailDraft returns a draft's "package" value as a string, and getGrateful maps the
 * "grateful" object into a GratitudeModel. In both methods a result whose success is false passes
 * the server's msg to onFailure. A request-level failure passes its message on unchanged.
 */
package com.bradenex.orderprocess.fragment.listordermanager;

import android.content.Context;

import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.neworderv3.fragment.gratitudeletter.GratitudeModel;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import org.json.JSONObject;

public class ListOrderV3Interator extends BaseController implements ListOrderV3Contract.Interactor {
    public ListOrderV3Interator(Context context) {
        super(context);
    }

    /**
     * Does the same as calling the constructor directly.
     */
    public static ListOrderV3Interator newInstance(Context mContext) {
        return new ListOrderV3Interator(mContext);
    }

    @Override
    public void getDetailDraft(int draftId, GhtkCallback<String> callback) {
        RequestParam requestParam = new RequestParam();
        // The draft is chosen only by the draft_id parameter of this GET request.
        requestParam.addParam("draft_id", draftId);
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW,
                BaseControllerV2.TypeRequest.GET_METHOD,
                true,
                "api/v1/package/draft",
                requestParam,
                new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {

                        if (result.success) {
                            JSONObject dataObj = getJSONObjectFromJSON("data", result.jsonObject);
                            // The callback succeeds only if "package" is present and not JSON
                            // null. Otherwise it fails with a fixed message saying the order
                            // information could not be fetched.
                            if (dataObj.has("package") && !dataObj.isNull("package")) {
                                // The package is passed on as text read by getStringFromJSON, so
                                // the caller has to parse it.
                                callback.onSuccess(getStringFromJSON("package", dataObj));
                            } else {
                                callback.onFailure("Không lấy được thông tin đơn hàng");
                            }
                        } else {
                            // Server-side failures report the server's own message rather than the
                            // fixed one.
                            callback.onFailure(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Transport-level failures reach the same callback method as server
                        // failures, so the caller cannot tell the two apart.
                        callback.onFailure(msg);
                    }
                });
    }

    @Override
    public void getGrateful(GhtkCallback<GratitudeModel> callback) {
        // No parameters are added, so the request sends only what doRequest itself supplies.
        RequestParam requestParam = new RequestParam();

        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW,
                BaseControllerV2.TypeRequest.GET_METHOD,
                true, "api/v1/shop/grateful", requestParam, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            JSONObject dataJson = getJSONObjectFromJSON("data", result.jsonObject);
                            GratitudeModel model = new GratitudeModel();
                            // Unlike getDetailDraft, no key is checked for presence here. Absent
                            // fields get whatever the getJSONObjectFromJSON, getStringFromJSON and
                            // getBooleanFromJSON helpers return for them.
                            JSONObject gratefulJson = getJSONObjectFromJSON("grateful", dataJson);
                            model.setRevenue(getStringFromJSON("revenue", gratefulJson));
                            // The server's is_shown flag goes into setShow, which decides whether
                            // the gratitude letter should be shown.
                            model.setShow(getBooleanFromJSON("is_shown", gratefulJson));
                            model.setShopCreated(getStringFromJSON("shop_created", gratefulJson));
                            model.setTotalCus(getStringFromJSON("total_cus", gratefulJson));
                            model.setTotalPkg(getStringFromJSON("total_pkg", gratefulJson));
                            // onSuccess is called on every successful result, even if some fields
                            // were missing from the response.
                            callback.onSuccess(model);
                        } else {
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
