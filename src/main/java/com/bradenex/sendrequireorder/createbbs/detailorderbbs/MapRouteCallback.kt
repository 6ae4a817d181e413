/*
 * Turns a CallbackModel reply into a nullable MapRouteDTO and hands it to a Kotlin lambda.
 * Failures and unparsable replies arrive as null.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderbbs

import com.bradenex.orderprocess.fragment.newdetailorder.dto.MapRouteDTO
import com.google.gson.Gson

import gchat.ghtk.gservice.model.EComRequestResult
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.CallbackModel

class MapRouteCallback(private val callback: (MapRouteDTO?) -> Unit) : CallbackModel() {

    override fun onFinish(result: EComRequestResult) {
        var data : MapRouteDTO? = null
        try {
            // MoShop replies are parsed whole; other replies are parsed only from their data
            // object.
            val obData = if (SharedPrefGChat.isMoShop()) {
                result.jsonObject
            } else {
                result.jsonObject.getJSONObject("data")
            }
            data = Gson().fromJson<MapRouteDTO>(
                obData.toString(),
                MapRouteDTO::class.java
            )
        } catch (e: Exception) {
        }
        // A parse exception leaves data null, so the lambda still runs exactly once on this path.
        callback.invoke(data)
    }

    override fun onFailure(msg: String) {
        callback.invoke(null)
    }
}
