/*
 * Adapts a request callback to a lambda that receives a MapRouteDTO parsed with Gson. The lambda
 * gets null when the request fails or the response cannot be parsed.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

import com.bradenex.orderprocess.fragment.newdetailorder.dto.MapRouteDTO
import com.google.gson.Gson

import gchat.ghtk.gservice.model.EComRequestResult
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.CallbackModel

class RouteMapCallback(
  private val callback: (MapRouteDTO?) -> Unit
): CallbackModel() {
  override fun onFinish(result: EComRequestResult) {
    var data: MapRouteDTO? = null
    try {
      // When isMoShop() is true, the route is read from the top-level object; otherwise it comes
      // from the "data" field.
      val jsonObject = if(SharedPrefGChat.isMoShop()) result.jsonObject else result.jsonObject.getJSONObject("data")
      data = Gson().fromJson(jsonObject.toString(), MapRouteDTO::class.java)
    } catch(e: Exception) {
    }

    // Any exception while parsing leaves data null, so the lambda still runs once per finished
    // request.
    callback.invoke(data)
  }

  override fun onFailure(msg: String) {
    callback.invoke(null)
  }
}
