/*
 * Fetches circulation bill data from the warehouse endpoints and hands the results to presenter
 * callbacks. Both requests go through one BaseController, created lazily from the presenter's view
 * context, and both are GET calls under ApiUtils.getUrlPath(). A failed result or a transport
 * failure becomes onError with its message. getListOrder returns a bill's packages together with a
 * total count, and getDetailBill returns one parsed bill.
 */
package com.bradenex.product.ui.circulationbills.detail;

import com.bradenex.base.viper.Interactor;
import com.bradenex.product.model.DetailBillDTO;
import com.bradenex.product.model.OrderInCirculationBillDTO;
import com.bradenex.product.utils.ApiUtils;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class CirculationBillDetailInteractor extends Interactor<CirculationBillDetailContract.Presenter> implements CirculationBillDetailContract.Interactor {

    /**
     * Created on first use by getBasControllerX; the requests read it only through that getter.
     */
    BaseController baseControllerX;

    public BaseController getBasControllerX() {
        // The presenter's view context must be available when the first request is made.
        if (baseControllerX == null) {
            baseControllerX = new BaseController(mPresenter.getViewContext());
        }
        return baseControllerX;
    }

    CirculationBillDetailInteractor(CirculationBillDetailContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getListOrder(int idBill, String status, CallbackObj<HashMap<String, Object>> callbackObj) {
        RequestParam requestParamBase = new RequestParam();
        requestParamBase.addParam("bill_id", idBill);
        requestParamBase.addParam("bill_status", status);
        getBasControllerX().doRequest(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.GET_METHOD, true,
                ApiUtils.getUrlPath() + "warehouses/packages", requestParamBase, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult res) {
                        if (res.success) {
                            List<OrderInCirculationBillDTO> list = new ArrayList<>();
                            // Orders are read from data.packages and the total from data.total.
                            JSONObject data = getJSONObjectFromJSON("data",res.jsonObject);
                            JSONArray listOrder = getJSONArrayFromJSON("packages",data);
                            for(int i = 0 ; i < listOrder.length() ; i++){
                                JSONObject orderJson = getJSONObjectInJSONArrayAtIndex(i,listOrder);
                                OrderInCirculationBillDTO orderInCirculationBillDTO = new OrderInCirculationBillDTO(orderJson);
                                // Every parsed order starts out checked.
                                orderInCirculationBillDTO.setCheck(true);
                                list.add(orderInCirculationBillDTO);
                            }
                            // count is taken from the server's total field, not from list.size().
                            Integer countOrder = getIntFromJSON("total",data);
                            HashMap<String, Object> hashMap = new HashMap<>();
                            hashMap.put("list_order", list);
                            hashMap.put("count", countOrder);
                            callbackObj.onSuccess(hashMap);
                        } else {
                            callbackObj.onError(res.msg);
                        }
                    }

                    @Override
                    public void onFailure(String messages) {
                        callbackObj.onError(messages);
                    }
                });
    }

    @Override
    public void getDetailBill(int idBill, CallbackObj<DetailBillDTO> callbackObj) {
        // The id goes into the path, e.g. 42 gives "warehouses/bills/42"; no query parameters are
        // added.
        String urlResend = "warehouses/bills/" + idBill;
        RequestParam requestParamBase = new RequestParam();
        getBasControllerX().doRequest(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.GET_METHOD, true,
                ApiUtils.getUrlPath() + urlResend, requestParamBase, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult res) {
                        if (res.success) {
                            JSONObject data = getJSONObjectFromJSON("data",res.jsonObject);
                            // The whole data object is handed to DetailBillDTO to parse.
                            DetailBillDTO detailBillDTO = new DetailBillDTO(data);
                            callbackObj.onSuccess(detailBillDTO);
                        } else {
                            callbackObj.onError(res.msg);
                        }
                    }

                    @Override
                    public void onFailure(String messages) {
                        callbackObj.onError(messages);
                    }
                });
    }
}
