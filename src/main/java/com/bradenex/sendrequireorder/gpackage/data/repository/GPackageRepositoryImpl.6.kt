package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.mapper.covertToModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.pickaddress.PickAddress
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import java.io.IOException

class GPackageRepositoryImpl(
    private val controller: BaseControllerV2
) : IGPackageRepository {

    /**
     * Never throws: every error, including cast and parse failures, is caught at the end and
     * returned as Result.failure. The work runs on Dispatchers.IO.
     */
    override suspend fun getPickAddress(params: RequestParam): Result<List<PickAddressModel>> {
        return withContext(Dispatchers.IO) {
            try {
                val normalDomain = getNormalDomain()
                // MoShop accounts list hubs; all other accounts list their pick addresses.
                val endPoint = if (SharedPrefGChat.isMoShop()) "/api/fulfilment/v1/package/services/list-hub"
                else "/api/v1/shop/pick-addresses"
                val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
                // Stays false, so API errors from the server never show a dialog here. The offline
                // and IOException paths still always show one.
                val showError = false
                // Skips the request entirely when offline and returns an Error with a fixed
                // message.
                val resultResponse: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controller.context)) {
                    val error = BaseResponseDTO.Error(
                        Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                        "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    )
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        val apiService = ServiceBuilderV2.getRetrofitServiceApi(normalDomain)
                        // typeRequest is fixed to GET above, so only doGet runs. The other
                        // branches keep the when expression exhaustive.
                        val response: Response<*> = when (typeRequest) {
                            BaseControllerV2.TypeRequest.GET_METHOD -> apiService.doGet(endPoint, params.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD -> apiService.doPut(endPoint, params.body)
                            BaseControllerV2.TypeRequest.POST_METHOD -> apiService.doPost(endPoint, params.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> apiService.doPost(
                                "application/json",
                                endPoint,
                                "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            )
                            BaseControllerV2.TypeRequest.DELETE_METHOD -> apiService.doDelete(endPoint, params.body)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> apiService.doPut(endPoint, params.body)
                        }
                        val responseDTO: BaseResponseDTO<*> = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = response.body()
                            if (body != null) {
                                // Serialising and reading back turns whatever type the body has
                                // into a BaseResultDTO, so the envelope fields can be read.
                                val resultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // A response counts as an API error only when success is not true
                                // and both shipMoney and fee are null. A body with success false
                                // but a fee still goes on to be parsed.
                                if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                    ServiceUtils.handleApiError(response) as BaseResponseDTO<*>
                                } else {
                                    // Null when Gson cannot write the body. Other exceptions from
                                    // JSONObject go to the outer catch.
                                    val jsonObject = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // The server asks the user to change the password before going on
                                    if (resultDTO.message?.contains(
                                            "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                        ) == true
                                    ) {
                                        BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                    } else if (resultDTO.data != null) {
                                        // Only this branch leaves "after" null. The other branch
                                        // passes resultDTO.after through.
                                        if (resultDTO.data is JSONObject) {
                                            BaseResponseDTO.Success(
                                                gson.fromJson(gson.toJson(resultDTO.data), PickAddress::class.java),
                                                null,
                                                resultDTO.message,
                                                resultDTO.view,
                                                resultDTO.paging,
                                                jsonObject
                                            )
                                        } else {
                                            val type = object : TypeToken<PickAddress>() {}.type
                                            try {
                                                BaseResponseDTO.Success(
                                                    Gson().fromJson<PickAddress>(gson.toJson(resultDTO.data), type),
                                                    resultDTO.after,
                                                    resultDTO.message,
                                                    resultDTO.view,
                                                    resultDTO.paging,
                                                    jsonObject
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                // A data payload that cannot be read as PickAddress
                                                // becomes an Error carrying the HTTP status code.
                                                BaseResponseDTO.Error(
                                                    Exception(e.toString()),
                                                    e.toString(),
                                                    response.code()
                                                )
                                            }
                                        }
                                    } else {
                                        // With no data, successData is null. The cast at the end
                                        // then throws, so this case still ends as Result.failure.
                                        BaseResponseDTO.Success(
                                            null,
                                            null,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            jsonObject
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError(response) as BaseResponseDTO<*>
                            }
                        } else {
                            ServiceUtils.handleApiError(response) as BaseResponseDTO<*>
                        }
                        if (showError && responseDTO is BaseResponseDTO.Error) {
                            controller.showErrorDialog(responseDTO)
                        }
                        responseDTO
                    } catch (e: IOException) {
                        // Only IOException is handled here, with a dialog. Other exceptions reach
                        // the outer catch without one.
                        val error = BaseResponseDTO.Error(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }
                when (resultResponse) {
                    is BaseResponseDTO.Success -> {
                        // Throws when successData is null or not a PickAddress. The outer catch
                        // turns that into Result.failure.
                        Result.success((resultResponse.successData as PickAddress).covertToModel())
                    }
                    else -> throw Exception(resultResponse.getErrorMsg())
                }
            } catch (ex: Throwable) {
                Result.failure(ex)
            }
        }
    }
}
