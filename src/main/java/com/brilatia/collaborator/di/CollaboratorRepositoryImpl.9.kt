package com.brilatia.collaborator.di

import com.brilatia.collaborator.data.mapper.toDomainModel
import com.brilatia.collaborator.data.model.domain.ProductStatisticModel
import com.brilatia.collaborator.data.model.response.ProductStatisticResponse
import com.brilatia.collaborator.utils.getShopUrl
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import java.io.IOException

/**
 * Product statistic lookup: calls the service for the chosen path and maps the
 * response into a Resource.
 */
class CollaboratorRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : CollaboratorRepository {

    override suspend fun getProductStatistic(
        productId: Long,
        from: String,
        to: String
    ): Resource<ProductStatisticModel?> {
        // Request and parsing run on the IO dispatcher, so callers may invoke this from the main
        // thread.
        return withContext(Dispatchers.IO) {
            val controller = baseControllerV2
            val shopUrl: BaseControllerV2.TypeDomain = getShopUrl()

            // The path depends on the shop type; both paths take the same productId, from and to
            // parameters.
            val endPoint: String =
                if (SharedPrefGChat.isMoShop()) "/v1/marketing/collaborator/product/statistic"
                else "/api/v1/collaborator/product/statistic"

            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD

            val param = RequestParam().apply {
                addParam(name = "productId", value = productId)
                addParam(name = "from", value = from)
                addParam(name = "to", value = to)
            }

            val isShowError = false

            val data: BaseResponseDTO<ProductStatisticResponse> =
                if (!NetworkUtils.isOnline(controller.context)) {
                    val noNetworkMessage =
                        "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
                    val error = BaseResponseDTO.Error(Exception(noNetworkMessage), noNetworkMessage)
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        val response: Response<*> = when (typeRequest) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(shopUrl).doGet(endPoint, param.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(shopUrl).doPut(endPoint, param.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(shopUrl).doPost(endPoint, param.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(shopUrl)
                                    .doPost("application/json", endPoint, body)
                            }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(shopUrl).doDelete(endPoint, param.body)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(shopUrl).doPut(endPoint, param.body)
                        }

                        val result: BaseResponseDTO<ProductStatisticResponse> = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = response.body()
                            if (body != null) {
                                // Round-trips the raw body through the object mapper so its
                                // generic shape can be read as BaseResultDTO fields.
                                val resultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // A body is rejected only when success is not true and neither
                                // shipMoney nor fee is set; any one of these lets it through, so
                                // success null with a fee still parses as Success.
                                if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                    ServiceUtils.handleApiError(response)
                                } else {
                                    // The whole body, re-serialized, travels alongside the parsed
                                    // data; a JsonIOException leaves it null instead of failing
                                    // the call.
                                    val json: JSONObject? = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // The server asks the user to change the password before going on
                                    if (resultDTO.message?.contains(
                                            "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                        ) == true
                                    ) {
                                        BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                    } else if (resultDTO.data != null) {
                                        // This branch passes null for after; only the branch below
                                        // forwards resultDTO.after.
                                        if (resultDTO.data is JSONObject) {
                                            val parsed = gson.fromJson(
                                                gson.toJson(resultDTO.data),
                                                ProductStatisticResponse::class.java
                                            )
                                            BaseResponseDTO.Success(
                                                parsed, null, resultDTO.message,
                                                resultDTO.view, resultDTO.paging, json
                                            )
                                        } else {
                                            val type = object : TypeToken<ProductStatisticResponse>() {}.type
                                            try {
                                                val parsed: ProductStatisticResponse =
                                                    Gson().fromJson(gson.toJson(resultDTO.data), type)
                                                BaseResponseDTO.Success(
                                                    parsed, resultDTO.after, resultDTO.message,
                                                    resultDTO.view, resultDTO.paging, json
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error(
                                                    Exception(e.toString()), e.toString(), response.code()
                                                )
                                            }
                                        }
                                    } else {
                                        // A body without data still counts as success, so the
                                        // caller receives a null model.
                                        BaseResponseDTO.Success(
                                            null, null, resultDTO.message,
                                            resultDTO.view, resultDTO.paging, json
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError(response)
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }

                        if (isShowError && result is BaseResponseDTO.Error) {
                            controller.showErrorDialog(result)
                        }
                        result
                    } catch (e: IOException) {
                        val error = BaseResponseDTO.Error(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }

            if (data is BaseResponseDTO.Success) {
                // A Success with null successData maps to Resource.success(null), not to an error.
                Resource.success(data.successData?.toDomainModel())
            } else {
                val data = data as BaseResponseDTO.Error
                // Anything that is not Success is treated as Error here; a missing exception
                // message becomes an empty string.
                Resource.error(data.exception?.message ?: "", null)
            }
        }
    }
}
