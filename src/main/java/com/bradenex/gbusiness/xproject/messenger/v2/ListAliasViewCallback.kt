/*
 * Handles the response to one order lookup among a batch sharing one counter. A readable,
 * successful response is turned into an order whose alias falls back to orderId, and it is cached
 * in vm.cacheAliasOrder. An error caches null under that id instead. Either way the shared count
 * goes up, and once it reaches listAlias.size callbackObj.onSuccess gets an empty string. An id
 * already in the cache is never overwritten, so the first result stored for it is kept.
 */
package com.bradenex.gbusiness.xproject.messenger.v2

import com.bradenex.gbusiness.xproject.model.OrderDetailDTO
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.remote.response.ErrorResponse

import gchat.ghtk.gservice.model.EComRequestResult
import gchat.ghtk.gservice.service.CallbackObj
import gchat.ghtk.gservice.utils.JSONUtils

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

class ListAliasViewCallback(
    private val orderId: String,
    private val vm: ChannelMessageDetailsVM,
    private val countCall: IntArray,
    private val listAlias: List<String>,
    private val callbackObj: CallbackObj<String>
) :
    IServiceCallback<ResponseBody> {

    override fun onSuccess(response: ResponseBody) {
        // A body that is not valid JSON yields null, and the order is then not cached.
        val eComResult = try {
            EComRequestResult(JSONObject(response.string()))
        } catch (e: JSONException) {
            null
        }
        // When success is false or the body is unreadable, nothing is cached, but the call still counts.
        if (eComResult != null && eComResult.success) {
            val orderDto =
                OrderDetailDTO(JSONUtils.getJSONObjectFromJSON("data", eComResult.jsonObject)).orderDTO
            // A blank or null alias is replaced by the order id, so the cached order always has an
            // alias.
            if (orderDto.alias.isNullOrBlank())
                orderDto.alias = orderId
            if (vm.cacheAliasOrder.containsKey(orderId).not()) {
                vm.cacheAliasOrder[orderId] = orderDto
            }
        }
        countCall[0]++
        if (countCall[0] >= listAlias.size) {
            callbackObj.onSuccess("")
        }
    }

    override fun onError(errorResponse: ErrorResponse) {
        if (vm.cacheAliasOrder.containsKey(orderId).not()) {
            // A null entry still marks the id as present, so a later success for that id will not
            // replace it.
            vm.cacheAliasOrder[orderId] = null
        }
        countCall[0]++
        if (countCall[0] >= listAlias.size) {
            callbackObj.onSuccess("")
        }
    }
}
