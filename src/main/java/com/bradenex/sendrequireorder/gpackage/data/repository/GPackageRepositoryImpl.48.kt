package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.remote.response.pickaddress.SuggestionAddressDTO
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.sendrequireorder.utils.getErrorMsg
import com.bradenex.sendrequireorder.utils.getNormalDomain
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class GPackageRepositoryImpl : IGPackageRepository {
    private val controller = BaseControllerV2()

    // Runs the address-suggestion GET request on the IO dispatcher and turns the response into a Result.
    override suspend fun getSearchAddress(requestParam: RequestParam): Result<List<SuggestionAddressDTO>> = withContext(Dispatchers.IO) {
        // Every failure path ends up as Result.failure, including exceptions other than
        // IOException, which skip the error dialog.
        runCatching {
            val domain = getNormalDomain()
            // MoShop accounts use the fulfilment endpoint, and both endpoints get the same query
            // parameters.
            val api = if (SharedPrefGChat.isMoShop()) "api/fulfilment/v1/package/suggest-address" else "api/v1/address/suggest"
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            // When offline, no request is made and a dialog is shown, but the call still fails at
            // the Success check below.
            val res: BaseResponseDTO<List<SuggestionAddressDTO>> = if (!NetworkUtils.isOnline(controller.context)) {
                val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    val response = ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(api, requestParam.body)
                    if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // Round-tripping the body through the object mapper reads the shared
                            // envelope fields whatever the payload type is.
                            val result = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A null success counts as not true, but a body carrying shipMoney or
                            // fee is still accepted.
                            if (result.success != true && result.shipMoney == null && result.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                // The raw body is kept as JSON when conversion succeeds; if it
                                // fails, the request still goes on with null.
                                val json = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = result.message
                                // Accounts that must change their password are reported as expired.
                                if (message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                                    BaseResponseDTO.Error(ExpireAccountException(result.message))
                                } else if (result.data != null) {
                                    if (result.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(result.data), List::class.java) as List<SuggestionAddressDTO>?
                                        BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, json)
                                    } else {
                                        // The TypeToken keeps the element type, so the items are
                                        // not parsed as untyped maps.
                                        val type = object : TypeToken<List<SuggestionAddressDTO>>() {}.type
                                        try {
                                            val data = Gson().fromJson<List<SuggestionAddressDTO>>(gson.toJson(result.data), type)
                                            BaseResponseDTO.Success(data, result.after, result.message, result.view, result.paging, json)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, json)
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }
            // Any non-Success result is thrown here so that runCatching turns it into a failure
            // with the getErrorMsg text.
            val finalRes = res as? BaseResponseDTO.Success ?: throw Exception(getErrorMsg(res))

            // A success with no data, such as a null result.data, gives an empty list, not a
            // failure.
            finalRes.successData ?: emptyList()
        }
    }
}
