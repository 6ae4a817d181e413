/*
 * Sends a parameterless GET request to the review check endpoint on the new domain through the
 * inherited doRequest, and passes the outcome to an optional GhtkCallback so callers never handle
 * the request result model themselves.
 */
package com.bradenex.orderprocess.fragment.weeklyreview

import android.content.Context
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback
import gchat.ghtk.gservice.model.EComRequestResult
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.BaseController
import gchat.ghtk.gservice.service.CallbackModel
import gchat.ghtk.gservice.service.v2.BaseControllerV2

class CheckReviewController(context: Context?) : BaseController(context) {

    fun checkReviewPopup(callback: GhtkCallback<Any>?) {
        doRequest(
            BaseControllerV2.TypeDomain.DOMAIN_NEW,
            BaseControllerV2.TypeRequest.GET_METHOD,
            true,
            "api/v1/review/cskh/check-review",
            RequestParam(),
            object : CallbackModel() {
                // A finished request can still report failure, so only a successful result passes
                // its JSON object on, and any other result sends the server message to onFailure.
                override fun onFinish(result: EComRequestResult) {
                    if (result.success) {
                        callback?.onSuccess(result.jsonObject)
                    } else {
                        callback?.onFailure(result.msg)
                    }
                }

                override fun onFailure(msg: String) {
                    callback?.onFailure(msg)
                }

            }
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context?): CheckReviewController {
            return CheckReviewController(context)
        }
    }

}
