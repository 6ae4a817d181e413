/*
 * Loads and submits warehouse bill data for the import action screen, and reports each result
 * through a CallbackObj. Each method builds a path on ApiUtils.getUrlPath() and sends it through
 * one shared BaseController. In its CallbackModel, a successful result goes to onSuccess, while a
 * failed result (result.msg) and a transport failure both go to onError. The two read methods turn
 * JSON arrays into model objects. The two write methods send a request body and report a success
 * message. The controller is built from the presenter's view context, so that context must exist
 * at the first request.
 */
package com.bradenex.product.ui.importproduct.action;

import com.bradenex.base.viper.Interactor;
import com.bradenex.product.R;
import com.bradenex.product.model.OrderInCirculationBillDTO;
import com.bradenex.product.model.importpro.ConfirmBillInputRequest;
import com.bradenex.product.model.importpro.OrderStatusDTO;
import com.bradenex.product.model.importpro.ProductBillConfirm;
import com.bradenex.product.utils.ApiUtils;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

class ImportActionInteractor extends Interactor<ImportActionContract.Presenter> implements ImportActionContract.Interactor {
    /**
     * Shared by every request in this class and created on first use by getBaseControllerX rather
     * than in the constructor.
     */
    BaseController baseControllerX;

    public BaseController getBaseControllerX() {
        // Built once and reused after that. The first call needs mPresenter.getViewContext() to be
        // available.
        if (baseControllerX == null) {
            baseControllerX = new BaseController(mPresenter.getViewContext());
        }
        return baseControllerX;
    }

    /**
     * constructor
     * @param mPresenter presenter which interactor belong to
     */
    ImportActionInteractor(ImportActionContract.Presenter mPresenter) {
        super(mPresenter);
    }

    @Override
    public void getListOrder(int id, String key, CallbackObj<HashMap<String, Object>> callbackObj) {
        // The bill id and status key go out as request parameters of the GET call.
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("bill_id", id);
        requestParam.addParam("bill_status", key);
        getBaseControllerX().doRequest(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.GET_METHOD, true, ApiUtils.getUrlPath() + "warehouses/packages",
                requestParam, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            ArrayList<OrderInCirculationBillDTO> list = new ArrayList<>();
                            // The expected response is an object with "data", which holds a
                            // "packages" array and a "total" value.
                            JSONObject jData = getJSONObjectFromJSON("data", result.jsonObject);
                            JSONArray jsonArray = getJSONArrayFromJSON("packages", jData);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                                OrderInCirculationBillDTO item = new OrderInCirculationBillDTO(jsonObject);
                                // Every parsed package starts checked, so the caller receives a
                                // fully selected list.
                                item.setCheck(true);
                                list.add(item);
                            }
                            // The total is read from the response, not counted from the list, so
                            // it can differ from the list size.
                            Integer count= getIntFromJSON("total", jData);
                            // Results go back under the keys "list_order" (ArrayList of
                            // OrderInCirculationBillDTO) and "count" (Integer), so callers must
                            // cast each value.
                            HashMap<String,Object> resultSuccess= new HashMap<>();
                            resultSuccess.put("list_order", list);
                            resultSuccess.put("count", count);
                            callbackObj.onSuccess(resultSuccess);

                        } else {
                            callbackObj.onError(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        callbackObj.onError(message);
                    }
                });
    }

    @Override
    public void confirmBill(ArrayList<OrderStatusDTO> listOrder,int billId, CallbackObj<String> callbackObj) {
        // The bill id is appended to the path, for example billId 42 gives
        // "warehouses/confirm/42".
        String url = "warehouses/confirm/"+ billId;
        getBaseControllerX().doRequestWithBody(ApiUtils.getDomainType(), ApiUtils.getUrlPath() + url, listOrder,new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    // The success text is a fixed string here. confirmBillInput takes its message
                    // from a string resource instead.
                    callbackObj.onSuccess("Cập nhật phiếu thành công!");
                } else {
                    callbackObj.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String message) {
                callbackObj.onError(message);
            }
        });
    }

    @Override
    public void confirmBillInput(ConfirmBillInputRequest request,CallbackObj<String> callbackObj) {

        // The whole request object is sent as the body to a fixed path that has no id in it. The
        // bill id travels inside the request.
        getBaseControllerX().doRequestWithBody(ApiUtils.getDomainType(), ApiUtils.getUrlPath() +"warehouses/bills/confirm-input", request,new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    // The message is resolved through the presenter's view context, which must
                    // still be present when the response arrives.
                    callbackObj.onSuccess(mPresenter.getViewContext().getString(R.string.confirm_bill_input_success));
                } else {
                    callbackObj.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String message) {
                callbackObj.onError(message);
            }
        });
    }

    @Override
    public void getListProduct(String billId, CallbackObj<ArrayList<ProductBillConfirm>> callbackObj) {
        String url = "warehouses/bills/products/"+ billId;
        getBaseControllerX().doRequest(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.GET_METHOD,true, ApiUtils.getUrlPath() + url,new RequestParam(), new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                // Returns early so that parsing never runs on a failed result.
                if (!result.success) {
                    callbackObj.onError(result.msg);
                    return;
                }
                ArrayList<ProductBillConfirm> products = new ArrayList<>();
                // Unlike getListOrder, "data" is read directly as the product array, with no
                // wrapping object.
                JSONArray jsonArray = getJSONArrayFromJSON("data",result.jsonObject);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                    ProductBillConfirm item = new ProductBillConfirm(jsonObject);
                    products.add(item);
                }
                callbackObj.onSuccess(products);
            }

            @Override
            public void onFailure(String message) {
                callbackObj.onError(message);
            }
        });
    }
}
