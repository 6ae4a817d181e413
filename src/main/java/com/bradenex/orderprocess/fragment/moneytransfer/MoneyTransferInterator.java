/*
 * Fetches transfer and hold-debt data over HTTP GET and reshapes each JSON reply for the
 * presenter. Each request goes through the inherited doRequest with a CallbackModel. Its onFinish
 * checks result.success, parses the data object and passes the outcome to a GhtkCallback, while
 * transport errors reach the same callback's onFailure. The three list methods each return a
 * HashMap whose "list" entry holds TransferMoney rows, plus totals that differ per endpoint, so
 * callers must know which keys each one fills. getTotalHoldDebt instead returns a single Long from
 * the payment domain.
 */
package com.bradenex.orderprocess.fragment.moneytransfer;

import android.content.Context;

import com.bradenex.orderprocess.fragment.Wallet.object.ExtraInfo;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements the contract's Interator side on top of BaseController, so the JSON helpers called
 * below without qualification (getJSONFromJSON, getDoubleFromJSON and the rest) are inherited, not
 * defined here.
 */
public class MoneyTransferInterator extends BaseController implements MoneyTransferContract.Interator {

    /**
     * BaseController needs a Context; the presenter passes its fragment's context.
     */
    public MoneyTransferInterator(Context context) {
        super(context);
    }

    @Override
    public void getListPaymentTransaction(RequestParam param,
                                          final GhtkCallback<HashMap<String, Object>> callbackGTHK) {
        // Pending-money list: rows come from data.list_pkgs, and the map also carries
        // total_pending_money, total_pkg, total_cod_money and total_service_fee, which the
        // presenter forwards whole to the view.
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true,
                "api/v1/cashflow/detail-pending-money-wallet", param, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            HashMap<String, Object> hashMap = new HashMap<>();
                            List<TransferMoney> temp = new ArrayList<>();
                            JSONObject jsonObjectData = getJSONFromJSON("data", result.jsonObject);
                            JSONArray jsonArrayData = getJSONArrayFromJSON("list_pkgs", jsonObjectData);
                            // One TransferMoney per array element, in server order; an empty array
                            // yields an empty list rather than a failure, which the presenter
                            // reads as the end of paging.
                            for (int i = 0; i < jsonArrayData.length(); i++) {
                                JSONObject jsonobj = getJSONObjectInJSONArrayAtIndex(i, jsonArrayData);
                                temp.add(new TransferMoney(jsonobj));
                            }
                            hashMap.put("list", temp);
                            hashMap.put("total_pending_money", getDoubleFromJSON("total_pending_money", jsonObjectData)); // Total Money
                            hashMap.put("total_pkg", getIntFromJSON("total_pkg", jsonObjectData));
                            hashMap.put("total_cod_money", getDoubleFromJSON("total_cod_money", jsonObjectData));
                            hashMap.put("total_service_fee", getDoubleFromJSON("total_service_fee", jsonObjectData));
                            callbackGTHK.onSuccess(hashMap);
                        } else {
                            // A reply that arrived but reports failure is surfaced the same way as
                            // a network error, using the server's message.
                            callbackGTHK.onFailure(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        callbackGTHK.onFailure(msg);
                    }
                }
        );
    }

    @Override
    public void getListPaymentTransactionNext(RequestParam param,
                                              final GhtkCallback<HashMap<String, Object>> callbackGTHK) {
        // Serves the presenter's type 24 path: rows come from data.content, alongside
        // totalElements and total_cod_money.
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true,
                "api/v1/payment/next-bank-payment-schedule", param, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            HashMap<String, Object> hashMap = new HashMap<>();
                            List<TransferMoney> temp = new ArrayList<>();
                            JSONObject jsonObjectData = getJSONFromJSON("data", result.jsonObject);
                            JSONArray jsonArrayData = getJSONArrayFromJSON("content", jsonObjectData);
                            for (int i = 0; i < jsonArrayData.length(); i++) {
                                JSONObject jsonobj = getJSONObjectInJSONArrayAtIndex(i, jsonArrayData);
                                temp.add(new TransferMoney(jsonobj));
                            }
                            hashMap.put("list", temp);
                            hashMap.put("totalElements", getIntFromJSON("totalElements", jsonObjectData));
                            hashMap.put("total_cod_money", getDoubleFromJSON("total_cod_money", jsonObjectData));
                            // Starts from an empty ExtraInfo so the "extra" key is present on
                            // every success, even when the reply has no extraInfo object.
                            ExtraInfo extraInfo = new ExtraInfo();
                            if (jsonObjectData.has("extraInfo")) {
                                extraInfo = new ExtraInfo(getJSONObjectFromJSON("extraInfo", jsonObjectData));
                            }
                            hashMap.put("extra", extraInfo);
                            callbackGTHK.onSuccess(hashMap);
                        } else {
                            callbackGTHK.onFailure(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        callbackGTHK.onFailure(msg);
                    }
                }
        );
    }

    @Override
    public void getPackageWithdraw(RequestParam param,
                                   final GhtkCallback<HashMap<String, Object>> callbackGTHK) {
        // Serves the type 28 path; parsing matches getListPaymentTransactionNext except that
        // total_cod_money is not read, so the view receives no such key from this call.
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true,
                "api/v1/payment/latest-bank-payment-schedule", param, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            HashMap<String, Object> hashMap = new HashMap<>();
                            List<TransferMoney> temp = new ArrayList<>();
                            JSONObject jsonObjectData = getJSONFromJSON("data", result.jsonObject);
                            JSONArray jsonArrayData = getJSONArrayFromJSON("content", jsonObjectData);
                            for (int i = 0; i < jsonArrayData.length(); i++) {
                                JSONObject jsonobj = getJSONObjectInJSONArrayAtIndex(i, jsonArrayData);
                                temp.add(new TransferMoney(jsonobj));
                            }
                            hashMap.put("list", temp);
                            hashMap.put("totalElements", getIntFromJSON("totalElements", jsonObjectData));
                            ExtraInfo extraInfo = new ExtraInfo();
                            if (jsonObjectData.has("extraInfo")) {
                                extraInfo = new ExtraInfo(getJSONObjectFromJSON("extraInfo", jsonObjectData));
                            }
                            hashMap.put("extra", extraInfo);
                            callbackGTHK.onSuccess(hashMap);
                        } else {
                            callbackGTHK.onFailure(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        callbackGTHK.onFailure(msg);
                    }
                }
        );
    }

    @Override
    public void getTotalHoldDebt(final GhtkCallback<Long> callback) {
        // The hold-amount endpoint takes no filters, so an empty parameter set is sent.
        RequestParam param = new RequestParam();
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_PAYMENT, BaseControllerV2.TypeRequest.GET_METHOD, true,
                "report/api/external/v1/hold-order/amount", param, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            JSONObject tran = getJSONFromJSON("data", result.jsonObject);
                            // Defaults to 0 so that a success reply whose data object comes back
                            // null still reports an amount instead of failing.
                            long amount = 0;
                            if(tran != null){
                                amount = getLongFromJSON("totalHoldAmount", tran);
                            }
                            callback.onSuccess(amount);
                        } else {
                            callback.onFailure(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        callback.onFailure(msg);
                    }
                }
        );
    }
}
