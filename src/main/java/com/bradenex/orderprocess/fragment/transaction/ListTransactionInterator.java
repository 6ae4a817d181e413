/*
 * Loads transaction data for the list screen. Each method sends a GET through
 * BaseController.doRequest to a fixed path, parses the JSON reply and reports through a
 * GhtkCallback. The two paged list methods return a map holding the parsed TransactionWallet list
 * and an ExtraInfo summary. getListFilter returns selectable filter keys, and getListDebtBill
 * returns a plain list with every item marked as a debt bill. An unsuccessful result sends its msg
 * to onFailure, and a transport failure forwards its own message.
 */
package com.bradenex.orderprocess.fragment.transaction;

import android.content.Context;

import com.bradenex.dialogdefaultios.ItemAction;
import com.bradenex.orderprocess.fragment.Wallet.object.ExtraInfo;
import com.bradenex.orderprocess.fragment.Wallet.object.TransactionWallet;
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

public class ListTransactionInterator extends BaseController implements ListTransactionContract.Interator {
    public ListTransactionInterator(Context context) {
        super(context);
    }

    @Override
    public void getListWithdrawalTransaction(RequestParam requestParam, GhtkCallback<HashMap<String, Object>> callback) {
        // Reads data.content as the array of transactions. extraInfo is optional: when the key is
        // absent an empty ExtraInfo is used, so the caller always receives a non-null "extra"
        // entry.
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true, "api/v1/payment/transaction-withdrawal", requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    HashMap<String, Object> params = new HashMap<>();
                    List<TransactionWallet> list = new ArrayList<>();
                    JSONObject jsonData = getJSONFromJSON("data", result.jsonObject);
                    JSONArray jsonArray = getJSONArrayFromJSON("content", jsonData);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        list.add(new TransactionWallet(getJSONObjectInJSONArrayAtIndex(i, jsonArray)));
                    }
                    ExtraInfo extraInfo = new ExtraInfo();
                    if (jsonData.has("extraInfo")) {
                        extraInfo = new ExtraInfo(getJSONObjectFromJSON("extraInfo", jsonData));
                    }
                    // The caller gets both results in one map under the fixed keys "list" and
                    // "extra", so those keys must stay in step with whoever unpacks them.
                    params.put("list", list);
                    params.put("extra", extraInfo);
                    callback.onSuccess(params);
                } else {
                    // result.success false is reported the same way as a transport failure, with
                    // the server's msg as the text.
                    callback.onFailure(result.msg);
                }
            }

            @Override
            public void onFailure(String throwable) {
                callback.onFailure(throwable);
            }
        });

    }

    @Override
    public void getListPaymentTransaction(RequestParam requestParam, GhtkCallback<HashMap<String, Object>> callback) {
        // Parses the reply the same way as the withdrawal request and differs only in the endpoint
        // path, so both replies must share the data.content and data.extraInfo layout.
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true, "api/v1/payment/order-paid-transaction-v2", requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    HashMap<String, Object> params = new HashMap<>();
                    List<TransactionWallet> list = new ArrayList<>();
                    JSONObject jsonData = getJSONFromJSON("data", result.jsonObject);
                    JSONArray jsonArray = getJSONArrayFromJSON("content", jsonData);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        list.add(new TransactionWallet(getJSONObjectInJSONArrayAtIndex(i, jsonArray)));
                    }
                    ExtraInfo extraInfo = new ExtraInfo();
                    if (jsonData.has("extraInfo")) {
                        extraInfo = new ExtraInfo(getJSONObjectFromJSON("extraInfo", jsonData));
                    }
                    params.put("list", list);
                    params.put("extra", extraInfo);
                    callback.onSuccess(params);
                } else {
                    callback.onFailure(result.msg);
                }
            }

            @Override
            public void onFailure(String throwable) {
                callback.onFailure(throwable);
            }
        });

    }

    @Override
    public void getListFilter(RequestParam requestParam, GhtkCallback<List<ItemAction>> callback) {
        // Here data is the array itself, not an object with content. Each entry becomes an
        // ItemAction of paymentName and paymentKey that starts unselected (false), so any
        // preselection has to be applied by the caller.
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true, "api/v1/payment/filter-keys", requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    List<ItemAction> listPayment = new ArrayList<>();
                    JSONArray jsonArray = getJSONArrayFromJSON("data", result.jsonObject);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                        ItemAction item = new ItemAction(getStringFromJSON("paymentName", jsonObject),
                                getStringFromJSON("paymentKey", jsonObject),
                                false);
                        listPayment.add(item);
                    }
                    callback.onSuccess(listPayment);
                } else {
                    callback.onFailure(result.msg);
                }
            }

            @Override
            public void onFailure(String throwable) {
                callback.onFailure(throwable);
            }
        });
    }

    @Override
    public void getListDebtBill(RequestParam requestParam, GhtkCallback<List<TransactionWallet>> callback) {
        // Uses the payment domain instead of DOMAIN_NEW and returns no ExtraInfo, only the list.
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_PAYMENT, BaseControllerV2.TypeRequest.GET_METHOD, true, "/shop/api/external/v1/shop-debt-bill/bills", requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    List<TransactionWallet> list = new ArrayList<>();
                    JSONObject jsonData = getJSONFromJSON("data", result.jsonObject);
                    JSONArray jsonArray = getJSONArrayFromJSON("content", jsonData);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                        TransactionWallet transaction = new TransactionWallet(jsonObject);
                        // Marks each bill so that code handling TransactionWallet can tell debt
                        // bills apart from ordinary transactions parsed from the same JSON shape.
                        transaction.setIsDebtBill(true);
                        list.add(transaction);
                    }

                    callback.onSuccess(list);
                } else {
                    callback.onFailure(result.msg);
                }
            }

            @Override
            public void onFailure(String throwable) {
                callback.onFailure(throwable);
            }

            @Override
            public void onReturnJSONObject(JSONObject jsonObject) {
            }
        });
    }
}
