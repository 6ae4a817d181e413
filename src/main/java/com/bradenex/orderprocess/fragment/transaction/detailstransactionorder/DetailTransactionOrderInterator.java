/*
 * Fetches the bank payment schedule for one order and turns the response into TransactionWallet
 * objects. getListPaymentTransaction sends a GET through the inherited doRequest and parses the
 * "data" array on success. It hands the list, or an error message, to the caller's callback.
 * DetailTransactionOrderPresenter is the caller and passes the order code as the only parameter.
 */
package com.bradenex.orderprocess.fragment.transaction.detailstransactionorder;

import android.content.Context;

import com.bradenex.orderprocess.fragment.Wallet.object.TransactionWallet;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class DetailTransactionOrderInterator extends BaseController implements DetailTransactionOrderContract.Interator {
    public DetailTransactionOrderInterator(Context context) {
        super(context);
    }

    @Override
    public void getListPaymentTransaction(RequestParam requestParam, GhtkCallback<List<TransactionWallet>> callback) {
        doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.GET_METHOD, true, "api/v1/payment/order-next-bank-payment-schedule", requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult comRequestResult) {
                // A reply can arrive without a transport error yet still report failure; its
                // message is then passed on in the same way as the network error in onFailure
                // below.
                if (comRequestResult.success) {
                    List<TransactionWallet> listData = new ArrayList<>();
                    JSONArray array = getJSONArrayFromJSON("data", comRequestResult.jsonObject);
                    // Each array element becomes one TransactionWallet, in array order; an empty
                    // array yields an empty list, which is still delivered through onSuccess.
                    for (int i = 0; i < array.length(); ++i) {
                        listData.add(new TransactionWallet(getJSONObjectInJSONArrayAtIndex(i, array)));
                    }
                    callback.onSuccess(listData);
                } else {
                    callback.onFailure(comRequestResult.msg);
                }
            }

            @Override
            public void onFailure(String messageError) {
                callback.onFailure(messageError);
            }
        });
    }
}
