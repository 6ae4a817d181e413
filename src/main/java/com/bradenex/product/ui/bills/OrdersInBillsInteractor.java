/*
 * Performs the network calls for the bill-orders screen through a BaseController that is created
 * lazily. One call loads the bill's packages: it parses them into order objects, counts those
 * whose status is not 100, and passes back a map with the list, the server total and that count.
 * The other call posts the chosen orders to the bill's confirm endpoint. Both report results
 * through the given callback, either success or an error message.
 */
package com.bradenex.product.ui.bills;

import com.bradenex.base.viper.Interactor;
import com.bradenex.product.model.OrderInCirculationBillDTO;
import com.bradenex.product.model.importpro.OrderStatusDTO;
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

class OrdersInBillsInteractor extends Interactor<OrdersInBillsContract.Presenter> implements OrdersInBillsContract.Interactor {

    BaseController baseControllerX;

    /**
     * Built on first use from the presenter's view context, then reused for every request.
     */
    public BaseController getBaseControllerX() {
        if (baseControllerX == null) {
            baseControllerX = new BaseController(mPresenter.getViewContext());
        }
        return baseControllerX;
    }

    OrdersInBillsInteractor(OrdersInBillsContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getListOrder(int billId, String billStatus, CallbackObj<HashMap<String, Object>> callbackObj) {
        // The bill id and status are sent as query parameters of a GET to the packages endpoint.
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("bill_id", billId);
        requestParam.addParam("bill_status", billStatus);
        getBaseControllerX()
                .doRequest(ApiUtils.getDomainType(), BaseControllerV2.TypeRequest.GET_METHOD, true, ApiUtils.getUrlPath() + "warehouses/packages", requestParam,
                        new CallbackModel() {
                            @Override
                            public void onFinish(EComRequestResult ecomRequestResult) {
                                // A finished request with success false is reported through
                                // onError with the server message, the same way a transport
                                // failure is.
                                if (ecomRequestResult.success) {
                                    ArrayList<Object> list = new ArrayList<>();
                                    JSONObject jsonObjectData = OrdersInBillsInteractor.this.getJSONObjectFromJSON("data", ecomRequestResult.jsonObject);
                                    JSONArray jsonArrayData = OrdersInBillsInteractor.this.getJSONArrayFromJSON("packages", jsonObjectData);
                                    // Example: packages with statuses 100, 1 and 2 give a
                                    // count_not_confirm of 2, the value the fragment compares
                                    // against for check-all.
                                    Integer countNotConfirm = 0;
                                    for (int i = 0; i < jsonArrayData.length(); i++) {
                                        JSONObject jsonObject = OrdersInBillsInteractor.this.getJSONObjectInJSONArrayAtIndex(i, jsonArrayData);
                                        OrderInCirculationBillDTO orderInCirculationBillDTO = new OrderInCirculationBillDTO(jsonObject);
                                        if (orderInCirculationBillDTO.getStatus() != 100) {
                                            countNotConfirm++;
                                        }
                                        list.add(orderInCirculationBillDTO);
                                    }
                                    // count is the server's total field, which may differ from the
                                    // number of packages parsed here.
                                    Integer count = OrdersInBillsInteractor.this.getIntFromJSON("total", jsonObjectData);
                                    HashMap<String, Object> hashMap = new HashMap<>();
                                    // The caller must read these three keys: list_order holds the
                                    // order objects, count the server total and count_not_confirm
                                    // the unconfirmed count.
                                    hashMap.put("list_order", list);
                                    hashMap.put("count", count);
                                    hashMap.put("count_not_confirm", countNotConfirm);
                                    callbackObj.onSuccess(hashMap);
                                } else {
                                    callbackObj.onError(ecomRequestResult.msg);
                                }
                            }

                            @Override
                            public void onFailure(String s) {
                                callbackObj.onError(s);
                            }
                        });
    }


    @Override
    public void confirmBill(ArrayList<OrderStatusDTO> listOrder, int billId, CallbackObj<String> callbackObj) {
        // The bill id is appended to the path, and the order list is sent as the request body.
        String uri = "warehouses/confirm/" + billId;
        getBaseControllerX()
                .doRequestWithBody(ApiUtils.getDomainType(), ApiUtils.getUrlPath() + uri, listOrder, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult ecomRequestResult) {
                        if (ecomRequestResult.success) {
                            // On success the callback receives a fixed message string rather than
                            // data from the response.
                            callbackObj.onSuccess("Cập nhật phiếu thành công!");
                        } else {
                            callbackObj.onError(ecomRequestResult.msg);
                        }
                    }

                    @Override
                    public void onFailure(String s) {
                        callbackObj.onError(s);
                    }
                });
    }

}
