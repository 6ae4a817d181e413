/*
 * Runs two GET requests against DOMAIN_NEW through BaseController.doRequest and turns each JSON
 * reply into a model object for a GhtkCallback. getDetailsBill wraps the response's "data" object
 * in a TransactionWallet. getPointByTel builds a map of PointOrderObj keyed by customer phone from
 * the "data" array. In both, an unsuccessful result or an onFailure call passes the message string
 * to callBack.onFailure.
 */
package com.bradenex.orderprocess.fragment.Wallet.DetailTransaction

import android.content.Context

import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj
import com.bradenex.orderprocess.fragment.Wallet.`object`.TransactionWallet

import gchat.ghtk.gservice.model.EComRequestResult
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.BaseController
import gchat.ghtk.gservice.service.CallbackModel
import gchat.ghtk.gservice.service.GhtkCallback
import gchat.ghtk.gservice.service.v2.BaseControllerV2

import org.json.JSONArray

class DetailTransactionInterator(context: Context?) : BaseController(context), DetailTransactionContract.Interator {
    /**
     * The id is put straight into the path, so a null id becomes the text "null" in the URL, and
     * the request has no query parameters.
     */
    override fun getDetailsBill(id: String?, callBack: GhtkCallback<TransactionWallet>) {
        doRequest(
            BaseControllerV2.TypeDomain.DOMAIN_NEW,
            BaseControllerV2.TypeRequest.GET_METHOD,
            true,
            "api/v1/payment/transaction/$id",
            RequestParam(),
            object : CallbackModel() {
                // requestResult.success decides whether the reply is parsed or reported as a
                // failure.
                override fun onFinish(requestResult: EComRequestResult) {
                    if (requestResult.success) {
                        // Only the "data" object of the response body is passed to
                        // TransactionWallet; other top-level fields are ignored.
                        val transactionWallet = TransactionWallet(
                            getJSONObjectFromJSON("data", requestResult.jsonObject)
                        )
                        callBack.onSuccess(transactionWallet)
                    } else {
                        callBack.onFailure(requestResult.msg)
                    }
                }

                // Failures raised outside onFinish reach the caller with the same message-only
                // form as an unsuccessful result.
                override fun onFailure(msg: String) {
                    callBack.onFailure(msg)
                }
            }
        )
    }

    override fun getPointByTel(
        arrTel: List<String>?, callBack: GhtkCallback<HashMap<String, PointOrderObj>>
    ) {
        // Marketplace shops return before any request is made, and callBack is never called, so
        // the caller gets neither success nor failure.
        if (SharedPrefOrder.isTypeMarketPlaceShop(context)) return
        val rqv1Fb: RequestParam = RequestParam()
        // The phone list is sent as customer_tels, together with a fixed limit of 10.
        rqv1Fb.addParam("customer_tels", arrTel)
        rqv1Fb.addParam("limit", 10)
        doRequest(
            BaseControllerV2.TypeDomain.DOMAIN_NEW,
            BaseControllerV2.TypeRequest.GET_METHOD,
            true,
            "api/v1/customer/tel-report",
            rqv1Fb,
            object : CallbackModel() {
                public override fun onFinish(requestResult: EComRequestResult) {
                    if (requestResult.success) {
                        val map: HashMap<String, PointOrderObj> = HashMap<String, PointOrderObj>()
                        val jsonArray: JSONArray? = getJSONArrayFromJSON("data", requestResult.jsonObject)
                        // A successful response without a "data" array reports an empty map
                        // to callBack.
                        if (jsonArray == null) {
                            callBack.onSuccess(map)
                            return
                        }

                        // Each array entry becomes a PointOrderObj keyed by its customer_tel; if
                        // two entries share a phone, the later one replaces the earlier in the
                        // map.
                        val length: Int = jsonArray.length()
                        var i = 0
                        while (i < length) {
                            val obj: PointOrderObj =
                                PointOrderObj(getJSONObjectInJSONArrayAtIndex(i, jsonArray))
                            map.put(obj.customer_tel, obj)
                            i++
                        }
                        if (callBack != null) {
                            callBack.onSuccess(map)
                        }
                    } else {
                        if (callBack != null) {
                            callBack.onFailure(requestResult.msg)
                        }
                    }
                }

                override fun onFailure(msg: String) {
                    callBack.onFailure(msg)
                }
            })
    }
}
