/*
 * Fetches the shop configuration and hands it to the caller as a ShopConfigPolicyResponse. The
 * endpoint and domain depend on whether the user is a MoShop shop. The "data" object of the reply
 * is parsed twice: first its "insurance" part is stored through SharedPrefOrder, then the whole
 * object is parsed for the callback. Exactly one of onSuccess or onFailure is called for each
 * request.
 */
package com.bradenex.orderprocess.controller

import android.content.Context
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback
import com.bradenex.orderprocess.neworderv3.response.InsuranceResponse
import com.bradenex.orderprocess.neworderv3.response.policy.ShopConfigPolicyResponse
import com.google.gson.Gson
import gchat.ghtk.gservice.model.EComRequestResult
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.BaseController
import gchat.ghtk.gservice.service.CallbackModel
import gchat.ghtk.gservice.service.v2.BaseControllerV2

class ConfigController(context: Context?) : BaseController(context) {
    fun getConfig(callback: GhtkCallback<ShopConfigPolicyResponse>) {
        val uri: String
        val typeDomain: BaseControllerV2.TypeDomain
        val request = RequestParam()
        // MoShop shops read from the fulfilment service on DOMAIN_X, and all other shops read from
        // the shop API on DOMAIN_NEW. No query parameters are sent either way.
        if (SharedPrefGChat.isMoShop()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X
            uri = "api/fulfilment/v1/package/services/shops/config"
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            uri = "api/v1/shop/config";
        }
        doRequest(
            typeDomain,
            BaseControllerV2.TypeRequest.GET_METHOD,
            true,
            uri,
            request,
            object : CallbackModel() {
                override fun onFinish(ecomRequestResult: EComRequestResult) {
                    // A reply without a "data" object counts as a failure and passes the server's
                    // message on.
                    val data = getJSONObjectFromJSON("data", ecomRequestResult.jsonObject)
                    if (data != null) {
                        try {

                            val dataInsurance = getJSONObjectFromJSON("insurance", data)

                            if (dataInsurance != null) {
                                // This inner try keeps a malformed insurance block from failing
                                // the whole request. The error is only printed, and any previously
                                // saved insurance config is left as it was.
                                try {
                                    val insuranceResponse: InsuranceResponse = Gson().fromJson(
                                        dataInsurance.toString(),
                                        InsuranceResponse::class.java
                                    )
                                    // The insurance config is saved before onSuccess runs, so code
                                    // in the callback can already read it.
                                    SharedPrefOrder.saveInsuranceConfig(context, insuranceResponse)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }

                            // Parses the full data object, so the insurance section is also part
                            // of the response if ShopConfigPolicyResponse declares it.
                            val response: ShopConfigPolicyResponse = Gson().fromJson(
                                data.toString(),
                                ShopConfigPolicyResponse::class.java
                            )


                            callback.onSuccess(response)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            callback.onFailure(ecomRequestResult.msg)
                        }
                    } else {
                        callback.onFailure(ecomRequestResult.msg)
                    }
                }

                override fun onFailure(msg: String) {
                    callback.onFailure(msg)
                }
            })
    }
}
