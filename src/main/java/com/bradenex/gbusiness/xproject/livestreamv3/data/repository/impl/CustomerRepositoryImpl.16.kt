package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.OrderItemMoshop
import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CustomerRepository
import com.bradenex.gbusiness.xproject.settings.data.remote.ProductAddParentDTO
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

/**
 * Fetches customer-side product data through BaseControllerV2 and converts the raw responses into
 * Resource results.
 */
class CustomerRepositoryImpl(
    private val baseController: BaseControllerV2
) : CustomerRepository {


    /**
     * Hàm dùng chung gọi API, xử lý lỗi qua ServiceUtils.handleApiError và baseController.showErrorDialog
     */
    private suspend fun getResponseAPI(
        requestParam: RequestParam,
        domain: BaseControllerV2.TypeDomain,
        type: BaseControllerV2.TypeRequest,
        urlPath: String,
        showError: Boolean
    ): BaseResponseDTO? {
        // Every branch below assigns this before the return, so the function returns null only if
        // handleApiError itself returns null.
        var responseDTO: BaseResponseDTO? = null

        // When offline, no request is made and the error dialog is always shown, whatever
        // showError says.
        if (!NetworkUtils.isOnline(baseController.context)) {
            val e = Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
            val responseError = BaseResponseDTO.Error(
                e,
                errorMessage = "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
            )
            responseDTO = responseError

            baseController.showErrorDialog(responseError)
        } else {
            try {
                val response = when (type) {

                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(urlPath, requestParam.body)
                    }
                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(urlPath,requestParam.body)
                    }
                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(urlPath, requestParam.body)
                    }
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", urlPath, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(urlPath, requestParam.body)
                    }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(urlPath, requestParam.body)
                    }
                }

                if (response.isSuccessful) {

                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // Writing the body to a string and reading it back converts whatever type
                        // Retrofit returned into BaseResultDTO.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // The response counts as usable when success is true, and also when
                        // shipMoney or fee is present even though success is not true; anything
                        // else goes to handleApiError.
                        if (
                            resultDTO.getSuccess() == true
                            || resultDTO.getShipMoney() != null
                            || resultDTO.getFee() != null
                        ) {
                            var jsonObject: JSONObject? = null

                            // If serialization throws JsonIOException, jsonObject stays null and
                            // the Success result is still built, just without the raw JSON.
                            try {
                                val jsonStringContent = gson.toJson(responseBody)
                                jsonObject = JSONObject(jsonStringContent)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }

                            val message = resultDTO.getMessage()

                            // A message containing this password-change text turns an otherwise
                            // successful response into an Error carrying ExpireAccountException,
                            // so callers see it as a failure.
                            if ((message != null) && message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                val expireMessage = resultDTO.getMessage()
                                val exception = ExpireAccountException(expireMessage)
                                responseDTO = BaseResponseDTO.Error(exception)
                            } else {
                                if (resultDTO.getData() != null) {
                                    when {
                                        //Kiểm tra đáp ứng trả về 1 object, lưu vào success 1 đối tượng object, kiểu model
                                        resultDTO.getData() is JSONObject -> {
                                            val objValue1 = gson.fromJson(
                                                gson.toJson(resultDTO.getData()),
                                                ProductAddParentDTO::class.java
                                            )
                                            responseDTO = BaseResponseDTO.Success(
                                                objValue1,
                                                null,
                                                resultDTO.getMessage(),
                                                resultDTO.getView(),
                                                resultDTO.getPaging(),
                                                jsonObject
                                            )
                                        }
                                        else -> {
                                            val objValue: Type = object : TypeToken<ProductAddParentDTO>() {}.type
                                            // The data is parsed as ProductAddParentDTO; a parse
                                            // failure becomes an Error that carries the HTTP
                                            // status code instead of throwing.
                                            try {
                                                var objValue1: Any? = Gson().fromJson<Any>(
                                                    gson.toJson(resultDTO.getData()),
                                                    objValue
                                                )

                                                var paging = resultDTO.getPaging();
                                                var message = resultDTO.getMessage();
                                                responseDTO = BaseResponseDTO.Success(
                                                    objValue1,
                                                    resultDTO.getAfter(),
                                                    message,
                                                    resultDTO.getView(),
                                                    paging,
                                                    jsonObject
                                                )

                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                val exception = Exception(e.toString())
                                                val errorMessage = e.toString()
                                                responseDTO = BaseResponseDTO.Error(
                                                    exception,
                                                    errorMessage,
                                                    response.code()
                                                )
                                            }
                                        }
                                    }
                                } else {
                                    // A usable response with null data still yields Success, with
                                    // a null payload and the server message.
                                    val message = resultDTO.getMessage()
                                    responseDTO = BaseResponseDTO.Success(
                                        null,
                                        null,
                                        message,
                                        resultDTO.getView(),
                                        resultDTO.getPaging(),
                                        jsonObject
                                    )
                                }
                            }
                        } else {

                            // A null body and a non-2xx status also end up here; the cast throws
                            // ClassCastException if handleApiError returns anything other than
                            // BaseResponseDTO.
                            responseDTO = ServiceUtils.handleApiError(response) as BaseResponseDTO
                        }

                    } else {
                        responseDTO = ServiceUtils.handleApiError(response) as BaseResponseDTO
                    }
                } else {
                    responseDTO = ServiceUtils.handleApiError(response) as BaseResponseDTO
                }
                // showError only governs dialogs for results built in the try block; the offline
                // and IOException paths show the dialog regardless.
                if (showError) {
                    if (responseDTO is BaseResponseDTO.Error) {
                        baseController.showErrorDialog(
                            responseDTO as BaseResponseDTO.Error
                        )
                    }
                }
            } catch (e: IOException) {
                val exception = Exception(e.message)
                val responseError = BaseResponseDTO.Error(exception)
                baseController.showErrorDialog(responseError)
                return responseError
            }
        }
        return responseDTO
    }

    /**
     * Passes showError as false, so API errors reach the caller as Resource.error without a
     * dialog, but offline and IO failures still show one.
     */
    override suspend fun getProductList(request: RequestParam): Resource<List<OrderItemMoshop>> {

        val response = getResponseAPI(
            request,
            BaseControllerV2.TypeDomain.DOMAIN_X,
            BaseControllerV2.TypeRequest.GET_METHOD,
            "/api/fulfilment/v1/warehouse-service/products/list",
            false
        )

        return if (response is BaseResponseDTO.Success<*>) {
            // A Success with null data, or a DTO whose list is null, gives Resource.success(null).
            Resource.success((response.successData as ProductAddParentDTO?)?.list)
        } else {
            // Any result that is not Success is cast to Error; when the exception or its message
            // is null, the error text is an empty string.
            Resource.error((response as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }
}
