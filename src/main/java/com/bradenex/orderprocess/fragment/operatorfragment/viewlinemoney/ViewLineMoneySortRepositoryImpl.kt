/*
 * Implements the cash-flow repository by sending GET requests through the injected controller to
 * three endpoint paths on DOMAIN_NEW. Each reply is parsed into a DataLineMoney, a pending-money
 * Double or a MoneyFlow. Every method returns at once and reports its result later through the
 * callback. getDataLineMoney and getMoneyFlowV2 parse in onFinish, while getPendingMoney leaves
 * onFinish empty and parses in onReturnJSONObject. Transport failures and unsuccessful results
 * both end in callback.onFailure.
 */
package com.bradenex.orderprocess.fragment.operatorfragment.viewlinemoney

import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel
import com.bradenex.orderprocess.fragment.Wallet.`object`.DataLineMoney
import com.bradenex.orderprocess.fragment.Wallet.`object`.MoneyFlow
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback

import gchat.ghtk.gservice.model.BaseObj
import gchat.ghtk.gservice.model.EComRequestResult
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.BaseController
import gchat.ghtk.gservice.service.CallbackModel
import gchat.ghtk.gservice.service.v2.BaseControllerV2

import org.json.JSONArray
import org.json.JSONObject

class ViewLineMoneySortRepositoryImpl(
    private val baseControllerV2: BaseController) : ViewLineMoneySortRepository {

    /**
     * The callback is non-null here, unlike in the other two methods. The reply's "data" object is
     * passed whole to the DataLineMoney constructor.
     */
    override fun getDataLineMoney(params: RequestParam?, callback: GhtkCallback<DataLineMoney>) {
        baseControllerV2.doRequest(BaseControllerV2.TypeDomain.DOMAIN_NEW,
            BaseControllerV2.TypeRequest.GET_METHOD,
            true,
            "api/v1/payment/cash-flow-summary-v2",
            params,
            object : CallbackModel() {
                override fun onFinish(result: EComRequestResult) {
                    if (result.success) {
                        val obj = BaseController.getJSONFromJSON("data", result.jsonObject)
                        with(DataLineMoney(obj)) {
                            callback.onSuccess(this)
                        }
                    } else callback.onFailure(result.msg)
                }

                override fun onFailure(message: String) {
                    callback.onFailure(message)
                }
            })
    }

    override fun getPendingMoney(params: RequestParam?,
                                 callback: GhtkCallback<Double?>?) {
        baseControllerV2.doRequest(
            BaseControllerV2.TypeDomain.DOMAIN_NEW,
            BaseControllerV2.TypeRequest.GET_METHOD,
            true,
            "api/v1/cashflow/sum-money-wallet",
            params,
            object : CallbackModel() {
                // Left empty because this request's reply is handled in onReturnJSONObject below.
                override fun onFinish(result: EComRequestResult) {

                }

                override fun onFailure(message: String) {
                    if (callback != null) {
                        callback.onFailure(message)
                    }
                }

                override fun onReturnJSONObject(jsonObject: JSONObject) {
                    val result = EComRequestResult(jsonObject)
                    if (result.success) {
                        // The value is read along the path data → sum_money → pending_money. A
                        // successful reply without "data" reports a fixed error message instead.
                        if (jsonObject.has("data")) {
                            val obj = BaseObj.getJSONFromJSON(
                                "sum_money",
                                BaseObj.getJSONFromJSON("data", result.jsonObject)
                            )
                            // The callback may be null, so every call on it is a safe call. With a
                            // null callback the result is dropped without notice.
                            callback?.onSuccess(baseControllerV2.getDoubleFromJSON("pending_money", obj))
                        } else {
                            callback?.onFailure("Lỗi hệ thống !")
                        }
                    } else {
                        callback?.onFailure(result.msg)
                    }
                }
            })
    }

    override fun getMoneyFlowV2(filterLineMoney: SelectTimeModel, callback: GhtkCallback<MoneyFlow>?) {
        val params = RequestParam()
        val valFrom: String = filterLineMoney.startTime
        val valTo: String = filterLineMoney.endTime
        // Each bound gets a time appended so the range covers whole days. A start value D becomes
        // "D 00:00:00" and an end value E becomes "E 23:59:59". If only one side is set, both
        // params are still sent, and the empty side becomes just its time part.
        if (valFrom.isNotEmpty() || valTo.isNotEmpty()) {
            val startTime = filterLineMoney.startTime + " 00:00:00"
            val endTime = filterLineMoney.endTime + " 23:59:59"
            params.addParam("fr_date_pick_money", startTime)
            params.addParam("to_date_pick_money", endTime)
        }
        // These params are fixed: it always asks for page 1, with allow_pkgs 1 and type "all".
        params.addParam("page", 1)
        params.addParam("allow_pkgs", 1)
        params.addParam("type", "all")
        baseControllerV2.doRequest(
            BaseControllerV2.TypeDomain.DOMAIN_NEW,
            BaseControllerV2.TypeRequest.GET_METHOD,
            true,
            "api/v1/cashflow/statistic-money",
            params,
            object : CallbackModel() {
                // A successful response is turned into a MoneyFlow built from its "data" object.
                // Otherwise the server's message goes to onFailure.
                override fun onFinish(result: EComRequestResult) {
                    if (!result.success) {
                        callback?.onFailure(result.msg)
                        return
                    }
                    val objGeyStatementMoney: JSONObject = baseControllerV2.getJSONObjectFromJSON(
                        "data",
                        result.jsonObject
                    )
                    val moneyFlowModel = MoneyFlow(objGeyStatementMoney)
                    callback?.onSuccess(moneyFlowModel)
                }

                // These overrides are empty, so only onFinish and onFailure act on this request.
                override fun onReturnJSONArray(jsonArray: JSONArray) {}
                override fun onReturnJSONObject(jsonObject: JSONObject) {}
                override fun onFailure(message: String) {
                    callback?.onFailure(message)
                }
            })
    }
}
