/*
 * Fetches a shop's wallet history, cash-flow totals, filter keys and pick addresses from remote
 * endpoints, and turns each JSON reply into app objects that it hands to a caller-supplied
 * callback. Every public method calls the inherited doRequest with a domain, GET, a flag, a path
 * and parameters, then parses the reply inside an anonymous CallbackModel. Most methods parse in
 * onFinish, but getPendingMoney parses the raw JSON in onReturnJSONObject and leaves onFinish
 * empty. The class keeps no fields, so calls are independent and may run in any order.
 */
package com.bradenex.orderprocess.fragment.Wallet;

import android.content.Context;

import com.bradenex.dialogdefaultios.ItemAction;
import com.bradenex.orderprocess.fragment.Wallet.object.DataLineMoney;
import com.bradenex.orderprocess.fragment.Wallet.object.ExtraInfo;
import com.bradenex.orderprocess.fragment.Wallet.object.PaymentKeyFilter;
import com.bradenex.orderprocess.fragment.Wallet.object.TransactionWallet;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.AmountAdvance;
import com.bradenex.orderprocess.object.Hub;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import gchat.ghtk.gservice.model.BaseObj;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the contract's Interator and takes every JSON helper used below (getJSONFromJSON,
 * getIntFromJSON, getStringFromJSON and the rest) from BaseController.
 */
public class HistoryTransactionInterator extends BaseController implements HistoryTransactionContract.Interator {

    /**
     * Only forwards the context to BaseController; nothing else is set up here.
     */
    public HistoryTransactionInterator(Context context) {
        super(context);
    }

    @Override
    public void getListPaymentTransaction(final RequestParam requestParam, final GhtkCallback<HashMap<String, Object>> callback) {
        // On success the callback gets a map whose "list" key holds the transactions and whose
        // "extra" key holds an ExtraInfo; "cashInOutQuantity" is added only when data carries
        // extraInfo. Readers of the map must allow that key to be absent.
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true,
                "api/v1/payment/order-paid-transaction-v2", requestParam, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult requestResult) {
                        if (requestResult.success) {
                            HashMap<String, Object> result = new HashMap<>();
                            List<TransactionWallet> transacionWallets = new ArrayList<>();
                            JSONObject dataObj = getJSONFromJSON("data", requestResult.jsonObject);
                            JSONArray content = getJSONArrayFromJSON("content", dataObj);

                            // Keeps the server's order: entry j of content becomes element j of
                            // the list, and an empty content array gives an empty list rather than
                            // an error.
                            for (int j = 0; j < content.length(); j++) {
                                JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(j, content);
                                TransactionWallet transaction = new TransactionWallet(jsonObject);
                                transacionWallets.add(transaction);
                            }
                            // An empty ExtraInfo is built first so that "extra" is filled even
                            // when the reply has no extraInfo object.
                            ExtraInfo extraInfo = new ExtraInfo();
                            if (dataObj.has("extraInfo")){
                                JSONObject extraInfoObj = getJSONObjectFromJSON("extraInfo", dataObj);
                                extraInfo = new ExtraInfo(extraInfoObj); // get ExtraInfo
                                // The counts come from the same extraInfo object that ExtraInfo
                                // was built from, so both views describe one reply.
                                HashMap<String, Integer> dataCashInOut = getCashInOutQuantity(extraInfoObj);// get tổng số lượng Nạp/Rút tiền
                                result.put("cashInOutQuantity", dataCashInOut);
                            }
                            result.put("list", transacionWallets);
                            result.put("extra", extraInfo);
                            callback.onSuccess(result);
                        } else {
                            callback.onFailure(requestResult.msg);
                        }

                    }

                    @Override
                    public void onFailure(String err) {
                        callback.onFailure(err);
                    }
                });
    }

    /**
     * Flattens extraInfo into one map: the two fixed totals under their own names, then every key
     * of the two nested per-payment objects at the top level. For example,
     * {"cashInOrderQuantity":5,"cashInPaymentOrder":{"topup":2}} yields {cashInOrderQuantity=5,
     * topup=2}. Any field that is missing is simply left out of the map.
     */
    private HashMap<String, Integer> getCashInOutQuantity(JSONObject extraInfoObj) {
        HashMap<String, Integer> result = new HashMap<>();
        if (extraInfoObj.has("cashInOrderQuantity")) {
            result.put("cashInOrderQuantity", getIntFromJSON("cashInOrderQuantity", extraInfoObj));
        }
        if (extraInfoObj.has("cashOutOrderQuantity")) {
            result.put("cashOutOrderQuantity", getIntFromJSON("cashOutOrderQuantity", extraInfoObj));
        }
        if (extraInfoObj.has("cashInPaymentOrder")) {
            JSONObject cashIn = getJSONFromJSON("cashInPaymentOrder", extraInfoObj);
            Iterator<String> iterator = cashIn.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                try {
                    // Each nested value must come back from org.json as an Integer for the cast to
                    // succeed; a JSONException from get is logged and only that key is skipped.
                    result.put(key, (Integer) cashIn.get(key));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // Cash-out keys are put after the cash-in ones, so a key present in both nested objects
        // ends up holding the cash-out count.
        if (extraInfoObj.has("cashOutPaymentOrder")) {
            JSONObject cashOut = getJSONFromJSON("cashOutPaymentOrder", extraInfoObj);
            Iterator<String> iterator = cashOut.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                try {
                    result.put(key, (Integer) cashOut.get(key));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    @Override
    public void getDataLineMoney(RequestParam param, final GhtkCallback<DataLineMoney> callback) {
        // The whole data object goes straight to the DataLineMoney constructor; picking out fields
        // is left to that class.
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true,
                "api/v1/payment/cash-flow-summary-v2", param, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult requestResult) {
                        if (requestResult.success) {
                            JSONObject data = getJSONFromJSON("data", requestResult.jsonObject);
                            DataLineMoney dataLine = new DataLineMoney(data);
                            callback.onSuccess(dataLine);
                        } else {
                            callback.onFailure(requestResult.msg);
                        }
                    }

                    @Override
                    public void onFailure(String err) {
                        callback.onFailure(err);
                    }
                });
    }

    @Override
    public void getPendingMoney(RequestParam param, final GhtkCallback<Double> callback) {
        // The reply is read in onReturnJSONObject, which builds its own EComRequestResult from the
        // raw JSON, so the empty onFinish below passes nothing to the callback.
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true,
                "api/v1/cashflow/sum-money-wallet", param, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult requestResult) {

                    }

                    @Override
                    public void onReturnJSONObject(JSONObject jsonObject) {
                        EComRequestResult requestResult = new EComRequestResult(jsonObject);
                        if (requestResult.success) {
                            // Presence of data is checked on the raw reply; without it the caller
                            // gets a fixed "system error" message in Vietnamese instead of a parse
                            // attempt.
                            if (jsonObject.has("data")) {
                                // Reads the path data.sum_money.pending_money; a reply with data
                                // {"sum_money":{"pending_money":1500.0}} delivers 1500.0.
                                JSONObject data = BaseObj.getJSONFromJSON("data", requestResult.jsonObject);
                                JSONObject sumMoney = BaseObj.getJSONFromJSON("sum_money", data);
                                Double pendingMoney = getDoubleFromJSON("pending_money", sumMoney);
                                callback.onSuccess(pendingMoney);
                            } else {
                                callback.onFailure("Lỗi hệ thống !");
                            }
                        } else {
                            callback.onFailure(requestResult.msg);
                        }
                    }

                    @Override
                    public void onFailure(String err) {
                        // On the failure path, a null callback is tolerated here and the error is
                        // dropped.
                        if (callback != null) {
                            callback.onFailure(err);
                        }
                    }
                });
    }

    @Override
    public void getListFilter(RequestParam param, final GhtkCallback<List<ItemAction>> callback) {
        // Each element of the data array becomes one ItemAction with paymentName as the first
        // argument, paymentKey as the second and false as the third, in server order and with no
        // leading "All" entry.
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true,
                "api/v1/payment/filter-keys", param, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult requestResult) {
                        if (requestResult.success) {
                            List<ItemAction> itemActionList = new ArrayList<>();
                            JSONArray jsonArray = getJSONArrayFromJSON("data", requestResult.jsonObject);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                                ItemAction itemAction = new ItemAction(
                                        getStringFromJSON("paymentName", jsonObject),
                                        getStringFromJSON("paymentKey", jsonObject),
                                        false
                                );
                                itemActionList.add(itemAction);
                            }
                            callback.onSuccess(itemActionList);
                        } else {
                            callback.onFailure(requestResult.msg);
                        }
                    }

                    @Override
                    public void onFailure(String err) {
                        callback.onFailure(err);
                    }
                });
    }

    @Override
    public void getListPickAddress(final CallbackObj<List<ItemAction>> callbackObj) {
        // Ignores any caller parameters and always sends full=1; results go through a CallbackObj,
        // whose error method is onError rather than onFailure.
        RequestParam requestParam = new RequestParam();
        requestParam.put("full", "1");
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true,
                "api/v1/shop/pick-addresses", requestParam, new CallbackModel() {
                    @Override
                    public void onReturnJSONObject(JSONObject jsonObject) {

                    }

                    @Override
                    public void onFinish(EComRequestResult requestResult) {
                        if (requestResult.success) {
                            List<ItemAction> itemActionList = new ArrayList<>();
                            // A leading "Tất cả" (All) entry with an empty key goes first, so the
                            // list holds one more item than the server's hub count; with three
                            // hubs it has four entries.
                            itemActionList.add(new ItemAction("Tất cả", "", true));
                            JSONArray jsonArray = getJSONArrayFromJSON("data", requestResult.jsonObject);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = getJSONObjectInJSONArrayAtIndex(i, jsonArray);
                                Hub hub = new Hub(jsonObject);
                                // Each hub appears under its full address as the label and its
                                // hub_code as the key.
                                ItemAction itemAction = new ItemAction(hub.getFullAddress(), hub.hub_code, true);
                                itemActionList.add(itemAction);
                            }
                            callbackObj.onSuccess(itemActionList);
                        } else {
                            callbackObj.onError(requestResult.msg);
                        }
                    }

                    @Override
                    public void onFailure(String err) {
                        callbackObj.onError(err);
                    }
                });
    }

    @Override
    public void getFilterWallet(RequestParam param, final GhtkCallback<HashMap<String, Object>> callback) {
        // On success the map holds "cashInGroup" and "cashOutGroup", each led by an "All" item.
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true,
                "api/v1/payment/cash-in-out-payment-keys", param, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult requestResult) {
                        if (requestResult.success) {
                            List<ItemAction> cashInList = new ArrayList<>();
                            List<ItemAction> cashOutList = new ArrayList<>();
                            // The "All" items use cashInOrderQuantity and cashOutOrderQuantity as
                            // keys, the same names getCashInOutQuantity stores the totals under,
                            // so a chosen key can look up its count in that map.
                            cashInList.add(new ItemAction("Tất cả", "cashInOrderQuantity", false));
                            cashOutList.add(new ItemAction("Tất cả", "cashOutOrderQuantity", false));
                            HashMap<String, Object> result = new HashMap<>();
                            JSONObject dataObj = getJSONFromJSON("data", requestResult.jsonObject);
                            JSONArray cashInsJSONArr = getJSONArrayFromJSON("cashIns", dataObj);
                            JSONArray cashOutsJSONArr = getJSONArrayFromJSON("cashOuts", dataObj);
                            // Java erases generic types, so Gson needs this TypeToken to know the
                            // elements are PaymentKeyFilter objects; the same Type serves both
                            // arrays.
                            Type type = new TypeToken<ArrayList<PaymentKeyFilter>>() {
                            }.getType();
                            List<PaymentKeyFilter> cashIns = new Gson().fromJson(cashInsJSONArr.toString(), type);
                            List<PaymentKeyFilter> cashOuts = new Gson().fromJson(cashOutsJSONArr.toString(), type);
                            for (PaymentKeyFilter cashIn : cashIns) {
                                cashInList.add(new ItemAction(cashIn.getPaymentName(), cashIn.getPaymentKey(), false));
                            }
                            for (PaymentKeyFilter cashOut : cashOuts) {
                                // Only withdraw_cod and withdraw_schedule get true as the third
                                // argument and every other cash-out key gets false; equals is
                                // called on the key, so each cash-out entry needs a paymentKey.
                                if (cashOut.getPaymentKey().equals("withdraw_cod") || cashOut.getPaymentKey().equals("withdraw_schedule")) {
                                    cashOutList.add(new ItemAction(cashOut.getPaymentName(), cashOut.getPaymentKey(), true));
                                } else {
                                    cashOutList.add(new ItemAction(cashOut.getPaymentName(), cashOut.getPaymentKey(), false));
                                }
                            }
                            result.put("cashInGroup", cashInList);
                            result.put("cashOutGroup", cashOutList);
                            callback.onSuccess(result);
                        } else {
                            callback.onFailure(requestResult.msg);
                        }
                    }

                    @Override
                    public void onFailure(String err) {
                        callback.onFailure(err);
                    }
                });
    }

    @Override///AMOUNT ADVANCE
    public void getAmountAdvance(final GhtkCallback<AmountAdvance> callback) {
        // Goes to the payment domain with the flag false and no parameters. The callback gets a
        // result only on a successful reply; a failed reply or a transport failure never reaches
        // it.
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_PAYMENT, BaseControllerV2.TypeRequest.GET_METHOD, false,
                "loan/api/external/v1/shop-loan/available-amount",
                null, new CallbackModel() {
                    @Override//Xử lý Response JSONObject
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            JSONObject jsonObject = getJSONFromJSON("data", result.jsonObject);
                            // The limit and debt come back as Long and the history flag as
                            // Boolean, and all three go into AmountAdvance in that order.
                            Long limitAmount = getLongFromJSON("limitAmount", jsonObject);
                            Long debtAmount = getLongFromJSON("debtAmount", jsonObject);
                            Boolean isHaveLoanHistory = getBooleanFromJSON("isHaveLoanHistory", jsonObject);
                            AmountAdvance amountAdvance = new AmountAdvance(limitAmount, debtAmount, isHaveLoanHistory);
                            if (callback != null) callback.onSuccess(amountAdvance);
                        }
                    }

                    @Override
                    public void onFailure(String err) {

                    }
                });
    }

    @Override
    public void getCheckDeferredPayment(final GhtkCallback<Boolean> callback) {
        // Uses the same payment domain, flag and null parameters as getAmountAdvance, and the same
        // rule that only a successful reply reaches the callback.
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_PAYMENT, BaseControllerV2.TypeRequest.GET_METHOD, false,
                "report/api/external/v1/shop/check-deferred-payment", null, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            // Here data is itself the boolean answer, not an object, so it is read
                            // straight from the top-level reply.
                            Boolean isDeferredPayment = getBooleanFromJSON("data", result.jsonObject);
                            if (callback != null) callback.onSuccess(isDeferredPayment);
                        }
                    }

                    @Override
                    public void onFailure(String err) {

                    }
                });
    }
}
