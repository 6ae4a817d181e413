package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.ConvertDataLiveStream
import com.bradenex.gbusiness.xproject.livestreamv3.data.mapper.LiveStreamV3Mapper
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.CustomerLiveStreamModel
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

class CustomerRepositoryImpl(
    val baseController: BaseControllerV2
): CustomerRepository {

    private val convertDataChannel = ConvertDataLiveStream()

    override suspend fun getListCustomerLiveStream(requestParam: RequestParam, postID: String?): Resource<List<CustomerLiveStreamModel>?> {
        // A null postID is written into the path as the text "null", so the request still goes
        // out.
        val url = String.format("api/v3/scenario/post/%s/channels/deals", postID)
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        // Server-side errors are returned without a dialog, but the offline and IOException
        // branches below always show one.
        val isShowErrorDialog = false
        val responseDTO: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(baseController.context)) {
            // No network: report the error without calling the server
            val networkErrorMessage = "Không thể kết nối với hệ thống ParcelHub, vui lòng kiểm tra lại kết nối mạng."
            BaseResponseDTO.Error(Exception(networkErrorMessage), networkErrorMessage)
                .also { baseController.showErrorDialog(it) }
        } else {
            try {
                val response = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(url, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(url, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", url, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(url, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, requestParam.body)
                }
                val result: BaseResponseDTO<Any> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // The body is re-serialised and read as BaseResultDTO so the envelope
                        // fields can be checked whatever type Retrofit produced.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A null success counts as not true, so the response is an error only when
                        // shipMoney and fee are also both absent.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // The full raw body is kept and attached to every Success built below;
                            // it is null if Gson cannot serialise it.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The expired-account message is checked before data, so it produces
                            // an error even when success is true.
                            if (resultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), List::class.java)
                                    // This branch passes no after cursor, so paging from it sees a
                                    // null after.
                                    BaseResponseDTO.Success(data, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject)
                                } else {
                                    // The anonymous TypeToken subclass keeps the List<JSONObject>
                                    // type argument, which List::class.java alone would lose.
                                    val type = object : TypeToken<List<JSONObject>>() {}.type
                                    try {
                                        val data = Gson().fromJson<Any>(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(data, resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // With no data the result is still Success, which later maps to
                                // Resource.success(null).
                                BaseResponseDTO.Success(null, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
                if (isShowErrorDialog && result is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                BaseResponseDTO.Error(Exception(e.message))
                    .also { baseController.showErrorDialog(it) }
            }
        }
        return when (responseDTO) {
            is BaseResponseDTO.Success -> {
                val convertData = (responseDTO.successData as List<JSONObject>?)?.let {
                    LiveStreamV3Mapper.convertCustomerLiveStream(it, responseDTO.after ?: "")
                }
                Resource.success(convertData)
            }
            else -> {
                // An exception with no message yields an empty error message.
                Resource.error((responseDTO as BaseResponseDTO.Error).exception?.message ?: "", null)
            }
        }
    }
}
