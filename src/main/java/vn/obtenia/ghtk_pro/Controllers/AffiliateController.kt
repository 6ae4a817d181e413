/*
 * Fetches affiliate details for a code from the service API and turns the response into an
 * AffiliateInfoResponse. The request goes through doRequest from BaseController. An anonymous
 * CallbackModel then takes the "data" object out of the JSON result and parses it with Gson. The
 * optional listener is called with the model only when the request succeeds and parsing does not
 * throw.
 */
package vn.obtenia.ghtk_pro.Controllers

import android.content.Context

import com.brilatia.collaborator.data.model.response.AffiliateInfoResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import gchat.ghtk.gservice.model.BaseObject
import gchat.ghtk.gservice.model.EComRequestResult
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.CallbackModel
import gchat.ghtk.gservice.service.v2.BaseControllerV2

class AffiliateController(context: Context?) : BaseController(context) {

    /**
     * Runs asynchronously through the callback; with a null listener the request still runs but
     * the result is dropped.
     */
    fun getAffiliateInfo(code: String, listener: ((AffiliateInfoResponse) -> Unit)? = null) {
        val params = RequestParam()
        // The code is sent as the only request parameter.
        params.addParam("code", code)
        doRequest(
            BaseControllerV2.TypeDomain.DOMAIN_NEW,
            BaseControllerV2.TypeRequest.GET_METHOD,
            true,
            "api/v1/collaborator/affiliate/info",
            params,
            object : CallbackModel() {
                override fun onFinish(resultRequest: EComRequestResult?) {
                    try {
                        if (resultRequest != null) {
                            if (resultRequest.success) {
                                // Only the "data" object is parsed, not the whole response
                                // envelope.
                                val dataObj =
                                    BaseObject.getJSONObjectFromJSON("data", resultRequest.jsonObject);
                                // The TypeToken gives Gson the target type for the data object.
                                val model: AffiliateInfoResponse =
                                    Gson().fromJson<AffiliateInfoResponse>(
                                        dataObj.toString(),
                                        object : TypeToken<AffiliateInfoResponse>() {}.type
                                    )
                                // This is the only path that reaches the listener; an unsuccessful
                                // or null result returns without calling it.
                                listener?.invoke(model)
                            }

                        }
                    } catch (e: Exception) {
                        // Parse errors are printed and swallowed, so the listener receives
                        // nothing.
                        e.printStackTrace()
                    }

                }

                // Network failures are ignored, so callers get no callback at all in that case.
                override fun onFailure(msg: String?) {}
            })
    }

}
