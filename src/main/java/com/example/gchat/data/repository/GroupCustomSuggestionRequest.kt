/*
 * Fetches customer-group suggestions for one id and a start/end date window from the customers
 * endpoint, and returns them as a Resource. execute checks connectivity, sends a GET, reads the
 * reply into a BaseResultDTO and turns it into a BaseResponseDTO Success or Error. A Success is
 * then mapped through the repository's serverDataMapper, and groups without buyers are dropped.
 * The repository supplies both the controller (context and error dialog) and the mapper, so both
 * must be usable before execute runs.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.local.GroupCustomer
import com.example.gchat.data.remote.dto.GroupCustomerDto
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
import java.util.ArrayList
import org.json.JSONObject

/**
 * Holds one fixed query; each execute call sends it again and nothing is cached between calls.
 */
internal class GroupCustomSuggestionRequest(private val id: String, private val startTime: String, private val endTime: String, private val repository: CreateChatRepositoryImpl) {

    suspend fun execute(): Resource<List<GroupCustomer>?> {
        // Every branch below assigns this, so the closing cast to Error is reached only for
        // results that are not Success.
        var baseResponse: BaseResponseDTO<*>? = null
        val baseControllerV2 = repository.baseControllerV2
        // Errors returned by the server are not shown as a dialog for this request
        val showErrorDialog = false
        val params = RequestParam()
        // The start and end values are sent exactly as given, with no date formatting or
        // validation here.
        params.put("id", id)
        params.put("start_date", startTime)
        params.put("end_date", endTime)
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        // When offline, no request is made; an Error with a fixed message is built and the dialog
        // is always shown.
        if (NetworkUtils.isOnline(baseControllerV2.context)) {
            try {
                val retrofitService = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                val response = retrofitService.doGet("api/inc/v3/bigdata/customers", params.body)
                if (response.isSuccessful()) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // The body is written to JSON and read back so that success, message, data
                        // and paging can be read whatever the body's runtime type is.
                        val jsonStr = ServiceUtils.objectMapper.writeValueAsString(responseBody)
                        val resultServiceDTO = ServiceUtils.objectMapper.readValue(jsonStr, BaseResultDTO::class.java)
                        // A body counts as usable if success is true or if shipMoney or fee is
                        // present, so success=false with fee set still gets parsed; anything else
                        // goes through handleApiError.
                        baseResponse = if (resultServiceDTO.success == true || resultServiceDTO.shipMoney != null || resultServiceDTO.fee != null) {
                            var responseObject: JSONObject? = null
                            try {
                                val responseJson = gson.toJson(responseBody)
                                // If Gson throws JsonIOException, responseObject stays null and
                                // the Success still carries that null.
                                responseObject = JSONObject(responseJson)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }

                            // This match is checked before data, so even a reply that carries data
                            // becomes an ExpireAccountException Error.
                            if (resultServiceDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultServiceDTO.message))
                            } else if (resultServiceDTO.data == null) {
                                BaseResponseDTO.Success(null, null, resultServiceDTO.message, resultServiceDTO.view, resultServiceDTO.paging, responseObject)
                            } else {
                                if (resultServiceDTO.data is JSONObject) {
                                    val listDriver = gson.fromJson(gson.toJson(resultServiceDTO.data), ArrayList::class.java)
                                    BaseResponseDTO.Success(listDriver, null, resultServiceDTO.message, resultServiceDTO.view, resultServiceDTO.paging, responseObject)

                                } else {
                                    // The TypeToken keeps the generic List<GroupCustomerDto> type,
                                    // so Gson builds typed DTOs instead of maps.
                                    val type = object : TypeToken<List<GroupCustomerDto>>() {}.type
                                    try {
                                        val stringDriver = gson.toJson(resultServiceDTO.data)
                                        val data = Gson().fromJson<Any>(stringDriver, type)
                                        // Only this branch passes resultServiceDTO.after on to the
                                        // Success.
                                        BaseResponseDTO.Success(data, resultServiceDTO.after, resultServiceDTO.message,
                                                resultServiceDTO.view, resultServiceDTO.paging, responseObject)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A parse failure becomes an Error that carries the HTTP
                                        // status code.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }

                                }
                            }

                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }

                    } else {
                        baseResponse = ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    baseResponse = ServiceUtils.handleApiError<Nothing>(response)
                }

                // With the flag false, no dialog is shown here, and HTTP or parse errors reach the
                // caller only through Resource.error.
                if (showErrorDialog && baseResponse is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(baseResponse as BaseResponseDTO.Error<*>)
                }
            } catch (ioException: IOException) {
                baseResponse = BaseResponseDTO.Error<Nothing>(Exception(ioException.message))
                // Unlike other failures, an IOException shows the dialog whatever the flag is set
                // to.
                baseControllerV2.showErrorDialog(baseResponse as BaseResponseDTO.Error<*>)
            }

        } else {
            baseResponse = BaseResponseDTO.Error<Nothing>(Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."), "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
            baseControllerV2.showErrorDialog(baseResponse as BaseResponseDTO.Error<*>)
        }

        return if (baseResponse is BaseResponseDTO.Success<*>) {
            val data = repository.serverDataMapper.convertGroupCustomerList(baseResponse.successData as List<GroupCustomerDto>?)
            // Chỉ giữ các nhóm có danh sách người mua.
            val groups = if (data != null) data.filter { it.buyerList != null && it.buyerList!!.isNotEmpty() } else null
            Resource.success(groups)
        } else {
            // An exception with no message yields an empty error string, and the error Resource
            // carries no data.
            Resource.error((baseResponse as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }
}
