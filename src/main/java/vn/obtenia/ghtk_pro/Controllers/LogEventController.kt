/*
 * Posts a LogTracingRequest to the log-event endpoint on the new domain. The result is not used,
 * so each call is a one-way send.
 */
package vn.obtenia.ghtk_pro.Controllers

import android.content.Context

import com.bradenex.shopservice.data.remote.request.LogTracingRequest

import gchat.ghtk.gservice.model.EComRequestResult
import gchat.ghtk.gservice.service.CallbackModel
import gchat.ghtk.gservice.service.v2.BaseControllerV2

import vn.obtenia.ghtk_pro.Constant.APIConstants

class LogEventController(context: Context?) : BaseController(context) {

    /**
     * Callers get no result or error back, whatever the server replies.
     */
    fun sendLogEvent401(logModel: LogTracingRequest) {
        doRequestWithBody(
            BaseControllerV2.TypeDomain.DOMAIN_NEW,
            BaseControllerV2.TypeRequest.POST_METHOD,
            true,
            APIConstants.LOG_EVENT,
            logModel,
            object : CallbackModel() {
                // Both callbacks are empty, so success and failure are handled the same way.
                override fun onFinish(resultRequest: EComRequestResult) {

                }

                override fun onFailure(msg: String) {
                }
            }
        )
    }
}
