/*
 * Fetches the data for the second product-creation step from the backend and passes the results to
 * the presenter through callbacks. One request controller is created lazily and shared by all
 * three requests: a paged product list, the warehouse hub configuration, and a confirmation post.
 * Each response is parsed with Gson into DTO lists. Server-reported failures and transport
 * failures both reach the callback's onError with a message.
 */
package com.bradenex.product.ui.newproduct.step2;

import com.bradenex.base.viper.Interactor;
import com.bradenex.product.ui.newproduct.step2.dto.ConfirmRequest;
import com.bradenex.product.ui.newproduct.step2.dto.HubResponse;
import com.bradenex.product.ui.newproduct.step2.dto.ProductResponse;
import com.bradenex.product.utils.ApiUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

class NewProduct2Interactor extends Interactor<NewProduct2Contract.Presenter> implements NewProduct2Contract.Interactor {
    BaseController baseControllerX;

    NewProduct2Interactor(NewProduct2Contract.Presenter newProduct2Interactor) {
        super(newProduct2Interactor);
    }


    /**
     * The controller is created on first use from the presenter's context and reused for every
     * later request.
     */
    public BaseController getBasControllerX() {
        if (baseControllerX == null) {
            baseControllerX = new BaseController(mPresenter.getViewContext());
        }
        return baseControllerX;
    }

    @Override
    public void callGetListProduct(int pageCurrent, int parentId, CallbackObj<ArrayList<ProductResponse>> arrayCallbackObj) {
        // Requests one page of up to 500 active products under the given parent; the fragment's
        // paging check uses the same 500.
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("page", pageCurrent);
        requestParam.addParam("page_size", 500);
        requestParam.addParam("parent_id", parentId);
        requestParam.addParam("status", "ACTIVE");
        getBasControllerX().doRequest(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.GET_METHOD, true,
                ApiUtils.getUrlPath() + "products/list", requestParam, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult comRequestResult) {
                        if (comRequestResult.success) {
                            // The total is taken from the "data" object and sent to the presenter
                            // before the product list is parsed.
                            JSONObject jsonObject = getJSONObjectFromJSON("data", comRequestResult.jsonObject);
                            int total = getIntFromJSON("total", jsonObject);
                            mPresenter.updateTotal(total);
                            // When the response has no "data" object, neither onSuccess nor
                            // onError is called.
                            if (jsonObject != null) {
                                Gson gson = new Gson();
                                ArrayList<ProductResponse> list = gson.fromJson(getJSONArrayFromJSON("list", jsonObject).toString(), new TypeToken<List<ProductResponse>>() {
                                }.getType());
                                // Gson can return null for an empty payload, so an empty list is
                                // passed on instead and callers always receive a list.
                                if (list == null)
                                    list = new ArrayList<>();
                                arrayCallbackObj.onSuccess(list);
                            }
                        } else {
                            arrayCallbackObj.onError(comRequestResult.msg);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        arrayCallbackObj.onError(message);
                    }
                });
    }

    @Override
    public void callGetListHub(CallbackObj<ArrayList<HubResponse>> arrayCallbackObj) {
        // The hub configuration is fetched with no query parameters, and the "data" array is
        // parsed directly into hubs.
        getBasControllerX().doRequest(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.GET_METHOD, true,
                ApiUtils.getUrlPath() + "warehouses/config", null, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult comRequestResult) {
                        if (comRequestResult.success) {
                            Gson gson = new Gson();
                            ArrayList<HubResponse> list = gson.fromJson(getJSONArrayFromJSON("data", comRequestResult.jsonObject).toString(), new TypeToken<ArrayList<HubResponse>>() {
                            }.getType());
                            if (list == null)
                                list = new ArrayList<>();
                            arrayCallbackObj.onSuccess(list);
                        } else {
                            arrayCallbackObj.onError(comRequestResult.msg);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        arrayCallbackObj.onError(message);
                    }
                });
    }

    @Override
    public void confirmProduct(ArrayList<ConfirmRequest> listReq, CallbackObj<String> stringCallbackObj) {
        // The whole list of confirm requests is sent as the request body; on success the caller
        // gets a fixed success message rather than server data.
        getBasControllerX().doRequestWithBody(ApiUtils.getDomainType(), ApiUtils.getUrlPath() + "products/confirm", listReq, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult comRequestResult) {
                if (comRequestResult.success) {
                    stringCallbackObj.onSuccess("Tạo sản phẩm thành công");
                } else {
                    stringCallbackObj.onError(comRequestResult.msg);
                }
            }

            @Override
            public void onFailure(String message) {
                stringCallbackObj.onError(message);
            }
        });
    }
}
