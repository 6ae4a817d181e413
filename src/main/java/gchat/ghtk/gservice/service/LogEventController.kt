/*
 * Posts two kinds of log request through doRequestWithBody and does not wait for a reply. One goes
 * to the DOMAIN_NEW log-event endpoint and the other to the GHTK_TRACING app-trackings endpoint.
 * Both callbacks have empty bodies, so callers are told nothing about failure or success.
 */
package gchat.ghtk.gservice.service

import android.content.Context

import gchat.ghtk.gservice.model.EComRequestResult
import gchat.ghtk.gservice.model.LogEventRequest
import gchat.ghtk.gservice.model.LogTracingRequest
import gchat.ghtk.gservice.service.v2.BaseControllerV2

class LogEventController(context: Context) : BaseController(context) {

    fun sendLogEvent401Moshop(logModel: LogTracingRequest) {
        doRequestWithBody(BaseControllerV2.TypeDomain.DOMAIN_NEW, BaseControllerV2.TypeRequest.POST_METHOD,
                        true, "api/v1/services/log-event", logModel,
                object : CallbackModel() {
                    override fun onFailure(msg: String) {
                    }

                    override fun onFinish(result: EComRequestResult) {
                    }
                })
    }

    fun sendNewLogTracing(logModel: LogEventRequest) {
        doRequestWithBody(BaseControllerV2.TypeDomain.GHTK_TRACING, BaseControllerV2.TypeRequest.POST_METHOD,
            true, "v1/app-trackings", mutableListOf(logModel),
            object : CallbackModel() {
                override fun onFailure(msg: String) {
                }

                override fun onFinish(result: EComRequestResult) {
                }
            })
    }
}
