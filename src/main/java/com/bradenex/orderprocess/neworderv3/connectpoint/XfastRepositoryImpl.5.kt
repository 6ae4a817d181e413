package com.bradenex.orderprocess.neworderv3.connectpoint

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.response.ProductDTOResponse
import com.bradenex.orderprocess.neworderv3.connectpoint.model.TagProductModel
import com.bradenex.orderprocess.utils.MapperUtils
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
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class XfastRepositoryImpl(
    private val baseControllerV2: BaseControllerV2,
): IXfastRepository {

    override suspend fun getListTagProduct(param: RequestParam): Resource<ArrayList<TagProductModel>> {
        var data: BaseResponseDTO<ProductDTOResponse>?
        val isMoshop = SharedPrefGChat.isMoShop()
        // Moshop accounts read products from the warehouse service on the X domain, and all other
        // accounts use the product API on the new domain.
        val (typeDomain, path) = if (isMoshop) {
            Pair(BaseControllerV2.TypeDomain.DOMAIN_X, "api/fulfilment/v1/warehouse-service/products/list")
        } else {
            Pair(BaseControllerV2.TypeDomain.DOMAIN_NEW, "api/v1/product/products/list")
        }

        // This endpoint is always requested with GET
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD

        // When offline, no request is made. The error dialog is shown here and the result becomes
        // an Error.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val ex = Exception("Không thể kết nối với hệ thống Zentro, vui lòng kiểm tra lại kết nối mạng.")
            val error = BaseResponseDTO.Error<ProductDTOResponse>(errorException = ex, message = "Không thể kết nối với hệ thống Zentro, vui lòng kiểm tra lại kết nối mạng.")
            baseControllerV2.showErrorDialog(error)
            data = error
        } else {
            val shouldShowDialog = false
            try {
                val response = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(path, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(path, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val json = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", path, json)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(path, param.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, param.body)
                }

                data = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val convertedData = response.body()
                    if (convertedData != null) {
                        // The body is written back to JSON and read as BaseResultDTO so that the
                        // status fields can be checked whatever the body type is.
                        val responseText = ServiceUtils.objectMapper.writeValueAsString(convertedData)
                        val result = ServiceUtils.objectMapper.readValue(responseText, BaseResultDTO::class.java)

                        // A response counts as usable if success is true, or if shipMoney or fee
                        // is present even when success is not true. Anything else goes to the API
                        // error handler.
                        if (result.success == true || result.shipMoney != null || result.fee != null) {
                            // Only a JsonIOException from Gson is caught, and it leaves jsonObject
                            // null. The responses built below carry that null.
                            val jsonObject = try {
                                JSONObject(gson.toJson(convertedData))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }

                            // This password-change message turns the response into an
                            // ExpireAccountException error, even when success is true and data is
                            // present.
                            if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                BaseResponseDTO.Error<ProductDTOResponse>(
                                    errorException = ExpireAccountException(result.message)
                                )
                            } else if (result.data != null) {
                                if (result.data is JSONObject) {
                                    BaseResponseDTO.Success<ProductDTOResponse>(
                                        successData = gson.fromJson<ProductDTOResponse>(gson.toJson(result.data), ProductDTOResponse::class.java),
                                        message = result.message,
                                        view = result.view,
                                        paging = result.paging,
                                        jsonObject = jsonObject
                                    )
                                } else {
                                    // Data that is not a JSONObject is written back to JSON and
                                    // parsed into ProductDTOResponse. If parsing fails, the result
                                    // is an Error carrying the HTTP status code.
                                    val type = object : TypeToken<ProductDTOResponse>() {}.type
                                    try {
                                        BaseResponseDTO.Success<ProductDTOResponse>(
                                            Gson().fromJson<ProductDTOResponse>(gson.toJson(result.data), type),
                                            result.after,
                                            result.message,
                                            result.view,
                                            result.paging,
                                            jsonObject
                                        )
                                    } catch (exception: Exception) {
                                        exception.printStackTrace()
                                        BaseResponseDTO.Error<ProductDTOResponse>(
                                            message = exception.toString(),
                                            errorException = Exception(exception.toString()),
                                            errorCode = response.code()
                                        )
                                    }
                                }
                            } else {
                                // A usable response with no data is still a Success, with null
                                // successData.
                                BaseResponseDTO.Success<ProductDTOResponse>(
                                    successData = null,
                                    message = result.message,
                                    view = result.view,
                                    paging = result.paging,
                                    jsonObject = jsonObject
                                )
                            }
                        } else {
                            ServiceUtils.handleApiError<ProductDTOResponse>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<ProductDTOResponse>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<ProductDTOResponse>(response)
                }

                // shouldShowDialog is false here, so errors from this branch are returned without
                // a dialog.
                if (shouldShowDialog && data is BaseResponseDTO.Error<ProductDTOResponse>) {
                    baseControllerV2.showErrorDialog(data)
                }
            } catch (clientError: IOException) {
                val error = BaseResponseDTO.Error<ProductDTOResponse>(
                    errorException = Exception(clientError.message)
                )
                baseControllerV2.showErrorDialog(error)
                data = error
            }
        }

        // Every Error, including offline and parse failures, becomes Resource.success with null
        // data. Callers see no error state and get null instead of a list.
        return when (data) {
            is BaseResponseDTO.Success<ProductDTOResponse> -> {
                Resource.success(MapperUtils.covertProductToListTag(data.successData?.products))
            }
            else -> {
                Resource.success<ArrayList<TagProductModel>>(null)
            }
        }
    }
}
