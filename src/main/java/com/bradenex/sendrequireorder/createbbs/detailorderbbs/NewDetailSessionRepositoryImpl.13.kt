package com.bradenex.sendrequireorder.createbbs.detailorderbbs

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.ChannelDTO
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import org.json.JSONObject

/**
 * Fetches chat channels through the shared controller, which supplies the context, the network
 * check and error dialogs.
 */
class NewDetailSessionRepositoryImpl(
    private val controller: BaseControllerV2
) : INewDetailSessionRepository {

    // Opens a direct shop-user channel for the given id and turns the reply into a Resource.
    override suspend fun getChannelCod(orderId: String): Resource<ChannelDTO> {
        // Sent as the JSON body. An id of 42 gives the member "user_42".
        val channel = hashMapOf(
            "members" to "user_$orderId",
            "channel_mode" to "shop_user",
            "channel_type" to "direct"
        )
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val request = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        val param = RequestParam()
        val showError = false
        // When offline, no request is made and the dialog is shown even though showError is false.
        val apiResult: BaseResponseDTO<ChannelDTO> = if (!NetworkUtils.isOnline(controller.context)) {
            val error = BaseResponseDTO.Error<ChannelDTO>(
                Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Example, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Example, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            )
            controller.showErrorDialog(error)
            error
        } else try {
            val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(domain)
            // request is fixed to POST_JSON_METHOD, so only the JSON POST branch runs, but the
            // when must still cover every TypeRequest.
            val apiResponse = when (request) {
                BaseControllerV2.TypeRequest.GET_METHOD ->
                    retrofitServiceApi.doGet("/api/v3/channels", param.body)
                BaseControllerV2.TypeRequest.PUT_METHOD ->
                    retrofitServiceApi.doPut("/api/v3/channels", channel)
                BaseControllerV2.TypeRequest.POST_METHOD ->
                    retrofitServiceApi.doPost("/api/v3/channels", param.body)
                BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                    retrofitServiceApi.doPost("application/json", "/api/v3/channels", channel)
                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                    retrofitServiceApi.doDelete("/api/v3/channels", channel)
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                    retrofitServiceApi.doPut("/api/v3/channels", channel)
            }
            val result: BaseResponseDTO<ChannelDTO> = if (apiResponse.isSuccessful) {
                val mGson = GsonBuilder().create()
                val body = apiResponse.body()
                if (body != null) {
                    // Round-trips the body into BaseResultDTO so success, shipMoney, fee, message
                    // and data can be read whatever the body's declared type.
                    val resultDTO = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(body),
                        BaseResultDTO::class.java
                    )
                    resultDTO.run {
                        when {
                            // A reply counts as usable if success is true or it carries shipMoney
                            // or fee; anything else goes to handleApiError.
                            success == true || shipMoney != null || fee != null -> {
                                // If Gson throws JsonIOException, rawJson is null and the result
                                // is still built.
                                val rawJson = try {
                                    JSONObject(mGson.toJson(body))
                                } catch (ex: JsonIOException) {
                                    ex.printStackTrace()
                                    null
                                }
                                // The server asks the user to change the password before going on
                                if (message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                    // Checked before data, so this message gives an error even
                                    // when data is present.
                                    BaseResponseDTO.Error(ExpireAccountException(message))
                                } else if (data != null) {
                                    if (data is JSONObject) {
                                        val json = mGson.fromJson(mGson.toJson(data), ChannelDTO::class.java)
                                        BaseResponseDTO.Success(json, null, message, view, paging, rawJson)
                                    } else {
                                        // Parse failures become an Error carrying the HTTP code
                                        // instead of throwing.
                                        val type = object : TypeToken<ChannelDTO>() {}.type
                                        try {
                                            BaseResponseDTO.Success<ChannelDTO>(Gson().fromJson(mGson.toJson(data), type), after, message, view, paging, rawJson)
                                        } catch (ex: Exception) {
                                            ex.printStackTrace()
                                            BaseResponseDTO.Error(Exception(ex.toString()), ex.toString(), apiResponse.code())
                                        }
                                    }
                                } else {
                                    // A usable reply with no data still succeeds, with null
                                    // content.
                                    BaseResponseDTO.Success(null, null, message, view, paging, rawJson)
                                }
                            }
                            else ->
                                ServiceUtils.handleApiError(apiResponse)
                        }
                    }
                } else ServiceUtils.handleApiError(apiResponse)
            } else ServiceUtils.handleApiError(apiResponse)
            if (showError && result is BaseResponseDTO.Error) {
                controller.showErrorDialog(result)
            }
            result
        } catch (ex: IOException) {
            // Only IOException becomes an Error here; other exceptions reach the caller.
            val error = BaseResponseDTO.Error<ChannelDTO>(Exception(ex.message))
            controller.showErrorDialog(error)
            error
        }
        // An Error whose exception has no message maps to an empty message string.
        return apiResult.run {
            when (this) {
                is BaseResponseDTO.Success -> Resource.success(successData)
                else -> Resource.error((this as BaseResponseDTO.Error).exception?.message ?: "", null)
            }
        }
    }
}
