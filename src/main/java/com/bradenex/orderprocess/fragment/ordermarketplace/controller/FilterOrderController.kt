/*
 * Requests the shop's marketplace pick addresses and hands them to a GhtkCallback as a list.
 * getPickAddressMp sends a GET to api/v1/mp-shop/pick-addresses on the marketplace domain. When
 * the result reports success, the data.pick_addresses array is read, turned back into JSON text
 * and parsed with Gson. The callback's onSuccess is called only on that success path.
 */
package com.bradenex.orderprocess.fragment.ordermarketplace.controller

import android.content.Context

import com.bradenex.orderprocess.fragment.ordermarketplace.`object`.PickAddressMp
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import gchat.ghtk.gservice.model.EComRequestResult
import gchat.ghtk.gservice.service.BaseController
import gchat.ghtk.gservice.service.CallbackModel
import gchat.ghtk.gservice.service.v2.BaseControllerV2

class FilterOrderController(context: Context) : BaseController(context) {

    fun getPickAddressMp(callBack: GhtkCallback<List<PickAddressMp>>) {
        doRequest(
            BaseControllerV2.TypeDomain.DOMAIN_MKP,
            BaseControllerV2.TypeRequest.GET_METHOD,
            true,
            "api/v1/mp-shop/pick-addresses",
            null,
            object : CallbackModel() {
                override fun onFinish(result: EComRequestResult) {
                    if (result.success) {
                        val dataObj = result.getJsonObjectFromJsonObj("data")
                        val pickAddressesJsonArray =
                            getJSONArrayFromJSON("pick_addresses", dataObj)
                        // The TypeToken carries the element type past generic erasure. With a
                        // plain List class, Gson would build map objects instead of PickAddressMp.
                        val pickAddress = Gson()
                            .fromJson<List<PickAddressMp>>(
                                pickAddressesJsonArray.toString(),
                                object : TypeToken<List<PickAddressMp>>() {}.type
                            )
                        callBack.onSuccess(pickAddress.ifEmpty {
                            ArrayList()
                        })
                    }
                }

                override fun onFailure(msg: String) {
                }
            }
        )
    }
}
