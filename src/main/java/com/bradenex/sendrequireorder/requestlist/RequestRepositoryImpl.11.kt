package com.bradenex.sendrequireorder.requestlist

import android.content.Context
import com.bradenex.sendrequireorder.gpackage.data.mapper.convertLockerToModel
import com.bradenex.sendrequireorder.model.LockerModel
import com.bradenex.sendrequireorder.utils.getNormalDomain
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
import java.lang.reflect.Type
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

/**
 * Request repository. Fetches the cabinet locker list from the server,
 * handles the response or any error, and returns the mapped resource.
 */
class RequestRepositoryImpl constructor(val context: Context) : IRequestRepository {

    val controller: BaseControllerV2 = BaseControllerV2(context)

    /**
     * The casts to ArrayList<RespLockerModel> cannot be checked at run time because of type
     * erasure, so a wrong element type only fails when an item is read.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getListLocker(params: RequestParam): Resource<ArrayList<LockerModel>> =
        withContext(Dispatchers.IO) {
            val url = "api/v2/ticket/receive/list-cabinet-locker"
            val domain = getNormalDomain()
            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            val showErrorDialog = false
            val dto: BaseResponseDTO<ArrayList<RespLockerModel>> =
                if (!NetworkUtils.isOnline(controller.context)) {
                    val error = BaseResponseDTO.Error(
                        Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleShip, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                        "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleShip, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    )
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        // The when covers every TypeRequest, so it stays exhaustive. With
                        // typeRequest set to GET_METHOD, only doGet runs.
                        val apiResponse: Response<*> = when (typeRequest) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, params.body)

                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, params.body)

                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, params.body)

                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doPost("application/json", url, body)
                            }

                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, params.body)

                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, params.body)
                        }
                        val result: BaseResponseDTO<ArrayList<RespLockerModel>> = if (apiResponse.isSuccessful) {
                            val utils = ServiceUtils
                            val gson = GsonBuilder().create()
                            val body = apiResponse.body()
                            if (body != null) {
                                // Re-serialising the untyped Retrofit body through objectMapper
                                // turns it into a BaseResultDTO, so success, message and data can
                                // be read without knowing the body's class.
                                val resultDto = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // A body counts as a failure only when success is not true and
                                // neither shipMoney nor fee is set. Any one of these three lets
                                // the body go on to be parsed as data.
                                if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                                    ServiceUtils.handleApiError(apiResponse)
                                } else {
                                    // The whole body is also kept as a JSONObject for the Success
                                    // result. If Gson cannot write it, json is null and parsing
                                    // still continues.
                                    val json: JSONObject? = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    val message = resultDto.message
                                    // The server asks the user to change the password: the account is treated as expired
                                    if (message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                        BaseResponseDTO.Error(ExpireAccountException(message))
                                    } else if (resultDto.data != null) {
                                        if (resultDto.data is JSONObject) {
                                            // gson.toJson writes the payload out to JSON, and
                                            // fromJson reads it back as a plain ArrayList before
                                            // it is cast to the locker list.
                                            val data = gson.fromJson(gson.toJson(resultDto.data), ArrayList::class.java)
                                            BaseResponseDTO.Success(
                                                data as ArrayList<RespLockerModel>,
                                                null,
                                                resultDto.message,
                                                resultDto.view,
                                                resultDto.paging,
                                                json
                                            )
                                        } else {
                                            // The TypeToken keeps the element type, so Gson builds
                                            // RespLockerModel items rather than untyped maps.
                                            val type: Type = object : TypeToken<ArrayList<RespLockerModel>>() {}.type
                                            try {
                                                val data = Gson().fromJson<ArrayList<RespLockerModel>>(
                                                    gson.toJson(resultDto.data),
                                                    type
                                                )
                                                BaseResponseDTO.Success(
                                                    data,
                                                    resultDto.after,
                                                    resultDto.message,
                                                    resultDto.view,
                                                    resultDto.paging,
                                                    json
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                // A data payload that does not fit the list type
                                                // becomes an Error carrying the exception text and
                                                // the HTTP status code, instead of a thrown
                                                // exception.
                                                BaseResponseDTO.Error(Exception(e.toString()), e.toString(), apiResponse.code())
                                            }
                                        }
                                    } else {
                                        // A body with no data still counts as success, with only
                                        // message, view, paging and json filled.
                                        BaseResponseDTO.Success(
                                            null,
                                            null,
                                            resultDto.message,
                                            resultDto.view,
                                            resultDto.paging,
                                            json
                                        )
                                    }
                                }
                            } else {
                                utils.handleApiError(apiResponse)
                            }
                        } else {
                            ServiceUtils.handleApiError(apiResponse)
                        }
                        // With showErrorDialog false, HTTP and parse errors are returned without a
                        // dialog. Only the offline and IOException paths show one.
                        if (showErrorDialog && result is BaseResponseDTO.Error) {
                            controller.showErrorDialog(result)
                        }
                        result
                    } catch (e: IOException) {
                        val error = BaseResponseDTO.Error(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }
            // Success maps the RespLockerModel list through convertLockerToModel. Error becomes
            // Resource.error with the exception message, or an empty string when the message is
            // null.
            dto.let { response ->
                when (response) {
                    is BaseResponseDTO.Success<*> -> {
                        Resource.success(
                            convertLockerToModel(response.successData as ArrayList<RespLockerModel>)
                        )
                    }

                    is BaseResponseDTO.Error -> {
                        Resource.error(response.exception?.message ?: "", null)
                    }
                }
            }
        }

}
