/*
 * Fetches one page of products from the products endpoint and turns the server's generic reply
 * into a Resource holding a list of ProductDTO. The method first checks connectivity and then
 * sends a GET with page, page_size and an optional type. The body is converted to a BaseResultDTO
 * and classified into a BaseResponseDTO Success or Error. That result is then mapped to a
 * Resource. The offline case and I/O failures also show an error dialog through baseControllerV2.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.ProductDTO
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import gchat.ghtk.gservice.utils.JSONUtils

import java.io.IOException

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class ChooseProductRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : ChooseProductRepository {

    val gson = Gson()

    override suspend fun getListProducts(
        sortType: String?,
        page: Int,
        limit: Int
    ): Resource<List<ProductDTO>> {
        val param = RequestParam()
        param.put("page", page)
        param.put("page_size", limit)
        // A null sortType leaves the type parameter out of the query entirely, rather than sending
        // an empty value.
        sortType?.let { param.put("type", it) }
        val domain = TypeDomain.DOMAIN_GCHAT // phai set dung domain
        // With typeRequest fixed to GET_METHOD, only the doGet branch of the when below actually
        // executes.
        val typeRequest = TypeRequest.GET_METHOD

        var baseResponseDTO: BaseResponseDTO<*>? = null
        if (NetworkUtils.isOnline(baseControllerV2.context)) {
            try {
                val response = when (typeRequest) {

                    TypeRequest.GET_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doGet("api/gc/v3/ff/shop/parent/products", param.body)
                    }

                    TypeRequest.POST_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPost("api/gc/v3/ff/shop/parent/products", param.body)
                    }

                    TypeRequest.PUT_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPut("api/gc/v3/ff/shop/parent/products", param.body)
                    }

                    TypeRequest.DELETE_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doDelete("api/gc/v3/ff/shop/parent/products", param.body)
                    }

                    TypeRequest.PUT_JSON_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPut("api/gc/v3/ff/shop/parent/products", param.body)
                    }

                    TypeRequest.POST_JSON_METHOD -> {
                        val body: RequestBody =
                            "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPost("application/json", "api/gc/v3/ff/shop/parent/products", body)
                    }
                }

                // Both an HTTP success code and a non-null body are required; anything else is
                // handed to ServiceUtils.handleApiError.
                if (response.isSuccessful && response.body() != null) {
                    val gson = GsonBuilder().create()
                    //parse resultBody
                    val baseResultDTO =
                        ServiceUtils.getObjectMapper().readValue(
                            ServiceUtils.getObjectMapper().writeValueAsString(response.body()),
                            BaseResultDTO::class.java
                        )

                    // A reply counts as usable if success is true, or if shipMoney or fee is
                    // present even when success is false. Otherwise a 2xx reply is still treated
                    // as an API error.
                    if (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null) {
                        var responseObj: JSONObject? = null
                        try {
                            // responseObj keeps the whole raw body as a JSONObject for the Success
                            // result. If Gson throws JsonIOException, it stays null and Success
                            // carries a null jsonObject.
                            responseObj = JSONObject(gson.toJson(response.body()))
                        } catch (e1: JsonIOException) {
                            e1.printStackTrace()
                        }
                        val message = baseResultDTO.message
                        // This message check runs before the data is looked at, so a reply
                        // containing this fixed phrase becomes an ExpireAccountException error
                        // even when data is present.
                        if (message != null && message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                            val exception = ExpireAccountException(baseResultDTO.message)
                            baseResponseDTO = BaseResponseDTO.Error<Nothing>(
                                exception = exception
                            )
                        } else if (baseResultDTO.data != null) {
                            // Only this JSONObject branch omits after; the generic branch below
                            // also copies baseResultDTO.after into the Success.
                            if (baseResultDTO.data is JSONObject) {
                                val successData: Any = gson.fromJson(
                                    gson.toJson(baseResultDTO.data),
                                    Any::class.java
                                )
                                baseResponseDTO = BaseResponseDTO.Success(
                                    successData = successData,
                                    message = baseResultDTO.message,
                                    view = baseResultDTO.view,
                                    paging = baseResultDTO.paging,
                                    jsonObject = responseObj
                                )
                            } else {
                                // A TypeToken of Any makes Gson build plain maps and lists. If
                                // that parse throws, the reply becomes an Error carrying the
                                // exception text and the HTTP status code.
                                val successType = object : TypeToken<Any>() {}.type
                                try {
                                    val successData: Any =
                                        Gson().fromJson(
                                            gson.toJson(baseResultDTO.data),
                                            successType
                                        )
                                    baseResponseDTO = BaseResponseDTO.Success(
                                        successData = successData,
                                        after = baseResultDTO.after,
                                        paging = baseResultDTO.paging,
                                        message = baseResultDTO.message,
                                        view = baseResultDTO.view,
                                        jsonObject = responseObj
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    baseResponseDTO = BaseResponseDTO.Error<Nothing>(
                                        Exception(e.toString()),
                                        e.toString(),
                                        response.code()
                                    )
                                }

                            }
                        } else {
                            // A usable reply without data is still a Success, with null
                            // successData; further down this maps to an empty product list.
                            baseResponseDTO = BaseResponseDTO.Success(
                                successData = null,
                                message = baseResultDTO.message,
                                view = baseResultDTO.view,
                                paging = baseResultDTO.paging,
                                jsonObject = responseObj
                            )
                        }
                    } else {
                        baseResponseDTO = ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    baseResponseDTO = ServiceUtils.handleApiError<Nothing>(response)
                }
            } catch (e: IOException) {
                // Only IOException is caught here. It becomes an Error with the exception message
                // and is also shown to the user in a dialog.
                baseResponseDTO = BaseResponseDTO.Error<Nothing>(exception = Exception(e.message))
                baseControllerV2.showErrorDialog(baseResponseDTO)
            }
        } else {
            // When offline, no request is sent. The same fixed text is used as both the exception
            // message and the error message, and a dialog is shown.
            baseResponseDTO = BaseResponseDTO.Error<Nothing>(
                Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."),
                "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
            )
            baseControllerV2.showErrorDialog(baseResponseDTO)
        }

        return when (baseResponseDTO) {
            is BaseResponseDTO.Success -> {
                // A null successData returns an empty list rather than an error, so callers see no
                // products instead of a failure.
                if (baseResponseDTO.successData == null) {
                    return Resource.success(emptyList<ProductDTO>())
                }
                // successData is serialized back to JSON and the array under the "list" key is
                // extracted. For example, data {"list":[{…},{…}]} yields a two-element array
                // string here.
                val jsonRooms = JSONUtils.getJSONArrayFromJSON(
                    "list",
                    JSONObject(Gson().toJson(baseResponseDTO.successData))
                ).toString()

                // The extracted array string is parsed with a List of ProductDTO type token, so
                // each array element becomes one ProductDTO.
                val list = Gson().fromJson<List<ProductDTO>>(
                    jsonRooms,
                    object : TypeToken<List<ProductDTO>>() {}.type
                )
                Resource.success(list)
            }

            else -> {
                // Every non-Success result is cast to Error. A missing exception or message
                // produces an empty error string passed to Resource.error with no data.
                val errorMessage =
                    (baseResponseDTO as BaseResponseDTO.Error<*>).exception?.message ?: ""
                Resource.error(errorMessage, null)
            }
        }
    }
}
