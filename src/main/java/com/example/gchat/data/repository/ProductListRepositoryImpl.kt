/*
 * Fetches one page of products from the chat service's products endpoint and turns the outcome
 * into a Resource holding either the product list or an error message. getProductDataList first
 * checks connectivity, then sends a GET with page and page_size parameters. It unwraps the
 * response envelope into BaseResultDTO, decides success or failure from its flags and message,
 * parses the data into ProductRootDTO, and finally maps the BaseResponseDTO to a Resource. No
 * state is kept between calls; each call builds its own request and parsers.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.ProductDTO
import com.example.gchat.data.remote.dto.ProductRootDTO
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.IOException

/**
 * The injected controller supplies only the context for the connectivity check and the error
 * dialog; the request itself goes through ServiceBuilderV2.
 */
class ProductListRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
): ProductListRepository {
    /**
     * Returns Resource.success with ProductRootDTO.list, which is null when the server sent no
     * data, or Resource.error with the exception message; skip is sent as the page number, so skip
     * = 3 asks for page 3 of ten-item pages.
     */
    override suspend fun getProductDataList(skip: Int): Resource<List<ProductDTO>> {
        var baseResponse: BaseResponseDTO<*>?

        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            // When offline no request is made; the user sees a dialog, and the same fixed message
            // becomes the Error's exception text, which is what the caller later receives.
            val networkExp =
                Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")

            baseResponse = BaseResponseDTO.Error<Nothing>(networkExp,
                "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
            )
            baseControllerV2.showErrorDialog(baseResponse)
        } else {
            try {
                // page comes straight from skip and page_size is MAX_LIMIT_PRODUCT, so skip = 0
                // sends page 0 with page_size 10.
                val requestParams = RequestParam().apply {
                    put("page", skip)
                    put("page_size", MAX_LIMIT_PRODUCT)
                }
                val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
                val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
                val api = "api/gc/v3/ff/products"
                // typeRequest is fixed to GET_METHOD above, so only the doGet branch runs; the
                // other branches keep the when exhaustive over TypeRequest.
                val result = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(api, requestParams.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(api, requestParams.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(api, requestParams.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val jsonBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", api, jsonBody)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(api, requestParams.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(api, requestParams.body)
                }

                // HTTP failures, empty bodies and envelopes with none of the success markers all
                // go to ServiceUtils.handleApiError, whose result is asserted non-null.
                baseResponse =
                    if (result.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = result.body()
                        if (body == null) {
                            ServiceUtils.handleApiError<Nothing>(result)!!
                        } else {
                            // Serialising the raw body and reading it back maps it onto
                            // BaseResultDTO, so its success, shipMoney, fee, message and data
                            // fields can be checked.
                            val convertObjectMapper = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )

                            // The envelope counts as accepted when success is true or either
                            // shipMoney or fee is present; success = false with no fee and no
                            // shipMoney is handled as an API error.
                            if (convertObjectMapper.success == true || convertObjectMapper.shipMoney != null || convertObjectMapper.fee != null) {
                                var jsonObj: JSONObject? = null
                                try {
                                    // The full body is kept as a JSONObject for the Success
                                    // result; if Gson throws JsonIOException it stays null and
                                    // parsing continues.
                                    jsonObj = JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }
                                // A message containing this fixed phrase turns an otherwise
                                // accepted response into an Error carrying ExpireAccountException,
                                // and it is checked before any data is parsed.
                                if (convertObjectMapper.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                    val exp =
                                        ExpireAccountException(convertObjectMapper.message)
                                    BaseResponseDTO.Error<Nothing>(exp)
                                }
                                else if (convertObjectMapper.data != null) {
                                    // Both branches re-serialise data with Gson and parse it into
                                    // ProductRootDTO; only the second passes after and catches
                                    // parse failures, turning them into an Error with the HTTP
                                    // status code.
                                    if (convertObjectMapper.data is JSONObject) {
                                        BaseResponseDTO.Success(
                                            successData = gson.fromJson(
                                                gson.toJson(convertObjectMapper.data),
                                                ProductRootDTO::class.java
                                            ),
                                            message=convertObjectMapper.message,
                                            view = convertObjectMapper.view,
                                            paging = convertObjectMapper.paging,
                                            jsonObject = jsonObj
                                        )
                                    } else {
                                        val type =
                                            object : TypeToken<ProductRootDTO>() {}.getType()
                                        try {
                                            BaseResponseDTO.Success(
                                                successData = Gson().fromJson<Any>(
                                                    gson.toJson(convertObjectMapper.data),
                                                    type
                                                ),
                                                after = convertObjectMapper.after,
                                                paging = convertObjectMapper.paging,
                                                jsonObject = jsonObj,
                                                message = convertObjectMapper.message,
                                                view = convertObjectMapper.view
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()),
                                                e.toString(),
                                                result.code()
                                            )
                                        }
                                    }
                                }
                                else {
                                    // An accepted envelope with no data gives Success with null
                                    // successData, which the final mapping turns into
                                    // Resource.success(null).
                                    BaseResponseDTO.Success(successData = null, message=convertObjectMapper.message, view = convertObjectMapper.view, paging = convertObjectMapper.paging, jsonObject = jsonObj)
                                }
                            }
                            else {
                                ServiceUtils.handleApiError<Nothing>(result)!!
                            }
                        }
                    }
                    else {
                        ServiceUtils.handleApiError<Nothing>(result)!!
                    }
            } catch (e: IOException) {
                // Network I/O failures show a dialog and become an Error; exceptions of other
                // types are not caught here.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                baseResponse = error
            }
        }

        // Success data is cast to ProductRootDTO, matching what both parse branches build; any
        // other response is read as an Error whose exception message becomes the error text, empty
        // when absent.
        return if (baseResponse is BaseResponseDTO.Success) {
            val successData = baseResponse.successData as ProductRootDTO?

            Resource.success(successData?.list)
        } else {
            val error = (baseResponse as BaseResponseDTO.Error<*>).exception

            Resource.error(error?.message ?: "", data = null)
        }
    }

    companion object {
        /**
         * Page size sent with every product request.
         */
        const val MAX_LIMIT_PRODUCT = 10
    }
}
