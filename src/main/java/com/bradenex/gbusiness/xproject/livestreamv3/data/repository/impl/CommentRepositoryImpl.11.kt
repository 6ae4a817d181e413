package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.ConvertDataLiveStream
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.DetailLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.response.detail.DetailLiveStreamData
import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CommentRepository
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
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

/**
 * Repository for live stream comments; reads post detail through the shared service layer and
 * returns it as a Resource.
 */
class CommentRepositoryImpl(
    private val baseController: BaseControllerV2,
    private val convertDataChannel: ConvertDataLiveStream
) : CommentRepository {

    // Fetches a post's live stream detail and turns the outcome into a Resource.
    override suspend fun getDetailLiveStream(postID: String): Resource<DetailLiveStreamDTO> {
        var result: BaseResponseDTO<*>? = null
        val url = String.format("api/v1/scenario/post/%s", postID)
        // Domain and method are fixed, so only the GET branch of the when below ever runs; the
        // other branches keep the when exhaustive over TypeRequest.
        val typeDomain: BaseControllerV2.TypeDomain = BaseControllerV2.TypeDomain.DOMAIN_X
        val typeRequest: BaseControllerV2.TypeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val requestParam = RequestParam()
        // Connectivity is checked before any request is built; when offline, no call is made and
        // the error dialog is shown right away.
        if (!NetworkUtils.isOnline(baseController.context)) {
            val throwable = Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
            val error = BaseResponseDTO.Error(throwable, "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
            result = error
            baseController.showErrorDialog(error)
        } else {
            try {
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(url, requestParam.body)
                    }

                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(url, requestParam.body)
                    }

                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body: RequestBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", url, body)
                    }

                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(url, requestParam.body)
                    }

                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, requestParam.body)
                    }

                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, requestParam.body)
                    }
                }
                val obj = GsonBuilder().create()

                if (response.isSuccessful) {
                    val respBody: Any? = response.body()
                    if (respBody != null) {
                        // Serializing the body and reading it back maps whatever type the API
                        // returned onto BaseResultDTO, so its success flags and fields can be
                        // checked.
                        val jsonObj = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(respBody),
                            BaseResultDTO::class.java
                        )
                        // A body counts as usable if success is true or either shipMoney or fee is
                        // present, even when success is false or missing.
                        if (jsonObj.success == true || jsonObj.shipMoney != null || jsonObj.fee != null) {
                            var data: Any?
                            val message_detail: JSONObject? = try {
                                val jsonString_detail: String? = obj.toJson(respBody)
                                JSONObject(jsonString_detail)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // This message is checked before any data parsing, so a matching
                            // message yields an Error even when the response is otherwise
                            // successful.
                            if (jsonObj.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                val exception = ExpireAccountException(jsonObj.message)
                                result = BaseResponseDTO.Error(exception)
                            } else {
                                if (jsonObj.data != null) {
                                    // The JSONObject branch builds its Success without the after
                                    // value; the other branch passes jsonObj.after.
                                    if (jsonObj.data is JSONObject) {
                                        val jsonElement = obj.toJson(jsonObj.data)
                                        data = obj.fromJson(
                                            jsonElement,
                                            DetailLiveStreamData::class.java
                                        )
                                        result = BaseResponseDTO.Success(
                                            data,
                                            null,
                                            jsonObj.message,
                                            jsonObj.view,
                                            jsonObj.paging,
                                            message_detail
                                        )
                                    } else {
                                        val obj_Type =
                                            object :
                                                TypeToken<DetailLiveStreamData>() {
                                            }.type
                                        // If parsing fails, the result is an Error carrying the
                                        // parse exception text and the HTTP status code, and no
                                        // dialog is shown.
                                        try {
                                            val jsonElement = obj.toJson(jsonObj.data)
                                            val dataObject: DetailLiveStreamData? =
                                                Gson().fromJson(
                                                    jsonElement,
                                                    obj_Type
                                                )
                                            result =
                                                BaseResponseDTO.Success(
                                                    dataObject,
                                                    jsonObj.after,
                                                    jsonObj.message,
                                                    jsonObj.view,
                                                    jsonObj.paging,
                                                    message_detail
                                                )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            val exception = Exception(e.toString())
                                            result =
                                                BaseResponseDTO.Error(
                                                    exception,
                                                    e.toString(),
                                                    response.code()
                                                )
                                        }
                                    }
                                } else {
                                    // A successful response with no data still counts as Success;
                                    // the caller receives Resource.success(null).
                                    result =
                                        BaseResponseDTO.Success(
                                            null,
                                            null,
                                            jsonObj.message,
                                            jsonObj.view,
                                            jsonObj.paging,
                                            message_detail
                                        )
                                }
                            }
                        } else {
                            // API failures, empty bodies and non-2xx responses all go through
                            // handleApiError, which builds the result without showing a dialog
                            // here.
                            result = ServiceUtils.handleApiError(response)
                        }
                    } else {
                        result = ServiceUtils.handleApiError(response)
                    }
                } else {
                    result = ServiceUtils.handleApiError(response)
                }
            } catch (e: IOException) {
                val exception = Exception(e.message)
                val error = BaseResponseDTO.Error(exception)
                result = error
                baseController.showErrorDialog(error)
            }
        }
        if (result is BaseResponseDTO.Success<*>) {
            // The cast assumes every Success built above holds a DetailLiveStreamData or null.
            val data = result.successData as DetailLiveStreamData?
            var dataResponse: DetailLiveStreamDTO? = null
            // Conversion runs only on non-null data; otherwise success is returned with null.
            if (data != null) {
                dataResponse = convertDataChannel.convertDataDetailLiveStream(data)
            }
            return Resource.success(dataResponse)
        } else {
            // Every result that is not a Success is treated as an Error; if it has no exception
            // message, an empty string is used.
            val message = (result as BaseResponseDTO.Error).exception?.message
            return Resource.error(message ?: "", data = null)
        }
    }

}
