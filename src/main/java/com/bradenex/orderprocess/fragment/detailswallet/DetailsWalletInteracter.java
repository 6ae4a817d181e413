/*
 * Loads wallet data over three GET endpoints: the paged transaction list with its totals, a flat
 * list of payment-key filters, and the cash-in and cash-out filter groups. Each method hands its
 * endpoint to BaseController.doRequest and parses the JSON in the callback. On success it passes a
 * ready-made result to the GhtkCallback. A server-side failure (result.success false) and a
 * transport failure both end in callback.onFailure with a message, so callers handle one error
 * path.
 */
package com.bradenex.orderprocess.fragment.detailswallet;

import android.content.Context;

import com.bradenex.dialogdefaultios.ItemAction;
import com.bradenex.orderprocess.fragment.Wallet.object.ExtraInfo;
import com.bradenex.orderprocess.fragment.Wallet.object.PaymentKeyFilter;
import com.bradenex.orderprocess.fragment.Wallet.object.TransactionWallet;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DetailsWalletInteracter extends BaseController implements DetailsWalletContract.Interator {
    public DetailsWalletInteracter(Context mContext) {
        super(mContext);
    }

    @Override
    public void getListPaymentTransaction(RequestParam requestParam, GhtkCallback<HashMap<String, Object>> callBack) {
        // Reads data.content as the transaction array. Results are returned in a map under "list"
        // (List<TransactionWallet>) and "extra" (ExtraInfo), so callers must cast by these keys.
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true, "api/v1/payment/order-paid-transaction-v2",
                requestParam, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            HashMap<String, Object> data = new HashMap<>();
                            List<TransactionWallet> transactionWallets = new ArrayList<>();
                            JSONObject jsonObject = getJSONFromJSON("data", result.jsonObject);
                            JSONArray jsonArray = getJSONArrayFromJSON("content", jsonObject);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject itemJSON = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                                TransactionWallet transactionWallet = new TransactionWallet(itemJSON);
                                transactionWallets.add(transactionWallet);
                            }
                            // When data has no "extraInfo" object, an empty ExtraInfo is returned,
                            // so "extra" is never null on success.
                            ExtraInfo extraInfo = new ExtraInfo();
                            if (jsonObject.has("extraInfo")) {
                                extraInfo = new ExtraInfo(getJSONObjectFromJSON("extraInfo", jsonObject));
                            }
                            data.put("list", transactionWallets);
                            data.put("extra", extraInfo);
                            callBack.onSuccess(data);
                        } else {
                            // result.msg is forwarded even though the request itself completed, so
                            // a server-side rejection reaches the same onFailure as a network
                            // error.
                            callBack.onFailure(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msgError) {
                        callBack.onFailure(msgError);
                    }
                });
    }

    @Override
    public void getListFilter(RequestParam requestParam, GhtkCallback<List<ItemAction>> callback) {
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true, "api/v1/payment/filter-keys",
                requestParam, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            List<ItemAction> list = new ArrayList<>();
                            // Here data is an array, not an object. Each entry becomes an
                            // ItemAction from paymentName and paymentKey, and every entry starts
                            // unselected.
                            JSONArray jsonArray = getJSONArrayFromJSON("data", result.jsonObject);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject itemJSON = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                                list.add(new ItemAction(getStringFromJSON("paymentName", itemJSON),
                                        getStringFromJSON("paymentKey", itemJSON), false));
                            }
                            callback.onSuccess(list);
                        } else {
                            callback.onFailure(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msgError) {
                        callback.onFailure(msgError);
                    }
                });
    }

    @Override
    public void getFilterWallet(RequestParam requestParam, GhtkCallback<HashMap<String, Object>> callback) {
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true,
                "api/v1/payment/cash-in-out-payment-keys",
                requestParam, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            List<ItemAction> cashInGroup = new ArrayList<>();
                            List<ItemAction> cashOutGroup = new ArrayList<>();
                            // Each group starts with a "Tất cả" entry that has an empty key and is
                            // the only one marked selected, so index 0 is the default choice. For
                            // example, three cashIns entries give a cashInGroup of four items.
                            cashInGroup.add(new ItemAction("Tất cả", "", true));
                            cashOutGroup.add(new ItemAction("Tất cả", "", true));
                            HashMap<String, Object> data = new HashMap<>();
                            JSONObject jsonObject = getJSONFromJSON("data", result.jsonObject);
                            JSONArray cashIn = getJSONArrayFromJSON("cashIns", jsonObject);
                            JSONArray cashOut = getJSONArrayFromJSON("cashOuts", jsonObject);
                            // A TypeToken is needed because Gson cannot recover the element type
                            // of a generic ArrayList from the class alone.
                            Type listType = new TypeToken<ArrayList<PaymentKeyFilter>>() {
                            }.getType();
                            // Parsed from the arrays' string form into PaymentKeyFilter objects
                            // and then turned into unselected ItemActions after the default entry.
                            List<PaymentKeyFilter> list1 = new Gson().fromJson(cashIn.toString(), listType);
                            List<PaymentKeyFilter> list2 = new Gson().fromJson(cashOut.toString(), listType);
                            for (PaymentKeyFilter item : list1) {
                                cashInGroup.add(new ItemAction(item.getPaymentName(), item.getPaymentKey(), false));
                            }
                            for (PaymentKeyFilter item : list2) {
                                cashOutGroup.add(new ItemAction(item.getPaymentName(), item.getPaymentKey(), false));
                            }
                            // Callers read the two groups back by the keys "cashInGroup" and
                            // "cashOutGroup".
                            data.put("cashInGroup", cashInGroup);
                            data.put("cashOutGroup", cashOutGroup);
                            callback.onSuccess(data);
                        } else {
                            callback.onFailure(result.msg);
                        }
                    }

                    @Override
                    public void onFailure(String msgError) {
                        callback.onFailure(msgError);
                    }
                });
    }
}
