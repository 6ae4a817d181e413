package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import com.bradenex.gbusiness.xproject.livestreamv3.data.mapper.LiveStreamV3Mapper
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.FilterCustomerModel
import com.bradenex.gbusiness.xproject.livestreamv3.data.remote.FilterCustomerDTO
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class CustomerRepositoryImpl(private val baseController: BaseControllerV2) : CustomerRepository {
    // Fetches the live-stream filter list for a post and maps the outcome to a Resource.
    override suspend fun getListFilterLiveStream(
        postID: String,
    ): Resource<FilterCustomerModel?> {
        // For example, a postID of "123" gives "api/v3/scenario/post/123/channels/filter". The
        // postID is inserted exactly as given.
        val path =  String.format("api/v3/scenario/post/%s/channels/filter",postID)
        var response: BaseResponseDTO
        val isShowErrorDialog = false
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val requestParam = RequestParam()
        // When offline, no request is made. The error dialog is always shown here, regardless of
        // isShowErrorDialog.
        if (!NetworkUtils.isOnline(baseController.context)) {
            val exception =
                Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
            response = BaseResponseDTO.Error(
                exception, "Không thể kết nối với hệ thống GHTK, " +
                        "vui lòng kiểm tra lại kết nối mạng."
            )
            baseController.showErrorDialog(response as BaseResponseDTO.Error)
        } else {
            try {
                // The when covers every TypeRequest, so apiResponse is always assigned. The branch
                // used depends only on typeRequest.
                val apiResponse: retrofit2.Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        val service =
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        service.doGet(path, requestParam.body)
                    }

                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        val service =
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        service.doPost(path, requestParam.body)
                    }

                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val requestBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        val service =
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        service.doPost("application/json", path, requestBody)
                    }

                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        val service =
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        service.doPut(path, requestParam.body)
                    }

                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        val service =
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        service.doDelete(path, requestParam.body)
                    }

                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        val service =
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        service.doPut(path, requestParam.body)
                    }
                }
                if (apiResponse.isSuccessful) {
                    // Request thành công
                    val gson = GsonBuilder().create()
                    if (apiResponse.body() != null) {

                        // The body is written back to JSON and read again as BaseResultDTO. This
                        // lets the envelope fields be checked whatever type Retrofit produced.
                        val rawResponseBody =
                            ServiceUtils.objectMapper.writeValueAsString(apiResponse.body())
                        val apiResultDTO: BaseResultDTO =
                            ServiceUtils.objectMapper.readValue(
                                rawResponseBody,
                                BaseResultDTO::class.java
                            )
                        // An HTTP 2xx reply alone does not count as success. The body must also
                        // have success == true or carry shipMoney or fee. Anything else goes to
                        // handleApiError.
                        if (apiResultDTO.success == true || apiResultDTO.shipMoney != null || apiResultDTO.fee != null) {
                            // jsonBody stays null if serialising fails. The result is then
                            // returned without contextResponse rather than failing.
                            var jsonBody: JSONObject? = null
                            try {
                                jsonBody =
                                    JSONObject(gson.toJson(apiResponse.body()))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            // This message check runs before data is examined. A reply flagged as
                            // success but carrying this text becomes an ExpireAccountException
                            // error, and any data in it is dropped.
                            if (apiResultDTO.message != null && apiResultDTO.message!!
                                    .contains(
                                        "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                    )
                            ) {
                                val exception: ExpireAccountException =
                                    ExpireAccountException(apiResultDTO.message)
                                response = BaseResponseDTO.Error(exception)

                            } else if (apiResultDTO.data != null) {
                                val json: String
                                // Only this branch decodes data without a guard. In the other
                                // branch a parse failure becomes an Error that carries the HTTP
                                // code.
                                if (apiResultDTO.data is JSONObject) {
                                    json =
                                        gson.toJson(apiResultDTO.data)
                                    val dto: FilterCustomerDTO =
                                        gson.fromJson(json, FilterCustomerDTO::class.java)
                                    response = BaseResponseDTO.Success(
                                        dto, message = apiResultDTO.message,
                                        view = apiResultDTO.view,
                                        paging = apiResultDTO.paging,
                                        contextResponse = jsonBody
                                    )
                                } else {
                                    val type =
                                        object : TypeToken<FilterCustomerDTO>() {}.type
                                    try {
                                        val data: FilterCustomerDTO? = Gson()
                                            .fromJson(
                                                gson.toJson(apiResultDTO.data),
                                                type
                                            )
                                        response = BaseResponseDTO.Success(
                                            data,
                                            apiResultDTO.after, apiResultDTO.message,
                                            apiResultDTO.view,
                                            apiResultDTO.paging,
                                            jsonBody
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        response = BaseResponseDTO.Error(
                                            Exception(e.toString()),
                                            e.toString(),
                                            apiResponse.code()
                                        )

                                    }
                                }
                            } else {
                                // Success with no data still counts as success. The mapper is
                                // skipped below, and the caller gets Resource.success holding
                                // null.
                                response = BaseResponseDTO.Success(
                                    null, message = apiResultDTO.message,
                                    view = apiResultDTO.view,
                                    paging = apiResultDTO.paging,
                                    contextResponse = jsonBody
                                )
                            }
                        } else {
                            response = ServiceUtils.handleApiError(apiResponse)
                        }
                    } else {
                        response = ServiceUtils.handleApiError(apiResponse)
                    }
                } else {
                    // Request không thành công.
                    response = ServiceUtils.handleApiError(apiResponse)
                }
                // Server-side errors show a dialog only when the flag allows it. The offline and
                // IOException paths show one unconditionally.
                if (isShowErrorDialog && response is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(response as BaseResponseDTO.Error)
                }
            } catch (e: IOException) {
                // Only IOException is caught at this level, and only its message is kept. Other
                // exceptions from the request propagate to the caller.
                val exception: Exception = Exception(e.message)
                response =
                    BaseResponseDTO.Error(exception)
                baseController.showErrorDialog(response as BaseResponseDTO.Error)
            }
        }
        when (response) {
            is BaseResponseDTO.Success -> {
                // The payload is cast to FilterCustomerDTO? before mapping. A null payload yields
                // null data rather than an exception.
                val successData =
                    (response as BaseResponseDTO.Success).getSuccessData() as FilterCustomerDTO?
                return Resource.success(data =
                    successData?.let { LiveStreamV3Mapper.convertFilterCustomer(it) })

            }
            else -> {
                // Every non-Success response is treated as an Error. A missing exception or
                // message becomes an empty error string, and no data is returned.
                return Resource.error(
                    (response as BaseResponseDTO.Error).exception?.message ?: "", null
                )
            }
        }
    }
}
