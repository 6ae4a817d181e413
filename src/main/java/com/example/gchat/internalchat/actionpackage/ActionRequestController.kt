/*
 * Fetches three lists used by package actions from the backend: cancel reasons, a delivery
 * appointment time and suggested pick shifts. Each method picks its endpoint path and domain from
 * SharedPrefGChat.isMoShop(), sends a GET through the inherited doRequest and reads the "data"
 * field of the JSON reply. Gson turns that field into DTOs, toModel maps them to models, and the
 * result goes to the caller's GhtkCallback. A reply with success false, or a request-level
 * failure, goes to onFailure. The two time methods turn any parsing exception into an empty
 * successful result.
 */
package com.example.gchat.internalchat.actionpackage

import android.content.Context
import com.example.gchat.extension.toModel
import com.example.gchat.internalchat.actionpackage.dto.AppointmentPickTimeDTO
import com.example.gchat.internalchat.actionpackage.dto.AppointmentTimeDTO
import com.example.gchat.internalchat.actionpackage.dto.ReasonCancelOrderObj
import com.example.gchat.internalchat.actionpackage.model.AppointmentPickTimeModel
import com.example.gchat.internalchat.actionpackage.model.AppointmentTimeModel
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.EComRequestResult
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.BaseController
import gchat.ghtk.gservice.service.CallbackModel
import gchat.ghtk.gservice.service.v2.BaseControllerV2

/**
 * Declares no fields of its own, so each call builds its own request and callback from scratch.
 */
class ActionRequestController(context: Context) : BaseController(context) {

    companion object {

        @JvmStatic
        fun newInstance(context: Context): ActionRequestController {
            return ActionRequestController(context)
        }
    }

    fun getListReasonCancelOrder(callback: GhtkCallback<ArrayList<ReasonCancelOrderObj>>) {
        // These starting values are always overwritten, because both branches of the if below
        // assign typeDomain and return a path.
        var typeDomain: BaseControllerV2.TypeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
        var fucName = "api/v1/ticket/list-reason-cancel-package"
        // In MoShop mode the request goes to DOMAIN_X under the fulfilment/fancy prefix; otherwise
        // it goes to DOMAIN_NEW under api/v1. The same rule is repeated in the other two methods.
        fucName = if (SharedPrefGChat.isMoShop()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X
            "api/fulfilment/fancy/ticket/list-reason-cancel-package"
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            "api/v1/ticket/list-reason-cancel-package"
        }
        // Passes null params because this endpoint takes no query arguments.
        doRequest(typeDomain, BaseControllerV2.TypeRequest.GET_METHOD, true, fucName, null, object : CallbackModel() {
            override fun onFinish(result: EComRequestResult) {
                if (result.success) {
                    // Here "data" is expected to be a JSON array. The TypeToken keeps the element
                    // type through erasure so that Gson builds ReasonCancelOrderObj items instead
                    // of maps.
                    val jArrReasonCancelOrderObject = getJSONArrayFromJSON("data", result.jsonObject)
                    val mListReasonCancelOrder: ArrayList<ReasonCancelOrderObj> = Gson().fromJson(
                        jArrReasonCancelOrderObject.toString(),
                        object : TypeToken<ArrayList<ReasonCancelOrderObj>>() {}.type
                    )
                    callback.onSuccess(mListReasonCancelOrder)
                } else {
                    // The server answered but flagged failure, so its own message is passed on.
                    callback.onFailure(result.msg)
                }
            }

            // Request-level failure; errMsg may be null and is passed on unchanged.
            override fun onFailure(errMsg: String?) {
                callback.onFailure(errMsg)
            }

        })

    }


    fun getListDeliverTime(pkgOrder: String, callback: GhtkCallback<AppointmentTimeModel>){
        var typeDomain: BaseControllerV2.TypeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
        var fucName = "api/v1/ticket/deliver-time"
        fucName = if (SharedPrefGChat.isMoShop()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X
            "api/fulfilment/fancy/ticket/deliver-time"
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            "api/v1/ticket/deliver-time"
        }
        var param = RequestParam()
        // The package order code is sent as the pkg_order query parameter.
        param.addParam("pkg_order", pkgOrder)
        doRequest(typeDomain, BaseControllerV2.TypeRequest.GET_METHOD, true, fucName, param, object : CallbackModel() {
            override fun onFinish(result: EComRequestResult) {
                if (result.success) {
                    try {
                        // Unlike the cancel-reason call, "data" here is a single object whose
                        // deliver list holds the time entries.
                        val jArrDeliverTimeObj = getJSONObjectFromJSON("data", result.jsonObject)
                        val mDeliverTimeDto: AppointmentTimeDTO =
                            Gson().fromJson(jArrDeliverTimeObj.toString(), AppointmentTimeDTO::class.java)
                        // Only the first deliver entry is returned. If deliver is null or empty,
                        // the !! or [0] throws, and the catch below still reports success.
                        callback.onSuccess(mDeliverTimeDto.deliver!![0]!!.toModel())
                    } catch (ex : Exception){
                        // Callers therefore receive an AppointmentTimeModel built with its
                        // no-argument constructor instead of a failure when the payload can't be
                        // read.
                        callback.onSuccess(AppointmentTimeModel())
                    }
                } else {
                    callback.onFailure(result.msg)
                }
            }

            override fun onFailure(errMsg: String?) {
                callback.onFailure(errMsg)
            }

        })

    }


    fun getListPickTime(pkgOrder: String, callback: GhtkCallback<List<AppointmentPickTimeModel>>){
        var typeDomain: BaseControllerV2.TypeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
        var fucName = "api/v1/ticket/get-suggest-pick-work-shift-for-package"
        fucName = if (SharedPrefGChat.isMoShop()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X
            "api/fulfilment/fancy/ticket/get-suggest-pick-work-shift-for-package"
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            "api/v1/ticket/get-suggest-pick-work-shift-for-package"
        }
        var param = RequestParam()
        param.addParam("pkg_order", pkgOrder)
        doRequest(typeDomain, BaseControllerV2.TypeRequest.GET_METHOD, true, fucName, param, object : CallbackModel() {
            override fun onFinish(result: EComRequestResult) {
                if (result.success) {
                    try {
                        // "data" is an array of pick-shift DTOs. Each one is converted in order,
                        // so the model list keeps the server's order.
                        val jArrPickTimeObj = getJSONArrayFromJSON("data", result.jsonObject)
                        var mData: List<AppointmentPickTimeDTO> = Gson().fromJson(
                            jArrPickTimeObj.toString(),
                            object : TypeToken<List<AppointmentPickTimeDTO>>() {}.type
                        )
                        var mListDto : MutableList<AppointmentPickTimeModel> = mutableListOf()
                        mData.forEach {
                            mListDto.add(it.toModel())
                        }
                        callback.onSuccess(mListDto)
                    } catch (ex : Exception){
                        // Any exception during parsing or mapping yields an empty list as a
                        // success, never onFailure.
                        callback.onSuccess(mutableListOf())
                    }
                } else {
                    callback.onFailure(result.msg)
                }
            }

            override fun onFailure(errMsg: String?) {
                callback.onFailure(errMsg)
            }

        })

    }

}
