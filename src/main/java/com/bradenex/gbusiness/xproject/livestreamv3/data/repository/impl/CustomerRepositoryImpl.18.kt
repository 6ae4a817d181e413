package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.PackageItemMoshop
import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CustomerRepository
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class CustomerRepositoryImpl(private val baseController: BaseControllerV2) : CustomerRepository {


    /**
     * Chức năng: Lấy chi tiết kiện hàng
     * @param postID Id bài post livestream
     * @param channel Loại kênh
     */
    override suspend fun getPackageDraftInfo(postID: String, channel: String): Resource<PackageItemMoshop?> {
        // For example, postID "p1" and channel "c1" give
        // "api/v1/scenario/post/p1/channel/c1/package-info".
        val url = String.format("api/v1/scenario/post/%s/channel/%s/package-info", postID, channel)
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val param = RequestParam()
        val showError = false
        // When offline, no request is made and the error dialog is shown straight away.
        val result: BaseResponseDTO<PackageItemMoshop> = if (!NetworkUtils.isOnline(baseController.context)) {
            val networkError =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<PackageItemMoshop>(Exception(networkError), networkError)
            baseController.showErrorDialog(error)
            error
        } else {
            try {
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, param.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, param.body)
                }
                val dto: BaseResponseDTO<PackageItemMoshop> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // Writing the untyped body out and reading it back gives the common
                        // BaseResultDTO fields whatever concrete type Retrofit returned.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A body counts as a failure only when success is not true and neither
                        // shipMoney nor fee is present; any of these three turns it into a result.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // The whole body as a JSONObject is handed to every Success; it is
                            // null if Gson cannot serialise it.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // An expired account is reported through the message text
                            if (resultDTO.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true
                            ) {
                                // The expired-account check runs before the data checks, so a
                                // response matching that message becomes an Error even when it
                                // carries data.
                                BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                // This branch leaves out resultDTO.after, while the TypeToken
                                // branch below passes it on to the Success.
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), PackageItemMoshop::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, resultDTO.message, resultDTO.view, resultDTO.paging, json
                                    )
                                } else {
                                    val type: Type = object : TypeToken<PackageItemMoshop>() {}.type
                                    try {
                                        val data = Gson().fromJson<PackageItemMoshop>(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            data, resultDTO.after, resultDTO.message, resultDTO.view,
                                            resultDTO.paging, json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A missing data field is still a Success, so callers must handle
                                // a null package.
                                BaseResponseDTO.Success<PackageItemMoshop>(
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
                // showError is false, so API and parse failures return silently here; only the
                // offline and IOException paths show a dialog.
                if (showError && dto is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<PackageItemMoshop>(Exception(e.message))
                baseController.showErrorDialog(error)
                error
            }
        }
        // Any result that is not a Success is treated as an Error, and only the exception message
        // is kept.
        return if (result is BaseResponseDTO.Success) {
            Resource.success(result.successData)
        } else {
            val message = (result as BaseResponseDTO.Error).exception?.message ?: ""
            Resource.error(message, null)
        }
    }

}
