package com.bradenex.sendrequireorder.requestlist

import com.bradenex.sendrequireorder.dto.PickAddressDTO
import com.bradenex.sendrequireorder.model.PickAddressModel
import com.bradenex.sendrequireorder.utils.Mapper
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
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import java.io.IOException

/**
 * Loads the shop's pick addresses and maps them to models. Offline, I/O and server errors come
 * back as Resource.error instead of being thrown.
 */
class RequestRepositoryImpl(private val controller: BaseControllerV2) : IRequestRepository {

    override suspend fun getListAddress(requestParam: RequestParam?): Resource<List<PickAddressModel>?> {
        // Mo shop accounts use the fulfilment endpoint without parameters
        val domain: BaseControllerV2.TypeDomain
        val path: String
        if (SharedPrefGChat.isMoShop()) {
            domain = BaseControllerV2.TypeDomain.DOMAIN_X
            path = "api/fulfilment/fancy/shop/pick-addresses"
        } else {
            domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            path = "api/v1/shop/pick-addresses"
        }
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        // Mo shops send an empty RequestParam, so the caller's value is ignored. Otherwise
        // requestParam must not be null: the param!! below would throw, and that is not an
        // IOException, so it is not caught here.
        val param = if (SharedPrefGChat.isMoShop()) RequestParam() else requestParam
        // Errors returned by the server are not shown as a dialog for this request
        val showErrorDialog = false
        val noConnectionMessage =
            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."

        // When offline, the error dialog is shown and no request is sent.
        val response: BaseResponseDTO<List<PickAddressDTO>> = if (!NetworkUtils.isOnline(controller.context)) {
            val error = BaseResponseDTO.Error(Exception(noConnectionMessage), noConnectionMessage)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                val result: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, param!!.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param!!.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, param!!.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, param!!.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param!!.body)
                }
                val dto: BaseResponseDTO<List<PickAddressDTO>> = if (result.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = result.body()
                    if (body != null) {
                        // The body is written out and read back as BaseResultDTO so the common
                        // envelope fields can be read whatever the body's runtime type is.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A body counts as a failure only when success is not true (null included)
                        // and neither shipMoney nor fee is set.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError(result)
                        } else {
                            // The whole body as JSON is carried along with every Success built
                            // below. It is null if Gson fails to write it.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server reports an expired password through this message
                            if (resultDTO.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true
                            ) {
                                BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    @Suppress("UNCHECKED_CAST")
                                    val data = gson.fromJson(
                                        gson.toJson(resultDTO.data),
                                        List::class.java
                                    ) as List<PickAddressDTO>
                                    BaseResponseDTO.Success(
                                        data, null, resultDTO.message,
                                        resultDTO.view, resultDTO.paging, jsonObject
                                    )
                                } else {
                                    // The TypeToken keeps the element type, so items are read as
                                    // PickAddressDTO.
                                    val type = object : TypeToken<List<PickAddressDTO>>() {}.type
                                    try {
                                        val data: List<PickAddressDTO> =
                                            Gson().fromJson(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            data, resultDTO.after, resultDTO.message,
                                            resultDTO.view, resultDTO.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A payload that cannot be parsed becomes an Error
                                        // carrying the HTTP status code.
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), result.code())
                                    }
                                }
                            } else {
                                // Success with no data reaches the caller as
                                // Resource.success(null).
                                BaseResponseDTO.Success(
                                    null, null, resultDTO.message,
                                    resultDTO.view, resultDTO.paging, jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(result)
                    }
                } else {
                    ServiceUtils.handleApiError(result)
                }
                // Since showErrorDialog is false, server-side errors reach the caller silently.
                // The offline and IOException paths still show a dialog.
                if (showErrorDialog && dto is BaseResponseDTO.Error) {
                    controller.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }
        return when (response) {
            is BaseResponseDTO.Success<*> -> {
                Resource.success(
                    response.getSuccessData<List<PickAddressDTO>>()?.map {
                        Mapper.convertToModel(it)
                    })
            }
            else -> {
                // An exception without a message becomes an empty error string.
                Resource.error((response as BaseResponseDTO.Error).exception?.message ?: "", null)
            }
        }
    }
}
