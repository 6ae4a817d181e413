package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.model.AddressDTO
import com.bradenex.sendrequireorder.gpackage.data.mapper.toDomainModel
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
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
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class GPackageRepositoryImpl(
    private val controller: BaseControllerV2,
) : IGPackageRepository {

    /**
     * The whole call runs on the IO dispatcher. Anything thrown inside, including the explicit
     * throws below, reaches the caller as a failed Result rather than propagating.
     */
    override suspend fun parseAddress(key: String): Result<CustomerModel> = withContext(Dispatchers.IO) {
        runCatching {
            val param = RequestParam()
            param.addParam("address", key)
            val domain = getNormalDomain()
            // The endpoint depends on the stored shop type. The query parameter "address" is the
            // same for both.
            val path = if (SharedPrefGChat.isMoShop()) {
                "api/fulfilment/v1/package/parse-dia-chi"
            } else {
                "api/v1/address/parse-address"
            }
            val request = BaseControllerV2.TypeRequest.GET_METHOD
            val showError = false
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleShip, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."

            // The connectivity check happens before any request is built. When offline, the error
            // dialog is shown even though showError is false.
            val dto: BaseResponseDTO<AddressDTO> = if (!NetworkUtils.isOnline(controller.context)) {
                val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    val response: Response<*> = when (request) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param.body)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, param.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param.body)
                    }

                    val result: BaseResponseDTO<AddressDTO> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // The body is serialized and read back so that any response shape can
                            // be inspected through the common BaseResultDTO fields.
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A body counts as failed only when success is not true and both
                            // shipMoney and fee are null. A body with no success flag but a fee is
                            // still accepted.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                // If the raw JSON copy cannot be built, it is left null and
                                // parsing continues. It is only attached to the result.
                                val json: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // An expired account is reported only through this message text
                                if (resultDTO.message?.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    ) == true
                                ) {
                                    BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    // Both branches convert data by passing it through a JSON
                                    // string into AddressDTO. Only the second branch also carries
                                    // the after field.
                                    if (resultDTO.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(resultDTO.data), AddressDTO::class.java)
                                        BaseResponseDTO.Success(
                                            data, null, resultDTO.message, resultDTO.view, resultDTO.paging, json
                                        )
                                    } else {
                                        val type: Type = object : TypeToken<AddressDTO>() {}.type
                                        try {
                                            val data = Gson().fromJson<AddressDTO>(gson.toJson(resultDTO.data), type)
                                            BaseResponseDTO.Success(
                                                data, resultDTO.after, resultDTO.message, resultDTO.view,
                                                resultDTO.paging, json
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A data shape that cannot be mapped becomes an Error
                                            // that keeps the HTTP status code.
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // A success with null data is still a Success here. It fails
                                    // later, when successData is converted.
                                    BaseResponseDTO.Success(
                                        null, null, resultDTO.message, resultDTO.view, resultDTO.paging, json
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                    // showError is false, so API errors reach the caller only through the Result,
                    // not through a dialog.
                    if (showError && result is BaseResponseDTO.Error) {
                        controller.showErrorDialog(result)
                    }
                    result
                } catch (e: IOException) {
                    // Transport failures always show a dialog, whatever showError is, and then
                    // still fail the Result.
                    val error = BaseResponseDTO.Error(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }

            // Every non-success outcome, whether offline, API error, expired account or mapping
            // error, becomes one exception carrying the text from getErrorMsg.
            if (dto !is BaseResponseDTO.Success) {
                throw Exception(getErrorMsg(dto))
            }
            // Missing data, or a mapping that yields null, fails with an exception that has no
            // message.
            dto.successData?.toDomainModel() ?: throw Exception()
        }
    }

}
