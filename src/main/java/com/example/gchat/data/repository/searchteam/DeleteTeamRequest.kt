/*
 * Sends a DELETE request whose JSON body holds only the team id, and reduces the outcome to a
 * Resource of Boolean. It first checks connectivity through the controller's context. It then
 * calls the Retrofit service for the chat domain and maps the body to BaseResultDTO through
 * ServiceUtils' object mapper. From that it builds a BaseResponseDTO Success or Error. The offline
 * case and transport failures show an error dialog, and the final when turns any Success into true
 * and any Error into its exception message.
 */
package com.example.gchat.data.repository.searchteam

import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.JsonObject

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils

import java.io.IOException
import java.lang.reflect.Type

import kotlin.NoWhenBranchMatchedException

import org.json.JSONObject

import retrofit2.Response

/**
 * Declared as an extension on ManageTeamRepositoryImpl so it can use that class's baseControllerV2
 * for the context and the error dialogs.
 */
internal suspend fun ManageTeamRepositoryImpl.deleteTeamRequest(
    teamId: String
): Resource<Boolean> {
    // Only the DELETE, PUT and POST_JSON branches send this json. The GET and POST branches read
    // param.body instead, and param is left empty here.
    val json = JsonObject()
    json.addProperty("team_id", teamId)

    val controller = baseControllerV2
    val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
    // The request type is fixed to DELETE_METHOD, so of the branches below only doDelete runs.
    val request: BaseControllerV2.TypeRequest = BaseControllerV2.TypeRequest.DELETE_METHOD
    val path = "/api/v3/teams"
    val param = RequestParam()
    val isShowError = false

    // Every path below assigns this before the closing when, or else throws. The closing when has
    // no else branch, so BaseResponseDTO must be a sealed type.
    var response: BaseResponseDTO<Any?>
    // When offline, the same text becomes both the exception message and the error message, and
    // the dialog is shown whatever isShowError says.
    if (!NetworkUtils.isOnline(controller.context)) {
        val networkMessage =
            "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."
        val error = BaseResponseDTO.Error<Nothing>(Exception(networkMessage), networkMessage)
        controller.showErrorDialog(error)
        response = error
    } else {
        try {
            val apiResponse: Response<*> = when (request) {
                BaseControllerV2.TypeRequest.GET_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, param.body)

                BaseControllerV2.TypeRequest.PUT_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, json)

                BaseControllerV2.TypeRequest.POST_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, param.body)

                BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                        .doPost("application/json", path, json)

                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, json)

                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, json)

                else -> throw NoWhenBranchMatchedException()
            }

            // A status outside 2xx and a 2xx reply with a null body both end in
            // ServiceUtils.handleApiError.
            if (apiResponse.isSuccessful) {
                val gson = GsonBuilder().create()
                val response1 = apiResponse.body()
                if (response1 != null) {
                    // The body is written to a string and read back as BaseResultDTO, which gives
                    // typed access to success, message, data and paging.
                    val jsonObject = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(
                            response1
                        ), BaseResultDTO::class.java
                    )
                    // Treated as failure unless the API reports success or returns fee data
                    if (jsonObject.success != true && jsonObject.shipMoney == null && jsonObject.fee == null) {
                        // For example, success=false with neither shipMoney nor fee set becomes an
                        // error. If success=false but fee is present, the code still takes the
                        // success path.
                        response = ServiceUtils.handleApiError<Nothing>(apiResponse)
                    } else {
                        // This is a second copy of the body as an org.json JSONObject, attached to
                        // each Success. It is null if Gson throws JsonIOException.
                        val jObject: JSONObject? = try {
                            val jsonInString = gson.toJson(response1)
                            JSONObject(jsonInString)
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        // A message containing this exact text becomes an ExpireAccountException
                        // error, even when success is true.
                        if (jsonObject.message != null && jsonObject.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                            response = BaseResponseDTO.Error<Nothing>(ExpireAccountException(jsonObject.message))
                        } else if (jsonObject.data != null) {
                            if (jsonObject.data is JSONObject) {
                                val result = gson.fromJson(
                                    gson.toJson(jsonObject.data),
                                    Any::class.java
                                )
                                response = BaseResponseDTO.Success(
                                    result,
                                    null,
                                    jsonObject.message,
                                    jsonObject.view,
                                    jsonObject.paging,
                                    jObject
                                )
                            } else {
                                // A TypeToken of Any parses the data into generic Gson structures.
                                // If parsing throws, the result is an Error that carries the HTTP
                                // status code.
                                val type: Type = TeamDeleteTypeToken().type
                                response = try {
                                    val result = Gson().fromJson<Any?>(gson.toJson(jsonObject.data), type)
                                    BaseResponseDTO.Success(
                                        result,
                                        jsonObject.after,
                                        jsonObject.message,
                                        jsonObject.view,
                                        jsonObject.paging,
                                        jObject
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    BaseResponseDTO.Error<Nothing>(
                                        Exception(e.toString()),
                                        e.toString(), apiResponse.code()
                                    )
                                }
                            }
                        } else {
                            // A reply that passes the success check but has no data field still
                            // counts as Success.
                            response = BaseResponseDTO.Success(
                                null,
                                null,
                                jsonObject.message,
                                jsonObject.view,
                                jsonObject.paging,
                                jObject
                            )
                        }
                    }
                } else {
                    response = ServiceUtils.handleApiError<Nothing>(apiResponse)
                }
            } else {
                response = ServiceUtils.handleApiError<Nothing>(apiResponse)
            }
            // API errors show a dialog only when isShowError is set, and here it is false.
            if (isShowError && response is BaseResponseDTO.Error) {
                controller.showErrorDialog(response)
            }
        } catch (e: IOException) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            controller.showErrorDialog(error)
            response = error
        }
    }

    // The parsed data is dropped at this point: any Success gives true, and any Error gives its
    // exception message, or an empty string when there is none.
    return when (response) {
        is BaseResponseDTO.Error -> {
            Resource.error(
                response.exception?.message ?: "", null
            )
        }

        is BaseResponseDTO.Success -> {
            Resource.success(true)
        }
    }
}
