package com.bradenex.sendrequireorder.requestlist

import com.bradenex.sendrequireorder.model.RedeliveryPickShiftModel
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import java.io.IOException
import java.lang.reflect.Type

/**
 * Repository for the request list. The controller supplies the context for the network check and
 * shows the error dialogs.
 */
class RequestRepositoryImpl : IRequestRepository {
    private val controller = BaseControllerV2()

    fun getController(): BaseControllerV2 {
        return controller
    }

    // Fetches the locker delivery time shifts: runs on the IO dispatcher, calls the service for the
    // chosen domain and maps the outcome to a Resource.
    override suspend fun getLockerDeliveryTime(pgkOrder: String): Resource<out List<RedeliveryPickShiftModel>?> {
        // Shops flagged by isMoShop use the fulfilment path on DOMAIN_X; all others use the ticket
        // path on DOMAIN_NEW.
        val (typeDomain, url) =
            if (SharedPrefGChat.isMoShop()) Pair(
                BaseControllerV2.TypeDomain.DOMAIN_X, "api/fulfilment/v1/wrap-fancy/ticket/list-time-shift-ticket"
            ) else Pair(BaseControllerV2.TypeDomain.DOMAIN_NEW, "api/v1/ticket/list-time-shift-ticket")
        return withContext(Dispatchers.IO) {
            val requestType = BaseControllerV2.TypeRequest.GET_METHOD
            // With this false, API errors are only returned, not shown. The offline and
            // IOException paths below still always show a dialog.
            val showDialog = false
            val requestParams = RequestParam()
            requestParams.put("feedback_type_id", "14")
            requestParams.put("pkg_order", pgkOrder)

            var resultBody: BaseResponseDTO<*>
            // check internet
            if (NetworkUtils.isOnline(getController().context).not()) {
                val error = Exception("Không thể kết nối với hệ thống DemoShip, vui lòng kiểm tra lại kết nối mạng.")
                val errorModel =
                    BaseResponseDTO.Error(error, "Không thể kết nối với hệ thống DemoShip, vui lòng kiểm tra lại kết nối mạng.")
                resultBody = errorModel
                getController().showErrorDialog(errorModel)
            } else {
                try {
                    val response: Response<Any>
                    when (requestType) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            response = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doGet(url, requestParams.body)

                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            response =
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doPost(url, requestParams.body)

                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            response =
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doPut(url, requestParams.body)

                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            response =
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doPut(url, requestParams.body)

                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            response =
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doDelete(url, requestParams.body)

                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val params = ""
                            val body = params.toRequestBody(
                                "application/json; charset=utf-8".toMediaTypeOrNull()
                            )
                            response =
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doPost("application/json", url, body)
                        }
                    }
                    if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val responseBody = response.body()
                        // A successful HTTP status with an empty body is still treated as an API
                        // error.
                        if (responseBody == null) {
                            resultBody = ServiceUtils.handleApiError(response)
                        } else {
                            // The untyped body is written to JSON and read back so its fields can
                            // be checked as a BaseResultDTO.
                            val baseResultDto = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                BaseResultDTO::class.java
                            )

                            // The response counts as failed only when success is not true and
                            // neither shipMoney nor fee is present. Any one of these three is
                            // enough to continue.
                            if (baseResultDto.success != true && baseResultDto.shipMoney == null && baseResultDto.fee == null) {
                                resultBody = ServiceUtils.handleApiError(response)
                            } else {
                                var jsonData: JSONObject? = null
                                try {
                                    // This is a raw JSON copy of the body, passed along with the
                                    // result. If serialising fails, it stays null and parsing
                                    // carries on.
                                    jsonData = JSONObject(gson.toJson(response.body()))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }
                                // The expired-account message is matched by substring before data
                                // is looked at. When it matches, the result is an error even if
                                // data is present.
                                if (baseResultDto.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                    // expired account
                                    val sessionError = ExpireAccountException(baseResultDto.message)
                                    resultBody = BaseResponseDTO.Error(sessionError)
                                } else if (baseResultDto.data != null) {
                                    // Create list object from result body to check result is array or object
                                    if (baseResultDto.data is JSONObject) {
                                        // JSONObject data is read as a plain List without the
                                        // model type.
                                        val result = gson.fromJson(gson.toJson(baseResultDto.data), List::class.java)
                                        resultBody = BaseResponseDTO.Success(
                                            successData = result,
                                            message = baseResultDto.message,
                                            view = baseResultDto.view,
                                            paging = baseResultDto.paging,
                                            jsonData = jsonData
                                        )
                                    } else {
                                        // A TypeToken keeps the element type, which a plain class
                                        // literal would lose to erasure. Without it, Gson could
                                        // not build RedeliveryPickShiftModel items.
                                        val listType: Type = object : TypeToken<ArrayList<RedeliveryPickShiftModel>>() {}.type
                                        try {
                                            val result: List<RedeliveryPickShiftModel> =
                                                Gson().fromJson(
                                                    gson.toJson(baseResultDto.data),
                                                    listType
                                                )
                                            resultBody = BaseResponseDTO.Success(
                                                successData = result,
                                                after = baseResultDto.after,
                                                message = baseResultDto.message,
                                                view = baseResultDto.view,
                                                paging = baseResultDto.paging,
                                                jsonData = jsonData
                                            )
                                        } catch (ex: Exception) {
                                            // A parse failure becomes an Error carrying the HTTP
                                            // code instead of escaping the coroutine.
                                            ex.printStackTrace()
                                            resultBody = BaseResponseDTO.Error(
                                                Exception(ex.toString()),
                                                ex.toString(),
                                                response.code()
                                            )
                                        }
                                    }
                                } else {
                                    // A response without data is still a success, and it reaches
                                    // the caller as Resource.success with null data.
                                    resultBody = BaseResponseDTO.Success(
                                        successData = null,
                                        message = baseResultDto.message,
                                        view = baseResultDto.view,
                                        paging = baseResultDto.paging,
                                        jsonData = jsonData
                                    )
                                }
                            }
                        }

                    } else {
                        resultBody = ServiceUtils.handleApiError(response)
                    }

                    if (showDialog && resultBody is BaseResponseDTO.Error) {
                        getController().showErrorDialog(resultBody as BaseResponseDTO.Error?)
                    }

                } catch (e: IOException) {
                    val exception = Exception(e.message)
                    val errorModel = BaseResponseDTO.Error(exception)
                    getController().showErrorDialog(errorModel)
                    resultBody = errorModel
                }
            }

            if (resultBody is BaseResponseDTO.Success<*>) {
                // Null success data stays null. Anything else goes through Mapper.toModel before
                // being wrapped.
                val successData = resultBody.successData as List<RedeliveryPickShiftModel>?
                Resource.success(
                    if (successData != null) Mapper.toModel(successData) else null,
                    resultBody.message
                )
            } else {
                val exception = (resultBody as BaseResponseDTO.Error).exception
                // When the exception has no message, the error message is an empty string.
                Resource.error(exception?.message ?: "", null)
            }
        }
    }
}
