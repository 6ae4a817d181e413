/*
 * Sends the two terms-and-conditions consent requests through AuthenServiceImp's
 * doRequestNonCheckToken. A GET reads the verify status and hands a TncVerifyModel to the caller,
 * and a JSON POST records consent without reporting anything back. Both URLs are rebuilt from
 * AuthenConstants.serverUrl() on every read, so a changed server URL takes effect on the next
 * call.
 */
package vn.bradenex.sotp.service

import com.bradenex.id.AuthenConstants
import com.bradenex.model.remote.BaseRemoteObject
import com.google.gson.Gson
import org.json.JSONObject
import vn.bradenex.repository.local.auth.remote.BaseRetrofitService
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted
import vn.bradenex.repository.local.auth.remote.RequestParams
import vn.bradenex.repository.local.auth.token.AuthenServiceImp
import vn.bradenex.sotp.smartotp.tnc.model.TncVerifyDTO
import vn.bradenex.sotp.smartotp.tnc.model.TncVerifyModel

object FancyService {
    private val API_TNC_CONSENT
        get() = AuthenConstants.serverUrl() + "/api/v1/shop/tnc-consent"
    private val API_TNC_CONSENT_VERIFY
        get() = AuthenConstants.serverUrl() + "/api/v1/shop/tnc-consent/verify"

    fun getStatusTncVerify(
        params: RequestParams,
        callback: OnLoadDataCompleted<TncVerifyModel>
    ) {
        AuthenServiceImp.getInstance().doRequestNonCheckToken(
            API_TNC_CONSENT_VERIFY,
            BaseRetrofitService.TypeRequest.GET,
            params,
            object : OnLoadDataCompleted<BaseRemoteObject> {
                override fun onFinish(result: BaseRemoteObject) {
                    // A null or empty body string ends here, and the caller's callback gets
                    // neither onFinish nor onError.
                    if (result.getDataString() != null && result.getDataString().length > 0) {
                        // The model is read from the "data" object nested in the body; a body that
                        // is not a JSON object, or that lacks "data", makes org.json throw inside
                        // this handler.
                        val jsonObject = JSONObject(result.getDataString()).getJSONObject("data")
                        val tncVerifyDTO =
                            Gson().fromJson<TncVerifyDTO>(
                                jsonObject.toString(),
                                TncVerifyDTO::class.java
                            )
                        callback.onFinish(tncVerifyDTO.convertToModel())
                    }
                }

                override fun onError(errorCode: Int, message: String) {
                    // Transport and server errors reach the caller with their code and message
                    // unchanged.
                    callback.onError(errorCode, message)
                }
            }, BaseRemoteObject::class.java
        )
    }

    fun consentTnc(request: RequestParams) {
        AuthenServiceImp.getInstance().doRequestNonCheckToken(
            API_TNC_CONSENT,
            BaseRetrofitService.TypeRequest.POST_JSON,
            request,
            // The consent response is not used
            object : OnLoadDataCompleted<BaseRemoteObject> {
                override fun onFinish(result: BaseRemoteObject) {
                }

                override fun onError(errorCode: Int, message: String) {
                }
            }, BaseRemoteObject::class.java
        )
    }
}
