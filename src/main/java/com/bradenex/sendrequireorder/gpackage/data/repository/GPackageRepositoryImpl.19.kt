package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.mapper.covertToModel
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.data.remote.request.packagerequest.PackageRequest
import com.bradenex.sendrequireorder.gpackage.data.remote.response.createpackage.CreatePackageMoShopResponse
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.sendrequireorder.utils.getErrorMsg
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
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class GPackageRepositoryImpl(
    private val controller: BaseControllerV2
) : IGPackageRepository {

    /**
     * Sends a normal package-creation request and maps the server reply to a [ResultPackageModel].
     */
    override suspend fun createPackageNormal(packageRequest: PackageRequest): Result<ResultPackageModel> {
        val (typeDomain, url) = Pair(
            BaseControllerV2.TypeDomain.DOMAIN_X,
            "api/fulfilment/v2/package/draft/save/multiple"
        )
        // The package is sent as a JSON string in the single form field "packages[0]", so the body
        // holds exactly one package, at index 0.
        val requestParam = RequestParam().apply {
            addParam(
                "packages[0]",
                Gson().toJson(packageRequest)
            )
        }

        // The network call and the JSON conversion run on Dispatchers.IO. runCatching also turns
        // exceptions other than IOException, such as parsing errors thrown outside the inner
        // catch, into a failed Result.
        return withContext(Dispatchers.IO) {
            runCatching {
                val typeRequest = BaseControllerV2.TypeRequest.POST_METHOD
                val showErrorDialog = false
                val offlineMessage =
                    "Không thể kết nối với hệ thống ExampleShip, vui lòng kiểm tra lại kết nối mạng."

                // The online check comes first: when offline, no request is made, the error dialog
                // is shown and an Error response is used.
                val response: BaseResponseDTO<CreatePackageMoShopResponse> =
                    if (!NetworkUtils.isOnline(controller.context)) {
                        val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                        controller.showErrorDialog(error)
                        error
                    } else {
                        try {
                            val httpResponse = when (typeRequest) {
                                BaseControllerV2.TypeRequest.GET_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                        .doGet(url, requestParam.body)
                                BaseControllerV2.TypeRequest.PUT_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                        .doPut(url, requestParam.body)
                                BaseControllerV2.TypeRequest.POST_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                        .doPost(url, requestParam.body)
                                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                    val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                        .doPost("application/json", url, body)
                                }
                                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                        .doDelete(url, requestParam.body)
                                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                        .doPut(url, requestParam.body)
                            }

                            val dto: BaseResponseDTO<CreatePackageMoShopResponse> = if (httpResponse.isSuccessful) {
                                val gson = GsonBuilder().create()
                                val body = httpResponse.body()
                                if (body != null) {
                                    // The body is written out and read back through the object
                                    // mapper so it can be read as a BaseResultDTO, whatever type
                                    // Retrofit produced.
                                    val result = ServiceUtils.objectMapper.readValue(
                                        ServiceUtils.objectMapper.writeValueAsString(body),
                                        BaseResultDTO::class.java
                                    )
                                    // A reply counts as failed only when it has no success flag and no money fields
                                    if (result.success != true && result.shipMoney == null && result.fee == null) {
                                        ServiceUtils.handleApiError(httpResponse)
                                    } else {
                                        // The raw body is also kept as a JSONObject and handed to
                                        // the Success result; if the conversion throws the caught
                                        // exception, the value is null instead of failing the
                                        // call.
                                        val json: JSONObject? = try {
                                            JSONObject(gson.toJson(body))
                                        } catch (e: JsonIOException) {
                                            e.printStackTrace()
                                            null
                                        }
                                        // This is checked before the data: a reply whose message
                                        // contains this phrase becomes an ExpireAccountException
                                        // error even if it also carries data.
                                        if (result.message?.contains(
                                                "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                            ) == true
                                        ) {
                                            BaseResponseDTO.Error(ExpireAccountException(result.message))
                                        } else if (result.data != null) {
                                            // Both branches decode result.data the same way, by
                                            // serialising it back to JSON and parsing it as
                                            // CreatePackageMoShopResponse. Only the second branch
                                            // passes result.after on, and only it turns a parse
                                            // failure into an Error carrying the HTTP status code.
                                            if (result.data is JSONObject) {
                                                val data = gson.fromJson(
                                                    gson.toJson(result.data),
                                                    CreatePackageMoShopResponse::class.java
                                                )
                                                BaseResponseDTO.Success(
                                                    data, null, result.message, result.view, result.paging, json
                                                )
                                            } else {
                                                val type = object : TypeToken<CreatePackageMoShopResponse>() {}.type
                                                try {
                                                    val data = Gson().fromJson<CreatePackageMoShopResponse>(
                                                        gson.toJson(result.data),
                                                        type
                                                    )
                                                    BaseResponseDTO.Success(
                                                        data, result.after, result.message, result.view,
                                                        result.paging, json
                                                    )
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                    BaseResponseDTO.Error(
                                                        Exception(e.toString()),
                                                        e.toString(),
                                                        httpResponse.code()
                                                    )
                                                }
                                            }
                                        } else {
                                            // A reply without data is still treated as a success,
                                            // with a null payload plus the message, view and
                                            // paging from the reply.
                                            BaseResponseDTO.Success(
                                                null, null, result.message, result.view, result.paging, json
                                            )
                                        }
                                    }
                                } else {
                                    ServiceUtils.handleApiError(httpResponse)
                                }
                            } else {
                                ServiceUtils.handleApiError(httpResponse)
                            }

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

                // Any reply that is not a Success, including the offline and IOException errors,
                // is thrown here so that runCatching turns it into Result.failure carrying the
                // error message.
                if (response !is BaseResponseDTO.Success) {
                    throw Exception(response.getErrorMsg())
                }
                // The status is always set to SUCCESS and the message is replaced with the
                // server's message, whatever the mapper put in those fields.
                response.successData.covertToModel().copy(
                    message = response.message,
                    status = ResultPackageModel.STATUS.SUCCESS
                )
            }
        }
    }

}
