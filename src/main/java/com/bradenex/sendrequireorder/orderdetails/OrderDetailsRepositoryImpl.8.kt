package com.bradenex.sendrequireorder.orderdetails

import com.bradenex.sendrequireorder.dto.PackageEstimateDTO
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
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class OrderDetailsRepositoryImpl(
    private val controllerV2: BaseControllerV2
) : IOrderDetailsRepository {

    /**
     * Fetches estimate logs for the given orders, keyed by string. Offline, HTTP, API and parse
     * failures all come back as Resource.error, and only an IOException during the call is caught.
     */
    override suspend fun getLogEstimate(arrOrder: List<String?>): Resource<HashMap<String, PackageEstimateDTO>> {
        val param: RequestParam = RequestParam()
        // The order list goes out under the "pkg_orders" key, and with GET_METHOD it is passed as
        // param.body to doGet.
        param.addParam("pkg_orders", arrOrder)

        val typeDomain: BaseControllerV2.TypeDomain
        val urlRequest: String
        val isShowErrorDialog: Boolean = false
        val typeRequest: BaseControllerV2.TypeRequest = BaseControllerV2.TypeRequest.GET_METHOD

        // Shop mode selects both the domain and the path, so the two must change together.
        if (SharedPrefGChat.isMoShop()) {
            typeDomain =BaseControllerV2.TypeDomain.DOMAIN_X
            urlRequest = "api/fulfilment/fancy/package/estimate-logs"
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            urlRequest = "api/v1/package/estimate-logs"
        }
        val response: BaseResponseDTO<HashMap<String, PackageEstimateDTO>> =
            if (!NetworkUtils.isOnline(controllerV2.context)) {
                val error = BaseResponseDTO.Error<HashMap<String, PackageEstimateDTO>>(
                    Exception("Không thể kết nối với hệ thống Shipco, vui lòng kiểm tra lại kết nối mạng."),
                    "Không thể kết nối với hệ thống Shipco, vui lòng kiểm tra lại kết nối mạng."
                )
                controllerV2.showErrorDialog(error)
                error
            } else {
                try {
                    val result: Response<Any> = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(urlRequest, param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(urlRequest, param.body)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(urlRequest, param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val body: RequestBody =
                                "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPost("application/json", urlRequest, body)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(urlRequest, param.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(urlRequest, param.body)
                    }
                    val dto: BaseResponseDTO<HashMap<String, PackageEstimateDTO>> = if (result.isSuccessful) {
                        val gson: Gson = GsonBuilder().create()
                        val body = result.body()
                        if (body != null) {
                            // The body is written out and read back so the untyped Retrofit result
                            // becomes a BaseResultDTO.
                            val baseResult: BaseResultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A reply counts as an API error only if success is not true and
                            // neither shipMoney nor fee is present, so a reply carrying either
                            // field is accepted without a success flag.
                            if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                                ServiceUtils.handleApiError(result)
                            } else {
                                val jsonObject: JSONObject? = try {
                                    // The whole body is kept as a JSONObject alongside the parsed
                                    // data, and it is null if conversion fails.
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = baseResult.message
                                // The server reports an account that must change its password through this message
                                if (message != null && message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                    BaseResponseDTO.Error(ExpireAccountException(message))
                                } else if (baseResult.data != null) {
                                    if (baseResult.data is JSONObject) {
                                        @Suppress("UNCHECKED_CAST")
                                        val data = gson.fromJson(gson.toJson(baseResult.data), HashMap::class.java)
                                                as HashMap<String, PackageEstimateDTO>
                                        BaseResponseDTO.Success(
                                            data, null, baseResult.message,
                                            baseResult.view, baseResult.paging, jsonObject
                                        )
                                    } else {
                                        // The TypeToken keeps the generic type, so map values are
                                        // built as PackageEstimateDTO and not as untyped maps.
                                        val type = object : TypeToken<HashMap<String, PackageEstimateDTO>>() {}.type
                                        try {
                                            val data: HashMap<String, PackageEstimateDTO> =
                                                Gson().fromJson(gson.toJson(baseResult.data), type)
                                            BaseResponseDTO.Success(
                                                data, baseResult.after, baseResult.message,
                                                baseResult.view, baseResult.paging, jsonObject
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A data payload that does not fit the map type
                                            // becomes an Error carrying the HTTP status code.
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), result.code())
                                        }
                                    }
                                } else {
                                    // A successful reply without data still yields Success, and
                                    // its data is null.
                                    BaseResponseDTO.Success(
                                        null, null, baseResult.message,
                                        baseResult.view, baseResult.paging, jsonObject
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(result)
                        }
                    } else {
                        ServiceUtils.handleApiError(result)
                    }
                    if (isShowErrorDialog && dto is BaseResponseDTO.Error) {
                        controllerV2.showErrorDialog(dto)
                    }
                    dto
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error<HashMap<String, PackageEstimateDTO>>(Exception(e.message))
                    controllerV2.showErrorDialog(error)
                    error
                }
            }
        val resource: Resource<HashMap<String, PackageEstimateDTO>>
        if (response is BaseResponseDTO.Success) {
            resource = Resource.success(response.successData)
        } else {
            // Only the exception message is passed on, and an Error without one gives an empty
            // message.
            val exception: java.lang.Exception? =
                (response as BaseResponseDTO.Error).exception
            resource = Resource.error(exception?.message ?: "", null)

        }
        return resource
    }

}
